// Stand-in for EasyRecyclerView: a RecyclerView inside a SwipeRefreshLayout, with an empty view shown when the adapter has no data.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Wraps a RecyclerView in a SwipeRefreshLayout, with an empty view over it that update() shows
 * when the adapter reports no data. The adapter observer keeps the two in step on each change. The
 * pull-to-refresh gesture stays off until setRefreshListener is called. There are no progress or
 * error views here, unlike the EasyRecyclerView library, which also offers showProgress and
 * showError.
 */
public class EasyRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mPtrLayout;
    protected FrameLayout mEmptyView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to FrameLayout, so empty-view layouts, padding and scrollbar
     * attributes set in XML are ignored in this stub, unlike the library, which reads its own
     * attributes here and inflates the views they name.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new FrameLayout(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecycler.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    /** After a data change: the empty view when the adapter holds no data and one is set, else the list. */
    private void update() {
        mPtrLayout.setRefreshing(false);
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() : adapter == null ? 0 : adapter.getItemCount();
        if (count == 0 && mEmptyView.getChildCount() > 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        mEmptyView.addView(emptyView);
    }

    public void setEmptyView(int emptyView) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(emptyView, mEmptyView, false));
    }

    public View getEmptyView() {
        return mEmptyView.getChildCount() > 0 ? mEmptyView.getChildAt(0) : null;
    }

    public void showEmpty() {
        mPtrLayout.setRefreshing(false);
        if (mEmptyView.getChildCount() > 0) {
            mEmptyView.setVisibility(VISIBLE);
            mRecycler.setVisibility(INVISIBLE);
        } else {
            showRecycler();
        }
    }

    public void showRecycler() {
        mEmptyView.setVisibility(GONE);
        mRecycler.setVisibility(VISIBLE);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing) {
        mPtrLayout.setRefreshing(isRefreshing);
    }

    public void setRefreshingColorResources(int... colRes) {
        mPtrLayout.setColorSchemeResources(colRes);
    }

    public void setRefreshingColor(int... colors) {
        mPtrLayout.setColorSchemeColors(colors);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.removeItemDecoration(itemDecoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.removeOnScrollListener(listener);
    }

    public void removeAllOnScrollListeners() {
        mRecycler.clearOnScrollListeners();
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mRecycler.canScrollVertically(direction);
    }
}
