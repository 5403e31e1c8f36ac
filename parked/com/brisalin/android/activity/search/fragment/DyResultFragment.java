/*
 * Shows one tab of search results with a filter bar, paging, and a fallback to recommended goods
 * when the first page finds nothing. getContentView injects the arguments, init builds the shared
 * SerachRequest, initView wires the filter view and adapter, and initData starts the first search
 * through onRefresh. The filter callbacks, onRefresh and onMoreShow all change that one request
 * and then call search, which posts it and feeds the merged result into the adapter. The
 * isFristLoadQw and isShowLoadQw flags decide whether the second result list is merged in. The
 * isLikeMode flag sends paging to getLikeData instead of search.
 */
package com.brisalin.android.activity.search.fragment;

import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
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

public class DyResultFragment extends BaseLazyLoadingFragment {

    private SearchFilterView setFilterList = null;
    public String searchText = null;
    public String itemId = null;

    /**
     * Stays -1 when the arguments carry no pageSource key.
     */
    public int pageSource = -1;
    public int source;//搜索来源
    /**
     * Built in initParam and changed by every filter, refresh and paging call. filterClick swaps
     * in the object that getLoadUrl returns.
     */
    private SerachRequest serachRequest = null;
    private SearchModel searchModel;
    /**
     * Lets firstLoad send its log only once.
     */
    private boolean isFristGetData = true;//是否是首次加载数据
    private SearchHelp searchHelp;
    private boolean isHomeGuide;

    /**
     * Set once any response brings a non-empty getTbSearchResult list. It stays set until
     * onRefresh clears it.
     */
    public boolean isFristLoadQw = false;//是否已经加载了全网的数据
    /**
     * True only for the response that first brought that list, so only that response merges it.
     */
    public boolean isShowLoadQw = false;//是否展示了qw
    /**
     * While true, onMoreShow pages through getLikeData rather than search.
     */
    private boolean isLikeMode = false;//当前列表是否为推荐商品

