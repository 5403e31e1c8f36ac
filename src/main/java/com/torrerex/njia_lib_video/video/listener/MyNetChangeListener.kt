/*
 * Passes NetWatchdog's Wi-Fi/mobile switch and disconnect events on to VodPlayerView's methods of
 * the same names. It holds the view only weakly, so once the view is collected each event is
 * dropped.
 */
package com.torrerex.njia_lib_video.video.listener

import com.torrerex.njia_lib_video.video.VodPlayerView
import com.torrerex.njia_lib_video.video.utils.NetWatchdog

import java.lang.ref.WeakReference

/**
 * Forwards network type changes to the player view while it is alive.
 */
class MyNetChangeListener(vodPlayerView: VodPlayerView) : NetWatchdog.NetChangeListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onWifiTo4G() {
        weakReference.get()?.onWifiTo4G()
    }

    override fun on4GToWifi() {
        weakReference.get()?.on4GToWifi()
    }

    override fun onNetDisconnected() {
        weakReference.get()?.onNetDisconnected()
    }
}
