/*
 * An ImageView that clips its drawing to a rounded rectangle before letting the base class draw
 * the image.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.base.utils.CommonUtil;

/**
 * 四角为 8dp 圆角的图片，尺寸小于两个圆角时不裁剪
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converted from 8dp on every draw; views narrower or shorter than twice this (under 16dp)
        // are drawn unclipped.
        int radius = CommonUtil.dip2px(8.0f);
        float width = getWidth();
        float height = getHeight();
        if (width >= radius * 2 && height >= radius * 2) {
            path.reset();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            // Each corner is a quadratic curve with its control point at the corner itself, so
            // corners are close to, but not exactly, circular arcs.
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // Clipping must come before super.onDraw for the image to be cut.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