    @Override
    public int getContentView() {
        // Injection fills searchText, itemId, pageSource and source. initParam and initView read
        // those fields, so they rely on this having run first.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // onRefresh copies listPageIndex into the request's page.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        // Type 7 is also the value passed to searchSortDotLog in search.
        serachRequest.setType(7);
        // An empty or null itemId is left off the request.
        if (!TextUtils.isEmpty(itemId)) {
            serachRequest.setItemId(itemId);
        }
        serachRequest.setSize(listPageSize);
        searchHelp = SearchHelp.getInstens();
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = (SearchFilterView) findViewById(R.id.search_filter);
        // Starts with filter entry 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.setSupportCoupon(true);
        listAdapter = new SearchListAdapter(this, "抖音", searchText,source+"");
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);


        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores clicks that report no valid position.
                if (position == -1) return;
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel != null) {
                    // Self-run and gift goods open their H5 URL and return early, with no click
                    // log and no detail page. If the URL is empty, the click does nothing.
                    if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                        //自营或礼包商品打开H5页面
                        if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                            SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                        }
                        return;
                    }
                    // The logged location is 1-based, so position 0 is sent as 1.
                    if (goodsModel.isYoulike()) {
                        new DotLog()
                                .setEventName("click_searchpage_guessyoulike_goods")
                                .add("source", source)
                                .add("tab_title", "抖音")
                                .add("pvid", goodsModel.getPvidD())
                                .add("location", position + 1)
                                .add("item_id", goodsModel.getItemId())
                                .add("item_title", goodsModel.getTitleStr())
                                .add("shop_type", goodsModel.getShopType())
                                .add("title", searchText)
                                .commit();
                    } else {
                        goodsClickDot("抖音", position + 1, source + "", searchText, goodsModel);
                    }
                    // Both logging paths then open the detail page with the item's id, shop type
                    // and search id.
                    GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), null, goodsModel.getPddSearchId());
                }
            }
        });

        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    /**
     * 是否是猜你喜欢
     */
    private boolean checkIsYouLike() {
        // If the first item is null the method returns true; otherwise it returns that item's
        // isBeSearchResult flag.
        GoodsModel goodsModel = null;
        goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        }
        return goodsModel.isBeSearchResult();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load goes through onRefresh, so it resets the flags and paging the same way a
        // pull-to-refresh does.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("抖音", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isChecked) {
                // The value logged is the inverse of the switch: 0 when checked, 1 when unchecked.
                // Only the request changes here; no refresh is started.
                int isHas = 1;
                if (isChecked) {//开启优惠券显示过滤，改变请求参数
                    isHas = 0;
                    serachRequest.setWithCoupon(true);
                } else {
                    serachRequest.setWithCoupon(false);
                }
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("抖音", searchText, isHas);

            }

            @Override
            public void filterClick(int position) {
                // Redraws the filter bar with the tapped entry selected. It then takes the type of
                // the entry at that position in the index-0 list and maps it into the request.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(position)).getType(),serachRequest);
                onRefresh();

            }

            @Override
            public void filterClick(String title, int position) {
                setFilterList.isShowZH = false;
                // Here the position itself is passed to getLoadUrl as the type.
                serachRequest = searchHelp.getLoadUrl(position,serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean isOpen, long minPrice, long maxPrice, boolean coupon) {

                // Later search logs pass along the hasFilterCoupon value stored here. The price
                // bounds go into the request exactly as given, with no ordering check.
                hasFilterCoupon = coupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog("抖音", searchText, minPrice, maxPrice, isOpen, hasFilterCoupon);
                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(minPrice);
                serachRequest.setMaxDiscountPrice(maxPrice);
                onRefresh();
            }
        });
    }

    @Override
    protected void setListStyle() {
        super.setListStyle();
        //过滤器
        if (setFilterList == null) {
            return;
        }
        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否为刷新（首页）加载
     */
    private void search(final boolean isRefresh) {
        // The progress dialog shows only for a refresh. onFinish hides it on every outcome.
        if (isRefresh) {
            showProgressDialog(getActivity());
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {

            @Override
            public void onSuccess(final Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> data = response.body();
                searchModel = data.getData();
                // When the body has no data, the error shows in the empty view and the list is
                // left as it was.
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }


                // The fallback only runs on page 0 when both result lists are null or empty.
                if (serachRequest.getPage() == 0) {
                    // Switches to like mode and loads recommendations with the same isRefresh. The
                    // no-result log then reports a count of 0.
                    if (searchModel != null && (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                        isLikeMode = true;
                        getLikeData(isRefresh);
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, 0, source, hasFilterCoupon);
                        return;
                    }
                }



                //只有再首次下拉加载的时候才会加入cw和qw的数据源，上拉加载只加载cw的数据
                if(isFristLoadQw == false && isShowLoadQw == false){
                    if(response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0){
                        isFristLoadQw = true;
                        isShowLoadQw = true;
                    }
                }else{
                    isShowLoadQw = false;
                }

                // Scroll listeners are cleared before the new list is loaded.
                recyclerView.removeAllOnScrollListeners();
                isLikeMode = false;
                ((SearchListAdapter) listAdapter).isYouLike(false);


                // dataMerge builds the page from the response, including the tb list only when
                // isShowLoadQw is true. loadList replaces the list on a refresh and appends to it
                // otherwise.
                ListLoadUtil.getInstance().loadList(isRefresh, searchHelp.dataMerge(isShowLoadQw,data, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                if (isRefresh) {
                    // The total count is logged only on a refresh.
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, data.getData().getTotalCount(), source, hasFilterCoupon);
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
                // Also hides the dialog after an error, since onSuccess hides it only on success.
                hideProgressDialog();
            }
        });
        // Runs as soon as the request is posted, without waiting for the reply. The cast requires
        // the host activity to be a SearchResultActivity.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 7, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears all mode flags and apiPage, so the first page is treated as fresh.
        isFristLoadQw = false;
        isShowLoadQw = false;
        isLikeMode = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        search(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Once in like mode, later pages come only from the recommendation endpoint until the next
        // refresh.
        if (isLikeMode) {
            getLikeData(false);
            return;
        }
        if(isFristLoadQw){
            // apiPage only moves once tb results have appeared. It goes null to 1, then 1 to 2,
            // and so on.
            int apiPage = serachRequest.getApiPage() != null?serachRequest.getApiPage() + 1:1;
            serachRequest.setApiPage(apiPage);
        }
        // The page number comes from listPageIndex.
        serachRequest.setPage(listPageIndex);

        search(false);
    }


    @Override
    public void firstLoad() {
        super.firstLoad();
        // The flag is cleared before the activity check, so the log is tried only once even if the
        // activity is gone.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() == null) return;
            // searchModel stays null until a search reply arrives, and then nothing is logged.
            if (searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    /**
     * 搜索无结果时加载推荐商品，并添加空数据头部
     */
    private void getLikeData(final boolean isRefresh) {
        // Uses the same page size and index as the search, so recommendation paging follows
        // listPageIndex. Type 8 is sent as given.
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(CommonUtil.getDeviceId());
        likeRequest.setType(8);

        // 添加淘宝用户信息
        Session tbuserInFo = AccountUtil.getInstance().getTbUserInFo();
        // The nick and userid are added only when a session exists and the value is non-empty.
        if(tbuserInFo != null){
            if (!TextUtils.isEmpty(tbuserInFo.nick)) {
                likeRequest.setTbNick(tbuserInFo.nick);
            }

            if (!TextUtils.isEmpty(tbuserInFo.userid)) {
                likeRequest.setTbUserId(tbuserInFo.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> data = response.body();
                // The empty-result header is added only on a refresh that returned goods. Its
                // lottery data comes from the last searchModel, if there is one.
                if (isRefresh) {
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        // 抽奖活动数据
                        SearchEmptyDataBean lotteryActivityResult = null;
                        if (searchModel != null && searchModel.getLotteryActivityResult() != null) {
                            lotteryActivityResult = searchModel.getLotteryActivityResult();
                        }
                        // 添加头部
                        addHeaderView(new EmptyDataView(lotteryActivityResult, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog() {
                                // Reads the total count from the searchModel that held the search
                                // result.
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "抖音", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                            }
                        }), true);
                    }
                }

                ((SearchListAdapter) listAdapter).isYouLike(true);

                // The adapter is switched to like mode before the list loads, so the new items are
                // treated as recommendations.
                ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, getEmptyViewModel(), listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Shows the message of the request's exception in the empty view.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
