/*
 * Draws the image normally unless isCircle is set. In that case it clips the drawing to the
 * largest circle centred in the view and, when the border width is positive, strokes a ring of
 * borderColor inside that circle. Each property setter invalidates, so changes show on the next
 * draw.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Image view that can be clipped to a circle and ringed with a border. */
class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var isCircle = false
        set(value) { field = value; invalidate() }
    var borderWidth = 0
        set(value) { field = value; invalidate() }
    var borderColor = 0
        set(value) { field = value; invalidate() }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        if (!isCircle) {
            super.onDraw(canvas)
            return
        }
        // The circle fits the shorter side, so a 100x60 view gets radius 30 centred at (50, 30).
        val radius = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the clip circle; it is drawn after restore so the clip cannot
            // cut it.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}
