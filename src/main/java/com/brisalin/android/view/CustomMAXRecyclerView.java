/*
 * RecyclerView wrapper that ignores the parent's height limit and measures tall enough to fit all
 * of its content, reusing CustomRecyclerView for setup.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomMAXRecyclerView<T extends RecyclerView.Adapter> extends CustomRecyclerView {
    public CustomMAXRecyclerView(Context context) {
        super(context);
    }

    public CustomMAXRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE>>2 fits within the size bits of a MeasureSpec, so AT_MOST with it lets the
     * content grow to its full height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST));
    }
}
