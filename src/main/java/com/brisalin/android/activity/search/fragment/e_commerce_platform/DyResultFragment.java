/*
 * Search-result tab labelled "抖音". It builds one shared SerachRequest from the search text and
 * filter bar, posts it to Urls.URL_SEARCH, and loads the merged results into a SearchListAdapter.
 * When page 0 returns nothing in either result list, it switches to a guess-you-like feed from
 * Urls.URL_LIKE, and later pages continue whichever feed isLikeData names. Filter-bar callbacks
 * change serachRequest in place and then call refreshPage. refreshPage clears the feed flags and
 * the API page before searching again.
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

public class DyResultFragment extends BaseLazyLoadingFragment {
    public String searchText = null;
    public String itemId = null;
    /**
     * pageSource and source are forwarded only to dot-log calls and the adapter.
     */
    public int pageSource = -1;
    public int source;
    /**
     * Passed to generalProcessingLogic with each search response.
     */
    public String convertErrToastMsg;
    /**
     * Sent as 1 only on the first request that sees it true. search clears it afterwards, so every
     * later request sends 0.
     */
    public boolean isJumpSearchPage;
    /**
     * When set and a search returns results, an EmptyDataView header is added above them.
     */
    public boolean isJumpTitleCuttingBoard;

    private boolean isHomeGuide;

    private SearchFilterView setFilterList = null;

    private SearchHelp searchHelp;

    private SearchModel searchModel;

    private SerachRequest serachRequest = null;

    /**
     * Lets firstLoad log the search result only once.
     */
    private boolean isFristGetData = true;
    /**
     * Set together with isShowLoadQw by the first response that has tbSearchResult items. It stays
     * true until the next refresh and makes onMoreShow advance the API page.
     */
    public boolean isFristLoadQw = false;//是否第一次加载无货源数据
    /**
     * True only for the single response that first brought tbSearchResult items; the next response
     * clears it. It is passed to dataMerge.
     */
    public boolean isShowLoadQw = false;//是否显示无货源
    /**
     * Set by getLikeData and cleared by refreshPage; onMoreShow uses it to pick which feed to
     * page.
     */
    private boolean isLikeData = false;// 猜你喜欢

    @Override
    public int getContentView() {
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // initView reads searchHelp, which initParam sets here, so this must run before it.
        listPageIndex = 0;
        initParam();
    }


    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);// 搜索词
        serachRequest.setType(7);
        // The flag from isJumpSearchPage, together with itemId when that is non-empty, rides on
        // the request; search consumes the flag after the first send.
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
        setFilterList = (SearchFilterView) findViewById(R.id.search_filter);
        // Draws the filter bar with entry 0 selected and hides the coupon and official-store
        // switches, which is why their callbacks below are empty.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.isShowCouponsSwitch(false);
        setFilterList.isShowOfficialStoreSwitch(false,"自营");
        // The adapter's share callback logs a click with a 1-based position (list index 4 is
        // logged as 5). Its saving-strategy callback is forwarded as an EventBus event.
        listAdapter = new SearchListAdapter(requireActivity(), this, "抖音", searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel model, int location) {
                goodsClickDot("抖音", location + 1, source + "", searchText, model);
            }

            @Override
            public void onSavingStrategy(String key) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(key));
            }
        });
        // viewType 2 with no adapter passed, so the footers, with a search-specific no-more
        // layout, and setAdapter are handled here instead.
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int location) {
                // Guards against an invalid position and a missing item before casting.
                if (location == -1) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(location);
                if (goodsModel == null) {
                    return;
                }
                // Only items with style 0 react to clicks; other styles are ignored.
                if (goodsModel.getSearchResultsItemStyle() == 0) {
                    // Self-run and gift shop items only open their H5 link, and only when it is
                    // non-empty. They log no click event.
                    if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                        if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                            SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                        }
                        return;
                    }
                    // Guess-you-like items log their own event carrying pvid; search hits go
                    // through goodsClickDot.
                    if (goodsModel.isYoulike()) {

                        new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                                .add("source", source)
                                .add("tab_title", "抖音")
                                .add("pvid", goodsModel.getPvidD())
                                .add("location", location + 1)
                                .add("item_id", goodsModel.getItemId())
                                .add("item_title", goodsModel.getTitleStr())
                                .add("shop_type", goodsModel.getShopType())
                                .add("title", searchText)
                                .commit();
                    } else {
                        goodsClickDot("抖音", location + 1, source + "", searchText, goodsModel);
                    }
                    // A tpwdBuyStatus of 1 forces jump type 2 and hands the item to
                    // DirectlyOpenAppUtil; every other status opens the goods detail page.
                    if (goodsModel.getTpwdBuyStatus() == 1){
                        DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                        goodsModel.setJumpType(2);
                        directlyOpenAppUtil.goodsModelJumpType(requireActivity(), requireContext(), goodsModel);
                    }else {
                        skipGoodsDetailPage(getActivity(), goodsModel);
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);

        setListStyle();
    }

    /**
     * 猜你喜欢
     */
    private boolean checkIsYouLike() {
        // Returns true when the first item is missing, otherwise that item's isBeSearchResult
        // flag.
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        } else {
            return goodsModel.isBeSearchResult();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // FIRST_PAGE_ENTRY is neither EMPTY_DATA nor TAB_TOGGLE, so the first load shows no
        // progress dialog.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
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
            public void filterClick(int position) {
                // Redraws the bar with the tapped entry selected, then maps the type of the entry
                // at that position in the list for selection 0 onto the request. TAB_TOGGLE makes
                // search show the progress dialog.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(position).getType(), serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String title, int type) {
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean isSet, long minPrice, long maxPrice) {
                // The price bounds stay on the shared request for every later refresh and page
                // until this callback changes them again.
                SearchDotLogHelp.getInstens().priceFilterDotlog("抖音", searchText, minPrice, maxPrice, isSet,hasFilterCoupon);
                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(minPrice);
                serachRequest.setMaxDiscountPrice(maxPrice);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void conponSwitch(boolean isSet) {

            }

            @Override
            public void officialStoreSwitch(boolean isSet) {

            }
        });
    }

    /**
     * isRefresh decides whether ListLoadUtil replaces or appends the list and whether the result
     * count is logged. isClearAllHeader only controls the progress dialog.
     */
    private void search(boolean isRefresh, boolean isClearAllHeader) {
        //空数据重试或切换筛选时显示加载框
        if (isClearAllHeader) {
            showProgressDialog(getActivity());
        }
        if (!isJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }
        isJumpSearchPage = false;
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> responseData = response.body();
                // Kept in a field so that firstLoad and the header dot-log callbacks can read the
                // latest total count.
                searchModel = responseData.getData();

                generalProcessingLogic(DyResultFragment.this, searchModel, convertErrToastMsg);
                // A response body without data shows the error state and stops; nothing is loaded
                // into the list.
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }

                // Only an empty page 0 falls back to guess-you-like. An empty later page still
                // goes through loadListSearchResult.
                if (serachRequest.getPage() == 0 &&
                        searchModel != null &&
                        (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) &&
                        (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, 0, source,hasFilterCoupon);
                    return;
                } else {
                    if (searchModel != null && isJumpTitleCuttingBoard){
                        addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard,new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "抖音", searchText, DyResultFragment.this.searchModel.getTotalCount(), source,hasFilterCoupon,searchModel);
                            }
                        }), true);
                    } else {
                        // Clears headers on results without the cutting-board option, so an
                        // earlier EmptyDataView from the like feed does not remain above real
                        // results.
                        if (listAdapter != null){
                            listAdapter.removeAllHeader();
                        }
                    }
                    // Example: after a refresh both flags are false, and a page-0 response
                    // containing tbSearchResult items sets both to true. The next load-more
                    // response reaches the else branch and clears only isShowLoadQw. If page 0 had
                    // no such items, the check repeats on the next response.
                    if (!isFristLoadQw && !isShowLoadQw) {
                        if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;
                        }
                    } else {
                        isShowLoadQw = false;
                    }

                    // The adapter is switched back to search mode before the merged data is
                    // loaded.
                    recyclerView.removeAllOnScrollListeners();
                    ((SearchListAdapter) listAdapter).isYouLike(false);
                    ListLoadUtil.getInstance().loadListSearchResult(isRefresh, searchHelp.dataMerge(isShowLoadQw,responseData, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                    // On refresh, the no-result log is reused with the response's real total
                    // count.
                    if (isRefresh) {
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, responseData.getData().getTotalCount(), source,hasFilterCoupon);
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
                // The progress dialog is hidden on both success and failure paths.
                hideProgressDialog();
            }
        });
        // Logged when the request is sent, not when it answers. The cast requires the host
        // activity to be a SearchResultActivity.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 7, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void refreshPage(String type) {
        super.refreshPage(type);
        // Clearing apiPage restarts API paging: after a refresh, the first load-more with
        // isFristLoadQw set sends 1, and the next sends 2.
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        // listPageIndex is copied after super.refreshPage has run.
        serachRequest.setPage(listPageIndex);
        search(true, REFRESH_PAGE_EMPTY_DATA.equals(type) || REFRESH_PAGE_TAB_TOGGLE.equals(type));
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);
        // After an empty search, load-more keeps paging the like feed rather than searching again.
        if (isLikeData) {//搜索无结果，猜你喜欢下拉加载
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Logs once on the first lazy load, and only if a search response has already been stored.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "抖音", searchText, searchModel.getTotalCount(), source,hasFilterCoupon);
            }
        }
    }

    /**
     * 猜你喜欢
     */
    private void getLikeData(boolean isRefresh) {
        // Set before the request is sent, so load-more routes to the like feed even if this
        // request fails.
        isLikeData = true;
        LikeRequest requestModel = new LikeRequest();
        requestModel.setSize(listPageSize);
        requestModel.setPage(listPageIndex);
        // A null or empty search text is sent as an empty keyword. The device id and type 8 are
        // always added.
        if (TextUtils.isEmpty(searchText)) {
            requestModel.setKeyword("");
        } else {
            requestModel.setKeyword(searchText);
        }
        requestModel.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        requestModel.setType(8);

        Session session = AccountUtil.getInstance().getTbUserInFo();
        // The account nick and user id are added only when the session exists and each value is
        // non-empty.
        if (session != null) {
            if (!TextUtils.isEmpty(session.nick)) {
                requestModel.setTbNick(session.nick);
            }
            if (!TextUtils.isEmpty(session.userid)) {
                requestModel.setTbUserId(session.userid);
            }
        }
        HttpHelp.getInstance().requestPost(this.getActivity(), Urls.URL_LIKE, requestModel, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> responseData = response.body();
                // The EmptyDataView header is added only on a refresh that returned a non-empty
                // list; appended pages add no header.
                if (isRefresh && responseData.getData().getList() != null && responseData.getData().getList().size() > 0) {
                    addHeaderView(new EmptyDataView(searchModel, false, isJumpTitleCuttingBoard,new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog(SearchModel searchModel) {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "抖音", searchText, DyResultFragment.this.searchModel.getTotalCount(), source,hasFilterCoupon,searchModel);
                        }
                    }), true);
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadListSearchResult(isRefresh, responseData, emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // 请求失败提示
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
