// Stands in for the mini-game SDK's spacing for fixed-width items: the free width of a row is
// shared out evenly between its items.
package com.cmcm.cmgame.utils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int itemWidth;

    public SpacingItemDecoration(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int free = Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - itemWidth * span);
        int gap = free / (span * 2);
        outRect.set(gap, 0, gap, gap);
    }
}
