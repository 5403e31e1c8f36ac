package com.brisalin.android.dialog

import com.vellevan.base.utils.LogUtil

/**
 * 全局弹出失败
 */
internal val ShowCountDownError: (Throwable) -> Unit = {
    //加载失败，重新加载
    it: Throwable ->
    DanDanCaiManager.followUpOperations = 2
    DanDanCaiManager.cancelDialog()
    LogUtil.debugLog(it.message.toString())
}
