/*
 * A single callback fired when the title back button is tapped.
 */
package com.torrerex.njia_lib_video.video.control

interface OnBackClickListener {
    fun onClick()
}
