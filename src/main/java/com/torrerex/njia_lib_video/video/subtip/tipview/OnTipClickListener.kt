/*
 * Groups the onRefreshSts, retry, continue, stop and replay callbacks into one listener.
 */
package com.torrerex.njia_lib_video.video.subtip.tipview

interface OnTipClickListener{

    fun onRefreshSts()

    fun onRetryPlay()

    fun onContinuePlay()

    fun onStopPlay()

    fun onReplay()
}
