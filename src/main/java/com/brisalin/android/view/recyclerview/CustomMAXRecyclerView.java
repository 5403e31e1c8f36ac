/*
 * A configurable list container that measures against an effectively unbounded AT_MOST height, so
 * its list reports the full height of all its items.
 */
package com.brisalin.android.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomMAXRecyclerView<T extends RecyclerView.Adapter> extends CustomRecyclerView {

    public CustomMAXRecyclerView(Context context) {
        super(context);
    }

    public CustomMAXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measure with a very large AT_MOST height so all items are laid out
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within the bits MeasureSpec leaves free beside its
        // two mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
