/*
 * Snaps paging-grid scrolls to page starts. findSnapView picks a child on the page nearest the
 * current offset, and calculateDistanceToFinalSnap returns the pixel distance from the offset to
 * that child's page start. findTargetSnapPosition turns a fling into the first position of a page.
 * Other layout managers get no snapping.
 */
package com.brisalin.android.view.pagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** Brings a fling or drag to rest on the start of a whole page. */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            // Only the paging axis gets a distance; the other axis stays 0.
            out[manager.orientation == PagerGridLayoutManager.HORIZONTAL ? 0 : 1] = manager.distanceToPage(manager.pageOf(targetView));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.currentPage();
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.pageOf(child) == page) return child;
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int size = manager.pageSize();
        if (size <= 0 || manager.getItemCount() == 0) return RecyclerView.NO_POSITION;
        int velocity = manager.orientation == PagerGridLayoutManager.HORIZONTAL ? velocityX : velocityY;
        // Integer division floors the offset to the page starting at or before it, and any
        // positive velocity steps to the next page. For example, an offset of 1.3 pages flung
        // forward gives page 2, and flung back gives page 1.
        int page = manager.offset / size + (velocity > 0 ? 1 : 0);
        page = Math.max(0, Math.min(page, manager.pageCount() - 1));
        return page * manager.perPage();
    }
}
