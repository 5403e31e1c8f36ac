package com.brisalin.android.dialog

/**
 * 倒计时回调，不做处理
 */
internal val ShowCountDownTick: (Long) -> Unit = {
    _:Long ->

}
