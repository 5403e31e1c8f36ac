/*
 * Shows a paged list of liked goods for this device, adding the nickname and user id from the
 * AlibcLogin session when the user is logged in. onRefresh resets the page to 0 and onLoadMore
 * appends; both go through loadLikes, which posts a LikeRequest and fills the adapter. The list
 * from the first successful load is also saved through LoginManager, and lazyRefresh delays the
 * first load by 100 ms.
 */
package com.brisalin.android.activity.home.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.lzy.okgo.model.Response;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.GoodsListAdapter;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.GoodsListHelper;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.request.LikeRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;

/**
 * 喜欢
 */
public class LikeFragment extends BaseListFragment {
    private GoodsListAdapter goodsAdapter = null;

    /**
     * Lets lazyRefresh post its delayed first load only once per instance.
     */
    private boolean firstAutoRefresh = true;
    /**
     * True until a successful load has saved its list through LoginManager; later loads skip the
     * save.
     */
    private boolean favoriteSynced = true;




    public static LikeFragment newInstance(){
        return new LikeFragment();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_like;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRecyclerView(rootView, true, 1, 2);
        recyclerView.setBackgroundResource(R.color.white);
        goodsAdapter = new GoodsListAdapter(getContext());
        recyclerView.setAdapter(goodsAdapter);
        // Passing this makes the fragment receive onLoadMore when the footer is reached.
        goodsAdapter.setMore(R.layout.layout_list_more, this);
        goodsAdapter.setNoMore(R.layout.layout_list_nomore);

        goodsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodsModel goods = (GoodsModel) goodsAdapter.getItem(position);
                GoodsDetailActivity.startActivity(getActivity(), goods.getItemId(), goods.getShopType(), goods.getExisted());
            }
        });
    }

    /**
     * 首次调用时延迟刷新
     */
    public void lazyRefresh(){
        if (firstAutoRefresh){
            firstAutoRefresh = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 100);
        }
    }


    /**
     * Builds the request from the base class page and pageSize, the device id and type 1. A
     * nickname or user id is added only when it is non-empty.
     */
    private void loadLikes(final boolean isRefresh){
        LikeRequest request  = new LikeRequest();
        request.setSize(pageSize);
        request.setPage(page);
        request.setDid(CommonUtils.getDeviceId());
        request.setType(1);
        Session session = getSession();
        // With no session, when the user is not logged in, the request carries only the device id.
        if (session != null){
            if (!TextUtils.isEmpty(session.nick)){
                request.setTbNick(session.nick);
            }
            if (!(TextUtils.isEmpty(session.userid))){
                request.setTbUserId(session.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, request, new HttpCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                GoodsListHelper.getInstance().fillList(isRefresh, response.body(), stateView, goodsAdapter, pageSize);
                // Only the first successful response is saved; a failed first load leaves the flag
                // set, so the next success saves instead.
                if (favoriteSynced) {
                    LoginManager.getInstance().saveLikeList(response.body().getData().getList());
                    favoriteSynced = false;
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                stateView.showError(CommonUtils.formatErrorMessage(response.getException().getMessage()));
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reset after super.onRefresh so the request asks for the first page and the adapter is
        // refilled.
        page = 0;
        loadLikes(true);
    }

    @Override
    public void onLoadMore() {
        // Relies on the base class page; loadLikes reads it as it is.
        super.onLoadMore();
        loadLikes(false);
    }
    /**
     * Returns null unless AlibcLogin reports a logged-in user.
     */
    private Session getSession(){
        Session session = null;
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (alibcLogin.isLogin()){
            session = alibcLogin.getSession();
        }
        return session;
    }
}
