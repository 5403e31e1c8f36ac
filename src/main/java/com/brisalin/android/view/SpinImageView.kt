/*
 * Spins the image a full turn per second, eased and repeating forever. The state field records
 * play, pause or stop, so startPlay works as a toggle and stopPlay resets it; attaching and
 * detaching the view resume and pause the animator without changing state.
 */
package com.brisalin.android.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

class SpinImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    val STATE_PLAY = 1
    val STATE_PAUSE = 2
    val STATE_STOP = 3
    var state = STATE_STOP
    var objectAnimator: ObjectAnimator? = null

    init {
        initialize()

    }

    private fun initialize() {
        state = STATE_STOP
        // Rotation goes from 0 to 360 degrees, and RESTART jumps back to 0, which looks the same
        // as 360.
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        objectAnimator?.duration = 1000
        objectAnimator?.interpolator =  AccelerateDecelerateInterpolator()
        objectAnimator?.repeatCount =  ObjectAnimator.INFINITE
        objectAnimator?.repeatMode = ObjectAnimator.RESTART
        // The spin starts as soon as the view is built, so state becomes STATE_PLAY and the first
        // startPlay() calls pause().
        objectAnimator?.start()
        state = STATE_PLAY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only in PLAY, so a view paused through startPlay stays paused after it is
        // reattached.
        if (state == STATE_PLAY) {
            objectAnimator?.resume()
        }
    }

    override fun onDetachedFromWindow() {
        objectAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * From STOP it restarts at 0 degrees, from PAUSE it resumes at the held angle, and from PLAY
     * it pauses.
     */
    fun startPlay() {
        if (state == STATE_STOP) {
            objectAnimator?.start()
            state = STATE_PLAY
        } else if (state == STATE_PAUSE) {
            objectAnimator!!.resume()
            state = STATE_PLAY
        } else if (state == STATE_PLAY) {
            objectAnimator!!.pause()
            state = STATE_PAUSE
        }
    }

    fun stopPlay() {
        // end() sets the rotation to its final 360 degrees, and the next startPlay begins again
        // from 0.
        objectAnimator?.end()
        state = STATE_STOP
    }

}
