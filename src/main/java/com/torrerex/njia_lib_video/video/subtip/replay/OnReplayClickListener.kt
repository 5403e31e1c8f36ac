/*
 * A single callback that asks for replay.
 */
package com.torrerex.njia_lib_video.video.subtip.replay

interface OnReplayClickListener{

    fun onReplay()
}
