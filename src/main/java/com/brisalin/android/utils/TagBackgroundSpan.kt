/*
 * Draws a run of text as a tag: a drawable background behind the text, with its own colour and
 * size, padding inside and margins outside. getSize measures the text at the span's size and
 * stores the width in cachedTextWidth. draw later reads that width to size the background, so it
 * relies on the framework calling getSize before draw for the same text. draw swaps the span's
 * colour and size into the paint, paints the background and then the text, and restores both
 * values so the text that follows is unaffected.
 */
package com.brisalin.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.print.PrintAttributes
import android.text.style.ReplacementSpan

/**
 * description：自定义Span，实现标签背景
 */
class TagBackgroundSpan(
    private val drawable: Drawable,
    private val textColor: Int,
    textSize: Float,
    paddingLeft: Float,
    paddingRight: Float,
    margins: PrintAttributes.Margins
) : ReplacementSpan() {

    private var textSize: Float = textSize
    private var paddingLeft: Float = paddingLeft
    private var paddingRight: Float = paddingRight
    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0
    private var cachedTextWidth: Float = 0f
    private val fontMetrics = Paint.FontMetricsInt()

    /**
     * Every size given to the constructor goes through CommonUtil.dip2px. For the margins, the
     * PrintAttributes.Margins mil values are the input.
     */
    init {
        this.textSize = CommonUtil.dip2px(textSize).toFloat()
        this.paddingLeft = CommonUtil.dip2px(paddingLeft).toFloat()
        this.paddingRight = CommonUtil.dip2px(paddingRight).toFloat()
        this.marginLeft = CommonUtil.dip2px(margins.leftMils.toFloat())
        this.marginTop = CommonUtil.dip2px(margins.topMils.toFloat())
        this.marginRight = CommonUtil.dip2px(margins.rightMils.toFloat())
        this.marginBottom = CommonUtil.dip2px(margins.bottomMils.toFloat())

    }

    /**
     * The width is the text plus both paddings and both margins: text 40, paddings 8 and 8 and
     * margins 4 and 4 give 64. fm is left untouched, so the span does not change the line's
     * height.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val oldTextSize = paint.textSize
        // Measures at the span's own text size, then puts back the caller's size, because the same
        // paint draws the rest of the line.
        paint.textSize = textSize
        cachedTextWidth = paint.measureText(text, start, end)
        paint.textSize = oldTextSize
        return (cachedTextWidth + paddingLeft + paddingRight + marginLeft + marginRight).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val oldColor = paint.color
        val oldTextSize = paint.textSize
        setupPaint(paint, oldColor, oldTextSize)
        drawBackground(canvas, text, x, top, bottom, paint)
        drawText(canvas, text, start, end, x, top, bottom, paint)
        paint.color = oldColor
        paint.textSize = oldTextSize
    }

    private fun setupPaint(paint: Paint, oldColor: Int, oldTextSize: Float) {
        paint.color = textColor
        paint.textSize = textSize
        paint.getFontMetricsInt(fontMetrics)
    }

    private fun drawBackground(
        canvas: Canvas,
        text: CharSequence,
        x: Float,
        top: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Horizontally, the background covers the text and both paddings, starting after the left
        // margin. Vertically, it runs from the top to the bottom of the line, inset by the
        // vertical margins. marginRight stays as empty space after the background.
        drawable.setBounds(
            (x + marginLeft).toInt(),
            top + marginTop,
            (x + marginLeft + paddingLeft + cachedTextWidth + paddingRight).toInt(),
            bottom - marginBottom
        )
        drawable.draw(canvas)
    }

    private fun drawText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textY = calculateBaseline(top, bottom, fontMetrics)
        canvas.drawText(text, start, end, x + marginLeft + paddingLeft, textY.toFloat(), paint)
    }

    /**
     * Centres the text's ascent-to-descent box inside the inset background and returns the
     * baseline. Example: top 0, bottom 60, margins 0, ascent -30 and descent 10 give 30 - 20 + 30
     * = 40, which puts the text between 10 and 50.
     */
    private fun calculateBaseline(top: Int, bottom: Int, fm: Paint.FontMetricsInt): Int {
        val bTop = top + marginTop
        val bBottom = bottom - marginBottom
        return bTop + (bBottom - bTop) / 2 - (fm.descent - fm.ascent) / 2 - fm.ascent
    }
}
