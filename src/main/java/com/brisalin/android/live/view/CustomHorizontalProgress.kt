package com.brisalin.android.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Rounded bar filled to progress/max in the level's colour, with a text inside. */
class CustomHorizontalProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private var color = Color.parseColor("#FF2626")
    private var max = 100
    private var progress = 0
    private var text = ""

    fun setColor(color: String) {
        this.color = Color.parseColor(color)
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.color = Color.parseColor("#33FFFFFF")
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        val fraction = if (max > 0) (progress.toFloat() / max).coerceIn(0f, 1f) else 0f
        paint.color = color
        canvas.drawRoundRect(RectF(0f, 0f, width * fraction, height.toFloat()), radius, radius, paint)
        canvas.drawText(text, radius, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
