/*
 * Item decoration that pads every item by one fixed space on the left, right and bottom, and also
 * on top for the item at adapter position 0. Neighboring items therefore get a single gap between
 * them instead of two.
 */
package com.brisalin.android.activity.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpaceItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call clears outRect to zeros, so top stays 0 for every item except the first.
        super.getItemOffsets(outRect, view, parent, state);

        //设置整体偏移量,看起来像设置item间距
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;

        //设置第一个item头部的长度
        if (parent.getChildAdapterPosition(view) == 0) {
            // Only adapter position 0 gets a top offset; a view whose position is unknown
            // (NO_POSITION, -1) keeps a top of 0.
            outRect.top = mSpace;
        }
    }
}
