/*
 * Sets item offsets for a two-column staggered grid. The outer edge of each column gets outerGap,
 * the middle seam gets half of innerGap from each side, and items get half of verticalGap above
 * and below, except the first row, which gets no top gap. Header views get zero offsets so they
 * span edge to edge. Only StaggeredGridLayoutManager lists are spaced; with any other manager the
 * offsets stay as the base class left them.
 */
package com.brisalin.android.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.utils.CommonUtil;

public class HomeFlowDecoration extends RecyclerView.ItemDecoration {

    private final int innerGap;
    private final int outerGap;
    private final int verticalGap;

    public HomeFlowDecoration(int verticalGap, int innerGap, int outerGap) {
        // Arguments arrive in dp and are converted to pixels once, in the order vertical, inner,
        // outer.
        this.verticalGap = CommonUtil.dip2px(verticalGap);
        this.innerGap = CommonUtil.dip2px(innerGap);
        this.outerGap = CommonUtil.dip2px(outerGap);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            int position = parent.getChildAdapterPosition(view);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();
            if (parent.getAdapter() instanceof BaseQuickAdapter) {
                int headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
                setRectWithFullWidthHeader(outRect, view, parent, spanIndex, headerCount, position);
            } else if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
                int headCount = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
                setRectWithFullWidthHeader(outRect, view, parent, spanIndex, headCount, position);
            } else {
                // With an unrecognised adapter no header is assumed, so the position is shifted by
                // one, as in the no-header case below.
                setContentRect(outRect, spanIndex, position + 1);
            }
        }
    }

    private void setRectWithFullWidthHeader(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, int spanIndex, int headerCount, int position) {
        if (headerCount > 0) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Adapter positions below headerCount are headers. Because a header occupies position
            // 0, content positions pass through unshifted.
            if (childAdapterPosition < headerCount) {
                outRect.left = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            } else {
                setContentRect(outRect, spanIndex, position);
            }
        } else {
            setContentRect(outRect, spanIndex, position + 1);
        }

    }

    private void setContentRect(@NonNull Rect outRect, int spanIndex, int position) {
        // Even span indexes are treated as the left column and odd ones as the right. Example:
        // innerGap 20px and outerGap 12px give a left item 12 on the left and 10 on the right, and
        // a right item 10 on the left and 12 on the right, so the columns are 20px apart.
        if (spanIndex % 2 == 0) {
            outRect.left = outerGap;
            outRect.right = innerGap / 2;
        } else {
            outRect.left = innerGap / 2;
            outRect.right = outerGap;
        }
        // Positions 0 to 2 get no top gap. With a header at 0 that covers the first item
        // of each column, such as positions 1 and 2; callers without a header pass position + 1.
        if (position <= 2){
            outRect.top = 0;
        }else {
            outRect.top = verticalGap / 2;
        }

        // Every item keeps half of verticalGap below it, so stacked items end up verticalGap
        // apart.
        outRect.bottom = verticalGap / 2;
    }
}
