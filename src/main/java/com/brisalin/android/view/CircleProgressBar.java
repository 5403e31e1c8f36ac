/*
 * Draws progress as a stroked arc that starts at the top, plus a centered "N%" label. Diameter,
 * stroke width and colors are read from the CircleProgressbar styleable in the constructor and
 * fixed into two Paints. setProgress stores the value and requests a redraw, and onDraw derives
 * the arc sweep, its alpha and the label from that value.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brisalin.android.R;

public class CircleProgressBar extends View {
    private Paint arcPaint;
    private Paint textPaint;

    private float circleDiameter;
    private float textHeight, textWidth;
    private float strokeWidth;
    private int arcColor;
    private int textColor;

    private int progress;
    private int maxProgress = 100;
    /**
     * Lowest arc alpha; onDraw adds up to 230 on top of it, reaching 255 at full progress.
     */
    private int baseAlpha = 25;

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initPaints();
    }

    private void readAttributes(Context context,@Nullable AttributeSet attrs){
        Resources.Theme theme = context.getTheme();
        TypedArray attributeArray = theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressbar,
                0, 0
        );
        // Indexes follow the styleable order: 0 diameter, 1 arc color, 2 stroke width, 3 text
        // color.
        circleDiameter = attributeArray.getDimension(0,80f);
        strokeWidth = attributeArray.getDimension(2,10f);
        arcColor = attributeArray.getColor(1, 0xFF0000);
        textColor = attributeArray.getColor(3,0xFFFFFFFF);
        attributeArray.recycle();
    }

    private void initPaints(){
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Text size is half the diameter. Ascent is negative, so descent plus its absolute value
        // gives the full line height that onDraw uses to place the label.
        textPaint.setTextSize(circleDiameter/2);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent+Math.abs(fontMetrics.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progress >= 0) {
            // Alpha grows with progress; at 50 of 100 it is 25 + 0.5 * 230 = 140.
            arcPaint.setAlpha((int) (baseAlpha + (float) progress / maxProgress * 230));
            // Bounds reach circleDiameter to each side of the view center.
            RectF rectF = new RectF(getWidth() / 2 - circleDiameter,
                    getHeight() / 2 - circleDiameter,
                    getWidth() / 2 + circleDiameter,
                    getHeight() / 2 + circleDiameter);
            canvas.drawArc(rectF, 0, 0, false, arcPaint);
            // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise; progress 25 of
            // 100 sweeps 90 degrees.
            canvas.drawArc(rectF, -90, (float) progress / maxProgress * 360, false, arcPaint);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(progress).append("%");
            String progressString = stringBuilder.toString();
            textWidth = textPaint.measureText(progressString,0,progressString.length());
            // x subtracts half the measured width to center the text horizontally; y puts the
            // baseline a quarter of the text height below the center.
            canvas.drawText(progressString,getWidth()/2 - textWidth/2f, getHeight()/2 + textHeight/4f,textPaint);
        }
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
