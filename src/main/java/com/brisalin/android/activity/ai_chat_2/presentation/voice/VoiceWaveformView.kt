package com.brisalin.android.activity.ai_chat_2.presentation.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The recording waveform: rounded bars for the latest volume levels (0..1), newest on the right,
 * scrolling left as levels arrive.
 */
class VoiceWaveformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val levels = FloatArray(BAR_COUNT)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val bar = RectF()

    fun setBarColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun pushAmplitude(normalized: Float) {
        System.arraycopy(levels, 1, levels, 0, BAR_COUNT - 1)
        levels[BAR_COUNT - 1] = normalized.coerceIn(0f, 1f)
        invalidate()
    }

    fun reset() {
        levels.fill(0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width.toFloat() / BAR_COUNT
        val barWidth = slot * 0.5f
        val minHeight = barWidth
        val centerY = height / 2f
        for (i in 0 until BAR_COUNT) {
            val barHeight = minHeight + (height - minHeight) * levels[i]
            val left = i * slot + (slot - barWidth) / 2
            bar.set(left, centerY - barHeight / 2, left + barWidth, centerY + barHeight / 2)
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint)
        }
    }

    private companion object {
        const val BAR_COUNT = 24
    }
}
