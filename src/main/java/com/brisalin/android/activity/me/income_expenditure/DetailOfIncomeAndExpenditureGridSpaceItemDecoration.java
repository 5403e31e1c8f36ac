/*
 * Spaces grid items apart: every item gets mColumnSpacing on its left, and each item outside the
 * first row gets mRowSpacing above it.
 */
package com.brisalin.android.activity.me.income_expenditure;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DetailOfIncomeAndExpenditureGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Number of columns; it must not be zero, because it is used as a modulus.
     */
    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;


    public DetailOfIncomeAndExpenditureGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpaacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpaacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int column = childAdapterPosition % mSpanCount;
        outRect.left = mColumnSpacing;
        // The first row is positions 0 to spanCount - 1. With spanCount 4, position 3 gets no top
        // space and position 4 does.
        if (childAdapterPosition >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
