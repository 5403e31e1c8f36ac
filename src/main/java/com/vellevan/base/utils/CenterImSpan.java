/*
 * ImageSpan that centres its drawable on the text's vertical middle instead of on the baseline.
 * getSize reshapes the line metrics around the font centre to the drawable's height and reports a
 * width that includes both margins. draw repeats the same centring maths to translate the canvas
 * before painting.
 */
package com.vellevan.base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中对齐的图片 Span，可在图片左右留出间距（px）
 */
public class CenterImSpan extends ImageSpan {
    private final int marginLeft;
    private final int marginRight;

    public CenterImSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public CenterImSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Font centre in baseline coordinates: ascent -30 and descent 10 give -30 + 40/2 =
            // -10, i.e. 10px above the baseline.
            int center = fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2;
            // With a 24px-tall drawable and centre -10, ascent becomes -22 and descent 2; the
            // reported line metrics are overwritten to exactly the image's span around the text
            // middle.
            fm.ascent = center - rect.height() / 2;
            fm.top = fm.ascent;
            fm.descent = center + rect.height() / 2;
            fm.bottom = fm.descent;
        }
        // Width comes from bounds.right, so the drawable's bounds must be set before layout; with
        // zero bounds only the two margins are counted.
        return marginLeft + rect.right + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // y is the baseline, and (descent + ascent) / 2 is the text middle relative to it;
        // subtracting half the image height gives the image top, e.g. y 100, ascent -30, descent
        // 10, height 24 gives 100 - 10 - 12 = 78.
        int transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.getBounds().height() / 2;
        // save/restore keeps this translation from shifting anything drawn on the canvas
        // afterwards.
        canvas.save();
        // marginLeft shifts the image here, while marginRight only adds width in getSize, leaving
        // blank space after the image.
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
