/*
 * Callback that ErrorView calls when its retry text is tapped.
 */
package com.torrerex.njia_lib_video.video.subtip.error

interface OnRetryClickListener {
    fun onRetryClick()
}
