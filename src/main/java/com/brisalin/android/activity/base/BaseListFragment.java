/*
 * Fragment counterpart of the list base. The initRecyclerView overloads fill in defaults and
 * either wire an EasyRecyclerView found in a given root view or adopt one passed in. Layout type 1
 * gives a grid and anything else a vertical list. The empty view starts in its loading state and
 * its reload button calls onRefresh. listPageIndex tracks the page: onRefresh resets it to 0 and
 * onMoreShow adds one.
 */
package com.brisalin.android.activity.base;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.view.EmptyView;
import com.vellevan.promotion.R;

/**
 * 列表fragment
 */
public abstract class BaseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnMoreListener {

    public EasyRecyclerView recyclerView = null;
    public EmptyView emptyView = null;
    /**
     * Stays -1 until the first refresh; for example, onRefresh followed by one shown footer leaves
     * it at 1.
     */
    public int listPageIndex = -1;
    public int listPageSize = 10;
    public RecyclerArrayAdapter listAdapter = null;

    public void initRecyclerView(View rootView, boolean isLoadMore, int layoutManagerType) {
        // A spanCount of 0 is only harmless with a linear layout; GridLayoutManager rejects a span
        // count below 1, so type 1 needs an overload that takes a span count.
        initRecyclerView(rootView, isLoadMore, layoutManagerType, 0);
    }

    public void initRecyclerView(View rootView, boolean isLoadMore, int layoutManagerType, int spanCount) {
        initRecyclerView(rootView, isLoadMore, layoutManagerType, spanCount, null);
    }

    public void initRecyclerView(View rootView, boolean isLoadMore, int layoutManagerType, int spanCount, RecyclerArrayAdapter recyclerArrayAdapter) {

        recyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recyclerView);
        // Only the value 1 selects the grid; every other type, including 0, falls to the linear
        // branch.
        if (layoutManagerType == 1) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        // isLoadMore only enables pull-to-refresh; load-more footers come from passing an adapter.
        if (isLoadMore) {
            recyclerView.setRefreshListener(this);
        }
        emptyView = (EmptyView) rootView.findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
                @Override
                public void reloadListener() {
                    onRefresh();
                }
            });
            // Unlike the activity base, the loading state is shown unconditionally whenever the
            // empty view exists.
            emptyView.showLoading();
        }
        // A null adapter leaves listAdapter unchanged and installs no footers.
        if (null != recyclerArrayAdapter) {
            recyclerArrayAdapter.setMore(com.brisalin.android.R.layout.layout_list_more, this);
            recyclerArrayAdapter.setNoMore(com.brisalin.android.R.layout.layout_list_nomore);
            listAdapter = recyclerArrayAdapter;
            recyclerView.setAdapter(recyclerArrayAdapter);
        }
    }

    /**
     * Adopts an already found list view and always uses a vertical linear layout; no adapter or
     * footers are set.
     */
    public void initRecyclerView(EasyRecyclerView recyclerView, boolean isLoadMore) {
        this.recyclerView = recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        if (isLoadMore) {
            this.recyclerView.setRefreshListener(this);
        }
        // Reads the empty view from the inherited rootView field, so this overload must run after
        // onCreateView; the other overloads use their rootView parameter instead.
        emptyView = (EmptyView) rootView.findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
                @Override
                public void reloadListener() {
                    onRefresh();
                }
            });
            emptyView.showLoading();
        }
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
    }

    @Override
    public void onMoreShow() {
        listPageIndex++;
    }

    @Override
    public void onMoreClick() {

    }
}
