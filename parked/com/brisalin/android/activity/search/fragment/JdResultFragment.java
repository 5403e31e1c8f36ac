/*
 * Shows keyword search results for one shop tab in a paged list under a filter bar. Every filter
 * callback and paging step mutates the single shared serachRequest and then calls onRefresh or
 * search, which posts it to the search URL. If page 0 comes back with both result lists empty, the
 * fragment enters like mode: it requests recommendations from the like URL instead and shows them
 * under an empty-data header. Otherwise SearchHelp.dataMerge combines the response and
 * ListLoadUtil fills the adapter. getContentView injects the arguments, init builds the request
 * and gets searchHelp, and initView needs that searchHelp to populate the filter bar.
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

public class JdResultFragment extends BaseLazyLoadingFragment {
    private SearchHelp searchHelp;
    /**
     * Assigned in initView, so setListStyle checks it for null before using it.
     */
    private SearchFilterView setFilterList = null;
    @Autowired
    public String searchText = null;
    @Autowired
    public String itemId = null;
    @Autowired
    public int pageSource = -1;
    /**
     * Converted to a string for the adapter and click logging, and passed as an int to the other
     * log calls.
     */
    @Autowired
    public int source;
    /**
     * Holds keywords, page, apiPage, sort, coupon and price bounds across requests. getLoadUrl may
     * replace it with the object it returns.
     */
    private SerachRequest serachRequest = null;
    /**
     * The most recent search response data, later read by firstLoad and by the like-mode header.
     */
    private SearchModel searchModel;
    private boolean isHomeGuide;
    /**
     * Lets firstLoad log the result count at most once per fragment.
     */
    private boolean isFristGetData = true;
    /**
     * Set once a response carries a non-empty tb search result, and kept until the next refresh;
     * while it is set, onMoreShow advances apiPage.
     */
    public boolean isFristLoadQw = false;
    /**
     * True only for the first response after a refresh that brings tb results; the next successful
     * response clears it. This value is what gets passed to dataMerge.
     */
    public boolean isShowLoadQw = false;
    /**
     * Set when page 0 returned nothing, so that load-more pages recommendations instead of search
     * results.
     */
    private boolean isLikeMode = false;

    @Override
    public int getContentView() {
        // Fills the @Autowired fields from the fragment arguments; initParam reads searchText and
        // itemId, so it relies on this having run.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Paging starts at 0, which is the page value search treats as the first page when
        // deciding on like mode.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        // Type 2 is also sent in the like request and passed to searchSortDotLog.
        serachRequest.setType(2);
        // itemId is only set when non-empty; otherwise the request keeps its default.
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
        // The filter bar starts on the list and selection for position 0.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.setSupportCoupon(true);
        listAdapter = new SearchListAdapter(this, "京东", searchText, source + "");
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position of -1 is ignored so getItem is never called with it.
                if (position == -1) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel != null) {
                    // Self-run and gift shop types open their H5 URL by scheme and skip click
                    // logging and the detail page; an empty URL makes the click do nothing.
                    if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                        if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                            SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                        }
                    } else {
                        // Recommended items log a guess-you-like event with a 1-based location, so
                        // the first item reports 1; ordinary results go through goodsClickDot.
                        if (goodsModel.isYoulike()) {
                            new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                                    .add("source", source)
                                    .add("tab_title", "京东")
                                    .add("pvid", goodsModel.getPvidD())
                                    .add("location", position + 1)
                                    .add("item_id", goodsModel.getItemId())
                                    .add("item_title", goodsModel.getTitleStr())
                                    .add("shop_type", goodsModel.getShopType())
                                    .add("title", searchText)
                                    .commit();
                        } else {
                            goodsClickDot("京东", position + 1, source + "", searchText, goodsModel);
                        }
                        GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), null, goodsModel.getPddSearchId());
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    /**
     * Returns true when the first adapter item is null, and otherwise returns that item's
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
        // The first data load is just a refresh built from the request prepared in init.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();

        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("京东", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isSet) {
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("京东", searchText, isSet ? 0 : 1);
                serachRequest.setWithCoupon(isSet);
            }

            @Override
            public void filterClick(int position) {
                // Redraws the bar for the chosen position, then maps the type of entry position in
                // list 0 onto the request before reloading.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(position)).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String text, int type) {
                // Picking a type from the text filter clears isShowZH, then applies the type the
                // same way as a positional click.
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean check, long minPrice, long maxPrice, boolean isCouponChecked) {

                // Stored so that later search and no-result logs report whether the coupon filter
                // is active.
                hasFilterCoupon = isCouponChecked;

                SearchDotLogHelp.getInstens().priceFilterDotlog("京东", searchText, minPrice, maxPrice, check, hasFilterCoupon);
                setFilterList.isShowZH = false;
                // Both bounds are written on every apply, including when check is false, and the
                // list always reloads.
                serachRequest.setMinDiscountPrice(minPrice);
                serachRequest.setMaxDiscountPrice(maxPrice);
                onRefresh();
            }
        });
    }

    @Override
    protected void setListStyle() {
        super.setListStyle();
        if (setFilterList == null) {
            return;
        }
        // The filter bar background follows the list layout: one drawable for the single-column
        // style and another for the grid.
        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }
    }

    /**
     * 通用搜索
     *
     * @param isRefresh 是否加载中
     */
    private void search(final boolean isRefresh) {
        // Only refreshes show the progress dialog; load-more pages load silently.
        if (isRefresh) {
            showProgressDialog(getActivity());
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(final Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> responseData = response.body();
                searchModel = responseData.getData();
                // Like mode starts only on page 0 with a non-null model whose item-lib and tb
                // result lists are both null or empty. For example, page 0 with itemLib [] and
                // tbSearch null switches to recommendations; a null model falls through to the
                // normal branch.
                if (serachRequest.getPage() == 0 && searchModel != null && ((searchModel.getItemLibResult() == null) || (searchModel.getItemLibResult().size() < 1))
                        && ((searchModel.getTbSearchResult() == null) || (searchModel.getTbSearchResult().size() < 1))) {
                    isLikeMode = true;
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, 0, source, hasFilterCoupon);
                } else {

                    // Once tb results have been seen, each later response clears isShowLoadQw. The
                    // first response that brings tb results sets both flags, so dataMerge sees
                    // true just once.
                    if (isFristLoadQw || isShowLoadQw) {
                        isShowLoadQw = false;
                    } else {
                        if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;
                        }
                    }
                    recyclerView.removeAllOnScrollListeners();
                    isLikeMode = false;
                    ((SearchListAdapter) listAdapter).isYouLike(false);
                    // dataMerge receives the show flag and refresh state. loadList then either
                    // replaces or appends the rows or shows the empty view, using listPageSize to
                    // decide whether more pages exist.
                    ListLoadUtil.getInstance().loadList(isRefresh, searchHelp.dataMerge(isShowLoadQw, responseData, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                    if (isRefresh) {
                        // The total count is logged only for refreshes, not for load-more pages.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, responseData.getData().getTotalCount(), source, hasFilterCoupon);
                    }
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
        // Logs the current sort and filters each time a request is sent, before any response. It
        // casts the host activity to SearchResultActivity to read dotType.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 2, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh resets both tb flags and clears apiPage so that api paging restarts from null.
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        search(true);

    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isLikeMode) {
            getLikeData(false);
            return;
        }
        if (isFristLoadQw) {
            // apiPage advances only after tb results have appeared: null becomes 1, then 1 becomes
            // 2, and so on.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);
        search(false);
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Logs the result count on the first lazy load, but only if a search response has already
        // arrived.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    /**
     * Recommendations reuse listPageIndex and listPageSize, so like mode pages the same way search
     * did. The nick and user id are sent only when a session exists and each value is non-empty.
     */
    private void getLikeData(final boolean isRefresh) {
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(CommonUtil.getDeviceId());
        likeRequest.setType(2);
        Session session = AccountUtil.getInstance().getTbUserInFo();
        if (session != null) {
            if (!TextUtils.isEmpty(session.nick)) {
                likeRequest.setTbNick(session.nick);
            }
            if (!TextUtils.isEmpty(session.userid)) {
                likeRequest.setTbUserId(session.userid);
            }
        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> responseData = response.body();
                // The empty-data header is added only on refresh and when recommendations are
                // non-empty; it carries the lottery activity result from the last search if there
                // is one.
                if (isRefresh && responseData.getData().getList() != null && responseData.getData().getList().size() > 0) {
                    SearchEmptyDataBean searchEmptyDataBean = null;
                    if (searchModel != null && searchModel.getLotteryActivityResult() != null) {
                        searchEmptyDataBean = searchModel.getLotteryActivityResult();
                    }
                    addHeaderView(new EmptyDataView(searchEmptyDataBean, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog() {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "京东", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                        }
                    }), true);
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                // The adapter is switched to like rendering before the rows are loaded, so the
                // items display in recommendation style.
                ListLoadUtil.getInstance().loadList(isRefresh, responseData, emptyView, getEmptyViewModel(), listAdapter, listPageSize);

            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Shows the error text derived from the exception message in the empty view.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

}
