/*
 * Shows one tab of search results as a list under a filter bar. One shared SerachRequest is built
 * from the routed arguments, then changed by the filter callbacks and by paging. Each refresh or
 * load-more posts it to the search URL. When the first page has neither result list, a
 * recommendation request is loaded instead, with an empty-state header on top. Two flags set from
 * the responses decide whether dataMerge shows the secondary result list and whether load-more
 * advances apiPage.
 */
package com.brisalin.android.activity.search.fragment;

import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLazyLoadingFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.activity.search.adapter.SearchListAdapter;
import com.brisalin.android.activity.search.help.SearchDotLogHelp;
import com.brisalin.android.activity.search.help.SearchHelp;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.FilterData;
import com.brisalin.android.model.SearchEmptyDataBean;
import com.brisalin.android.model.SearchModel;
import com.brisalin.android.model.request.LikeRequest;
import com.brisalin.android.model.request.SerachRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.GoodsModel;

public class TbResultFragment extends BaseLazyLoadingFragment {

    //接收变量
    // 搜索关键字
    @Autowired
    public String searchText = null;
    @Autowired
    public String itemId = null;
    //商店类型
    @Autowired
    public int shopType;
    @Autowired
    public int pageSource = -1;
    @Autowired
    public int source;

    private SearchFilterView setFilterList = null;

    private SerachRequest serachRequest = null;
    private SearchHelp searchHelp;

    private SearchModel searchModel;

    public boolean isFristLoadQw = false, isShowLoadQw = false;
    private boolean isFristGetData = true;

    @Override
    public int getContentView() {
        // Fills the @Autowired fields from the arguments. initParam later reads searchText,
        // shopType and itemId, so it depends on this injection having already run.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Starts paging at page 0 before the request is built, since initParam and onRefresh copy
        // this index into the request.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        // The default sort is "recommend". Filter clicks later replace the request through
        // searchHelp.getLoadUrl.
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(shopType);
        if (!TextUtils.isEmpty(itemId)) {
            serachRequest.setItemId(itemId);
        }
        serachRequest.setSize(listPageSize);
        searchHelp = SearchHelp.getInstens();

        // The global flag is copied into the request only once. It is reset to false after the
        // first successful search and in onDestroy, so a fragment created later starts with false
        // unless something sets it again.
        serachRequest.setTklGood(NplusConstant.CACHE_SHOP_TKL);
    }

    @Override
    public void initView() {
        super.initView();

        setFilterList = (SearchFilterView) findViewById(R.id.search_filter);
        // Starts the filter bar from the list for index 0, the same list that filterClick(int)
        // uses to map a clicked index to a sort type.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.setSupportCoupon(true);

        // The adapter gets the tab label, the keyword and source as a string, all of which it
        // carries for its own use.
        listAdapter = new SearchListAdapter(this, "淘宝", searchText, source + "");

        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == -1) {//过滤列表头的点击
                    return;
                }

