package com.torrerex.njia_lib_video.video.listener

import android.graphics.Bitmap

import com.aliyun.player.bean.ErrorInfo

/**
 * Playback events of VodPlayerView; every callback has an empty default, so users override only
 * what they need. Positions are in seconds and ms.
 */
abstract class VideoLifeCycleListener {

    open fun onVideoPrepared() {}

    open fun onVideoFirstFrameLoaded() {}

    open fun onVideoStart() {}

    open fun onVideoPause() {}

    open fun onVideoStop() {}

    open fun onVideoEnd() {}

    open fun onVideoRetry() {}

    open fun onVideoReplay() {}

    open fun onVideoLoopingStart() {}

    open fun onVideoInitializationState() {}

    open fun onVideoError(errorInfo: ErrorInfo) {}

    open fun onVideoRenderInitError() {}

    open fun onVideoBack() {}

    open fun onVideoPlayPosition(second: Int, millisecond: Int) {}

    open fun onVideoChangePath(path: String, second: Int) {}

    open fun onVideoSnapShot(bitmap: Bitmap?, width: Int?, height: Int?) {}
}
