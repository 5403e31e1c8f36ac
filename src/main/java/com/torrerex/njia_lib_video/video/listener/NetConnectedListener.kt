package com.torrerex.njia_lib_video.video.listener

/**
 * Loss and return of the network connection.
 */
interface NetConnectedListener {

    /**
     * The network is connected again; isReconnect is true when it came back after a loss.
     */
    fun onReNetConnected(isReconnect: Boolean)

    fun onNetUnConnected()
}
