package com.torrerex.njia_lib_video.video.gesture

/**
 * Gestures on the player: horizontal swipes (seek), vertical swipes on the left or right half, the
 * end of a swipe, single and double taps. Distances give the down and the current coordinate.
 */
interface GestureListener {

    fun onHorizontalDistance(downX: Float, nowX: Float)

    fun onLeftVerticalDistance(downY: Float, nowY: Float)

    fun onRightVerticalDistance(downY: Float, nowY: Float)

    fun onGestureEnd()

    fun onSingleTap()

    fun onDoubleTap()
}
