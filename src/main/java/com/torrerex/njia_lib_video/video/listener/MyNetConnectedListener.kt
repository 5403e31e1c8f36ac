package com.torrerex.njia_lib_video.video.listener

import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards connection loss and return to the listener set on the player view.
 */
class MyNetConnectedListener(vodPlayerView: VodPlayerView) : NetConnectedListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onReNetConnected(isReconnect: Boolean) {
        weakReference.get()?.mNetConnectedListener?.onReNetConnected(isReconnect)
    }

    override fun onNetUnConnected() {
        weakReference.get()?.mNetConnectedListener?.onNetUnConnected()
    }
}
