/*
 * Sets each item's offsets from its adapter position and the list's direction. getItemOffsets adds
 * a gap before the item (edge for the first, space for the others) and edge after the last one, on
 * top of the fixed insets, along the axis the list scrolls.
 */
package com.meltara.speech.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item gets the insets left/top/right/bottom; along the list, space goes between neighbours
 * and edge before the first and after the last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space, left, top, right, bottom, edge;

    public SpaceItemDecoration(int space, int edge) {
        this(space, 0, 0, 0, 0, edge);
    }

    public SpaceItemDecoration(int space, int left, int top, int right, int bottom, int edge) {
        this.space = space;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION (-1), as during removal, gives space before and nothing after.
        int position = parent.getChildAdapterPosition(view);
        // With 3 items, space 8 and edge 16, the gaps before are 16, 8, 8 and the gaps after are
        // 0, 0, 16; a single item gets edge on both sides.
        int before = position == 0 ? edge : space;
        int after = position == state.getItemCount() - 1 ? edge : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and so follows its orientation; any other
        // manager is treated as vertical.
        boolean horizontal = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) outRect.set(left + before, top, right + after, bottom);
        else outRect.set(left, top + before, right, bottom + after);
    }
}
