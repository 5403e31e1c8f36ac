/*
 * Builds its child list once, in the constructor: it reads the styled attributes, inflates the
 * shared layout into this frame, and gives the RecyclerView found there either a
 * LinearLayoutManager or a GridLayoutManager. Only the manager matching recyclerType is created,
 * so the other field stays null and callers must check which one exists. After construction,
 * callers reach the list through the public field or getRecyclerView and fill it with
 * setListAdapter.
 */
package com.vellevan.promotion.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.promotion.R;
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter;

import java.util.List;

/**
 * FrameLayout wrapping a RecyclerView whose layout manager comes from the XML attributes:
 * recyclerType list (2) gives a linear list, grid (default) a grid of recyclerSpanCount;
 * recyclerViewOrientation defaults to vertical. Nested scrolling is off, the page scrolls it.
 */
public class CustomRecyclerView extends FrameLayout {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GridLayoutManager gridLayoutManager;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        // Any recyclerType other than 2, including the default 1, takes the grid branch below.
        int type = a.getInt(R.styleable.CustomRecyclerView_recyclerType, 1);
        int orientation = a.getInt(R.styleable.CustomRecyclerView_recyclerViewOrientation, RecyclerView.VERTICAL);
        // With no recyclerSpanCount the grid has one span, so it lays out like a single column, or
        // a single row when horizontal.
        int spanCount = a.getInt(R.styleable.CustomRecyclerView_recyclerSpanCount, 1);
        a.recycle();
        inflate(context, R.layout.view_custom_recyclerview, this);
        recyclerView = findViewById(R.id.myRecyclerView);
        recyclerView.setFocusableInTouchMode(false);
        if (type == 2) {
            layoutManager = new LinearLayoutManager(context, orientation, false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            gridLayoutManager = new GridLayoutManager(context, spanCount, orientation, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setNestedScrollingEnabled(false);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Attaches the adapter, then gives a CustomArrayAdapter the list.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setListAdapter(RecyclerView.Adapter adapter, List<? extends Object> list) {
        recyclerView.setAdapter(adapter);
        // Other adapter types ignore list, so they must already hold their data.
        if (adapter instanceof CustomArrayAdapter) {
            ((CustomArrayAdapter) adapter).setData(list);
        }
    }
}
