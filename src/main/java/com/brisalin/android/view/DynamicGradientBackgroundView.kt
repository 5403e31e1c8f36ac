package com.brisalin.android.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/** Background strip whose top-to-bottom gradient the page changes as its content changes. */
class DynamicGradientBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun setVerticalGradientColors(topColor: Int, bottomColor: Int) {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor))
    }
}
