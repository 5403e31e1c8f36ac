/*
 * Shrinks one side of the space its parent offers so the layout keeps a given width-to-height
 * ratio, then measures its children again at exactly that size.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Fits itself to the video's width/height ratio inside the space it is given. */
public class AspectRatioFrameLayout extends FrameLayout {
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public void setAspectRatio(float ratio) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        // A ratio of 0 or below, or an empty side, keeps the parent's measure. With 1080 x 1920
        // and a ratio of 16/9 (1.78), 0.56 is below the ratio, so height becomes 1080 / 1.78 =
        // 607. With 2000 x 900, 2.22 is above it, so width becomes 900 x 1.78 = 1600.
        if (aspectRatio <= 0 || width == 0 || height == 0) return;
        if ((float) width / height > aspectRatio) width = (int) (height * aspectRatio);
        else height = (int) (width / aspectRatio);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
