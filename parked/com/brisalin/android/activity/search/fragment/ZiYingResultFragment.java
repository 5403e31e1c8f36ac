/*
 * Shows a paged, filterable search result list for searchText by posting a shared SerachRequest to
 * the search endpoint, and falls back to a recommendation list when the first page comes back
 * empty. getContentView fills the argument fields, init builds the request from them, initView
 * wires the filter bar, adapter and item clicks, and initData starts with a refresh. Filter
 * callbacks change serachRequest and then call onRefresh, which resets paging and the
 * isFristLoadQw/isShowLoadQw flags before search(true); onMoreShow moves to the next page and
 * calls search(false). A click on a self or gift item opens its H5 scheme page; any other click
 * logs a dot event and opens GoodsDetailActivity.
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

public class ZiYingResultFragment extends BaseLazyLoadingFragment {

    /**
     * Stays null until initView, so setListStyle checks it before use.
     */
    private SearchFilterView setFilterList = null;
    /**
     * Tab label passed to the adapter and to every dot log this fragment sends.
     */
    public String tabName = "优选";
    public String searchText = null;
    public String itemId = null;
    public int pageSource = -1;
    public int source;
    /**
     * Created in initParam and then changed in place by the filter callbacks and by paging, so
     * every later search sends the latest filter, price and page values.
     */
    private SerachRequest serachRequest = null;
    private SearchHelp searchHelp;
    /**
     * Makes the search dot log in firstLoad run at most once.
     */
    private boolean isFristGetData = true;
    /**
     * Latest search response; firstLoad reads its total count, and getLikeData reads its lottery
     * data for the empty header.
     */
    private SearchModel searchModel;
    /**
     * Set with isShowLoadQw when a response first carries a non-empty TbSearchResult; while it is
     * true, onMoreShow advances apiPage.
     */
    public boolean isFristLoadQw = false;
    /**
     * True only for the response that first set isFristLoadQw and false for the pages after it;
     * search passes it to dataMerge.
     */
    public boolean isShowLoadQw = false;

    @Override
    public int getContentView() {
        // Fills searchText, itemId, pageSource and source from the arguments; initParam and the
        // adapter read these fields.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // The page index starts at 0, and search only falls back to recommendations when the
        // request page is 0.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(6);
        // A null or empty itemId leaves the request's item id unset.
        if(!TextUtils.isEmpty(itemId)){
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
        // Shows the initial filter list with entry 0 selected; the shop type 6 set below is the
        // same value as the request type.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSupportCoupon(true);
        setFilterList.setShoptype(6);
        setFilterList.setSalesType(11);
        // source goes to the adapter as a string, so 3 becomes "3".
        listAdapter = new SearchListAdapter(this, tabName, searchText, source +"");
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position of -1 is ignored before getItem is called.
                if (position == -1) {
                    return;
                }
                GoodsModel model = (GoodsModel) listAdapter.getItem(position);
                if (model != null) {
                    // Self and gift items only open their H5 URL, with no dot log and no detail
                    // page; an empty URL makes the click do nothing.
                    if (ShopTypeEnums.Companion.isSelf(model.getShopType()) || ShopTypeEnums.Companion.isGift(model.getShopType())) {
                        if (!TextUtils.isEmpty(model.getH5Url())) {
                            SchemeUtil.schemePage(getContext(), model.getH5Url());
                        }
                    } else {
                        // Recommendation items log the guess-you-like event with a 1-based
                        // location, so position 0 reports 1; search items go through
                        // goodsClickDot. Both then open the detail page.
                        if (model.isYoulike()) {
                            new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                                    .add("source", source)
                                    .add("tab_title", tabName)
                                    .add("pvid", model.getPvidD())
                                    .add("location", position + 1)
                                    .add("item_id", model.getItemId())
                                    .add("item_title", model.getTitleStr())
                                    .add("shop_type", model.getShopType())
                                    .add("title", searchText).commit();
                        } else {
                            goodsClickDot(tabName, position + 1, source + "", searchText, model);
                        }
                        GoodsDetailActivity.startActivity(getActivity(), model.getItemId(), model.getShopType(), model.getExisted(), null, model.getPddSearchId());
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        // Applies the background for the current list style now that setFilterList is assigned.
        setListStyle();
    }

    /**
     * Returns true when the adapter's first item is null; otherwise returns that item's
     * isBeSearchResult flag.
     */
    private boolean checkIsYouLike() {
        GoodsModel model = (GoodsModel) listAdapter.getItem(0);
        if(model == null){
            return true;
        }
        return model.isBeSearchResult();
    }


    @Override
    public void initData() {
        super.initData();
        // The first load is a full refresh at page index 0.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog(tabName, searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isCoupon) {
                SearchDotLogHelp.getInstens().showCouponGoodDotlog(tabName, searchText, isCoupon ? 0 : 1);
                // Only the request changes here; the new coupon value is sent with the next
                // refresh or page load.
                serachRequest.setWithCoupon(isCoupon);
            }

            @Override
            public void filterClick(int pos) {
                setFilterList.setFilterList(searchHelp.getInitFilterList(pos), pos);
                // The type always comes from the position-0 initial list, indexed by pos; tapping
                // entry 2 uses the type of item 2 from getInitFilterList(0) and maps it into the
                // request through getLoadUrl.
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(pos)).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String filter, int type) {
                // isShowZH is cleared before the type and price filters rebuild the request.
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean isClear, long minPrice, long maxPrice, boolean isCoupon) {
                // Kept in hasFilterCoupon so later no-result and no-data dot logs report the
                // coupon choice.
                hasFilterCoupon = isCoupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog(tabName, searchText, minPrice, maxPrice, isClear, hasFilterCoupon);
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
        // Returns early while setFilterList is still null.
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
     * @param isRefresh
     */
    private void search(final boolean isRefresh) {
        // The progress dialog appears only for refreshes; onSuccess and onFinish both hide it.
        if (isRefresh) {
            showProgressDialog(getActivity());
        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> data = response.body();
                searchModel = data.getData();
                // The fallback needs page 0 and either a null model or both result lists empty. An
                // empty later page goes to the normal branch, so the list ends instead of
                // switching to recommendations.
                if (serachRequest.getPage() == 0 && (searchModel == null ||
                        ((searchModel.getItemLibResult() == null
                        || searchModel.getItemLibResult().size() < 1) &&
                        (searchModel.getTbSearchResult() == null || searchModel.getTbSearchResult().size() < 1)))) {
                    //第一页，没有数据，获取推荐数据
                    getLikeData(isRefresh);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, 0, source, hasFilterCoupon);
                } else {
                    // On the first page with a non-empty TbSearchResult, both flags become true.
                    // On the next response, isShowLoadQw becomes false while isFristLoadQw stays
                    // true. If no page has had such a result yet, the check runs again on each
                    // page.
                    if (!isFristLoadQw && !isShowLoadQw) {
                        if (response.body().getData().getTbSearchResult() != null &&
                                response.body().getData().getTbSearchResult().size() > 0) {
                            isFristLoadQw = true;
                            isShowLoadQw = true;
                        }
                    } else {
                        isShowLoadQw = false;
                    }
                    // Clears scroll listeners and takes the adapter out of like mode before the
                    // merged search data is loaded.
                    recyclerView.removeAllOnScrollListeners();
                    ((SearchListAdapter) listAdapter).isYouLike(false);
                    ListLoadUtil.getInstance().loadList(isRefresh, searchHelp.dataMerge(isShowLoadQw, data, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageSize);
                    if (isRefresh) {
                        // Only refreshes log the total count; load-more pages do not.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, data.getData().getTotalCount(), source, hasFilterCoupon);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                // Shows the error text in the empty view before the base callback handles the
                // error.
                emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog again so the error path also clears it.
                hideProgressDialog();
            }
        });
        // Runs when the request is sent, not when the reply arrives. The cast requires the host
        // activity to be a SearchResultActivity.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 6, ((SearchResultActivity) getActivity()).dotType);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting the flags lets the first response after a refresh set them again, and a null
        // apiPage makes the next onMoreShow start at 1.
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
            // apiPage moves null to 1, then 1 to 2, and so on, but only after isFristLoadQw is
            // set.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);
        search(false);
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (isFristGetData) {
            isFristGetData = false;
            // The log is skipped when no search response has arrived yet, and isFristGetData is
            // already false, so it is not retried later.
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, tabName, searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    /**
     * 获取推荐数据
     *
     * @param isRefresh
     */
    private void getLikeData(final boolean isRefresh) {
        // Uses the same page size and index as the search, type 7, the device id, and the session
        // nick and user id only when they are non-empty.
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(CommonUtil.getDeviceId());
        likeRequest.setType(7);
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
                // The empty-result header is added only on a refresh that returns a non-empty
                // list; it carries the search's lottery data when present.
                if (isRefresh && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    BaseLazyLoadingFragment.EmptyDataView emptyDataView = null;
                    SearchEmptyDataBean searchEmptyDataBean = null;
                    if (searchModel != null && searchModel.getLotteryActivityResult() != null) {
                        searchEmptyDataBean = searchModel.getLotteryActivityResult();
                    }
                    emptyDataView = new EmptyDataView(searchEmptyDataBean, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog() {
                            // Reports a total count of 0 when no search model was received.
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, tabName, searchText, searchModel != null ? searchModel.getTotalCount() : 0, source, hasFilterCoupon);
                        }
                    });
                    addHeaderView(emptyDataView, true);
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, getEmptyViewModel(), listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // The error text is built from the exception message, not from the whole response
                // as in search.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
