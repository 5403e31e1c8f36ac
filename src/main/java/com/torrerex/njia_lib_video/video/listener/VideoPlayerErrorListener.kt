package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards playback errors to the player view. The event is dropped once the view is gone.
 */
class VideoPlayerErrorListener(vodPlayerView: VodPlayerView) : IPlayer.OnErrorListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onError(errorInfo: ErrorInfo) {
        weakReference.get()?.sourceVideoPlayerError(errorInfo)
    }
}
