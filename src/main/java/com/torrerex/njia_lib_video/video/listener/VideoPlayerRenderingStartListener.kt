/*
 * Forwards the player's rendering-start callback to a VodPlayerView held only through a weak
 * reference, so this listener does not keep the view alive. Once the view has been collected, the
 * event is dropped.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

class VideoPlayerRenderingStartListener : IPlayer.OnRenderingStartListener {
    private var weakReference: WeakReference<VodPlayerView>? = null

    constructor(mVodPlayerView: VodPlayerView) {
        weakReference = WeakReference(mVodPlayerView)
    }

    override fun onRenderingStart() {
        val vodPlayerView: VodPlayerView? = weakReference?.get()
        if (null != vodPlayerView) {
            vodPlayerView.sourceVideoPlayerOnVideoRenderingStart()
        }
    }
}
