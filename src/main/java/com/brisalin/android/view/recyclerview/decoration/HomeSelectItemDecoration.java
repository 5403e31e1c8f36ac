/*
 * Spaces a two-column staggered grid. Outer column edges get outerGap, the middle seam gets half
 * of innerGap on each side, and every content item gets half of verticalGap above and below, the
 * first row included. Header views, found through the adapter's header count, get zero offsets.
 * Lists laid out by any other manager keep the base offsets.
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

public class HomeSelectItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "HomeSelectItemD";
    private final int verticalGap;
    private final int innerGap;
    private final int outerGap;

    public HomeSelectItemDecoration(int verticalGap, int innerGap, int outerGap) {
        // Gaps are given in dp and stored as pixels, in the argument order vertical, inner, outer.
        this.verticalGap = CommonUtil.dip2px(verticalGap);
        this.innerGap = CommonUtil.dip2px(innerGap);
        this.outerGap = CommonUtil.dip2px(outerGap);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();
            if (parent.getAdapter() instanceof BaseQuickAdapter) {
                int headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
                setRectWithFullWidthHeader(outRect, view, parent, spanIndex, headerCount);
            } else if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
                int headCount = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
                setRectWithFullWidthHeader(outRect, view, parent, spanIndex, headCount);
            } else {
                // An unrecognised adapter is treated as having no headers.
                setContentRect(outRect, spanIndex);
            }
        }
    }

    private void setRectWithFullWidthHeader(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, int spanIndex, int headerCount) {
        if (headerCount > 0) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Headers sit at adapter positions 0 to headerCount - 1 and are drawn without any gap.
            if (childAdapterPosition < headerCount) {
                outRect.left = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            } else {
                setContentRect(outRect, spanIndex);
            }
        } else {
            setContentRect(outRect, spanIndex);
        }

    }

    private void setContentRect(@NonNull Rect outRect, int spanIndex) {
        // Even span indexes take the left-column offsets and odd ones the right-column offsets.
        // With more than two spans, the columns simply alternate.
        if (spanIndex % 2 == 0) {
            outRect.left = outerGap;
            outRect.right = innerGap / 2;
        } else {
            outRect.left = innerGap / 2;
            outRect.right = outerGap;
        }
        // Unlike HomeFlowDecoration, there is no first-row exception. With verticalGap 16px each
        // item gets 8 above and 8 below, so rows are 16 apart and the first row sits 8 below the
        // top.
        outRect.top = verticalGap / 2;
        outRect.bottom = verticalGap / 2;
    }

}
