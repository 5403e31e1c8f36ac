/*
 * Draws a run of spanned text as white text on a filled, rounded background of a chosen colour.
 * getSize reserves the text width plus the radius on each side and caches it in mSize, which draw
 * then uses for the background width and for centring.
 */
package com.brisalin.android.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan
        extends ReplacementSpan {

    private int mSize;
    private int mColor;
    private int mRadius;

    /**
     * 一个圆角背景的span type
     *
     * @param color  背景颜色
     * @param radius 背景圆角大小
     */
    public RadiusBackgroundSpan(int color, int radius) {

        this.mColor = color;
        this.mRadius = radius;

    }

    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm
    ) {
        // Example: text measuring 40 px with radius 10 gives mSize 60. draw reads this cached
        // value, so getSize must run before draw.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
    ) {
        paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setTextSize(CommonUtil.dip2px(10));
        RectF rect = new RectF(x, paint.ascent() + y - 6, mSize + x - 8, y + paint.descent() - 2);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        // 重新设置画笔颜色
        paint.setColor(Color.parseColor("#ffffff"));
        // The text is measured after the size change, and its left edge is offset by half the
        // spare width; for example, mSize 60 and width 40 give x + (60 - 8 - 40) / 2 = x + 6.
        float width = paint.measureText(text, start, end);
        // 文字在背景内水平居中
        canvas.drawText(text, start, end, x + (mSize - 8 - width) / 2, y - 4, paint);
    }
}
