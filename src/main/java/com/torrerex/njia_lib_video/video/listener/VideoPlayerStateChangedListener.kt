/*
 * Passes each player state change, as the raw integer newState, to a weakly referenced
 * VodPlayerView. If the view has already been collected, the notification is silently ignored.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

class VideoPlayerStateChangedListener : IPlayer.OnStateChangedListener {

    private var weakReference: WeakReference<VodPlayerView>? = null

    constructor(mVodPlayerView: VodPlayerView) {
        weakReference = WeakReference(mVodPlayerView)
    }

    override fun onStateChanged(newState: Int) {
        val vodPlayerView: VodPlayerView? = weakReference?.get()
        if (null != vodPlayerView) {
            vodPlayerView.sourceVideoPlayerStateChanged(newState)
        }
    }
}
