/*
 * Draws a moving light band across whatever the children render. A ValueAnimator runs progress
 * from 0 to 1 and invalidates the view on each frame. dispatchDraw draws the children into an
 * offscreen layer and paints a gradient over them. The animation runs only while the view is
 * attached and visible, and stopShimmer discards the animator so the next start creates a new one.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

class SkeletonShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    /**
     * The edge colors are COLOR_HIGHLIGHT with its alpha byte cleared, so the band fades to
     * transparent on both sides of its center.
     */
    private val highlightColors = intArrayOf(
        COLOR_HIGHLIGHT and 0x00FFFFFF, COLOR_HIGHLIGHT, COLOR_HIGHLIGHT and 0x00FFFFFF
    )
    private val highlightStops = floatArrayOf(0f, 0.5f, 1f)

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val width = width
        val height = height
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val widthFloat = width.toFloat()
        val heightFloat = height.toFloat()
        // The layer isolates the children's pixels, so SRC_ATOP paints the band only where a child
        // has drawn and leaves empty areas untouched.
        val saveCount = canvas.saveLayer(0f, 0f, widthFloat, heightFloat, null)
        super.dispatchDraw(canvas)

        val bandWidth = widthFloat * HIGHLIGHT_WIDTH_RATIO
        // The band slides from fully left of the view to fully right. With width 100, bandWidth is
        // 40 and bandStart is -40 + 140 × progress: -40 at 0, 30 at 0.5 and 100 at 1.
        val bandStart = -bandWidth + (widthFloat + bandWidth) * progress
        val bandEnd = bandStart + bandWidth
        highlightPaint.shader = LinearGradient(
            bandStart, 0f, bandEnd, 0f, highlightColors, highlightStops, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, widthFloat, heightFloat, highlightPaint)
        canvas.restoreToCount(saveCount)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Starts only when both the changed view and this view are VISIBLE; a hidden ancestor
        // stops the animation.
        if (visibility == VISIBLE && this.visibility == VISIBLE) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    private fun startShimmer() {
        // This guard keeps repeated attach and visibility callbacks from creating a second
        // animator.
        if (animator?.isStarted == true) {
            return
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SHIMMER_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    private fun stopShimmer() {
        animator?.cancel()
        animator = null
    }

    companion object {
        private const val SHIMMER_DURATION_MS = 1200L
        private const val HIGHLIGHT_WIDTH_RATIO = 0.4f
        private val COLOR_HIGHLIGHT = 0x99FFFFFF.toInt()
    }
}
