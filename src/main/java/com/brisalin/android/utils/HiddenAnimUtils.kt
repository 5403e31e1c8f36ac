/*
 * A single shared instance holds the view, its full height and its expanded flag. Every caller
 * therefore changes the same state, and should set all three through the chained setters before
 * calling toggle().
 */
package com.brisalin.android.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Expands or collapses one view by animating its height between 0 and [setViewHeight]; the
 * callback gets true when the view ends expanded.
 */
class HiddenAnimUtils private constructor() {
    private var view: View? = null
    private var viewHeight = 0
    private var isExpand = false

    companion object {
        private val instance = HiddenAnimUtils()

        @JvmStatic
        fun getInstance() = instance
    }

    fun setViewHeight(height: Int): HiddenAnimUtils {
        viewHeight = height
        return this
    }

    fun setAnimationLayout(view: View): HiddenAnimUtils {
        this.view = view
        return this
    }

    /** The state the view is in now: true expanded, false collapsed. */
    fun setExpandOrCollapse(expand: Boolean): HiddenAnimUtils {
        isExpand = expand
        return this
    }

    fun toggle(duration: Long, callBack: (Boolean) -> Unit) {
        val target = view ?: return
        val from = if (isExpand) viewHeight else 0
        val to = if (isExpand) 0 else viewHeight
        // The flag flips before the animation runs. For example, with viewHeight 300 and isExpand
        // false, the height animates from 0 to 300 and the callback gets true.
        isExpand = !isExpand
        val expanded = isExpand
        // With a duration of 0 or less, the final height and visibility are applied at once. When
        // animated, a collapsing view stays VISIBLE at height 0.
        if (duration <= 0) {
            target.layoutParams.height = to
            target.visibility = if (expanded) View.VISIBLE else View.GONE
            target.requestLayout()
            callBack(expanded)
            return
        }
        target.visibility = View.VISIBLE
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                target.layoutParams.height = it.animatedValue as Int
                target.requestLayout()
            }
            start()
        }
        // The callback runs as soon as the animation starts, not when it ends.
        callBack(expanded)
    }
}
