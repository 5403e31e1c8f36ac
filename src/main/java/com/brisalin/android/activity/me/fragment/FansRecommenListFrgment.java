/*
 * Shows a fans ranking list that is queried by rank type and user type and paged through a
 * load-more footer. getListData stores the tab, rank and user types and the append flag in fields.
 * That lets onRefresh, onMoreShow and the login observer repeat the last query through the
 * no-argument overload. A successful page replaces or extends the adapter contents, and an empty
 * first page shows a separate empty layout. The tab type is never sent to the server; it only
 * decides what tapping a row does, from opening a web page to showing FansRecommenDialog.
 */
package com.brisalin.android.activity.me.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.PosterActivity;
import com.brisalin.android.activity.me.adapter.FansRecommeAdapter;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.FansRecommenDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.FansTeamModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝页面 推荐列表
 * */
public class FansRecommenListFrgment extends BaseListFragment {

    private FansRecommeAdapter fansRecommeAdapter=new FansRecommeAdapter(getContext());
    /**
     * Tab of the last query; it only steers row taps, and values above 2 make taps do nothing.
     */
    private int tabType=1;
    /**
     * Sent as rankType and also given to the adapter as its display type.
     */
    private int rankType=2;
    private int userType=0;
    /**
     * True while a page is being appended, false while the list is being replaced.
     */
    private boolean isMore=false;
    @Override
    public int getContentView() {
        return R.layout.frgment_recommen;
    }

    @Override
    public void init() {
        getEasyRecycleView().setAdapter(fansRecommeAdapter);
        fansRecommeAdapter.setMore(R.layout.layout_list_more, this);
        fansRecommeAdapter.setNoMore(R.layout.layout_list_nomore);
        // Shows the refresh spinner straight away, before any request has started.
        getEasyRecycleView().setRefreshing(true);
        initPageIndex();
        // Taps by tabType: above 2 nothing happens; 2 logs an event and opens the item's buttonUrl
        // in the web view; 1 with empty buttonContent does nothing; every other case shows the
        // dialog for the item.
        fansRecommeAdapter.setOnItemClickListener(i -> {
            FansTeamModel item = fansRecommeAdapter.getItem(i);
            if (item != null) {
                if (tabType > 2) {
                    return;
                }
                if (tabType == 2) {
                    // getActivity returns null once the fragment is detached, so the web page is
                    // opened only while attached.
                    if (getActivity() != null) {
                        new DotLog().setEventName("click_speciallist_page_share").add("id", item.userId).commit();
                        CustomWebViewActivity.startActivity(getActivity(), "", item.buttonUrl,false);
                    }
                    return;
                }
                if (tabType == 1 && TextUtils.isEmpty(item.buttonContent)) {
                    return;
                }
                FansRecommenDialog.getInstance(item).show(getFragmentManager(), "this");
            }
        });
        findViewById(R.id.invite_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PosterActivity.startActivity(getActivity());
            }
        });

    }

    private EasyRecyclerView getEasyRecycleView() {
        // Looked up on every call rather than cached; the id comes from the com.vellevan.promotion
        // resource class.
        return (EasyRecyclerView) findViewById(com.vellevan.promotion.R.id.recyclerView);
    }

    public void initPageIndex(){
        // Only resets the page index; it does not start a load.
        listPageIndex=0;
    }

    @Override
    public void initView() {
        initLiveEvenBus();
        initRecyclerView(getEasyRecycleView(),true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Marks the request as an append before repeating the stored query.
        isMore=true;
        getListData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Cleared so the response replaces the rows rather than appending to them.
        isMore=false;
        getListData();
    }
    public void getListData() {
        getListData(rankType,userType,tabType,isMore);
    }
    /**
     * Overwrites the stored query with the arguments first, so later refresh and load-more calls
     * repeat it; the page sent is the current listPageIndex, which this method does not reset.
     */
    public void getListData(int rankType, int userType, int tabType, boolean ifmore) {
        this.tabType=tabType;
        this.rankType=rankType;
        this.userType=userType;
        this.isMore=ifmore;
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as strings, while the two types are sent as integers.
        map.put("page", String.valueOf(listPageIndex));
        map.put("size", String.valueOf(listPageSize));
        map.put("rankType", rankType);
        map.put("userType", userType);
        HttpHelp.getInstance().requestPost(getContext(), Urls.URL_FANS_RANK_LIST, map,new JsonCallback<ResponseData<ListData<FansTeamModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<FansTeamModel>>, ? extends Request> request) {
                super.onStart(request);
                // Appending shows the load-more footer, so the spinner is used only for a
                // replacing load.
                if (!ifmore){
                    getEasyRecycleView().setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<FansTeamModel>>> response) {
                // Stopped before the body is checked, so the spinner also stops when the response
                // is passed on to onError.
                getEasyRecycleView().setRefreshing(false);
                // A missing body, null data or an HTTP status other than 200 goes to onError,
                // which shows a toast.
                if (response.body() != null &&  response.body().getData() !=null &&  response.code()==200) {
                    // Set before rows are added so the adapter renders them with the current rank
                    // type.
                    fansRecommeAdapter.setAdapterType(rankType);
                    List<FansTeamModel> fansTeamModels=response.body().getData().getList();
                    if(fansTeamModels.size()!=0) {
                        findViewById(R.id.empty_layout).setVisibility(View.GONE);
                        setFansRecommeAdapter(fansTeamModels, ifmore);
                    }else {
                        // An empty first page clears old rows and shows the empty layout; an empty
                        // later page only ends the load-more footer.
                        if (!ifmore){
                            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                            fansRecommeAdapter.clear();
                        }else {
                            fansRecommeAdapter.stopMore();
                        }

                    }
                } else {
                    onError(response);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<FansTeamModel>>> response) {
                super.onError(response);
                getEasyRecycleView().setRefreshing(false);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });

    }

    private void setFansRecommeAdapter(List<FansTeamModel> data, boolean more){
        // A refresh replaces the rows, while load-more keeps them and appends the new page.
        if (!more){
            fansRecommeAdapter.clear();
        }
        fansRecommeAdapter.addAll(data);
        fansRecommeAdapter.notifyDataSetChanged();

    }

    private void initLiveEvenBus(){
        // Bound to the view's lifecycle, so no manual unregister is needed and a rebuilt view does
        // not add a second observer; any login reloads the stored query from the first page.
        LiveEventBus.get("liveEvenbusLoginSuccessCode", String.class).observe(getViewLifecycleOwner(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        onRefresh();
                    }
                });

    }

}
