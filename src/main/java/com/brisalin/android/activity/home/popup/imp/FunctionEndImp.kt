/*
 * Signals a flow's end, optionally carrying nullable result data.
 */
package com.brisalin.android.activity.home.popup.imp

/**
 * 流程执行结束回调
 */
interface FunctionEndImp<in T> {
    fun functionEnd()

    fun functionEndCallBackData(data: T?)
}
