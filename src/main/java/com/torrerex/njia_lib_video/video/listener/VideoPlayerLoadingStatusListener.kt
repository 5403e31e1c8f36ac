package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards buffering begin, progress and end to the player view. The event is dropped once the view is gone.
 */
class VideoPlayerLoadingStatusListener(vodPlayerView: VodPlayerView) : IPlayer.OnLoadingStatusListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onLoadingBegin() {
        weakReference.get()?.sourceVideoPlayerLoadingBegin()
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) {
        weakReference.get()?.sourceVideoPlayerLoadingProgress(percent, netSpeed)
    }

    override fun onLoadingEnd() {
        weakReference.get()?.sourceVideoPlayerLoadingEnd()
    }
}
