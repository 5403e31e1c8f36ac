/*
 * Draws a progress ring in two passes: a full ring in a fixed track colour, then an arc on top
 * whose sweep follows the stored percentage and whose stroke is shaded by a sweep gradient from
 * the start colour to the end colour. Each setter stores its value and invalidates, so the next
 * onDraw reads all three values together, and the setters may be called in any order.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/** Ring that fills clockwise from the top to [setProgress] percent, shaded from the start to the end colour. */
class GradientRoundProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Half of this 6dp width insets the arc box, so the round-capped stroke stays inside the
     * view's edges.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@GradientRoundProgress.strokeWidth
    }
    private var startColor = Color.LTGRAY
    private var endColor = Color.GRAY
    private var progress = 0f

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    fun setProgress(progress: Double) {
        // Out-of-range input is clamped, so 150.0 draws a full ring and -5.0 draws no arc.
        this.progress = progress.toFloat().coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        val box = RectF(half, half, width - half, height - half)
        paint.shader = null
        paint.color = Color.parseColor("#F2F2F2")
        canvas.drawArc(box, 0f, 360f, false, paint)
        paint.shader = SweepGradient(width / 2f, height / 2f, startColor, endColor)
        canvas.save()
        // The gradient starts at 3 o'clock; turning the canvas makes it start at the top.
        canvas.rotate(-90f, width / 2f, height / 2f)
        canvas.drawArc(box, 0f, 360f * progress / 100f, false, paint)
        canvas.restore()
    }
}
