/*
 * Shows the search results list for the "小米" tab. It builds a SerachRequest from the injected
 * arguments, posts it to Urls.URL_SEARCH and feeds the merged response into the inherited list
 * adapter through ListLoadUtil. Each filter or sort change in the SearchFilterView changes the
 * shared serachRequest, and most then call onRefresh, which resets paging and searches again;
 * onMoreShow reuses the same request for the next page. When the first page returns nothing in
 * either result list, getLikeData fetches a recommended list and shows it under an empty-state
 * header. Item clicks either open a scheme page or log an event and open GoodsDetailActivity.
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

/**
 * 搜索结果页中“小米”标签下的商品列表
 */
public class XmResultFragment extends BaseLazyLoadingFragment {


    /**
     * Null until initView, which is why setListStyle checks it before use.
     */
    private SearchFilterView setFilterList = null;
    private SearchHelp searchHelp;
    /**
     * One request shared by every search: filter callbacks change it in place or replace it with
     * what getLoadUrl returns, and onRefresh and onMoreShow only reset its paging fields.
     */
    private SerachRequest serachRequest = null;
    /**
     * Lets firstLoad send its search event at most once per fragment instance.
     */
    private boolean isFristGetData = true;
    /**
     * Data from the latest search response, also read by firstLoad and by the empty-state header
     * in getLikeData, so it may be null.
     */
    private SearchModel searchModel;
    /**
     * Set once a response has tbSearchResult items; while set, each load-more increments apiPage.
     * Only onRefresh clears it.
     */
    public boolean isFristLoadQw=false;

    public String searchText = null;
    public String itemId = null;

    public int pageSource = -1;


    public int source;

    /**
     * True only for the response on which tbSearchResult items first appear; it is passed to
     * dataMerge and cleared on the next response.
     */
    public boolean isShowLoadQw=false;


