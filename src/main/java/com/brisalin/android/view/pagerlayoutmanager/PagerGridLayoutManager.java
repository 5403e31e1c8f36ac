/*
 * Places RecyclerView items in pages of rows times columns, with each page as wide or tall as the
 * padded view, and scrolls along one axis using a single pixel offset. Every layout and every
 * scroll step rebuilds the visible children from that offset. fill walks all positions, computes
 * each cell's rectangle and adds only the cells that overlap the view. The snap helper reads
 * offset, pageSize and pageOf to settle on page starts.
 */
package com.brisalin.android.view.pagerlayoutmanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays items out page by page, rows x columns per page, scrolling across pages. */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    final int rows, columns, orientation;
    /**
     * Scroll distance in pixels from the start of page 0 along the paging axis. The next layout or
     * scroll clamps it between 0 and maxOffset.
     */
    int offset;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Counts below 1 become 1, so perPage is never 0 and the divisions by it never divide by
        // zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    int perPage() { return rows * columns; }

    int pageSize() { return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom(); }

    /**
     * Rounds up. For example, 10 items at 2 rows by 4 columns give 2 pages.
     */
    int pageCount() { return (getItemCount() + perPage() - 1) / perPage(); }

    int pageOf(View view) { return getPosition(view) / perPage(); }

    /** Distance from the current scroll offset to the start of the given page. */
    int distanceToPage(int page) { return page * pageSize() - offset; }

    /** The page that the current offset is closest to. */
    int currentPage() { int size = pageSize(); return size <= 0 ? 0 : Math.round(offset / (float) size); }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int w = View.MeasureSpec.getSize(widthSpec), h = View.MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED ? getMinimumWidth() : w,
                View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED ? getMinimumHeight() : h);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter resets the offset so that a later fill starts at page 0.
        if (getItemCount() == 0) { removeAndRecycleAllViews(recycler); offset = 0; return; }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    int maxOffset() { return Math.max(0, (pageCount() - 1) * pageSize()); }

    void fill(RecyclerView.Recycler recycler) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight(), height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Cells are whole-pixel shares of the page. For example, a width of 1000 over 3 columns
        // gives 333, leaving 1 pixel unused.
        int itemW = width / columns, itemH = height / rows;
        // Before the view has a size the cells are 0 wide or tall, and nothing is added.
        if (itemW <= 0 || itemH <= 0) return;
        for (int pos = 0; pos < getItemCount(); pos++) {
            int page = pos / perPage(), index = pos % perPage();
            int left = (index % columns) * itemW, top = (index / columns) * itemH;
            // Example with 1 row, 2 columns, width 600 and offset 900: index 0 of page 1 gets left
            // 0 + 600 - 900 = -300 and is skipped, while index 1 gets left 0 and is shown.
            if (orientation == HORIZONTAL) left += page * width - offset; else top += page * height - offset;
            if (left + itemW <= 0 || left >= width || top + itemH <= 0 || top >= height) continue;
            View child = recycler.getViewForPosition(pos);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemH, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top, getPaddingLeft() + left + itemW, getPaddingTop() + top + itemH);
        }
    }

    int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // The clamp lets a scroll at an edge consume less than asked, and returning the smaller
        // amount tells RecyclerView the edge was reached. For example, offset 50 with delta -80
        // consumes -50.
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        offset = target;
        // All children are recycled and refilled on each step rather than shifted.
        removeAndRecycleAllViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public boolean canScrollHorizontally() { return orientation == HORIZONTAL; }

    @Override
    public boolean canScrollVertically() { return orientation == VERTICAL; }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) { return scrollBy(dx, recycler); }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) { return scrollBy(dy, recycler); }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        // Jumps to the start of the item's page, not to the item itself.
        offset = position / perPage() * pageSize();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is used: -1, 0 or 1 toward the target's page along the paging axis.
        int d = Integer.signum(distanceToPage(targetPosition / perPage()));
        return orientation == HORIZONTAL ? new PointF(d, 0) : new PointF(0, d);
    }
}
