// Stands in for the shared drawing of the XY ad SDK's gesture hint views: a stroked shape that
// rocks back and forth while shown, with a title under it.
package com.xy.sdk.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

abstract class GestureHintView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    private String title = "";
    private float angle;
    private ValueAnimator animator;

    GestureHintView(Context context, int size, float lineWeight) {
        super(context);
        this.size = size;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWeight);
        paint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 8f);
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofFloat(-maxAngle(), maxAngle());
        animator.setDuration(400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        angle = 0;
        invalidate();
    }

    abstract float maxAngle();

    abstract void drawShape(Canvas canvas, float cx, float cy, float r);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size + size / 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float r = Math.min(getWidth(), size) / 3f;
        canvas.save();
        canvas.rotate(angle, cx, r * 1.5f);
        drawShape(canvas, cx, r * 1.5f, r);
        canvas.restore();
        String[] lines = title.split("\n");
        float y = r * 3 + textPaint.getTextSize() * 1.5f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, textPaint);
            y += textPaint.getTextSize() * 1.2f;
        }
    }
}
