/*
 * Hosts a RecyclerView that is built in code rather than inflated, added as a child of the
 * swipe-to-refresh container and stretched to fill it. Callers reach the list through
 * getRecyclerView to set its adapter and layout manager.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerSwipeRefreshLayout extends SwipeRefreshLayout {

    private RecyclerView recyclerView;

    public RecyclerSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is added before its size is set, because a freshly created view has no layout
        // params until addView gives it the container's defaults.
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
        recyclerView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        recyclerView.getLayoutParams().height = LayoutParams.MATCH_PARENT;

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                recyclerView.addOnScrollListener(this);
            }
        };
    }

    /**
     * Returns the same instance created in the constructor, so it is never null.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
