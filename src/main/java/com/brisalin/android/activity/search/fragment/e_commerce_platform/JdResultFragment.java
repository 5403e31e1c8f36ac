/*
 * Shows JD search results for a keyword in a lazily loading fragment, and falls back to a
 * recommendation list when the first page comes back empty. Launch arguments are injected in
 * getContentView, and initParam turns them into one SerachRequest that the fragment keeps. The
 * coupon, store, sort and price filters change that request and then call refreshPage, which
 * resets the paging state and calls search. search posts the request and either hands the merged
 * result to the list loader or, on an empty first page, calls getLikeData. getLikeData sets
 * isLikeData, so later onMoreShow calls keep paging the recommendation endpoint until the next
 * refreshPage clears it.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLazyLoadingFragment;
import com.brisalin.android.activity.search.OnShareDotlogListener;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.activity.search.adapter.SearchListAdapter;
import com.brisalin.android.activity.search.help.SearchDotLogHelp;
import com.brisalin.android.activity.search.help.SearchHelp;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.SearchModel;
import com.brisalin.android.model.request.LikeRequest;
import com.brisalin.android.model.request.SerachRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DirectlyOpenAppUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.devices.PhoneParamsManager;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.event.SwitchSavingStrategyTabEvent;

import org.greenrobot.eventbus.EventBus;

public class JdResultFragment extends BaseLazyLoadingFragment {

    /**
     * Filter bar found in initView; its listeners are set in initListener, so initView must run
     * first.
     */
    private SearchFilterView setFilterList = null;
    private SearchModel searchModel;
    @Autowired(name = "searchText")
    public String searchText = null;
    @Autowired(name = "itemId")
    public String itemId = null;
    @Autowired(name = "pageSource")
    public int pageSource = -1;
    private SearchHelp searchHelp;
    /**
     * One request object is reused for every search and page; filter clicks may replace it with
     * the object getLoadUrl returns.
     */
    private SerachRequest serachRequest = null;

    @Autowired(name = "source")
    public int source;
    /**
     * Makes firstLoad send its no-result log at most once per fragment instance.
     */
    private boolean isFristGetData = true;
    @Autowired(name = "convertErrToastMsg")
    public String convertErrToastMsg;
    @Autowired(name = "isJumpSearchPage")
    public boolean isJumpSearchPage;
    @Autowired(name = "isJumpTitleCuttingBoard")
    public boolean isJumpTitleCuttingBoard;
    private boolean isHomeGuide;

    // 猜你喜欢
    public boolean isFristLoadQw = false;
    /**
     * isFristLoadQw and isShowLoadQw are both set the first time a search page has tbSearchResult
     * items. isShowLoadQw then stays true only for that one response, and refreshPage clears both.
     */
    public boolean isShowLoadQw = false;
    /**
     * True once the recommendation fallback has been requested, so onMoreShow pages
     * recommendations instead of search results.
     */
    private boolean isLikeData = false;

    @Override
    public int getContentView() {
        // Fills the Autowired fields from the arguments as a side effect of returning the layout
        // id.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Starts paging at page 0 for the first request.
        listPageIndex = 0;
        initParam();
    }

    /**
     * Builds the shared request: rank "recommend", type 2, page size from listPageSize, and the
     * item id only when it is non-empty.
     */
    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(2);
        if (isJumpSearchPage) {
            // Stays 1 only for the first search; search writes 0 on every later call.
            serachRequest.setJumpSearchPage(1);
        }
        if (!TextUtils.isEmpty(itemId)){
            serachRequest.setItemId(itemId);
        }
        serachRequest.setSize(listPageSize);
        searchHelp = SearchHelp.getInstens();
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = findViewById(R.id_2.search_filter);
        // Shows the initial filter list with entry 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.isShowCouponsSwitch(true);
        setFilterList.isShowOfficialStoreSwitch(true, "自营");
        // The listener logs share clicks with a 1-based position, and posts the saving-strategy
        // type on the EventBus.
        listAdapter = new SearchListAdapter(requireActivity(), this, "京东", searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel goodsModel, int position) {
                // 搜索结果页 商品分享点击埋点
                goodsClickDot("京东", position + 1, source + "", searchText, goodsModel);
            }

            @Override
            public void onSavingStrategy(String savingStrategyType) {
                // 省钱攻略
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(savingStrategyType));
            }
        });
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        // Position -1 is ignored, and only items with result style 0 react. Self and gift shop
        // types open their H5 url when one is set. Other items log a click, using the
        // guess-you-like event when the item is flagged as such, and then open the goods page.
        listAdapter.setOnItemClickListener(position -> {
            if (position == -1)
                return;
            GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
            if (goodsModel != null && goodsModel.getSearchResultsItemStyle() == 0) {
                if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                    //  入驻搜索结果跳转h5页面
                    if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                        SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                    }
                } else {
                    if (goodsModel.isYoulike()) {
                        // Location is 1-based, so the item at adapter position 0 is logged as
                        // location 1.
                        new DotLog().setEventName("click_searchpage_guessyoulike_goods").add("source", source).add("tab_title", "京东").add("pvid", goodsModel.getPvidD())
                                .add("location", position + 1).add("item_id", goodsModel.getItemId()).add("item_title", goodsModel.getTitleStr()).add("shop_type", goodsModel.getShopType())
                                .add("title", searchText).commit();
                    } else {
                        goodsClickDot("京东", position + 1, source + "", searchText, goodsModel);
                    }
                    //跳转商详页面
                    if (goodsModel.getTpwdBuyStatus() == 1) {
                        DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                        goodsModel.setJumpType(2);
                        directlyOpenAppUtil.goodsModelJumpType(requireActivity(), requireContext(), goodsModel);
                    } else {
                        skipGoodsDetailPage(getActivity(), goodsModel);
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    private boolean checkIsYouLike() {
        // 是否是猜你喜欢数据
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        }
        return goodsModel.isBeSearchResult();
    }

    @Override
    public void initData() {
        super.initData();
        // This entry is neither EMPTY_DATA nor TAB_TOGGLE, so the first load shows no progress
        // dialog.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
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
            public void conponSwitch(boolean isCheck) {
                // The log value is 0 when the switch is checked and 1 when it is unchecked.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("京东", searchText, isCheck ? 0 : 1);
                // Remembered so that later search and price logs report whether the coupon filter
                // is on.
                hasFilterCoupon = isCheck;
                serachRequest.setWithCoupon(isCheck);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void officialStoreSwitch(boolean isCheck) {
                //官方店铺
                SearchDotLogHelp.getInstens().officialStoreDotLog("京东",searchText,isCheck?0:1);
                serachRequest.setOfficialShopStatus(isCheck);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(int index) {
                // Redraws the bar with the clicked index selected, then reads the sort type from
                // entry index of the initial (index 0) list and lets getLoadUrl rewrite the
                // request.
                setFilterList.setFilterList(searchHelp.getInitFilterList(index), index);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(index).getType(), serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String name, int sort) {
                setFilterList.isShowZH = false;
                // The sort value goes straight to getLoadUrl; the returned request replaces the
                // shared one before the refresh.
                serachRequest = searchHelp.getLoadUrl(sort, serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean isHasFilter, long startPrice, long endPrice) {
                // 选择券后金额
                SearchDotLogHelp.getInstens().priceFilterDotlog("京东", searchText, startPrice, endPrice, isHasFilter, hasFilterCoupon);
                setFilterList.isShowZH = false;
                // Both bounds are written even when isHasFilter is false, so the next search sends
                // whatever values the bar reported.
                serachRequest.setMinDiscountPrice(startPrice);
                serachRequest.setMaxDiscountPrice(endPrice);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }
        });
    }


    /**
     * isRefresh replaces the list instead of appending to it; isShow decides whether a progress
     * dialog is shown.
     */
    private void search(boolean isRefresh, boolean isShow) {
        if (isShow) {
            showProgressDialog(getActivity());
        }
        if (!isJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }
        // Clearing the flag after the check means only the first call keeps the jump-page value
        // set by initParam.
        isJumpSearchPage = false;
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> body = response.body();
                // generalProcessingLogic runs before the null check, so it also receives a null
                // model.
                searchModel = body.getData();
                generalProcessingLogic(JdResultFragment.this, searchModel, convertErrToastMsg);
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }
                //数据为空展示无结果布局，否则隐藏
                if (serachRequest.getPage() == 0 && searchModel != null && (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, 0, source, hasFilterCoupon);
                } else {
                    // The empty-data header is kept only when isJumpTitleCuttingBoard is set. That
                    // header is built with true here and with false in getLikeData.
                    if (searchModel == null || !isJumpTitleCuttingBoard) {
                        if (listAdapter != null) {
                            listAdapter.removeAllHeader();
                        }
                    } else {
                        addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "京东", searchText, JdResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                            }
                        }), true);
                    }
                    // The first response with tbSearchResult items sets both flags, the next
                    // response clears isShowLoadQw, and responses without those items change
                    // nothing.
                    if (!isFristLoadQw && !isShowLoadQw) { // 是否需要加载一次猜你喜欢
                        if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;
                        }
                    } else {
                        isShowLoadQw = false;
                    }
                    // Scroll listeners are dropped before reloading, and the adapter is switched
                    // back to search-result mode.
                    recyclerView.removeAllOnScrollListeners();
                    ((SearchListAdapter) listAdapter).isYouLike(false);
                    // dataMerge receives isShowLoadQw, so only the response that first set it is
                    // merged in that mode.
                    ListLoadUtil.getInstance().loadListSearchResult(isRefresh, searchHelp.dataMerge(isShowLoadQw, body, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                    if (isRefresh) {
                        // Sent only on refresh, with the server's total count.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, body.getData().getTotalCount(), source, hasFilterCoupon);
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
                // Also hides the dialog when onSuccess is not reached, for example after onError.
                hideProgressDialog();
            }
        });
        // Runs right after the request is posted, without waiting for the reply. The host activity
        // must be a SearchResultActivity, or this cast throws.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 2, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void refreshPage(String entry) {
        super.refreshPage(entry);
        // Clears the recommendation mode and the paging flags, and drops apiPage so that a new
        // search starts from null.
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        // The dialog is shown only for the EMPTY_DATA and TAB_TOGGLE entries.
        search(true, REFRESH_PAGE_EMPTY_DATA.equals(entry) || REFRESH_PAGE_TAB_TOGGLE.equals(entry));
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // apiPage advances only after isFristLoadQw was set: null becomes 1, then 1 becomes 2,
            // and so on.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);
        // 如果是猜你喜欢走猜你喜欢请求
        if (isLikeData) {
            // While in recommendation mode, more pages come from the like endpoint and are never
            // merged with search results.
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // The flag is cleared even when no log is sent because the model has not arrived yet.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "京东", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    /**
     * 猜你喜欢请求
     */
    private void getLikeData(boolean isRefresh) {
        // Set first so that the next onMoreShow also pages this endpoint.
        isLikeData = true;
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        // Uses the device's "did" parameter and the same type 2 as the search request.
        likeRequest.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        likeRequest.setType(2);
        // A null or empty search text is sent as an empty keyword.
        if(TextUtils.isEmpty(searchText)){
            likeRequest.setKeyword("");
        }else {
            likeRequest.setKeyword(searchText);
        }
        Session tbUserInfo = AccountUtil.getInstance().getTbUserInFo();
        // Taobao nick and user id are added only when a session exists and each value is
        // non-empty.
        if (tbUserInfo != null) {
            if (!TextUtils.isEmpty(tbUserInfo.nick)) {
                likeRequest.setTbNick(tbUserInfo.nick);
            }
            if (!TextUtils.isEmpty(tbUserInfo.userid)) {
                likeRequest.setTbUserId(tbUserInfo.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> body = response.body();
                // The empty-data header is added only on refresh with a non-empty list;
                // body.getData() is assumed to be non-null here.
                if (isRefresh && body.getData().getList() != null) {
                    if (body.getData().getList().size() > 0) {
                        addHeaderView(new EmptyDataView(searchModel, false, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "京东", searchText, JdResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                            }
                        }), true);
                    }
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                // The adapter is marked as showing recommendations before the list is loaded with
                // the current page index.
                ListLoadUtil.getInstance().loadListSearchResult(isRefresh, body, emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // The error text comes from the exception message, unlike search, which passes the
                // whole response.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


}
