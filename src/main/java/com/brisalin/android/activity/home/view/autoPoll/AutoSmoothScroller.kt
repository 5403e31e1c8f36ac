/*
 * Slows smooth scrolling to 5500 divided by densityDpi milliseconds per pixel, for example 12.5 ms
 * at 440 dpi.
 */
package com.brisalin.android.activity.home.view.autoPoll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class AutoSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 5500f / displayMetrics.densityDpi
    }
}
