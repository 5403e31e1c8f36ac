/*
 * Dot indicator driven by Banner. setCount rebuilds one 6dp oval per page and hides the row when
 * there are fewer than two. setSelected paints the chosen dot white and the rest half-transparent
 * white.
 */
package com.vellevan.base.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Banner 的圆点指示器，选中页为白色，其余半透明
 */
public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    void setCount(int count) {
        removeAllViews();
        // 6dp in pixels. Each dot also gets half of that as left and right margin, so neighbouring
        // dots sit 6dp apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Each dot owns its own drawable, so setSelected can recolor one dot without touching
            // the others.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            addView(dot, params);
        }
        setVisibility(count > 1 ? VISIBLE : GONE);
    }

    void setSelected(int position) {
        // An index outside 0 to count-1 leaves every dot half-transparent.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }
}