    @Override
    public int getContentView() {
        // Fills searchText, itemId, pageSource and source from the arguments here, where the
        // layout is requested; initParam and initView read them.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // Paging starts at 0, and search treats page 0 as the first page when deciding whether to
        // fall back to getLikeData.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(5);
        // An empty or null itemId leaves the request's item id unset.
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
        setFilterList.getSaleText().setText("佣金");
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSupportCoupon(true);
        setFilterList.setShoptype(5);

        // source is passed as text by concatenation, so 3 becomes "3".
        listAdapter = new SearchListAdapter(XmResultFragment.this,"小米",searchText,""+source);
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);

        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position of -1 is dropped so getItem is never called with it.
                if (position == -1) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel != null) {
                    // Items for which isSelf or isGift holds open their H5 page and log nothing;
                    // without an H5 url the click does nothing.
                    if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                        if (!TextUtils.isEmpty(goodsModel.getH5Url())) {
                            SchemeUtil.schemePage(getContext(),goodsModel.getH5Url());
                        }
                    } else {
                        // Recommended items log a separate event, and other items go through
                        // goodsClickDot; both report a 1-based position, so the first item logs 1.
                        if (goodsModel.isYoulike()) {
                            new DotLog().setEventName("click_searchpage_guessyoulike_goods")//埋点名
                                    .add("source", source)//来源
                                    .add("tab_title", "小米")//跳转商品详情的源页面的名称（默认为搜索结果页中该商品所在的tab名称）
                                    .add("pvid", goodsModel.getPvidD()).add("location", position + 1)//商品在源页面位置(从1开始)
                                    .add("item_id", goodsModel.getItemId())//商品id
                                    .add("item_title", goodsModel.getTitleStr())//商品标题
                                    .add("shop_type", goodsModel.getShopType())//商品来源（淘宝天猫京东拼多多）
                                    .add("title", searchText)//搜索的关键词
                                    .commit();
                        } else {
                            goodsClickDot("小米", position+1, "" + source,searchText, goodsModel);
                        }
                        GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), null,goodsModel.getPddSearchId());
                    }

                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }

    /**
     * Only item 0 is checked, so a missing first item counts as true and a mixed list is judged by
     * its first item.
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
        // Loading starts with a refresh, which clears apiPage and sends page listPageIndex.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("小米", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean isShow) {
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("小米", searchText, isShow?0:1);
                // The coupon flag is only stored here; it takes effect on the next search, because
                // no refresh is started.
                serachRequest.setWithCoupon(isShow);
            }

            @Override
            public void filterClick(int index) {
                setFilterList.setFilterList(searchHelp.getInitFilterList(index), index);
                // The filter type is looked up in the index-0 list, and the returned request
                // replaces serachRequest, so later pages keep this filter.
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(index)).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String filterName, int index) {
                setFilterList.isShowZH = false;
                // Indexes 12 and 11 set commission ranks directly, for example 11 sets
                // commAmountDesc; any other index goes through getLoadUrl.
                if (12 == index) {
                    serachRequest.setRank("commissionAmountAsc");
                } else if (11 == index) {
                    serachRequest.setRank("commAmountDesc");
                } else {
                    serachRequest = searchHelp.getLoadUrl(index, serachRequest);
                }
                onRefresh();
            }

            @Override
            public void filterPrice(boolean istrue, long startprice, long endprice, boolean checkoutCoupon) {
                // Kept in the inherited hasFilterCoupon so the no-result events in search and
                // firstLoad report it.
                hasFilterCoupon = checkoutCoupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog("小米", searchText, startprice,endprice,istrue,hasFilterCoupon);
                setFilterList.isShowZH = false;
                // The new range replaces any earlier one.
                serachRequest.setMinDiscountPrice(startprice);
                serachRequest.setMaxDiscountPrice(endprice);
                onRefresh();
            }
        });
    }


    @Override
    protected void setListStyle() {
        super.setListStyle();
        if(setFilterList==null){
            return;
        }
        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }
    }

    /**
     * isFress marks a refresh: it shows a progress dialog, allows the page-0 fallback to
     * getLikeData, and is passed on to dataMerge and loadList. The host must be a
     * SearchResultActivity, because its dotType is read for the sort event, which is logged right
     * after posting rather than on response.
     */
    private void search(final boolean isFress) {
        if (isFress) {
            showProgressDialog(getActivity());
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                hideProgressDialog();
                ResponseData<SearchModel> data = response.body();
                searchModel = data.getData();
                // A body without data shows an error and leaves the list unchanged.
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }
                // Only a page-0 response with both result lists empty switches to the recommended
                // list; later empty pages go through loadList.
                if(serachRequest.getPage() == 0 && searchModel != null && CommonUtil.isEmptyList(searchModel.getItemLibResult()) && CommonUtil.isEmptyList(searchModel.getTbSearchResult())){
                    getLikeData(isFress);
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "小米", searchText, 0,source,hasFilterCoupon);
                    return;
                }
                // Example: page 0 has tbSearchResult items, so both flags become true and
                // dataMerge gets true; on page 1 isFristLoadQw is already true, so isShowLoadQw
                // drops to false.
                if(isFristLoadQw||isShowLoadQw){
                    isShowLoadQw=false;
                }else if(response.body().getData().getTbSearchResult()!=null&&response.body().getData().getTbSearchResult().size()>0){
                    isFristLoadQw=true;
                    isShowLoadQw=true;
                }
                // Scroll listeners are removed before each load, and the adapter leaves the
                // recommended-list mode that getLikeData may have set.
                recyclerView.removeAllOnScrollListeners();
                ((SearchListAdapter)listAdapter).isYouLike(false);
                ListLoadUtil.getInstance().loadList(isFress, searchHelp.dataMerge(isShowLoadQw,data, isFress,searchText)
                        , emptyView, getEmptyViewModel(), listAdapter, listPageSize ) ;

                if (isFress) {
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource,"小米", searchText, data.getData().getTotalCount(), source,hasFilterCoupon);
                }
            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);

            }

            @Override
            public void onFinish() {
                // Hiding the dialog here also covers the error path, where onSuccess does not run.
                super.onFinish();
                hideProgressDialog();
            }

        });

        //搜索排序的埋点
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest,5,((SearchResultActivity) (getActivity())).dotType);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing both flags and apiPage means the next response with tbSearchResult items starts
        // apiPage counting from 1 again.
        isFristLoadQw=false;
        isShowLoadQw=false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        search(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if(isFristLoadQw){
            // apiPage advances only after tbSearchResult items have appeared: null becomes 1, then
            // 2 and 3 on later calls.
            serachRequest.setApiPage(serachRequest.getApiPage()!=null?(1+serachRequest.getApiPage()):1);
        }

        // listPageIndex is used as the base class leaves it; this class sets it only in init.
        serachRequest.setPage(listPageIndex);

        search(false);
    }


    @Override
    public void firstLoad() {
        super.firstLoad();
        // The flag is spent even when no response has arrived yet (searchModel null), so the event
        // is not sent later.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() == null || searchModel == null) {
                return;
            }

            SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource,"小米", searchText, searchModel.getTotalCount(), source,hasFilterCoupon);


        }
    }

    /**
     * 无结果时获取猜你喜欢模块数据
     *
     * @param isFress 是否为刷新加载
     */
    private void getLikeData(final boolean isFress) {
        // Uses the same page size and index as the search.
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(CommonUtil.getDeviceId());
        likeRequest.setType(6);

        Session session = AccountUtil.getInstance().getTbUserInFo();
        // Nick and user id are added only when a session exists, each only if non-empty.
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
                // The empty-state header is added only on a refresh with a non-empty list; its
                // lottery data comes from the latest searchModel, or null if there is none.
                if (isFress && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    SearchEmptyDataBean searchEmptyDataBean = null;
                    if (searchModel != null) {
                        if (searchModel.getLotteryActivityResult() != null) {
                            searchEmptyDataBean = searchModel.getLotteryActivityResult();
                        }
                    }
                    addHeaderView(new EmptyDataView(searchEmptyDataBean, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog() {
                            // searchModel is read when the event fires, and 0 is reported if it is
                            // null by then.
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource,"小米", searchText, searchModel != null ? searchModel.getTotalCount() : 0, source, hasFilterCoupon);
                        }
                    }), true);
                }
                ((SearchListAdapter)listAdapter).isYouLike(true);
                // The list is loaded for every successful response, including when the header was
                // skipped.
                ListLoadUtil.getInstance().loadList(isFress, data, emptyView, getEmptyViewModel(), listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Passes the exception message, unlike search's onError, which passes the whole
                // response.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }

        });
    }


}
