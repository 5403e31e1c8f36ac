/*
 * Shows 唯品会 search results (request type 4) as a paged list, and falls back to a guess-you-like
 * list when the first page comes back empty. init builds one SerachRequest from the injected
 * arguments. initView wires the filter bar and adapter, and initData starts onRefresh, which
 * resets paging and calls search. Filter callbacks change the shared request in place and refresh.
 * onMoreShow either pages the search or, once isLikeList is set, pages the like endpoint through
 * getLikeData. Item clicks open an H5 link or the goods detail screen, depending on shop type.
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
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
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

/**
 * 唯品会搜索结果
 */
public class WphResultFragment extends BaseLazyLoadingFragment {

    /**
     * Null until initView finds it; setListStyle returns early while it is null.
     */
    private SearchFilterView setFilterList = null;

    /**
     * These fields are filled from the argument bundle when getContentView calls ARouter inject;
     * the initializers only hold until then.
     */
    @Autowired
    public String searchText = null;
    @Autowired
    public String itemId = null;
    //搜索页面来源
    @Autowired
    public int pageSource = -1;
    /**
     * Passed to the adapter as text and into the dot logs; it never goes into the search request.
     */
    @Autowired
    public int source;
    /**
     * One request object is reused by refresh, load-more and every filter, so filter choices stay
     * in force across pages.
     */
    private SerachRequest serachRequest = null;

    /**
     * Cleared on the first firstLoad call, so that method's dot log fires at most once.
     */
    private boolean isFristGetData = true;
    /**
     * Last search payload, read later by firstLoad and by the like-list header for its total count
     * and lottery data.
     */
    private SearchModel searchModel;
    private SearchHelp searchHelp;

    /**
     * isFristLoadQw stays true once a response has carried tbSearchResult data, and it makes
     * onMoreShow advance apiPage. isShowLoadQw is true only for that first such response.
     */
    public boolean isFristLoadQw = false;
    public boolean isShowLoadQw = false;
    /**
     * True while the list shows guess-you-like items; load-more then pages the like endpoint
     * instead of search.
     */
    private boolean isLikeList = false;

