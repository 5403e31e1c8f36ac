/*
 * Paged list fragment: subclasses supply the adapter, URL, Gson type and request parameters, and
 * this class drives loading, paging and the empty and error states. onRefresh and onMoreShow set
 * isMore and call initData, which posts map with page and size through HttpHelp and parses the
 * body into ResponseData holding a ListData. Refresh results replace the adapter rows and
 * load-more results are appended. An empty page shows the empty view on refresh but ends paging on
 * load-more.
 */
package com.brisalin.android.activity.base;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.EmptyView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单纯的列表
 */
public abstract class SimpleListFrgment<T> extends BaseListFragment {
    private RecyclerArrayAdapter arrayAdapter;
    private boolean isMore = false;
    private EmptyView listEmpty;
    protected Map<String, Object> map = new HashMap<>();
    private Gson gson = new Gson();

    @Override
    public int getContentView() {
        return R.layout.frgment_simplen_list;
    }

    @Override
    public void init() {

    }


    @Override
    public void initView() {
        // getAdapter is called once here, and the adapter it returns is kept for every later
        // request.
        arrayAdapter = getAdapter();
        getEasyRecleView().setRefreshing(true);
        if (arrayAdapter != null) {
            arrayAdapter.setMore(R.layout.layout_list_more, this);
            //设置没有更多布局
            arrayAdapter.setNoMore(R.layout.layout_list_nomore);
        }
        listEmpty = (EmptyView) findViewById(R.id.list_empty);
        listEmpty.setReloadClickListener(new EmptyView.ReloadClickListener() {
            @Override
            public void reloadListener() {
                onRefresh();
            }
        });
        //初始化列表
        initRecyclerView(getEasyRecleView(), true);
        getEasyRecleView().setAdapter(arrayAdapter);
    }

    protected abstract RecyclerArrayAdapter getAdapter();

    protected abstract String getUrl();//接口地址

    /**
     * Must describe the full ResponseData type whose data is a ListData, because onSuccess casts
     * getData() to ListData and a mismatch ends in the catch block as "数据异常".
     */
    protected abstract Type getJsonType();//注意这里不要忘了从新赋值泛型

    protected abstract void setMap();//设置请求数据

    /**
     * map persists across requests; setMap runs on every call and page and size are written after
     * it, so they overwrite any same-named keys a subclass sets.
     */
    protected void initData() {
        setMap();
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        HttpHelp.getInstance().requestPost(getContext(), getUrl(), map, new JsonCallback<String>() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                getEasyRecleView().setRefreshing(true);
            }


            @Override
            public void onSuccess(Response<String> response) {
                try {
                    getEasyRecleView().setRefreshing(false);
                    ResponseData responseData = gson.fromJson(response.body(), getJsonType());
                    // A null parse result or any status other than 200 is routed through onError,
                    // which also does the load-more rollback.
                    if (responseData != null && response.code() == 200) {
                        List list = ((ListData) responseData.getData()).getList();

                        listEmpty.showContent();
                        if (list.size() != 0) {
                            setAdapterData(list);
                        } else { //没有数据
                            // isMore separates an empty first page (clear rows, show "暂无数据") from
                            // running out of pages during load-more (stop the more footer).
                            if (!isMore) {
                                arrayAdapter.clear();
                                listEmpty.showError("暂无数据");
                            } else {
                                arrayAdapter.stopMore();
                            }
                        }
                    } else {
                        onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getEasyRecleView().setRefreshing(false);
                    if (isMore) {
                        arrayAdapter.pauseMore();
                        listPageIndex--;
                    } else {
                        listEmpty.showError("数据异常");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                getEasyRecleView().setRefreshing(false);
                if (isMore) {
                    arrayAdapter.pauseMore();
                    listPageIndex--;
                }
                ResponseData responseData = gson.fromJson(response.body(), ResponseData.class);
                // An exception message takes priority and is shown both as a toast and in the
                // empty view; a server message is only toasted.
                if (response.getException() != null && response.getException().getMessage() != null) {
                    ToastUtil.showToast(getContext(), response.getException().getMessage());
                    listEmpty.showError(response.getException().getMessage());
                } else if (responseData != null && responseData.getMessage() != null) {
                    ToastUtil.showToast(getContext(), responseData.getMessage());
                }
            }
        });
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        isMore = true;
        initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isMore = false;
        initData();
    }

    private void setAdapterData(List mData) {
        if (!isMore) {
            arrayAdapter.clear();
        }
        arrayAdapter.addAll(mData);
        arrayAdapter.notifyDataSetChanged();
    }

    /**
     * Looks the list up by id on every call instead of caching it.
     */
    private EasyRecyclerView getEasyRecleView() {
        return (EasyRecyclerView) findViewById(com.vellevan.promotion.R.id.recyclerView);
    }

}
