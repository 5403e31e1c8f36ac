/*
 * Search result tab that posts a SerachRequest to the search endpoint and shows the goods in a
 * paged list. Filter controls change that shared request and reload the list from the first page.
 * getContentView injects the routed arguments, and initParam then builds the request from
 * searchText, itemId and isJumpSearchPage. refreshPage resets the paging flags and runs a
 * header-refresh search. onMoreShow loads the next page from search or, after an empty first page
 * switched modes, from the like endpoint through getLikeData. The isLikeData, isFristLoadQw and
 * isShowLoadQw flags carry that mode between calls.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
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

public class WphResultFragment extends BaseLazyLoadingFragment {
    public String convertErrToastMsg;
    public boolean isJumpSearchPage;
    public boolean isJumpTitleCuttingBoard;
    private SearchHelp searchHelp;
    private SearchModel searchModel;
    private SearchFilterView setFilterList = null;
    public int source;
    public String searchText = null;
    public String itemId = null;
    public int pageSource = -1;
    /**
     * Shared by every filter callback, search and refreshPage; filter clicks may replace it with
     * the instance getLoadUrl returns.
     */
    private SerachRequest serachRequest = null;
    /**
     * Makes the firstLoad dot log fire at most once.
     */
    private boolean isFristGetData = true;
    /**
     * Set once a page containing tbSearchResult items arrives; from then on onMoreShow advances
     * apiPage.
     */
    public boolean isFristLoadQw = false;
    /**
     * True only for the response in which tbSearchResult items first appear; passed to dataMerge.
     */
    public boolean isShowLoadQw = false;
    /**
     * When true, load-more requests go to the like endpoint instead of search.
     */
    private boolean isLikeData = false;

    @Override
    public int getContentView() {
        // Fills the routed argument fields; initParam reads searchText, itemId and
        // isJumpSearchPage, so they must be set by then.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Paging starts at 0; refreshPage and onMoreShow copy listPageIndex into the request's
        // page.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        // Type 4 matches the shop type given to the filter view and the value passed to
        // searchSortDotLog.
        serachRequest.setType(4);
        // Only the request built here can carry 1; search() sets 0 on later requests.
        if (isJumpSearchPage) {
            serachRequest.setJumpSearchPage(1);
        }
        if (!TextUtils.isEmpty(itemId)) {
            serachRequest.setItemId(itemId);
        }
        serachRequest.setSize(listPageSize);
        searchHelp = SearchHelp.getInstens();
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = (SearchFilterView) findViewById(R.id_2.search_filter);
        // The filter bar starts with the list for position 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.isShowCouponsSwitch(false);
        setFilterList.isShowOfficialStoreSwitch(true, "自营");
        setFilterList.setShoptype(4);
        setFilterList.setSalesType(11);
        // The adapter gets the tab title, the search text and source as a string; the share
        // callback reports a 1-based position.
        listAdapter = new SearchListAdapter(requireActivity(), this, "唯品会", searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel goodsModel, int i) {
                WphResultFragment.this.goodsShareDot("唯品会", i + 1, WphResultFragment.this.source + "", WphResultFragment.this.searchText, goodsModel);
            }

            @Override
            public void onSavingStrategy(String type) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(type));
            }
        });
        initRecyclerView(rootView, true, 2);
        ((SearchListAdapter) listAdapter).setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // -1 means no valid adapter position, so the click is ignored.
                if (i != -1) {
                    GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(i);
                    // Only items of search-result style 0 respond; other styles do nothing.
                    if (goodsModel != null && goodsModel.getSearchResultsItemStyle() == 0) {
                        // Self and gift shop items open their H5 url through scheme routing and
                        // skip click logging and the detail page; without a url the click does
                        // nothing.
                        if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                            if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                                SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                                return;
                            }
                            return;
                        }
                        // Guess-you-like items log their own event; other items log through
                        // goodsClickDot. Both use the 1-based position, so adapter index 0 is
                        // logged as 1.
                        if (goodsModel.isYoulike()) {
                            new DotLog().setEventName("click_searchpage_guessyoulike_goods").add("source", source).add("tab_title", "唯品会").add("location", i + 1).add("pvid", goodsModel.getPvidD()).add("item_id", goodsModel.getItemId()).add("item_title", goodsModel.getTitleStr()).add("shop_type", goodsModel.getShopType())
                                    .add("title", searchText)
                                    .commit();
                        } else {
                            WphResultFragment.this.goodsClickDot("唯品会", i + 1, WphResultFragment.this.source + "", WphResultFragment.this.searchText, goodsModel);
                        }
                        // Items with buy status 1 get jump type 2 and open through
                        // DirectlyOpenAppUtil instead of the goods detail page.
                        if (goodsModel.getTpwdBuyStatus() == 1) {
                            DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                            goodsModel.setJumpType(2);
                            directlyOpenAppUtil.goodsModelJumpType(WphResultFragment.this.requireActivity(), WphResultFragment.this.requireContext(), goodsModel);
                            return;
                        }
                        WphResultFragment.this.skipGoodsDetailPage(WphResultFragment.this.getActivity(), goodsModel);
                    }
                }
            }
        });
        recyclerView.setAdapter(this.listAdapter);
        setListStyle();
    }

    private boolean checkIsYouLike() {
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        return null == goodsModel || goodsModel.isBeSearchResult();
    }

    @Override
    public void initData() {
        super.initData();
        // The first search uses the first-page-entry refresh type, so refreshPage shows no
        // progress dialog.
        refreshPage(BaseLazyLoadingFragment.REFRESH_PAGE_FIRST_PAGE_ENTRY);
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
            public void conponSwitch(boolean isOpen) {
                // The logged value is inverted: switching on logs 0 and switching off logs 1.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("唯品会", searchText, isOpen ? 0 : 1);
                // hasFilterCoupon is also passed to every later no-result and price dot log.
                WphResultFragment.this.hasFilterCoupon = isOpen;
                serachRequest.setWithCoupon(isOpen);
                refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void officialStoreSwitch(boolean isOpen) {
                SearchDotLogHelp.getInstens().officialStoreDotLog("唯品会", searchText, isOpen ? 0 : 1);
                serachRequest.setOfficialShopStatus(isOpen);
                refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(int pos) {
                // The filter type comes from the position-0 list at index pos. For pos 2, the type
                // is getInitFilterList(0).get(2), and getLoadUrl returns the request used from
                // then on.
                setFilterList.setFilterList(searchHelp.getInitFilterList(pos), pos);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(pos).getType(), serachRequest);
                refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String str, int type) {
                // Clearing isShowZH before reloading applies to both the sort click and the price
                // filter.
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean isSelected, long startPrice, long endPrice) {
                SearchDotLogHelp.getInstens().priceFilterDotlog("唯品会", searchText, startPrice, endPrice, isSelected, hasFilterCoupon);
                setFilterList.isShowZH = false;
                // The price bounds are passed through as given, with no check that start is below
                // end.
                serachRequest.setMinDiscountPrice(startPrice);
                serachRequest.setMaxDiscountPrice(endPrice);
                refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
            }
        });
    }

    private void search(final boolean headerRefresh, boolean isShowDialog) {
        // Only empty-data and tab-toggle refreshes pass true, so first entry and load-more run
        // without a dialog.
        if (isShowDialog) {
            showProgressDialog(getActivity());
        }
        // For example, the first search after a jump keeps the 1 set in initParam, and clearing
        // isJumpSearchPage makes every later call send 0.
        if (!isJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }
        isJumpSearchPage = false;
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                WphResultFragment.this.hideProgressDialog();
            }

            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                // onFinish hides the dialog again, so error responses also close it.
                WphResultFragment.this.hideProgressDialog();
                ResponseData<SearchModel> body = response.body();
                WphResultFragment.this.searchModel = body.getData();
                WphResultFragment.this.generalProcessingLogic(WphResultFragment.this, WphResultFragment.this.searchModel, WphResultFragment.this.convertErrToastMsg);
                // Null data shows the response's error text and stops; nothing is added to the
                // list.
                if (WphResultFragment.this.searchModel == null) {
                    WphResultFragment.this.emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }
                // An empty first page falls back to "guess you like" data
                if (WphResultFragment.this.serachRequest.getPage() != 0 || WphResultFragment.this.searchModel == null || ((WphResultFragment.this.searchModel.getItemLibResult() != null && WphResultFragment.this.searchModel.getItemLibResult().size() >= 1) || (WphResultFragment.this.searchModel.getTbSearchResult() != null && WphResultFragment.this.searchModel.getTbSearchResult().size() >= 1))) {
                    // The condition holds only when the model is non-null and
                    // isJumpTitleCuttingBoard is true: the tip header is then added with results
                    // present. Otherwise any existing headers are removed.
                    if (!(WphResultFragment.this.searchModel == null || !WphResultFragment.this.isJumpTitleCuttingBoard)) {
                        WphResultFragment.this.addHeaderView(new EmptyDataView(WphResultFragment.this.searchModel, true, WphResultFragment.this.isJumpTitleCuttingBoard, new BaseLazyLoadingFragment.EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel1) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(WphResultFragment.this.pageSource, "唯品会", WphResultFragment.this.searchText, WphResultFragment.this.searchModel.getTotalCount(), WphResultFragment.this.source, WphResultFragment.this.hasFilterCoupon, searchModel1);
                            }
                        }), true);
                    } else if (WphResultFragment.this.listAdapter != null) {
                        WphResultFragment.this.listAdapter.removeAllHeader();
                    }
                    // Trace: page 0 with tbSearchResult items sets both flags, so dataMerge gets
                    // true. On the next page isFristLoadQw is already true, which clears
                    // isShowLoadQw to false.
                    if (WphResultFragment.this.isFristLoadQw || WphResultFragment.this.isShowLoadQw) {
                        WphResultFragment.this.isShowLoadQw = false;
                    } else if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                        WphResultFragment.this.isFristLoadQw = true;
                        WphResultFragment.this.isShowLoadQw = true;
                    }
                    // Results mode: scroll listeners are cleared and the adapter is told these are
                    // not guess-you-like items.
                    WphResultFragment.this.recyclerView.removeAllOnScrollListeners();
                    ((SearchListAdapter) WphResultFragment.this.listAdapter).isYouLike(false);
                    // dataMerge builds the list payload from the response; the loader then fills
                    // the adapter, replacing items on a header refresh and appending them
                    // otherwise.
                    ListLoadUtil.getInstance().loadListSearchResult(headerRefresh, WphResultFragment.this.searchHelp.dataMerge(WphResultFragment.this.isShowLoadQw, body, headerRefresh, WphResultFragment.this.searchText), WphResultFragment.this.emptyView, WphResultFragment.this.getEmptyViewModel(), WphResultFragment.this.listAdapter, WphResultFragment.this.listPageIndex);
                    // Only a header refresh logs the result count; load-more pages log nothing
                    // here.
                    if (headerRefresh) {
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(WphResultFragment.this.pageSource, "唯品会", WphResultFragment.this.searchText, response.body().getData().getTotalCount(), WphResultFragment.this.source, WphResultFragment.this.hasFilterCoupon);
                        return;
                    }
                    return;
                }
                // Reached only when page 0 returns no itemLib and no tbSearchResult items. It
                // switches to like data, which sets isLikeData, and logs a count of 0.
                WphResultFragment.this.getLikeData(headerRefresh);
                SearchDotLogHelp.getInstens().searchNoResultDotLog(WphResultFragment.this.pageSource, "唯品会", WphResultFragment.this.searchText, 0, WphResultFragment.this.source, WphResultFragment.this.hasFilterCoupon);
            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                WphResultFragment.this.emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);
            }
        });
        // Logged as soon as the request is posted, before any response arrives. The cast requires
        // the host activity to be a SearchResultActivity.
        SearchDotLogHelp.getInstens().searchSortDotLog(this.serachRequest, 4, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void refreshPage(String refreshType) {
        super.refreshPage(refreshType);
        // Any refresh leaves like mode and the tbSearchResult tracking, and clears apiPage, so it
        // restarts in plain search mode.
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        // Always a header refresh; the dialog appears only for the empty-data and tab-toggle
        // refresh types.
        search(true, REFRESH_PAGE_EMPTY_DATA.equals(refreshType) || REFRESH_PAGE_TAB_TOGGLE.equals(refreshType));
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // apiPage counts up from 1 only after tbSearchResult items have appeared: null becomes
            // 1, then 1 becomes 2.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? Integer.valueOf(serachRequest.getApiPage().intValue() + 1) : 1);
        }
        serachRequest.setPage(listPageIndex);
        // Once an empty first page has switched to like data, every further page comes from the
        // like endpoint until the next refreshPage.
        if (isLikeData) {
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (isFristGetData) {
            isFristGetData = false;
            // Logs once, and only if a search response has already stored searchModel.
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "唯品会", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    private void getLikeData(final boolean headerRefresh) {
        // Set before the request is posted, so a load-more fired before the response also goes to
        // the like endpoint.
        isLikeData = true;
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        likeRequest.setType(5);
        // A null or empty search text is sent as an empty keyword.
        if (TextUtils.isEmpty(searchText)) {
            likeRequest.setKeyword("");
        } else {
            likeRequest.setKeyword(searchText);
        }
        // The Taobao session's nick and user id are added only when present and non-empty.
        Session tbUserInFo = AccountUtil.getInstance().getTbUserInFo();
        if (tbUserInFo != null) {
            if (!TextUtils.isEmpty(tbUserInFo.nick)) {
                likeRequest.setTbNick(tbUserInFo.nick);
            }
            if (!TextUtils.isEmpty(tbUserInFo.userid)) {
                likeRequest.setTbUserId(tbUserInFo.userid);
            }
        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> body = response.body();
                // The no-results tip header is added only on a header refresh that returned at
                // least one item.
                if (headerRefresh && body.getData().getList() != null && body.getData().getList().size() > 0) {
                    WphResultFragment.this.addHeaderView(new EmptyDataView(WphResultFragment.this.searchModel, false, WphResultFragment.this.isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog(SearchModel searchModel2) {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(WphResultFragment.this.pageSource, "唯品会", WphResultFragment.this.searchText, WphResultFragment.this.searchModel.getTotalCount(), WphResultFragment.this.source, WphResultFragment.this.hasFilterCoupon, searchModel2);
                        }
                    }), true);
                }
                ((SearchListAdapter) WphResultFragment.this.listAdapter).isYouLike(true);
                // Loaded in guess-you-like mode, using the same page index as search paging.
                ListLoadUtil.getInstance().loadListSearchResult(headerRefresh, body, WphResultFragment.this.emptyView, WphResultFragment.this.getEmptyViewModel(), WphResultFragment.this.listAdapter, WphResultFragment.this.listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // The error text comes from the exception's message.
                WphResultFragment.this.emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
