/*
 * An abstract RelativeLayout for list screens: every constructor inflates the layout that a
 * subclass returns from getContentView into this view, looks up the RecyclerView by id, and then
 * runs init, initView and initListener in that order. These hooks run inside the superclass
 * constructor, so field initializers declared in a subclass have not run yet when they are called.
 * Subclasses call initRecyclerView from a hook to attach a linear or grid layout manager.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.activity.base.imp.BaseImp;
import com.vellevan.promotion.R;

public abstract class ListRelativeLayoutView extends RelativeLayout implements BaseImp {

    public Context context;
    public RecyclerView recyclerView;
    public RecyclerArrayAdapter listAdapter = null;
    public LinearLayoutManager layoutManager;

    public ListRelativeLayoutView(Context context) {
        super(context);
        this.context = context;
        setContentView();
    }

    public ListRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setContentView();
    }

    public ListRelativeLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setContentView();
    }

    public void setContentView() {
        inflate(context, getContentView(), this);
        // The inflated layout must hold a RecyclerView with this id; if it is missing,
        // recyclerView stays null and initRecyclerView throws.
        recyclerView = (RecyclerView) findViewById(R.ViewIds.recyclerView);
        init();
        initView();
        initListener();
    }

    public void initRecyclerView(int layoutManagerType, int column) {
        // The direction defaults to vertical.
        initRecyclerView(layoutManagerType, LinearLayoutManager.VERTICAL, column);
    }

    /**
     * Type 2 gives a linear list, and any other value gives a grid with column spans. Only the
     * linear case stores its manager in layoutManager, so after a grid setup that field keeps
     * whatever it held before, which is null if it was never set.
     */
    public void initRecyclerView(int layoutManagerType, int direction, int column) {
        switch (layoutManagerType) {
            case 2://线性布局
                layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(direction);
                recyclerView.setLayoutManager(layoutManager);
                break;
            default://网格布局
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), column);
                gridLayoutManager.setOrientation(direction);
                recyclerView.setLayoutManager(gridLayoutManager);
                break;
        }

    }

    @Override
    public abstract int getContentView();

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }
}
