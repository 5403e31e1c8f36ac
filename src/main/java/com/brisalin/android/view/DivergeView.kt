package com.brisalin.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Floats pictures (the likes of a live room) from a start point to an end point along curves that
 * spread out, fading as they rise. The provider turns the object given to [startDiverges] into the
 * picture.
 */
class DivergeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface DivergeViewProvider {
        fun getBitmap(obj: Any): Bitmap
    }

    private class Item(val bitmap: Bitmap, val start: PointF, val control: PointF, val end: PointF) {
        var progress = 0f
    }

    private val items = ArrayList<Item>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var provider: DivergeViewProvider? = null
    private var startPoint: PointF? = null
    private var endPoint: PointF? = null

    fun setStartPoint(point: PointF) {
        startPoint = point
    }

    fun setEndPoint(point: PointF) {
        endPoint = point
    }

    fun setDivergeViewProvider(provider: DivergeViewProvider) {
        this.provider = provider
    }

    fun startDiverges(obj: Any) {
        val start = startPoint ?: return
        val end = endPoint ?: return
        val bitmap = provider?.getBitmap(obj) ?: return
        // A control point to a random side bends each path its own way.
        val control = PointF(start.x + (Random.nextFloat() - 0.5f) * width, (start.y + end.y) / 2)
        val item = Item(bitmap, start, control, end)
        items.add(item)
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000)
        animator.addUpdateListener {
            item.progress = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                items.remove(item)
                invalidate()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (item in items) {
            val t = item.progress
            val u = 1 - t
            // Quadratic Bezier from start through control to end.
            val x = u * u * item.start.x + 2 * u * t * item.control.x + t * t * item.end.x
            val y = u * u * item.start.y + 2 * u * t * item.control.y + t * t * item.end.y
            paint.alpha = (255 * u).toInt()
            canvas.drawBitmap(item.bitmap, x - item.bitmap.width / 2f, y - item.bitmap.height / 2f, paint)
        }
    }
}
