/*
 * Reads the screen's current width and height in pixels from the context's display metrics.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.Context

/**
 * Screen size in px.
 */
object ScreenUtil {

    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
