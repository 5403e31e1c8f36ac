package com.vellevan.promotion.home.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.promotion.home.view.slide.listener.SlideViewListener;

/**
 * Horizontal carousel over an endless adapter: the item nearest the centre snaps to it, and after
 * every layout and scroll each visible item is reported to the SlideViewListener with its distance
 * from the centre in item widths (0 at the centre, capped at 1), so the caller can rotate and
 * scale it. The last argument is true while the first layout is being reported.
 */
public class InfiniteSlideView extends RecyclerView {
    private SlideViewListener slideViewListener;
    private boolean laidOut;

    public InfiniteSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setSlideViewListener(SlideViewListener listener) {
        this.slideViewListener = listener;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        notifyChange(!laidOut);
        laidOut = getChildCount() > 0;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        notifyChange(false);
    }

    private void notifyChange(boolean initializing) {
        if (slideViewListener == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs(child.getLeft() + child.getWidth() / 2f - center) / child.getWidth();
            slideViewListener.onChange(child, Math.min(distance, 1f), initializing);
        }
    }
}