                // Self-run and gift goods open their H5 page through the scheme handler and return
                // early, so they never reach the click log or the detail page. An empty URL makes
                // the click do nothing.
                GoodsModel mGoodsBean = (GoodsModel) listAdapter.getItem(position);
                if (null != mGoodsBean) {
                    if (ShopTypeEnums.Companion.isSelf(mGoodsBean.getShopType()) || ShopTypeEnums.Companion.isGift(mGoodsBean.getShopType())) {
                        if (!TextUtils.isEmpty(mGoodsBean.getH5Url())) {
                            SchemeUtil.schemePage(getContext(), mGoodsBean.getH5Url());
                        }
                        return;
                    }
                    // Recommendation items log their own event with a 1-based location, so the
                    // first row logs location 1. Search hits go through goodsClickDot instead.
                    if (mGoodsBean.isYoulike()) {
                        new DotLog().setEventName("click_searchpage_guessyoulike_goods").add("source", source)
                                .add("tab_title", "淘宝")
                                .add("location", position + 1)
                                .add("pvid", mGoodsBean.getPvidD())
                                .add("item_id", mGoodsBean.getItemId())
                                .add("item_title", mGoodsBean.getTitleStr())
                                .add("shop_type", mGoodsBean.getShopType())
                                .add("title", searchText)
                                .commit();
                    } else {
                        goodsClickDot("淘宝", position + 1, source + "", searchText, mGoodsBean);
                    }
                    GoodsDetailActivity.startActivity(getActivity(), mGoodsBean.getItemId(), mGoodsBean.getShopType(), mGoodsBean.getExisted(), null, mGoodsBean.getPddSearchId());
                }
            }
        });

        // setListStyle runs only after setFilterList is assigned above, so this call restyles the
        // filter bar. Earlier calls are caught by its null guard.
        recyclerView.setAdapter(listAdapter);
        //显示列表or田
        setListStyle();
    }

    /**
     * Reports the isBeSearchResult flag of the first item, or true when getItem(0) yields null.
     */
    private boolean checkIsYouLike() {
        GoodsModel mGoodsBean = (GoodsModel) listAdapter.getItem(0);
        if (mGoodsBean == null) {
            return true;
        }
        return mGoodsBean.isBeSearchResult();
    }

    @Override
    public void initData() {
        super.initData();

        // The first search of the fragment starts here, through the same reset path as
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();

        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {

            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("淘宝", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isChecked) {
                // The log value is 0 when the coupon switch is on and 1 when it is off. Only the
                // request flag changes here, with no refresh, so it takes effect on the next
                // search.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("淘宝", searchText, isChecked ? 0 : 1);
                serachRequest.setWithCoupon(isChecked);
            }

            @Override
            public void filterClick(int type) {
                // Redraws the bar for the clicked index, then maps that index to a sort type
                // through the index-0 filter list. getLoadUrl returns the request object that
                // replaces serachRequest.
                setFilterList.setFilterList(searchHelp.getInitFilterList(type), type);
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(type)).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String filterName, int type) {

                setFilterList.isShowZH = false;

                // Unlike the index-based overload, this one passes type straight to getLoadUrl.
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean isFilter, long start, long end, boolean hasCoupon) {
                // hasFilterCoupon is kept for the later search, no-result and empty-state logs,
                // not only for this price log.
                hasFilterCoupon = hasCoupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog("淘宝", searchText,
                        start, end, isFilter, hasFilterCoupon);

                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(start);
                serachRequest.setMaxDiscountPrice(end);
                onRefresh();
            }
        });

    }

    /**
     * A refresh shows a blocking progress dialog, while load-more does not. The dialog is hidden
     * in both onSuccess and onFinish.
     */
    private void search(final boolean isRefresh) {
        if (isRefresh) {
            showProgressDialog(getActivity());
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest,
                new JsonCallback<ResponseData<SearchModel>>() {

                    @Override
                    public void onSuccess(final Response<ResponseData<SearchModel>> response) {
                        // Any successful response clears the global flag, so only requests built
                        // before this point carry it.
                        NplusConstant.CACHE_SHOP_TKL = false;

                        hideProgressDialog();
                        ResponseData<SearchModel> mData = response.body();
                        searchModel = mData.getData();
                        //是否显示猜你喜欢
                        if (serachRequest.getPage() == 0 && searchModel != null
                                && ((searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1)
                                && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1))) {
                            //显示猜你喜欢
                            getLikeData(isRefresh);
                            //无结果需要补打卡
                            SearchDotLogHelp.getInstens()
                                    .searchNoResultDotLog(pageSource, "淘宝", searchText, 0, source, hasFilterCoupon);
                            return;
                        }
                        //显示券万列表的切换
                        if (!isFristLoadQw && !isShowLoadQw) {
                            if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                                isFristLoadQw = true;
                                isShowLoadQw = true;
                            }
                        } else {
                            isShowLoadQw = false;
                        }
                        //移除所有滚动监听
                        recyclerView.removeAllOnScrollListeners();

                        ((SearchListAdapter) listAdapter).isYouLike(false);
                        // Switches the adapter out of recommendation mode before loading. The
                        // merged data then replaces the list on refresh or is appended on
                        // load-more.
                        ListLoadUtil.getInstance().loadList(isRefresh, searchHelp.dataMerge(isShowLoadQw, mData, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                        //无结果需要补打卡
                        if (isRefresh) {
                            // After a refresh, the real total count is logged.
                            SearchDotLogHelp.getInstens()
                                    .searchNoResultDotLog(pageSource, "淘宝", searchText,
                                            mData.getData().getTotalCount(), source, hasFilterCoupon);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<SearchModel>> response) {
                        emptyView.showError(CommonUtil.getErrorText(response));
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
        //搜索排序打卡
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 1, ((SearchResultActivity) getActivity()).dotType);
    }

    private void getLikeData(final boolean isRefresh) {
        LikeRequest mRequest = new LikeRequest();
        mRequest.setSize(listPageSize);
        // The recommendation request reuses the current list page index and page size, so further
        // pages come from load-more.
        mRequest.setPage(listPageIndex);
        mRequest.setDid(CommonUtil.getDeviceId());
        mRequest.setType(1);
        Session mSession = AccountUtil.getInstance().getTbUserInFo();
        // Taobao account fields are sent only when a session exists and the field is non-empty.
        if (mSession != null) {
            if (!TextUtils.isEmpty(mSession.nick)) {
                mRequest.setTbNick(mSession.nick);
            }
            if (!TextUtils.isEmpty(mSession.userid)) {
                mRequest.setTbUserId(mSession.userid);
            }
        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, mRequest,
                new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    @Override
                    public void onSuccess(final Response<ResponseData<ListData<GoodsModel>>> response) {

                        ResponseData<ListData<GoodsModel>> mData = response.body();

                        // The empty-state header is added only on a refresh that returns
                        // recommendations. It carries the lottery activity from the last search
                        // response when there is one, and its log reads searchModel's total count
                        // when it fires.
                        if (isRefresh && mData.getData().getList() != null && mData.getData().getList().size() > 0) {
                            SearchEmptyDataBean bean = null;
                            if (searchModel != null && searchModel.getLotteryActivityResult() != null) {
                                bean = searchModel.getLotteryActivityResult();
                            }
                            EmptyDataView mView = new EmptyDataView(bean, new EmptyDataVieDotlogListener() {
                                @Override
                                public void toDotlog() {
                                    SearchDotLogHelp.getInstens()
                                            .searchNoDataDotLog(pageSource, "淘宝", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                                }
                            });
                            addHeaderView(mView, true);
                        }
                        ((SearchListAdapter) listAdapter).isYouLike(true);
                        ListLoadUtil.getInstance().loadList(isRefresh, mData, emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                        // Unlike the search error path, this shows the exception's message text
                        // and does not call the parent onError.
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing both flags and apiPage here makes the next response decide the secondary-list
        // mode again from scratch.
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        search(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // apiPage advances only after a response has set isFristLoadQw. The first load-more
            // sends 1, since null becomes 1, and later ones send the previous value plus 1.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);
        search(false);
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Runs at most once per fragment. The flag is cleared before the null checks, so if the
        // activity or searchModel is missing at that moment, the no-result log is skipped for
        // good.
        if (isFristGetData) {
            isFristGetData = false;

            if (getActivity() == null || searchModel == null) {
                return;
            }
            SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "淘宝", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);

        }
    }

    @Override
    protected void setListStyle() {
        super.setListStyle();

        // This can run before initView has assigned the filter bar, so a null bar is skipped.
        // initView calls it again once the bar exists.
        if (setFilterList == null) {
            return;
        }
        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global flag when the fragment is destroyed, even if no search ever succeeded.
        NplusConstant.CACHE_SHOP_TKL = false;
    }
}
