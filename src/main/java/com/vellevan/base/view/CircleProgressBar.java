/*
 * Draws a ring arc clockwise from the top, sweeping progress percent of a full circle, with the
 * percentage text in the centre. setProgress stores the value and schedules a redraw, and onDraw
 * derives the arc alpha from it.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellevan.base.R;

/**
 * 环形进度条，中间显示百分比；进度越大圆弧越不透明
 */
public class CircleProgressBar extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read from styleable index 0 and used as the distance from the view centre to the arc; half
     * of it becomes the text size.
     */
    private final float circleDiameter;
    private final float textHeight;
    private int progress;
    private final int maxProgress = 100;

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, 0, 0);
        // 下标：0 半径，1 圆弧颜色，2 线宽，3 文字颜色
        circleDiameter = array.getDimension(0, 80f);
        // The default colour has zero alpha, which onDraw replaces via setAlpha before each arc is
        // drawn.
        arcPaint.setColor(array.getColor(1, 0xFF0000));
        arcPaint.setStrokeWidth(array.getDimension(2, 10f));
        textPaint.setColor(array.getColor(3, 0xFFFFFFFF));
        array.recycle();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(circleDiameter / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent + Math.abs(fontMetrics.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progress < 0) {
            // A negative progress draws nothing, not even the text.
            return;
        }
        // Alpha grows linearly: 0% gives 25, 50% gives 140 and 100% gives 255.
        arcPaint.setAlpha((int) (25 + (float) progress / maxProgress * 230));
        RectF rectF = new RectF(getWidth() / 2f - circleDiameter, getHeight() / 2f - circleDiameter,
                getWidth() / 2f + circleDiameter, getHeight() / 2f + circleDiameter);
        // Starts at -90 degrees (twelve o'clock); for example, 25% sweeps 90 degrees.
        canvas.drawArc(rectF, -90, (float) progress / maxProgress * 360, false, arcPaint);
        String text = progress + "%";
        // Text is centred horizontally by its measured width; the baseline sits a quarter of the
        // font height below centre.
        canvas.drawText(text, getWidth() / 2f - textPaint.measureText(text) / 2f, getHeight() / 2f + textHeight / 4f, textPaint);
    }

    /**
     * 可在非 UI 线程调用
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
