/*
 * Shared base for paged search-result lists: it sets up an EasyRecyclerView with a linear or grid
 * layout, optional pull-to-refresh, an optional empty/reload view and the adapter's load-more
 * footers. It also keeps the page index that subclasses read when they build requests. Pull-down,
 * an empty-view reload and subclass calls all go through refreshPage, with one of the
 * REFRESH_PAGE_* tags saying what started the refresh. Subclasses override refreshPage and
 * onMoreShow, call super first, then request the page that listPageIndex now names.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.view.EmptyView;
import com.vellevan.promotion.R;

public abstract class BaseSearchResultFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener {

    /**
     * These tags are only passed to refreshPage, so that overrides can choose behaviour by what
     * triggered the refresh.
     */
    public static String REFRESH_PAGE_DROP_DOWN = "refresh_page_drop_down"; // 下拉刷新
    public static String REFRESH_PAGE_FIRST_PAGE_ENTRY = "refresh_page_first_page_entry"; // 第一次刷新
    public static String REFRESH_PAGE_TAB_TOGGLE = "refresh_page_tab_toggle"; // 顶部bar切换
    public static String REFRESH_PAGE_EMPTY_DATA = "refresh_page_empty_data"; // 空数据刷新

    public EasyRecyclerView recyclerView = null;

    public EmptyView emptyView = null;

    /**
     * Starts at -1 until a refresh sets it to 0. Each load-more show then adds one, so a refresh
     * followed by two footer shows leaves it at 2.
     */
    public int listPageIndex = -1;
    public int listPageSize = 10;

    public RecyclerArrayAdapter listAdapter = null;

    /**
     * Delegates with spanCount 0 and no adapter. Because GridLayoutManager rejects span counts
     * below 1, this overload suits only a viewType other than 1.
     */
    public void initRecyclerView(View view, boolean isLoadMore, int viewType) {
        this.initRecyclerView(view, isLoadMore, viewType, 0);
    }

    public void initRecyclerView(View view, boolean isLoadMore, int viewType, int spanCount) {
        this.initRecyclerView(view, isLoadMore, viewType, spanCount, null);
    }

    /**
     * The root view must contain R.id.recyclerView. A viewType of 1 gives a grid with spanCount
     * columns, and any other value gives a vertical linear list.
     */
    public void initRecyclerView(View view, boolean isLoadMore, int viewType, int spanCount, RecyclerArrayAdapter listAdapter) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // viewType 为 1 时使用网格布局
        if (viewType == 1) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        // Despite its name, isLoadMore only decides whether pull-to-refresh reaches onRefresh.
        // Load-more footers are wired only through an adapter, below.
        if (isLoadMore) {
            recyclerView.setRefreshListener(this);
        }
        // The empty view is optional. It starts in its loading state, and its reload button
        // triggers a REFRESH_PAGE_EMPTY_DATA refresh.
        emptyView = view.findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
                @Override
                public void reloadListener() {
                    refreshPage(REFRESH_PAGE_EMPTY_DATA);
                }
            });
            emptyView.showLoading();
        }

        // When an adapter is supplied, it gets the more/no-more footers with this fragment as
        // listener, so footer shows reach onMoreShow. When none is supplied, the caller must set
        // listAdapter and attach it itself.
        if (listAdapter != null) {
            listAdapter.setMore(com.brisalin.android.R.layout.layout_list_more, this);
            listAdapter.setNoMore(com.brisalin.android.R.layout.layout_list_nomore);
            this.listAdapter = listAdapter;
            recyclerView.setAdapter(listAdapter);
        }


    }


    /**
     * This variant always uses a linear layout and does no adapter setup. It finds the empty view
     * through rootView, so the fragment's root must already be inflated.
     */
    public void initRecyclerView(EasyRecyclerView view, boolean isLoadMore) {
        this.recyclerView = view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        if (isLoadMore) {
            recyclerView.setRefreshListener(this);
        }
        emptyView = rootView.findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
                @Override
                public void reloadListener() {
                    refreshPage(REFRESH_PAGE_EMPTY_DATA);
                }
            });
            emptyView.showLoading();
        }
    }

    /**
     * 下拉
     */
    @Override
    public void onRefresh() {
        listPageIndex = 0;
        refreshPage(REFRESH_PAGE_DROP_DOWN);
    }

    @Override
    public void onMoreShow() {
        // Advances the page before subclass overrides build their request, so each footer show
        // asks for the next page.
        listPageIndex++;
    }

    @Override
    public void onMoreClick() {

    }

    /**
     * 刷新页面，页码重置为 0
     */
    public void refreshPage(String type) {
        // The base only resets the index; overrides perform the actual loading.
        listPageIndex = 0;
    }

}
