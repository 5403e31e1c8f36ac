/*
 * Tells a swipe up from a tap over one touch sequence. The down point is saved in both touch
 * handlers. On release, an upward travel past the touch slop reports onUpScroll, while a release
 * within the slop on both axes reports onClick.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Content box of the push dialogs: a swipe up reports [UpListener.onUpScroll], a tap reports
 * [UpListener.onClick]. Taps on clickable children stay with the children.
 */
class UpScrollConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    interface UpListener {
        fun onUpScroll()
        fun onClick()
    }

    private var upListener: UpListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setUpListener(listener: UpListener?) {
        upListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The down point is saved here as well, because onTouchEvent sees no ACTION_DOWN when a
        // child takes it; once interception starts, later events go to onTouchEvent.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        // Only an upward drag is taken from the children.
        return ev.actionMasked == MotionEvent.ACTION_MOVE && downY - ev.y > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Only upward travel counts: with a slop of 16, a release 40px above the down
                // point reports onUpScroll, and a 40px drag down reports nothing.
                if (downY - event.y > touchSlop) {
                    upListener?.onUpScroll()
                } else if (Math.abs(event.x - downX) < touchSlop && Math.abs(event.y - downY) < touchSlop) {
                    upListener?.onClick()
                }
            }
        }
        // Claiming every event keeps the whole sequence here, so ACTION_UP reaches the checks
        // above.
        return true
    }
}
