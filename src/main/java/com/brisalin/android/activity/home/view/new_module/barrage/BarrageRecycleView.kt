/*
 * Declares a RecyclerView whose intercept and touch callbacks both return false without calling
 * the superclass, so drags never scroll it and no touch is consumed by it.
 */
package com.brisalin.android.activity.home.view.new_module.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that ignores all touch input.
 */
class BarrageRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * The lint suppression is needed because onTouchEvent is overridden without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
