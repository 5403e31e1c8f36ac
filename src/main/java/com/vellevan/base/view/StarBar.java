/*
 * Draws five stars in one row. Each star is filled grey, then a clipped copy in the highlight
 * colour covers the fraction of that star the mark reaches.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五星评分条：按分数（0-5，可带小数）填充星星；分数高于 ladderMark 为橙色，否则为灰黄色
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final float ladderMark = 3.5f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getLadderMark() {
        return ladderMark;
    }

    public void setStarMark(float mark) {
        // Clamped to 0..5; for example, 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (12 * density);
        // Wrap-content size: 12dp stars with 2dp gaps, so 5*12 + 4*2 = 68dp wide and 12dp high.
        setMeasuredDimension(resolveSize((int) (size * STAR_COUNT + 2 * density * (STAR_COUNT - 1)), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        // Star size follows the height, and the leftover width is spread over the four gaps.
        float gap = STAR_COUNT > 1 ? (getWidth() - size * STAR_COUNT) / (STAR_COUNT - 1) : 0;
        // Only marks strictly above 3.5 use #FF6A00; a mark of exactly 3.5 uses #FFB800.
        int fillColor = starMark > ladderMark ? Color.parseColor("#FF6A00") : Color.parseColor("#FFB800");
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawPath(star, paint);
            // For example, with mark 3.5, stars 0-2 fill fully, star 3 fills half, and star 4 gets
            // -0.5 and stays grey.
            float fill = Math.min(1f, starMark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(fillColor);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        // Ten points 36 degrees apart, starting at the top and alternating between the outer and
        // inner radius (0.4 of outer).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
