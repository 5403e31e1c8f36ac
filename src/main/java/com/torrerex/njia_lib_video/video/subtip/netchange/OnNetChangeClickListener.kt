/*
 * Two callbacks: one continues playback and the other stops it.
 */
package com.torrerex.njia_lib_video.video.subtip.netchange

interface OnNetChangeClickListener{

    fun onContinuePlay()

    fun onStopPlay()
}
