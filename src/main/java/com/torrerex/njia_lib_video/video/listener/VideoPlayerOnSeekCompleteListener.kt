package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards the end of a seek to the player view. The event is dropped once the view is gone.
 */
class VideoPlayerOnSeekCompleteListener(vodPlayerView: VodPlayerView) : IPlayer.OnSeekCompleteListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onSeekComplete() {
        weakReference.get()?.sourceVideoPlayerSeekComplete()
    }
}
