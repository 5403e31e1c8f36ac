/*
 * Base activity for a paged list shown in an EasyRecyclerView, with pull-to-refresh, load-more and
 * no-more footers and an optional empty view. A subclass calls initRecyclerView once its layout is
 * set. The refresh and load-more callbacks only move listPageIndex, so overrides that call super
 * can then fetch that page with listPageSize. The empty view's reload button routes to onRefresh,
 * which restarts from page 0.
 */
package com.brisalin.android.activity.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.brisalin.android.activity.base.imp.BaseImp;
import com.brisalin.android.view.EmptyView;
import com.vellevan.promotion.R;

/**
 * 带有列表控件的基类Activity，加载更多..
 *
 */
public abstract class NewBaseListActivity extends BaseLightStyleActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener, BaseImp {

    public EasyRecyclerView recyclerView = null;// 列表视图
    public RecyclerArrayAdapter listAdapter;// 列表适配器
    public EmptyView emptyView = null;

    /**
     * Starts at -1 before any load. onRefresh sets it to 0 and each load-more footer display adds
     * one, e.g. a refresh followed by two footers gives page 2.
     */
    public int listPageIndex = -1;// 当前页码
    public int listPageSize = 10;// 分页大小
    /**
     * Read only inside initRecyclerView, so setShowEmptyViewLoading must be called before it to
     * take effect.
     */
    public boolean isShowEmptyViewLoading = true;//viewEmpty是否显示loading

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * （1）初始化RecyclerView列表
     * （2）显示列表区域基类Acticity
     */
    public void initRecyclerView(boolean showDividerLine, boolean isRefreshMore) {
        initRecyclerView(showDividerLine, isRefreshMore, null);
    }

    /**
     * （1）初始化RecyclerView列表
     * （2）显示列表区域基类Acticity
     */
    public void initRecyclerView(boolean showDividerLine, boolean isRefreshMore, RecyclerArrayAdapter adapter) {

        // RecyclerView
        recyclerView = findViewById(R.id.recyclerView);

        // recyclerView was looked up by R.id.recyclerView just above. The current layout must
        // contain that view, or this line throws a NullPointerException.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);//设置线性布局


        // 设置下拉控件颜色
        recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        //分割线
        if (showDividerLine){
            // The divider is also drawn after the last item but skipped for header and footer
            // views.
            DividerDecoration divider = new DividerDecoration(Color.parseColor("#f1f1f1"), 1, 0, 0);
            divider.setDrawLastItem(true);
            divider.setDrawHeaderFooter(false);
            recyclerView.addItemDecoration(divider);
        }

        // When the flag is false no refresh listener is set, so pulling down never reaches
        // onRefresh.
        if (isRefreshMore) {
            // ListView事件监听
            recyclerView.setRefreshListener(this);
        }

        // The empty view is optional; a layout without it skips both the reload wiring and the
        // loading state.
        emptyView = findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
                @Override
                public void reloadListener() {
                    onRefresh();
                }
            });
            if (isShowEmptyViewLoading) {
                emptyView.showLoading();
            }
        }

        // With a null adapter nothing is attached and listAdapter keeps its old value. setMore
        // registers this activity as the OnMoreListener, so onMoreShow fires whenever the
        // load-more footer comes into view.
        if (adapter != null) {
            // 加载更多
            adapter.setMore(com.brisalin.android.R.layout.layout_list_more, this);
            adapter.setNoMore(com.brisalin.android.R.layout.layout_list_nomore);
            listAdapter = adapter;
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * viewEmpty是否显示loading
     *
     * @param showEmptyViewLoading
     */
    public void setShowEmptyViewLoading(boolean showEmptyViewLoading) {
        isShowEmptyViewLoading = showEmptyViewLoading;
    }

    //************************************************* RecyclerView回调事件 ↓ *************************************************

    @Override
    public void onRefresh() {
        // Only resets the page; loading and replacing the data is left to overriding subclasses.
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
