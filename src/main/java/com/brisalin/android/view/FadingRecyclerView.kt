package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

/**
 * @Description 具有渐变边缘的RecyclerView
 */

open class FadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr) {
    /**
     * These are the values of the fade-location attribute: 0 fades every edge, 1 fades only bottom
     * and right, and 2 fades only top and left.
     */
    private var ALL: Int = 0
    private val BOTTOM = 1
    private val TOP = 2

    /**
     * 渐变边缘的生成渐变类型
     */
    private var fadeLocation = 0

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FadingRecyclerView)
        // Index 0 of the styleable holds the fade location. If it is absent, the default 0 keeps
        // all edges fading.
        fadeLocation = obtainStyledAttributes.getInt(0, ALL)
        obtainStyledAttributes.recycle()
        // With nested scrolling off, this list does not share scroll deltas with a
        // nested-scrolling parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Every event, not just the down event, asks the parent not to intercept. This stops the
     * parent from taking over a gesture that starts on this list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 作用：这个事件只是让父控件不拦截间距之内的事件。
        parent.requestDisallowInterceptTouchEvent(true)

        return super.dispatchTouchEvent(ev)
    }

    /**
     * In TOP mode the bottom strength is forced to 0. Every other mode uses the value RecyclerView
     * computes from the scroll position.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        if (fadeLocation != TOP) {
            return super.getBottomFadingEdgeStrength()
        }
        return 0.0f
    }

    // 获取右边的渐变强度
    override fun getRightFadingEdgeStrength(): Float {
        if (fadeLocation != TOP) {
            return super.getRightFadingEdgeStrength()
        }
        return 0.0f
    }

    // 获取左边的渐变强度
    override fun getLeftFadingEdgeStrength(): Float {
        // BOTTOM mode zeroes the left and top edges, so together with the overrides above, a
        // vertical list fades only at the end the attribute names.
        if (fadeLocation != BOTTOM) {
            return super.getLeftFadingEdgeStrength()
        }
        return 0.0f
    }

    // 获取顶部边的渐变强度
    override fun getTopFadingEdgeStrength(): Float {
        if (fadeLocation != BOTTOM) {
            return super.getTopFadingEdgeStrength()
        }
        return 0.0f
    }
}
