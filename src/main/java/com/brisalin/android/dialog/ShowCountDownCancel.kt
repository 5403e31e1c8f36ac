/*
 * Sets follow-up code 1 before cancelling, so the dismissal schedules a reload.
 */
package com.brisalin.android.dialog

internal val ShowCountDownCancel: () -> Unit = {
    //重新加载
    DanDanCaiManager.followUpOperations = 1
    DanDanCaiManager.cancelDialog()
}
