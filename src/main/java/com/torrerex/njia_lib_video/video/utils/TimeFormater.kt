package com.torrerex.njia_lib_video.video.utils

import java.util.Locale

/**
 * Play times as mm:ss, or hh:mm:ss from one hour on.
 */
object TimeFormater {

    fun formatMs(ms: Long): String {
        val total = ms / 1000
        val hours = total / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, total % 3600 / 60, total % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
        }
    }
}
