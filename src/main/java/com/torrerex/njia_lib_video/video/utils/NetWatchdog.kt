/*
 * Listens for connectivity broadcasts only between startWatch and stopWatch. It compares each new
 * connection type with the previous one and reports the change to two optional listeners. Losing
 * the network goes to both listeners, a Wi-Fi/mobile switch goes to the change listener, and
 * coming back from no network goes to the connected listener.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.torrerex.njia_lib_video.video.listener.NetConnectedListener

/**
 * Watches the connection between startWatch and stopWatch and reports Wi-Fi/mobile switches, loss
 * and return of the network.
 */
class NetWatchdog(context: Context) {

    interface NetChangeListener {
        fun onWifiTo4G()

        fun on4GToWifi()

        fun onNetDisconnected()
    }

    /**
     * The receiver is registered on the application context, so the watchdog holds no activity.
     */
    private val context = context.applicationContext
    private var netChangeListener: NetChangeListener? = null
    private var netConnectedListener: NetConnectedListener? = null
    private var lastType = NONE
    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onNetType(networkType(context))
        }
    }

    fun setNetChangeListener(listener: NetChangeListener) {
        netChangeListener = listener
    }

    fun setNetConnectedListener(listener: NetConnectedListener) {
        netConnectedListener = listener
    }

    fun startWatch() {
        // The flag keeps a second start from registering the receiver twice, and keeps stop from
        // unregistering a receiver that is not registered.
        if (watching) return
        // Taking the current type first means a broadcast that reports the same type is ignored.
        lastType = networkType(context)
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        watching = true
    }

    fun stopWatch() {
        if (!watching) return
        context.unregisterReceiver(receiver)
        watching = false
    }

    private fun onNetType(type: Int) {
        val last = lastType
        lastType = type
        if (type == last) return
        if (type == NONE) {
            netChangeListener?.onNetDisconnected()
            netConnectedListener?.onNetUnConnected()
            return
        }
        // Last TYPE_WIFI and now TYPE_MOBILE gives onWifiTo4G. Last NONE and now TYPE_WIFI gives
        // no switch callback but onReNetConnected(true). Any other change, such as a switch to
        // Ethernet, reports nothing.
        if (last == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
            netChangeListener?.onWifiTo4G()
        } else if (last == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
            netChangeListener?.on4GToWifi()
        }
        if (last == NONE) {
            netConnectedListener?.onReNetConnected(true)
        }
    }

    companion object {
        /**
         * -1 lies outside the ConnectivityManager TYPE_* values, which start at 0 for mobile.
         */
        private const val NONE = -1

        /**
         * ConnectivityManager.TYPE_* of the active connection, NONE when not connected.
         */
        private fun networkType(context: Context): Int {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val info = cm?.activeNetworkInfo
            return if (info == null || !info.isConnected) NONE else info.type
        }

        @JvmStatic
        fun is4GConnected(context: Context): Boolean = networkType(context) == ConnectivityManager.TYPE_MOBILE
    }
}
