/*
 * Shows one search tab's product results. getContentView injects the routed arguments, init builds
 * a SerachRequest from them, and initView wires up a filter bar and a list adapter. refreshPage
 * resets paging and the state flags, then calls search, which posts the request. When the first
 * page comes back with both result lists empty, getLikeData posts a separate recommendation
 * request and fills the list with its results, and onMoreShow then keeps paging whichever source
 * isLikeData selects. Filter callbacks edit or replace serachRequest and trigger a refresh, and
 * most paths also log analytics events.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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
import com.brisalin.android.common.NplusConstant;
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

/**
 * 首页 搜索 淘宝结果 Fragment
 */

public class TbResultFragment extends BaseLazyLoadingFragment {

    private SearchFilterView setFilterList = null;
    @Autowired()
    public String searchText = null;
    @Autowired()
    public String itemId = null;
    @Autowired()
    public int shopType;
    @Autowired()
    public int pageSource = -1;
    @Autowired()
    public int source;
    @Autowired()
    public String convertErrToastMsg;
    @Autowired()
    public boolean isJumpSearchPage;
    @Autowired()
    public boolean isJumpTitleCuttingBoard;
    /**
     * Single request object shared by filters, paging and search; every filter change mutates or
     * replaces it before a refresh, so its state carries across searches.
     */
    private SerachRequest serachRequest = null;
    private SearchHelp searchHelp;
    /**
     * Both flags are cleared on refresh; the first response with non-empty tbSearchResult sets
     * both, and the next response clears isShowLoadQw while isFristLoadQw stays set and drives
     * apiPage paging in onMoreShow.
     */
    public boolean isFristLoadQw = false;
    public boolean isShowLoadQw = false;
    /**
     * Guards firstLoad so the visibility log fires at most once per fragment instance.
     */
    private boolean isFristGetData = true;
    private SearchModel searchModel;
    /**
     * True once the empty-result fallback has run; refreshPage clears it, and onMoreShow uses it
     * to choose between the recommendation request and search.
     */
    private boolean isLikeData = false;


