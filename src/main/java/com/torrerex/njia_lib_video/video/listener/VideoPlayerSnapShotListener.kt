/*
 * Relays the player's snapshot result to VodPlayerView.snapShotListener through a weak reference,
 * passing the bitmap and its reported width and height unchanged.
 */
package com.torrerex.njia_lib_video.video.listener

import android.graphics.Bitmap

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

class VideoPlayerSnapShotListener : IPlayer.OnSnapShotListener {
    private var weakReference: WeakReference<VodPlayerView>? = null
    constructor(mVodPlayerView: VodPlayerView) {
        weakReference = WeakReference(mVodPlayerView)
    }

    /**
     * Nothing is forwarded once the view has been garbage collected.
     */
    override fun onSnapShot(bitmap: Bitmap?, with: Int, height: Int) {
        if (null != weakReference && null != weakReference?.get()){
            weakReference?.get()?.snapShotListener(bitmap, with, height)
        }
    }
}
