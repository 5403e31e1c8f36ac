/*
 * Gives every item half of each configured gap on each side, so neighbours are separated by the
 * full gap while the outer edges of the list get only half.
 */
package com.brisalin.android.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.utils.CommonUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "SpaceItemDecoration";
    private final int top;
    private final int left;
    private final int right;
    private final int bottom;

    public SpaceItemDecoration(int spaceDp) {
       // Uses one value for all four sides.
       this(spaceDp,spaceDp,spaceDp,spaceDp);
    }

    /**
     * Start and end map straight to left and right, with no layout-direction mirroring.
     */
    public SpaceItemDecoration(int startDp, int topDp, int endDp, int bottomDp) {
        this.left = CommonUtil.dip2px(startDp);
        this.top = CommonUtil.dip2px(topDp);
        this.right = CommonUtil.dip2px(endDp);
        this.bottom = CommonUtil.dip2px(bottomDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: 10px becomes 5 on each side, so neighbours are 10 apart. Odd pixel values lose
        // one to integer division.
        outRect.left = left / 2;
        outRect.top = top / 2;
        outRect.right = right / 2;
        outRect.bottom = bottom / 2;

    }
}
