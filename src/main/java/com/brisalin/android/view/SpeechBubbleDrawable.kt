/*
 * Draws the bubble as one filled path: a rounded box over the bounds minus the tail height, with a
 * triangle appended below the box's centre. getPadding reports insets that keep a view's content
 * inside the box. Alpha and colour filter changes go to the single paint and redraw.
 */
package com.brisalin.android.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Speech-bubble background: a white rounded box with a small tail at the bottom centre.
 * Its padding keeps the text off the edges and clear of the tail.
 */
class SpeechBubbleDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val path = Path()
    /**
     * Sizes come from the system display density because the drawable has no context; at density 2
     * this gives a 16px radius, a 12px tail and 20px padding.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 8 * density
    private val tail = 6 * density
    private val pad = (10 * density).toInt()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val box = RectF(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom - tail)
        val cx = box.centerX()
        path.reset()
        path.addRoundRect(box, radius, radius, Path.Direction.CW)
        // The triangle's base spans one tail length on each side of the centre, so 200px-wide
        // bounds at density 2 give a base from 88 to 112.
        path.moveTo(cx - tail, box.bottom)
        path.lineTo(cx, b.bottom.toFloat())
        path.lineTo(cx + tail, box.bottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun getPadding(padding: Rect): Boolean {
        // The bottom inset adds the tail height, so at density 2 the padding is 20, 10, 20 and 10
        // + 12 = 22 px.
        padding.set(pad, pad / 2, pad, pad / 2 + tail.toInt())
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
