/*
 * Base FunctionEndImp whose functionEndCallBackData does nothing, so subclasses can ignore
 * returned data.
 */
package com.brisalin.android.activity.home.popup.calback

import com.brisalin.android.activity.home.popup.imp.FunctionEndImp

/**
 * 功能跳转 不想返回参数
 */
abstract class FunctionEndCallback<in T> : FunctionEndImp<T> {
    override fun functionEndCallBackData(data: T?) {

    }
}
