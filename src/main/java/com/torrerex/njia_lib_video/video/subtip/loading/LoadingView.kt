/*
 * Shows a loading panel with a speed and percent line, inflated at a fixed size and starting at
 * zero. updateLoadingPercent and setLoadingMsg write the same TextView, so the most recent call
 * decides the text. setOnlyLoading hides the layoutLoading group instead.
 */
package com.torrerex.njia_lib_video.video.subtip.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrerex.njia_lib_video.R

class LoadingView : RelativeLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val layoutInflater: LayoutInflater =
            context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val resource = resources

        val v = layoutInflater.inflate(R.layout.dialog_loading_video, null)
        // The width comes from the max-width dimension, and the height is the same dimension the
        // error panel uses.
        val width = resource.getDimensionPixelSize(R.dimen.dialog_err_max_width)
        val height = resource.getDimensionPixelSize(R.dimen.dialog_err_height)
        val layoutParams = LayoutParams(width, height)
        this.addView(v, layoutParams)
        // The safe call skips the text silently if the layout has no tvNetSpeak.
        findViewById<TextView>(R.id.tvNetSpeak)?.text = "0.0kb/s ，0%"

    }

    fun updateLoadingPercent(percent: Int, kbps: Double) {
        // For example, percent 42 and kbps 12.5 give "12.5kb/s ，42%", and a whole kbps prints as
        // "3.0".
        findViewById<TextView>(R.id.tvNetSpeak)?.text = "${kbps}kb/s ，${percent}%"
    }

    fun setOnlyLoading() {
        // This lookup has no safe call, unlike the tvNetSpeak lookups.
        findViewById<LinearLayout>(R.id.layoutLoading).visibility = View.GONE
    }

    fun setLoadingMsg(msg:String) {
        findViewById<TextView>(R.id.tvNetSpeak)?.text = msg
    }

}
