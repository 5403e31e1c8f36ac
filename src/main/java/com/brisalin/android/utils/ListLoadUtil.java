package com.brisalin.android.utils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.EmptyView;

import java.util.Collection;

/**
 * Puts one page of a list response into an EasyRecyclerView adapter: a refresh replaces the items,
 * a later page appends; load-more stops on a short or empty page; an empty list shows the empty
 * view (with the given EmptyViewModel when there is one).
 */
public class ListLoadUtil {
    private static ListLoadUtil instance;

    public static ListLoadUtil getInstance() {
        if (instance == null) {
            instance = new ListLoadUtil();
        }
        return instance;
    }

    public void loadList(boolean isRefresh, ResponseData<? extends ListData<?>> data, EmptyView emptyView, RecyclerArrayAdapter adapter, int pageSize) {
        loadList(isRefresh, data, emptyView, null, adapter, pageSize);
    }

    public void loadList(boolean isRefresh, ResponseData<? extends ListData<?>> data, EmptyView emptyView, EmptyViewModel emptyViewModel, RecyclerArrayAdapter adapter, int pageSize) {
        Collection<?> list = getList(data);
        fill(isRefresh, list, emptyView, emptyViewModel, adapter);
        if (adapter != null && (list.isEmpty() || (pageSize > 0 && list.size() < pageSize))) {
            adapter.stopMore();
        }
    }

    /**
     * Search pages pass their page index instead of a page size: only an empty page ends load-more.
     */
    public void loadListSearchResult(boolean isRefresh, ResponseData<? extends ListData<?>> data, EmptyView emptyView, EmptyViewModel emptyViewModel, RecyclerArrayAdapter adapter, int pageIndex) {
        Collection<?> list = getList(data);
        fill(isRefresh, list, emptyView, emptyViewModel, adapter);
        if (adapter != null && list.isEmpty()) {
            adapter.stopMore();
        }
    }

    @SuppressWarnings("unchecked")
    private void fill(boolean isRefresh, Collection<?> list, EmptyView emptyView, EmptyViewModel emptyViewModel, RecyclerArrayAdapter adapter) {
        if (adapter == null) {
            return;
        }
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(list);
        if (emptyView == null) {
            return;
        }
        if (adapter.getCount() > 0) {
            emptyView.showContent();
        } else if (emptyViewModel != null) {
            emptyView.showNoResult(emptyViewModel);
        } else {
            emptyView.showEmpty(R.string.label_empty);
        }
    }

    private Collection<?> getList(ResponseData<? extends ListData<?>> data) {
        if (data == null || data.getData() == null || data.getData().getList() == null) {
            return java.util.Collections.emptyList();
        }
        return data.getData().getList();
    }
}