    @Override
    public int getContentView() {
        // initParam reads the injected fields, so the routed arguments must be applied before init
        // runs.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // listPageIndex comes from the base class; starting at 0 makes the first request ask for
        // page 0, the only page that can fall back to recommendations.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(shopType);
        // Only a true flag sets 1 here; search resets it to 0 for every search after the first.
        if (isJumpSearchPage) {
            serachRequest.setJumpSearchPage(1);
        }
        if (!TextUtils.isEmpty(itemId)) {
            serachRequest.setItemId(itemId);
        }

        serachRequest.setSize(listPageSize);

        searchHelp = SearchHelp.getInstens();
        // Copies the global flag into the request; the flag is cleared on the first successful
        // search and again in onDestroy.
        serachRequest.setTklGood(NplusConstant.CACHE_SHOP_TKL);
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = (SearchFilterView) findViewById(R.id.search_filter);
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.isShowCouponsSwitch(true);
        setFilterList.isShowOfficialStoreSwitch(true, "天猫");
        // source is turned into a string by concatenation, e.g. 3 becomes "3".
        listAdapter = new SearchListAdapter(requireActivity(), this, "淘宝", searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel goodsModel, int position) {
                goodsShareDot("淘宝", position + 1, source + "", searchText, goodsModel);
            }

            @Override
            public void onSavingStrategy(String shopType) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(shopType));
            }

        });

        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Guards against the -1 position the adapter can pass when no valid item position
                // is available.
                if (position == -1) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel == null) {
                    return;
                }
                // Only items with style 0 react to clicks; every other style is ignored.
                if (goodsModel.getSearchResultsItemStyle() == 0) {
                    // Ordinary goods are logged and opened; self-operated or gift goods instead
                    // open their H5 URL, and only when one is present.
                    if (!ShopTypeEnums.Companion.isSelf(goodsModel.getShopType())
                            && !ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                        // Guess-you-like items get their own event with pvid and item details;
                        // other items go through the shared goodsClickDot.
                        if (goodsModel.isYoulike()) {
                            new DotLog()
                                    .setEventName("click_searchpage_guessyoulike_goods")
                                    .add("source", source)
                                    .add("tab_title", "淘宝")
                                    .add("location", position+1)
                                    .add("pvid", goodsModel.getPvidD())
                                    .add("item_id", goodsModel.getItemId())
                                    .add("item_title", goodsModel.getTitleStr())
                                    .add("shop_type", goodsModel.getShopType())
                                    .add("title", searchText)
                                    .commit();
                        } else {
                            goodsClickDot("淘宝", position + 1, source + "", searchText, goodsModel);
                        }

                        // Status 1 forces jump type 2 and hands the item to DirectlyOpenAppUtil;
                        // any other status opens the goods detail page.
                        if (goodsModel.getTpwdBuyStatus() == 1) {
                            DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                            goodsModel.setJumpType(2);
                            directlyOpenAppUtil.goodsModelJumpType(requireActivity(), requireContext(), goodsModel);
                        } else {
                            skipGoodsDetailPage(getActivity(), goodsModel);
                        }
                    } else if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                        SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    /**
     * Returns true when the adapter has no first item or that item is flagged as a search result,
     * and false otherwise.
     */
    private boolean checkIsYouLike(){
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        }
        if (goodsModel.isBeSearchResult()) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The first-entry code is neither EMPTY_DATA nor TAB_TOGGLE, so this initial search shows
        // no progress dialog.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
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
            public void conponSwitch(boolean isOppenCoupon) {
                // The log value is inverted: turning the switch on logs 0, turning it off logs 1.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("淘宝", searchText, !isOppenCoupon ? 1 : 0);
                // hasFilterCoupon is a base-class field that later search and price-filter logs
                // report.
                hasFilterCoupon = isOppenCoupon;
                serachRequest.setWithCoupon(isOppenCoupon);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void officialStoreSwitch(boolean isOpenOfficialStore) {
                SearchDotLogHelp.getInstens().officialStoreDotLog("淘宝", searchText, !isOpenOfficialStore ? 1 : 0);
                serachRequest.setOfficialShopStatus(isOpenOfficialStore);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            /**
             *  正常的分类，不带价格优惠
             */
            @Override
            public void filterClick(int filterType) {
                setFilterList.setFilterList(searchHelp.getInitFilterList(filterType), filterType);
                // The chosen index is looked up in the index-0 filter list to get its type, and
                // SearchHelp returns the request to use from then on.
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(filterType).getType(), serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String shopType, int filterTypePosition) {
                setFilterList.isShowZH = false;
                // Here the position is passed straight to SearchHelp without the filter-list
                // lookup used by the other filterClick.
                serachRequest = searchHelp.getLoadUrl(filterTypePosition, serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean reverseOrder, long filterLowPrice, long filterHighPrice) {
                SearchDotLogHelp.getInstens().priceFilterDotlog("淘宝", searchText, filterLowPrice, filterHighPrice, reverseOrder, hasFilterCoupon);
                setFilterList.isShowZH = false;
                // The low and high bounds are stored exactly as the filter view reports them, with
                // no range check.
                serachRequest.setMinDiscountPrice(filterLowPrice);
                serachRequest.setMaxDiscountPrice(filterHighPrice);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }
        });

    }


    private void search(final boolean isRefresh, final boolean showProgressDialog) {
        if (showProgressDialog) {
            showProgressDialog(getActivity());
        }
        // Only the first search carries the jump flag: later searches reset it on serachRequest.
        if (!isJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }
        isJumpSearchPage = false;
        // The response callback runs after this method returns, so the sort log below fires before
        // any result arrives.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {

            @Override
            public void onSuccess(final Response<ResponseData<SearchModel>> response) {
                NplusConstant.CACHE_SHOP_TKL = false;

                hideProgressDialog();
                ResponseData<SearchModel> data = response.body();

                // response.body() is used without a null check, so a body is assumed on success.
                searchModel = data.getData();

                // Runs before the null check below, so it also receives a null model.
                generalProcessingLogic(TbResultFragment.this, searchModel, convertErrToastMsg);
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }
                // Falls back to recommendations only on page 0 when both lists are null or empty;
                // for example, page 0 with an empty itemLibResult and a null tbSearchResult calls
                // getLikeData and logs a no-result event with count 0.
                if (serachRequest.getPage() == 0 && (searchModel != null) && (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "淘宝", searchText, 0, source, hasFilterCoupon);

                } else {

                    // With the title-cutting flag the result header is replaced; without it, any
                    // earlier header, including one from a recommendation fallback, is removed.
                    if (searchModel != null && isJumpTitleCuttingBoard) {
                        addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "淘宝", searchText, TbResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                            }
                        }), true);
                    } else {
                        if (listAdapter != null) {
                            listAdapter.removeAllHeader();

                        }
                    }

                    // Example after a refresh: the first response with tb results sets both flags,
                    // so dataMerge receives true; the next load-more response takes the first
                    // branch, so dataMerge receives false.
                    if (isFristLoadQw || isShowLoadQw) {
                        isShowLoadQw = false;
                    } else {
                        if (response.body().getData().getTbSearchResult()!= null && (response.body().getData().getTbSearchResult().size() > 0)) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;
                        }
                    }
                    // Scroll listeners are cleared on every successful load so they do not pile up
                    // across pages.
                    recyclerView.removeAllOnScrollListeners();
                    ((SearchListAdapter) listAdapter).isYouLike(false);
                    // SearchHelp merges the response into the list data, and ListLoadUtil appends
                    // or replaces it according to isRefresh.
                    ListLoadUtil.getInstance().loadListSearchResult(isRefresh, searchHelp.dataMerge(isShowLoadQw, data, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                    if (isRefresh) {
                        // The total-count search log is sent only for refreshes, not for load-more
                        // pages.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "淘宝", searchText, data.getData().getTotalCount(), source, hasFilterCoupon);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                // Shows the error text in the empty view before the callback's default error
                // handling runs.
                emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is also hidden here, so it closes even when onSuccess returns early
                // or an error occurs.
                hideProgressDialog();
            }
        });
        // The cast requires the host activity to be a SearchResultActivity.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 1, ((SearchResultActivity) getActivity()).dotType);
    }


    private void getLikeData(boolean isRefresh) {
        // Set before the request is sent, so later onMoreShow calls page recommendations even if
        // this request fails.
        isLikeData = true;
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        // Recommendations are paged with the same listPageIndex the search used.
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        likeRequest.setType(1);
        // An empty or null search text is sent as an empty keyword.
        if (TextUtils.isEmpty(searchText)) {
            likeRequest.setKeyword("");
        } else {
            likeRequest.setKeyword(searchText);
        }
        // Each account detail is attached only when a session exists and that value is non-empty.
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

                ResponseData<ListData<GoodsModel>> data = response.body();
                // The header is added only on a refresh whose list has items; on an empty refresh
                // the adapter is still switched to like mode and loaded.
                if (isRefresh) {
                    if (data.getData().getList() == null || data.getData().getList().size() <= 0) {

                    } else {
                        addHeaderView(new EmptyDataView(searchModel, false, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "淘宝", searchText, TbResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                            }
                        }), true);
                    }
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadListSearchResult(isRefresh, data, emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Builds the error text from the exception message rather than from the response.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * 重新执行搜索
     */
    @Override
    public void refreshPage(String parentCode) {
        // Resets every paging and fallback flag, so a refresh always starts again with the search
        // request.
        super.refreshPage(parentCode);
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        // Clearing apiPage makes the next load-more that uses it start from 1.
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        // The progress dialog is shown only for the EMPTY_DATA and TAB_TOGGLE codes.
        search(true, REFRESH_PAGE_EMPTY_DATA.equals(parentCode) || REFRESH_PAGE_TAB_TOGGLE.equals(parentCode));

    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // apiPage advances only once tb results have loaded: null becomes 1, then 2, 3 and so
            // on.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage()+1 : 1);
        }
        // Uses listPageIndex as it stands after the base class has handled the load-more event.
        serachRequest.setPage(listPageIndex);
        if (isLikeData) {
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Logs the search result only if a search response has already arrived by the first time
        // the tab is shown.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "淘宝", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global flag so a search started later does not carry this fragment's cached
        // state.
        NplusConstant.CACHE_SHOP_TKL = false;
    }
}
