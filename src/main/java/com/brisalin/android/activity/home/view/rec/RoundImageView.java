/*
 * Draws an image clipped to a rounded rectangle with four corner radii of 8 dp each. onLayout
 * caches the view size, and onDraw builds a path from it and clips the canvas before the normal
 * image drawing. Below API 18 the view uses a software layer, because clipPath is not supported on
 * hardware-accelerated canvases there.
 */
package com.brisalin.android.activity.home.view.rec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brisalin.android.utils.CommonUtil;

public class RoundImageView extends AppCompatImageView {
    private int defaultRadius = 0;

    /**
     * Set only in onLayout, so they are zero before the first layout and no clipping happens then.
     */
    float width, height;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radii are reset on every draw, so any other value stored in these fields is replaced
        // here.
        leftTopRadius = CommonUtil.dip2px(8.0f);
        rightTopRadius = CommonUtil.dip2px(8.0f);
        rightBottomRadius = CommonUtil.dip2px(8.0f);
        leftBottomRadius = CommonUtil.dip2px(8.0f);

        // The corners must fit: at a density of 2, each radius is 16 px, so w and h are 32 and
        // clipping needs a width of at least 32 px and a height above 32 px.
        int w = Math.max(leftTopRadius, leftBottomRadius)+Math.max(rightTopRadius, rightBottomRadius);
        int h = Math.max(leftTopRadius, rightTopRadius)+Math.max(leftBottomRadius, rightBottomRadius);
        if(width>=w && height >h){
            Path path = new Path();

            // The path runs clockwise from the end of the top-left corner, and each corner is a
            // quadratic curve using the corner point as its control point.
            path.moveTo(leftTopRadius,0);
            path.lineTo(width-rightTopRadius,0);
            path.quadTo(width,0,width,rightTopRadius);
            path.lineTo(width,height-rightBottomRadius);
            path.quadTo(width,height,width-rightBottomRadius,height);
            path.lineTo(leftBottomRadius,height);
            path.quadTo(0,height,0,height-leftBottomRadius);
            path.lineTo(0,leftTopRadius);
            path.quadTo(0,0,leftTopRadius,0);

            canvas.clipPath(path);
        }
        // Views too small for the corners are drawn without clipping.
        super.onDraw(canvas);
    }
}
