/*
 * Draws text in which each character rolls through a run of characters from its previous value to
 * its new one. setText builds one column of characters per new character, pairing old and new text
 * at their right ends. It then animates a shared progress from 0 to 1, and onDraw shifts each
 * column by progress times its length inside the padded clip. The first text appears without
 * animation.
 */
package com.vellevan.base.view.rollingtextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.vellevan.base.view.rollingtextview.strategy.Direction
import com.vellevan.base.view.rollingtextview.strategy.Strategy

/**
 * 滚动文字：setText 时每个字符沿字符表（addCharOrder）从旧字符滚动到新字符；第一次 setText 直接显示
 */
class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 14 * resources.displayMetrics.scaledDensity }
    private val charOrder = StringBuilder()
    private var direction = Direction.SCROLL_DOWN
    private var duration = 750L
    private var text = ""
    private var columns: List<List<Char>> = emptyList()
    private var progress = 1f
    private var animator: ValueAnimator? = null

    fun setText(newText: CharSequence) {
        val target = newText.toString()
        val old = text
        text = target
        // Right-aligned pairing example: from "99" to "100", new index 0 gets 2 - 3 + 0 = -1 and
        // so has no old char, making '1' appear directly. Both '0's pair with a '9'.
        columns = target.mapIndexed { i, c -> charsBetween(old.getOrNull(old.length - target.length + i), c) }
        // Cancelling first stops an animation for the previous text from overwriting progress.
        animator?.cancel()
        // Only an empty previous text skips the animation, so setting an empty text and then a
        // value also shows that value directly.
        if (old.isEmpty()) {
            progress = 1f
        } else {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                start()
            }
        }
        requestLayout()
        invalidate()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(unit: Int, size: Float) {
        paint.textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        requestLayout()
    }

    fun setCharStrategy(strategy: Strategy.SameDirectionAnimation) {
        direction = strategy.direction
    }

    fun addCharOrder(order: CharSequence) {
        charOrder.append(order)
    }

    fun setAnimationDuration(duration: Long) {
        this.duration = duration
    }

    /** 从旧字符到新字符要经过的字符（都在字符表中时按表顺序，否则直接替换） */
    private fun charsBetween(from: Char?, to: Char): List<Char> {
        // Example: with the order "0123456789", going from 8 to 1 wraps forward through 8, 9, 0,
        // 1.
        val start = from?.let { charOrder.indexOf(it) } ?: -1
        val end = charOrder.indexOf(to)
        // An unchanged or newly added character gives a one-entry column. A character missing from
        // the order gives just the old one and then the new one.
        if (from == null || from == to || start < 0 || end < 0) return if (from == null || from == to) listOf(to) else listOf(from, to)
        val result = mutableListOf<Char>()
        var i = start
        while (true) {
            result.add(charOrder[i])
            if (i == end) break
            i = (i + 1) % charOrder.length
        }
        return result
    }

    private fun charWidth(c: Char) = paint.measureText(c.toString())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = text.sumOf { charWidth(it).toDouble() }.toInt() + paddingLeft + paddingRight
        val fm = paint.fontMetrics
        val height = (fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineHeight = fm.descent - fm.ascent
        val baseline = paddingTop - fm.ascent
        canvas.save()
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        var x = paddingLeft.toFloat()
        for ((i, chars) in columns.withIndex()) {
            // offset moves from 0 to size-1, so at progress 0 the first (old) char sits on the
            // baseline and at 1 the last (new) one does.
            val offset = progress * (chars.size - 1)
            for ((j, c) in chars.withIndex()) {
                val shift = (j - offset) * lineHeight
                // With SCROLL_DOWN, later entries start above the baseline and move down into
                // place; SCROLL_UP brings them up from below.
                val y = if (direction == Direction.SCROLL_UP) baseline + shift else baseline - shift
                if (Math.abs(y - baseline) < lineHeight) canvas.drawText(c.toString(), x, y, paint)
            }
            x += charWidth(text[i])
        }
        canvas.restore()
    }
}
