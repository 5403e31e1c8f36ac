/*
 * Turns raw touches into player gestures through a GestureDetector. It decides a swipe's kind on
 * its first scroll and clears that choice when the finger lifts or the touch is cancelled. It also
 * takes part in the player's show and hide cycle, where hiding with End keeps it gone until reset.
 */
package com.torrerex.njia_lib_video.video.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Transparent touch layer over the video. A swipe keeps the direction it started with (horizontal,
 * or vertical on the left or right half) until the finger lifts, which ends the gesture.
 */
class GestureView(context: Context) : View(context), ViewAction {

    private var mGestureListener: GestureListener? = null
    private var mHideType: ViewAction.HideType? = null
    private var direction = NONE

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is what makes the detector go on to report scrolls and taps.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            mGestureListener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            mGestureListener?.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val down = e1 ?: return false
            if (direction == NONE) {
                // Decided from the whole movement since the down event. Down at (100, 500) and now
                // at (130, 420) moves 30 across and 80 up, so the swipe is vertical. With the view
                // 1080 px wide, 100 < 540 gives LEFT.
                direction = when {
                    Math.abs(e2.x - down.x) > Math.abs(e2.y - down.y) -> HORIZONTAL
                    down.x < width / 2 -> LEFT
                    else -> RIGHT
                }
            }
            when (direction) {
                HORIZONTAL -> mGestureListener?.onHorizontalDistance(down.x, e2.x)
                LEFT -> mGestureListener?.onLeftVerticalDistance(down.y, e2.y)
                RIGHT -> mGestureListener?.onRightVerticalDistance(down.y, e2.y)
            }
            return true
        }
    })

    fun setOnGestureListener(listener: GestureListener) {
        mGestureListener = listener
    }

    fun setHideType(hideType: ViewAction.HideType) {
        mHideType = hideType
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Taps never set a direction, so only swipes end with onGestureEnd.
            if (direction != NONE) {
                mGestureListener?.onGestureEnd()
            }
            direction = NONE
        }
        return true
    }

    override fun reset() {
        mHideType = null
    }

    override fun show() {
        if (mHideType === ViewAction.HideType.End) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
    }

    override fun hide(hideType: ViewAction.HideType) {
        // An End hide is never overwritten by a later Normal one, so show keeps the view gone
        // until reset clears it.
        if (mHideType !== ViewAction.HideType.End) {
            mHideType = hideType
        }
        visibility = GONE
    }

    companion object {
        private const val NONE = 0
        private const val HORIZONTAL = 1
        private const val LEFT = 2
        private const val RIGHT = 3
    }
}