    @Override
    public int getContentView() {
        // Fills the @Autowired fields from the navigation arguments through the generated
        // injector.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }


    @Override
    public void init() {
        // Paging starts at 0; onRefresh and onMoreShow copy listPageIndex into the request.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(4);
        // itemId is set only when it is non-empty, so a missing id leaves that request field
        // unset.
        if (!TextUtils.isEmpty(itemId)) {
            serachRequest.setItemId(itemId);
        }

        serachRequest.setSize(listPageSize);
        searchHelp = SearchHelp.getInstens();
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = findViewById(R.id.search_filter);
        // The bar starts with filter position 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSupportCoupon(true);
        setFilterList.setShoptype(4);
        setFilterList.setSalesType(11);
        listAdapter = new SearchListAdapter(this, "唯品会", searchText, source + "");
        initRecyclerView(rootView, true, 2);
        // Registers this fragment as the load-more listener, which is how onMoreShow gets called.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position of -1 is not a valid row, so the click is ignored.
                if (position == -1) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (null == goodsModel) {
                    return;
                }
                // Self-run and gift goods open their H5 link and log no click dot; if the link is
                // empty the click does nothing.
                if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                    //自营、赠品商品走 H5 链接
                    if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                        SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                    }
                } else {
                    // Like-list items log their own event. Location is 1-based, so position 0 logs
                    // location 1.
                    if (goodsModel.isYoulike()) {
                        DotLog dotLog = new DotLog();
                        dotLog.setEventName("click_searchpage_guessyoulike_goods").add("source", source).add("tab_title", "唯品会").add("location", position + 1).add("pvid", goodsModel.getPvidD()).add("item_id", goodsModel.getItemId()).add("item_title", goodsModel.getTitleStr()).add("shop_type", goodsModel.getShopType()).add("title", searchText).commit();
                    } else {
                        goodsClickDot("唯品会", position + 1, source + "", searchText, goodsModel);
                    }
                    // Every other item opens the detail screen, whether it came from search or
                    // from the like list.
                    GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), null, goodsModel.getPddSearchId());
                }

            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();

    }

    /**
     * Returns true when the adapter has no first item; otherwise returns that item's
     * isBeSearchResult flag.
     */
    private boolean checkIsYouLike() {
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        }

        return goodsModel.isBeSearchResult();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is a full refresh, so it shows the progress dialog.
        onRefresh();
    }


    @Override
    public void initListener() {
        super.initListener();
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("唯品会", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isOn) {
                // The dot value is inverted: 0 when the switch turns on, 1 when it turns off. The
                // coupon flag only reaches the server on the next search, because nothing
                // refreshes here.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("唯品会", searchText, isOn ? 0 : 1);
                serachRequest.setWithCoupon(isOn);
            }

            @Override
            public void filterClick(int position) {
                // Redraws the bar with this position selected, then maps the type found at that
                // position in the default list (position 0) into the request.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(position).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String key, int filterType) {
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(filterType, serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean isFixPrice, long minPriece, long maxPrice, boolean withCoupon) {
                // hasFilterCoupon is kept for the later dot logs; withCoupon itself is not copied
                // into the request here.
                hasFilterCoupon = withCoupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog("唯品会", searchText, minPriece, maxPrice, isFixPrice, hasFilterCoupon);
                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(minPriece);
                serachRequest.setMaxDiscountPrice(maxPrice);
                onRefresh();
            }
        });
    }

    @Override
    protected void setListStyle() {
        super.setListStyle();
        if(setFilterList == null){
            return;
        }
        // The filter bar background follows the single or grid list style.
        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }

    }

    /**
     * 搜索接口 唯品会
     */
    private void search(final boolean isRefresh) {
        // Only a refresh shows the dialog; onFinish hides it in both cases.
        if (isRefresh) {
            showProgressDialog(getActivity());
        }


        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {

            @Override
            public void onSuccess(final Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> data = response.body();
                searchModel = data.getData();
                // Null data shows the error text on the empty view and stops, leaving the list as
                // it was.
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }

                // An empty first page means page 0 with both itemLibResult and tbSearchResult null
                // or empty. It switches to the like list and logs a no-result event with count 0.
                if (serachRequest.getPage() == 0 && searchModel != null && (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                    isLikeList = true;
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "唯品会", searchText, 0, source, hasFilterCoupon);

                } else {
                    // The first response with tbSearchResult data sets both flags, and the next
                    // response only clears isShowLoadQw. Example: page 0 has tb items, so both are
                    // true; page 1 then has isShowLoadQw false while isFristLoadQw stays true.
                    if (isFristLoadQw || isShowLoadQw) {
                        isShowLoadQw = false;
                    } else {
                        if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;

                        }

                    }
                    recyclerView.removeAllOnScrollListeners();
                    // Leaving like mode: the flag and the adapter's you-like state are cleared
                    // before search data loads.
                    isLikeList = false;
                    ((SearchListAdapter)listAdapter).isYouLike(false);
                    // dataMerge receives isShowLoadQw, which is true only on the response that
                    // first brought tbSearchResult data.
                    ListLoadUtil.getInstance().loadList(isRefresh, searchHelp.dataMerge(isShowLoadQw, data, isRefresh,searchText),
                            emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                    if (isRefresh) {
                        // On a successful refresh, the same dot call logs the reported totalCount.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "唯品会", searchText, data.getData().getTotalCount(), source, hasFilterCoupon);

                    }
                }

            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                // Errors only put text on the empty view; paging state and flags are left
                // unchanged.
                emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
        // Logged as soon as the request is sent, before any response arrives. The host activity
        // must be a SearchResultActivity, or this cast throws.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest,4,((SearchResultActivity)getActivity()).dotType);

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets the tb paging flags and clears apiPage, so the next tb load-more counts from 1
        // again.
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);

        // The page comes from listPageIndex as super.onRefresh leaves it.
        serachRequest.setPage(listPageIndex);

        search(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();

        // In like mode the search request is left untouched, and paging goes to getLikeData.
        if (isLikeList) {
            getLikeData(false);
            return;
        }

        if (isFristLoadQw) {
            // apiPage counts tb pages apart from page: null becomes 1, then 2, 3 and so on with
            // each load-more.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }

        serachRequest.setPage(listPageIndex);

        search(false);
    }

    @Override
    public void firstLoad() {
        super.firstLoad();

        // Logs the result count once, and only if a search response has already arrived when the
        // tab is first shown.
        if (isFristGetData) {
            isFristGetData = false;

            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "唯品会", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);

            }
        }

    }


    /**
     * Builds a like request of type 5 from the same listPageIndex and page size. tbNick and
     * tbUserId are added only when a session exists and each value is non-empty.
     */
    private void getLikeData(final boolean isRefresh) {
        LikeRequest req = new LikeRequest();
        req.setSize(listPageSize);
        req.setPage(listPageIndex);
        req.setDid(CommonUtil.getDeviceId());
        req.setType(5);
        Session session = AccountUtil.getInstance().getTbUserInFo();
        if (session != null) {
            if (!TextUtils.isEmpty(session.nick)){
                req.setTbNick(session.nick);
            }
            if (!TextUtils.isEmpty(session.userid)){
                req.setTbUserId(session.userid);
            }

        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, req, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> data = response.body();

                // The empty-result header is added only on a refresh that returns a non-empty like
                // list. It carries the last search's lottery data when there is any.
                if (isRefresh && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    SearchEmptyDataBean searchEmptyDataBean = searchModel != null && searchModel.getLotteryActivityResult() != null ? searchModel.getLotteryActivityResult() : null;
                    addHeaderView(new EmptyDataView(searchEmptyDataBean, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog() {
                            // searchModel is read when the callback fires, so the count logged is
                            // that of whatever search response is current at that moment.
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "唯品会", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                        }
                    }), true);
                }
                ((SearchListAdapter)listAdapter).isYouLike(true);
                // The adapter is switched to like mode before this list loads.
                ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, getEmptyViewModel(), listAdapter, listPageSize);

            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // This error path shows text built from the exception message.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
