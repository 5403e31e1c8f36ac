/*
 * Base activity for paged lists. initRecyclerView wires an EasyRecyclerView with a vertical linear
 * layout, an optional divider and pull-to-refresh, an optional empty view whose reload button
 * triggers onRefresh, and an optional adapter with load-more and no-more footers. Paging state
 * lives in listPageIndex, which onRefresh resets to 0 and onMoreShow advances by one.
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
 * 列表Activity
 */
public abstract class BaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnMoreListener, BaseImp {

    public EasyRecyclerView recyclerView = null;
    public EmptyView emptyView = null;
    /**
     * Starts at -1 before any load. After onRefresh it is 0, and each load-more footer shown adds
     * one; for example, a refresh followed by two footers gives page 2.
     */
    public int listPageIndex = -1;
    /**
     * Page size for subclasses' requests; nothing here reads it.
     */
    public int listPageSize = 10;
    public RecyclerArrayAdapter listAdapter;

    /**
     * Read only inside initRecyclerView, so it must be changed before that call to affect the
     * initial loading state.
     */
    public boolean isShowEmptyViewLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initRecyclerView(boolean needSpaceDivider, boolean isSetRefreshListener) {
        initRecyclerView(needSpaceDivider, isSetRefreshListener, null);
    }

    public void initRecyclerView(boolean needSpaceDivider, boolean isSetRefreshListener, RecyclerArrayAdapter recyclerArrayAdapter) {

        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshingColorResources(com.brisalin.android.R.color.color_assist_BEA474);
        if (needSpaceDivider) {
            // Light grey line one pixel high with no side padding, drawn under the last item but
            // not around header or footer.
            DividerDecoration divider = new DividerDecoration(Color.parseColor("#f1f1f1"), 1, 0, 0);
            divider.setDrawLastItem(true);
            divider.setDrawHeaderFooter(false);
            recyclerView.addItemDecoration(divider);
        }
        if (isSetRefreshListener) {
            recyclerView.setRefreshListener(this);
        }
        emptyView = (EmptyView) findViewById(com.brisalin.android.R.id.empty_view);
        if (emptyView != null) {
            // Tapping reload on the empty view restarts paging from the first page.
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
        // Without an adapter, no footers are installed, and both listAdapter and the view's
        // adapter are left as they were.
        if (null != recyclerArrayAdapter) {
            // Reaching the load-more footer calls onMoreShow on this activity.
            recyclerArrayAdapter.setMore(com.brisalin.android.R.layout.layout_list_more, this);
            recyclerArrayAdapter.setNoMore(com.brisalin.android.R.layout.layout_list_nomore);
            listAdapter = recyclerArrayAdapter;
            recyclerView.setAdapter(recyclerArrayAdapter);
        }
    }

    public void setShowEmptyViewLoading(boolean isShowEmptyViewLoading) {
        this.isShowEmptyViewLoading = isShowEmptyViewLoading;
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
    }

    @Override
    public void onMoreShow() {
        listPageIndex++;
    }

    /**
     * Empty, so a tap on the load-more footer does nothing here.
     */
    @Override
    public void onMoreClick() {

    }
}
