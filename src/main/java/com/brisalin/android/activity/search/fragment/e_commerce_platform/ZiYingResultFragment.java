/*
 * Fragment for the 优选 search tab that posts a type-6 SerachRequest to the search URL and hands the
 * merged results to a SearchListAdapter. When the first page comes back with neither item-library
 * nor TB results, it switches to the "guess you like" endpoint, and later page loads stay on that
 * endpoint while isLikeData is set. Filter bar callbacks rewrite the shared serachRequest and call
 * refreshPage, which resets the paging flags and searches again. initView relies on searchHelp,
 * which initParam creates, so init must run before initView. The two branches share serachRequest,
 * searchModel, listPageIndex and the flags.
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

public class ZiYingResultFragment extends BaseLazyLoadingFragment {

    public String tabName;
    public String searchText;
    public String itemId;

    /**
     * pageSource defaults to -1 in the constructor; the injector reads it with that value as the
     * fallback, so -1 survives when the route omits it.
     */
    public int pageSource;
    public int source;

    public String convertErrToastMsg;
    public boolean isJumpSearchPage;

    public boolean isJumpTitleCuttingBoard;

    /**
     * Filter bar view; its callbacks in initListener are what change sort, type and price on
     * serachRequest.
     */
    private SearchFilterView setFilterList = null;
    private SerachRequest serachRequest = null;
    private SearchModel searchModel;
    /**
     * Makes the result-count report in firstLoad fire at most once for the fragment's lifetime.
     */
    private boolean isFristGetData = true;

    /**
     * Set once a response carries TB results; from then on onMoreShow advances the request's
     * apiPage. refreshPage clears it.
     */
    public boolean isFristLoadQw = false;
    /**
     * True only for the single response that first brought TB results, and passed to dataMerge for
     * that response. The next response resets it to false.
     */
    public boolean isShowLoadQw = false;

    /**
     * When true, onMoreShow fetches the next page from the like endpoint instead of the search
     * endpoint.
     */
    private boolean isLikeData = false;
    private SearchHelp searchHelp;

    public ZiYingResultFragment() {
        tabName = "优选";
        searchText = null;
        itemId = null;
        pageSource = -1;
    }


    @Override
    public int getContentView() {
        // Route arguments are injected when the layout is requested, so searchText, itemId and the
        // flags hold routed values before initParam copies them, provided the base class asks for
        // the layout before calling init.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Starts paging at 0; refreshPage later copies listPageIndex into the request's page.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        // Type 6 matches the shop type given to the filter bar and the 6 passed to
        // searchSortDotLog.
        serachRequest.setType(6);
        // Sends jumpSearchPage=1 only while isJumpSearchPage is set; search() clears the flag and
        // resets this to 0 after the first request.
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
        setFilterList.getSaleText().setText("销量");
        // Starts the filter bar with the index-0 filter list and item 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.isShowCouponsSwitch(false);
        setFilterList.isShowOfficialStoreSwitch(false, "自营");
        setFilterList.setShoptype(6);
        setFilterList.setSalesType(11);

        // source is passed as a string; the share callback reports a 1-based position, so position
        // 0 is logged as location 1.
        listAdapter = new SearchListAdapter(requireActivity(), this, tabName, searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel model, int position) {
                goodsShareDot(tabName, position + 1, source + "", searchText, model);
            }

            @Override
            public void onSavingStrategy(String savingStrategy) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(savingStrategy));
            }
        });
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);

        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // A position of -1 means no valid row was hit, so the click is ignored.
                if (position == -1) {
                    return;
                }
                // Rows whose searchResultsItemStyle is not 0 are not goods and get no click
                // handling below.
                final GoodsModel item = (GoodsModel) listAdapter.getItem(position);
                if (item != null) {
                    //点击的是商品，则上报商品点击事件
                    if (item.getSearchResultsItemStyle() == 0) {

                        // 如果是自营或礼赠，则跳转到H5页面
                        if (ShopTypeEnums.Companion.isSelf(item.getShopType()) || ShopTypeEnums.Companion.isGift(item.getShopType())) {
                            if (!TextUtils.isEmpty(item.getH5Url())) {
                                SchemeUtil.schemePage(getContext(), item.getH5Url());
                            }
                            return;
                        }

                        //上报商品点击事件
                        if (item.isYoulike()) {
                            new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                                    .add("source", source)
                                    .add("tab_title", tabName)
                                    .add("pvid", item.getPvidD())
                                    .add("location", position + 1)
                                    .add("item_id", item.getItemId())
                                    .add("item_title", item.getTitleStr())
                                    .add("shop_type", item.getShopType())
                                    .add("title", searchText)
                                    .commit();
                        } else {
                            goodsClickDot(tabName, position + 1, source + "", searchText, item);
                        }
                        // When tpwdBuyStatus is 1, jumpType is forced to 2 before handing the item
                        // to DirectlyOpenAppUtil; any other status opens the goods detail page.
                        if (item.getTpwdBuyStatus() == 1) {
                            DirectlyOpenAppUtil appUtil = new DirectlyOpenAppUtil();
                            item.setJumpType(2);
                            appUtil.goodsModelJumpType(requireActivity(), requireContext(), item);
                        } else {
                            skipGoodsDetailPage(getActivity(), item);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    /**
     * Returns true when the adapter yields no item at index 0 or when that item is flagged as a
     * search result, and false otherwise.
     */
    private boolean checkIsYouLike() {
        final GoodsModel item = (GoodsModel) listAdapter.getItem(0);
        if (item == null) {
            return true;
        } else {
            if (item.isBeSearchResult()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The first-page-entry type does not show the progress dialog; see refreshPage.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
    }

    @Override
    public void initListener() {
        super.initListener();
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {

            @Override
            public void officialStoreSwitch(boolean isOpen) {
            }

            @Override
            public void conponSwitch(boolean isOpen) {
            }

            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog(tabName, searchText);
                hideFilterTip();
            }

            @Override
            public void filterClick(int position) {
                // The selected list is rebuilt for position, but the sort type is read from the
                // index-0 list at that position. Clicking position 2 uses the type of element 2 of
                // the base list.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(position).getType(), serachRequest);

                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String url, int type) {
                // URL and price filters both clear isShowZH before changing the request.
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean isFilter, long downPrice, long upPrice) {
                SearchDotLogHelp.getInstens().priceFilterDotlog(tabName, searchText, downPrice, upPrice, isFilter, hasFilterCoupon);
                setFilterList.isShowZH = false;

                // Price bounds stay on serachRequest and apply to every later refresh and page
                // load until the filter changes them.
                serachRequest.setMinDiscountPrice(downPrice);
                serachRequest.setMaxDiscountPrice(upPrice);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }
        });
    }


    private void search(boolean isFristLoadMore, boolean isShowLoading) {

        if (isShowLoading) {
            showProgressDialog(getActivity());
        }
        // The flag is copied and cleared so that only the first search sends jumpSearchPage=1. The
        // request's field is reset to 0 after requestPost is issued, so later requests built from
        // the same object send 0.
        final boolean clearJumpSearchPage = isJumpSearchPage;
        isJumpSearchPage = false;   //只在第一次请求的时候生效
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                final ResponseData<SearchModel> data = response.body();

                // searchModel is replaced by every response, later pages included; firstLoad and
                // the EmptyDataView callbacks read this latest value.
                searchModel = data.getData();

                generalProcessingLogic(ZiYingResultFragment.this, searchModel, convertErrToastMsg);
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }

                // 如果是第一页数据，并且搜索无数据，则获取猜你喜欢数据
                if (serachRequest.getPage() == 0 && searchModel != null && (searchModel.getItemLibResult() == null || searchModel.getItemLibResult().size() < 1) && (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)) {
                    getLikeData(isFristLoadMore);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, 0, source, hasFilterCoupon);
                    return;
                }

                // With isJumpTitleCuttingBoard set, an EmptyDataView header is added above real
                // results. Otherwise any header is removed, including one left from a previous
                // like-data load.
                if (searchModel != null && isJumpTitleCuttingBoard) {
                    addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog(SearchModel searchModel) {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "优选", searchText, ZiYingResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon,
                                    searchModel);
                        }
                    }), true);
                } else {
                    if (listAdapter != null) {
                        listAdapter.removeAllHeader();
                    }
                }

                // Trace: after refreshPage both flags are false. A response with TB results sets
                // both true, and the next response sets isShowLoadQw to false while isFristLoadQw
                // stays true. Responses without TB results leave both false, so the check runs
                // again next time.
                if (!isFristLoadQw && !isShowLoadQw) {
                    if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                        isFristLoadQw = true;
                        isShowLoadQw = true;
                    }
                } else {
                    isShowLoadQw = false;
                }

                // Clears scroll listeners before reloading so they do not pile up across
                // refreshes.
                recyclerView.removeAllOnScrollListeners();
                ((SearchListAdapter) listAdapter).isYouLike(false);
                ListLoadUtil.getInstance().loadListSearchResult(isFristLoadMore, searchHelp.dataMerge(isShowLoadQw, data, isFristLoadMore, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);

                // Only fresh loads report the total count; page loads from onMoreShow do not.
                if (isFristLoadMore) {
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, data.getData().getTotalCount(), source, hasFilterCoupon);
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
                // The dialog is also hidden here so it closes when the request fails.
                hideProgressDialog();
            }
        });
        if (clearJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }

        // The host must be a SearchResultActivity, or this cast throws.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 6, ((SearchResultActivity) getActivity()).dotType);
    }


    @Override
    public void refreshPage(String type) {
        super.refreshPage(type);
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;

        // A null apiPage makes the first onMoreShow after TB results ask for apiPage 1.
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);

        // Only the empty-data and tab-toggle refreshes show the progress dialog; first-page entry
        // loads silently.
        boolean isShowLoading = REFRESH_PAGE_EMPTY_DATA.equals(type) || REFRESH_PAGE_TAB_TOGGLE.equals(type);
        search(true, isShowLoading);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();

        // apiPage advances only after TB results have been seen: null becomes 1, then 1 becomes 2,
        // and so on.
        if (isFristLoadQw) {
            serachRequest.setApiPage((serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1));
        }
        serachRequest.setPage(listPageIndex);

        // Once the like fallback is active, every further page comes from the like endpoint until
        // refreshPage clears isLikeData.
        if (isLikeData) {
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // If the search response has not arrived yet, nothing is logged here, and the flag stays
        // cleared so this never retries.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null) {
                if (searchModel != null) {
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                }
            }
        }

    }

    /**
     * Marks the fragment as in like-data mode before the request, so a scroll-triggered onMoreShow
     * keeps using this endpoint.
     */
    private void getLikeData(final boolean isFristLoadMore) {
        isLikeData = true;

        LikeRequest request = new LikeRequest();
        request.setSize(listPageSize);
        request.setPage(listPageIndex);
        request.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        // Uses type 7 and sends an empty keyword instead of null when searchText is empty.
        request.setType(7);
        if (TextUtils.isEmpty(searchText)) {
            request.setKeyword("");
        } else {
            request.setKeyword(searchText);
        }
        // TB nick and user id are added only when a session exists and each value is non-empty.
        Session tbUser = AccountUtil.getInstance().getTbUserInFo();
        if (tbUser != null) {
            if (!TextUtils.isEmpty(tbUser.nick)) {
                request.setTbNick(tbUser.nick);
            }
            if (!TextUtils.isEmpty(tbUser.userid)) {
                request.setTbUserId(tbUser.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, request, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> data = response.body();
                // The EmptyDataView header is added only on a fresh load whose like list is
                // non-empty; page loads append without a header.
                if (isFristLoadMore) {
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        addHeaderView(new EmptyDataView(searchModel, false, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel searchModel) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, tabName, searchText, ZiYingResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon,
                                        searchModel);
                            }
                        }), true);
                    }
                }

                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadListSearchResult(isFristLoadMore, data, emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // The error text is built from the exception message instead of the response used
                // in the search error path.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });

    }

}
