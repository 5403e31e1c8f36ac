package com.torrerex.njia_lib_video.video.listener

/**
 * Tap on a play/pause button.
 */
interface OnBtnClickListener {
    fun onBtnClick()
}
