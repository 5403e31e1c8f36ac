package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards the end of preparing to the player view. The event is dropped once the view is gone.
 */
class VideoPlayerPreparedListener(vodPlayerView: VodPlayerView) : IPlayer.OnPreparedListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onPrepared() {
        weakReference.get()?.sourceVideoPlayerPrepared()
    }
}
