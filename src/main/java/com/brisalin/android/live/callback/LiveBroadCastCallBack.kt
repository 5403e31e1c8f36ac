/*
 * Callback interface with two events, onStopClick and onChangeLive, for its host.
 */
package com.brisalin.android.live.callback

interface LiveBroadCastCallBack {
    fun onStopClick()
    fun onChangeLive()
}
