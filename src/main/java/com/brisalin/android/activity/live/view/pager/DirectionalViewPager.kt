package com.brisalin.android.activity.live.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the live rooms and feed details. With [setOrientation] 1 it pages vertically: each page
 * is moved from the side to below, and drags are read with their axes swapped.
 * [canSrollerView] false stops the user from paging.
 */
class DirectionalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var vertical = false
    private var canScroll = true

    fun setOrientation(orientation: Int) {
        vertical = orientation == VERTICAL
        overScrollMode = View.OVER_SCROLL_NEVER
        setPageTransformer(false, if (vertical) VerticalTransformer() else null)
    }

    fun canSrollerView(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canScroll) return false
        val intercepted = super.onInterceptTouchEvent(swap(ev))
        swap(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onTouchEvent(swap(ev))

    private fun swap(ev: MotionEvent): MotionEvent {
        if (vertical) {
            ev.setLocation(ev.y / height * width, ev.x / width * height)
        }
        return ev
    }

    private class VerticalTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Cancels the sideways slide and moves the page by the same fraction vertically.
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
    }

    companion object {
        const val VERTICAL = 1
    }
}
