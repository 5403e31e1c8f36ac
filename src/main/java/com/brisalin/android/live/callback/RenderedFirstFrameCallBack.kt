/*
 * Callback notified once a live stream's first frame has rendered.
 */
package com.brisalin.android.live.callback

interface RenderedFirstFrameCallBack {

    /**
     * 获取直播首帧 success
     */
    fun onFirstFrameSuccess()

}
