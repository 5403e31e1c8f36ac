package com.torrerex.njia_lib_video.video.listener

/**
 * Seek bar drags of the control bar, positions in ms; the bar can be dragged only while
 * canSeekDrag() is true.
 */
interface OnSeekListener {

    fun onProgressChanged(progress: Int)

    fun onSeekStart(progress: Int)

    fun onSeekEnd(progress: Int)

    fun canSeekDrag(): Boolean
}
