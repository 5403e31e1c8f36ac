/*
 * Search results for one shop tab inside the search result screen. ARouter fills the argument
 * fields, init builds a search request from them, initView wires the filter bar and the list
 * adapter, and initData starts the first refresh. Filter callbacks change the shared serachRequest
 * and refresh. onRefresh and onMoreShow set the paging fields and call search, which posts the
 * request and loads the merged results into the adapter. If the first page is empty it falls back
 * to a recommendation list from getLikeData, and if the account is not authorized it shows a guide
 * view in place of the list.
 */
package com.brisalin.android.activity.search.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.auth.third.core.model.Session;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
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
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;

/***
 * 拼多多商品
 */
public class PddResultFragment extends BaseLazyLoadingFragment {

    /**
     * Keywords of the search; also sent as the title in every tracking event and given to the
     * adapter.
     */
    public String searchText = null;

    private SearchFilterView setFilterList = null;

    /**
     * Optional; it is copied into the request only when non-empty.
     */
    public String itemId = null;

    /**
     * Stays -1 only if injection never runs; a missing argument makes it 0.
     */
    public int pageSource = -1;

    public int source;

    /**
     * The single request shared by filters, paging and search; filter callbacks reassign it from
     * searchHelp.getLoadUrl, so read the field each time instead of keeping a reference.
     */
    private SerachRequest serachRequest = null;

    /**
     * 是否是首次加载
     */
    private boolean isFristGetData = true;

    private SearchHelp searchHelp;

    /**
     * Body of the latest successful search, overwritten even with null; its pddListId is sent with
     * the next page request.
     */
    private SearchModel searchModel;

    /**
     * Set together with isShowLoadQw by the first response of a refresh that has a non-empty
     * tbSearchResult; stays true until the next refresh and makes onMoreShow advance apiPage.
     */
    public boolean isFristLoadQw = false;

    /**
     * True only for that first response; the following response clears it before the data is
     * merged.
     */
    public boolean isShowLoadQw = false;

    /**
     * Non-null exactly while the guide is attached to emptyView; the add and remove methods use it
     * to avoid adding twice or removing nothing.
     */
    private View llPddImPowerGuideView;

    private AuthorManager authorManager;

    @Override
    public int getContentView() {
        // Fills searchText, itemId, pageSource and source from the arguments; initParam and
        // initView read them.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        authorManager = new AuthorManager(requireActivity());
        // onRefresh, onMoreShow and getLikeData copy listPageIndex into their requests.
        listPageIndex = 0;
        initParam();
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        serachRequest = new SerachRequest();
        // Defaults for a new search: rank "recommend" and type 3, the same type the recommendation
        // request and the sort tracking use.
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(3);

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
        // The filter bar starts with filter list 0 and entry 0 selected.
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.setSupportCoupon(true);
        // source is turned into a string for the adapter.
        listAdapter = new SearchListAdapter(this, "拼多多", searchText, source + "");

        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener((position) -> {
            // A position of -1 is ignored before getItem is reached.
            if (position == -1) {
                return;
            }
            GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
            if (goodsModel != null) {
                // Shop types for which isSelf or isGift holds open their H5 URL, only when one is
                // present, and log nothing; every other type logs a click and opens the goods
                // detail page.
                if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType()) || ShopTypeEnums.Companion.isGift(goodsModel.getShopType())) {
                    if (!TextUtils.isEmpty(goodsModel.getH5Url()))
                        SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                } else {
                    // Recommended items log the guess-you-like event with a 1-based location
                    // (position 0 is logged as 1); search results log through goodsClickDot
                    // instead.
                    if (goodsModel.isYoulike()) {
                        DotLog dotLog = new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                                .add("source", source)
                                .add("tab_title", "拼多多")
                                .add("pvid", goodsModel.getPvidD())
                                .add("location", position + 1)
                                .add("item_id", goodsModel.getItemId())
                                .add("item_title", goodsModel.getTitleStr())
                                .add("shop_type", goodsModel.getShopType())
                                .add("title", searchText);
                        dotLog.commit();
                    } else {
                        goodsClickDot("拼多多", position + 1, source + "", searchText, goodsModel);
                    }
                    GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), null, goodsModel.getPddSearchId(), null, goodsModel.getPddListId(), goodsModel.getZsDuoId());
                }
            }
        });

        recyclerView.setAdapter(listAdapter);
        // Runs after the adapter is set, so the filter bar background matches the current list
        // style.
        setListStyle();
    }

    @Override
    public void initData() {
        super.initData();
        // The first search goes through onRefresh, so it shows the progress dialog and restarts
        // paging.
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        //搜索过滤
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("拼多多", searchText);
                hideFilterTip();
            }

            @Override
            public void conponSwitch(boolean checked) {
                // Tracking sends 0 when checked and 1 when not. No refresh starts here, so the
                // coupon flag takes effect on the next search.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("拼多多", searchText, checked ? 0 : 1);
                serachRequest.setWithCoupon(checked);
            }

            @Override
            public void filterClick(int position) {
                // The position selects the highlighted entry and, through the type of entry
                // position in filter list 0, the sort that getLikeData's counterpart getLoadUrl
                // applies; position must be a valid index into that list.
                setFilterList.setFilterList(searchHelp.getInitFilterList(position), position);
                serachRequest = searchHelp.getLoadUrl(((FilterData) searchHelp.getInitFilterList(0).get(position)).getType(), serachRequest);
                onRefresh();
            }

            @Override
            public void filterClick(String filterStr, int type) {
                setFilterList.isShowZH = false;
                // The type from the view goes straight into getLoadUrl, and the returned request
                // replaces the shared one before refreshing.
                serachRequest = searchHelp.getLoadUrl(type, serachRequest);
                onRefresh();
            }

            @Override
            public void filterPrice(boolean isCheckCoupon, long priceMIN, long priceMax, boolean hasFilterCoupon) {
                // Stored in the inherited field so that later no-result and no-data events report
                // it.
                PddResultFragment.this.hasFilterCoupon = hasFilterCoupon;
                SearchDotLogHelp.getInstens().priceFilterDotlog("拼多多", searchText, priceMIN, priceMax, isCheckCoupon, hasFilterCoupon);
                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(priceMIN);
                serachRequest.setMaxDiscountPrice(priceMax);
                onRefresh();
            }
        });
    }

    @Override
    protected void setListStyle() {
        super.setListStyle();
        // Returns until initView has found the filter bar.
        if (setFilterList == null) {
            return;
        }

        if (isSingleListStyle) {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12);
        } else {
            setFilterList.setBackgroundResource(R.drawable.shape_bg_home_tab);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing both flags lets the next response decide again whether tbSearchResult starts
        // the apiPage sequence.
        isFristLoadQw = false;
        isShowLoadQw = false;

        // A null apiPage restarts that sequence; onMoreShow then counts up from 1.
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        search(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // Example: after a refresh whose response set isFristLoadQw, apiPage goes null to 1 on
            // the first load-more and 1 to 2 on the next; without the flag it stays as it is.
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
            // If no search has succeeded yet, nothing is logged, but the flag is still cleared.
            if (getActivity() != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
            }
        }
    }

    /**
     * 拼多多商品搜索
     */
    private void search(boolean isReferesh) {
        if (isReferesh) {
            // Only refreshes show progress; onFinish hides it after success or error.
            showProgressDialog(getActivity());
        }

        // Next page requests carry the list id from the previous response; refreshes, or pages
        // requested before any response, send null.
        if (!isReferesh && searchModel != null) {
            serachRequest.setPddListId(searchModel.getPddListId());
        } else {
            serachRequest.setPddListId(null);
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                ResponseData<SearchModel> responseData = response.body();

                // Assigned before the null check, so a response without data clears searchModel
                // and lists nothing.
                searchModel = responseData.getData();
                if (searchModel == null) {
                    return;
                }

                UserInfoModel userInfo;
                // Updates the cached user's authorization flag to match the server's, only when
                // the response and the cached user info both carry an authorization result.
                if (responseData.getData().getPddOauthResult() != null && (userInfo = MMKVUtil.INSTANCE.getUserInfo()) != null && userInfo.getUserRelationResult() != null && userInfo.getUserRelationResult().getPddOauthResult() != null) {
                    userInfo.getUserRelationResult().getPddOauthResult().setOauth(responseData.getData().getPddOauthResult().isOauth());
                    MMKVUtil.INSTANCE.saveUserInfo(userInfo);
                }

                // While not authorized, the guide is shown and the list, the flags and the
                // tracking are left unchanged.
                if (authorManager != null && !authorManager.isPDDAuthorized()) {
                    setPddImPowerGuideView();
                    return;
                }
                removePddImPowerGuideView();
                // An empty first page means both result lists are empty; recommendations are
                // loaded instead and a no-result event with count 0 is logged.
                if (serachRequest.getPage() == 0 && searchModel != null && CommonUtil.isEmptyList(searchModel.getItemLibResult()) && CommonUtil.isEmptyList(searchModel.getTbSearchResult())) {
                    getLikeData(isReferesh);

                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, 0, source, hasFilterCoupon);
                    return;
                }

                // With both flags false, a non-empty tbSearchResult sets both; once either is set,
                // isShowLoadQw is cleared, so only one response is merged with it true.
                if (!isFristLoadQw && !isShowLoadQw) {
                    if (!CommonUtil.isEmptyList(searchModel.getTbSearchResult())) {
                        isFristLoadQw = true;
                        isShowLoadQw = true;
                    }
                } else {
                    isShowLoadQw = false;
                }

                recyclerView.removeAllOnScrollListeners();
                ((SearchListAdapter) listAdapter).isYouLike(false);
                ListLoadUtil.getInstance().loadList(isReferesh, searchHelp.dataMerge(isShowLoadQw, responseData, isReferesh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageSize);

                if (isReferesh) {
                    // Only a refresh logs the search's total count.
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, responseData.getData().getTotalCount(), source, hasFilterCoupon);
                }

            }

            @Override
            public void onError(Response<ResponseData<SearchModel>> response) {
                // The error text goes into emptyView before the base callback handles the error.
                emptyView.showError(CommonUtil.getErrorText(response));
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });

        int type = 3;
        // Runs as soon as the request is sent, not after it returns, and the host activity must be
        // a SearchResultActivity for this cast.
        int dotType = ((SearchResultActivity) getActivity()).dotType;
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, type, dotType);
    }

    private void setPddImPowerGuideView() {
        // Already shown, so it is not added twice.
        if (llPddImPowerGuideView != null) {
            return;
        }
        // Inflated without a parent, then added to emptyView filling its width and height.
        llPddImPowerGuideView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pdd_impower_guide_2, null);
        TextView tvToPddImPower = llPddImPowerGuideView.findViewById(R.id.tvToPddImPower);
        tvToPddImPower.setOnClickListener(new PddResultFragment$$Lambda$1(this));
        emptyView.addView(llPddImPowerGuideView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reached from the guide button only after the aspect lets the click through. A successful
     * authorization refreshes the search, and the next response removes the guide once
     * isPDDAuthorized reports true.
     */
    final void _lambda$setPddImPowerGuideView$1$PddResultFragment(View view) {
        if (authorManager != null) {
            authorManager.startAuthorize("拼多多", false, new AuthorListener() {
                @Override
                public void unauthorizedPDD(boolean isAuthSuccess) {
                    super.unauthorizedPDD(isAuthSuccess);
                    if (isAuthSuccess) {
                        onRefresh();
                    }
                }
            });
        }
    }

    private void removePddImPowerGuideView() {
        if (llPddImPowerGuideView == null) {
            return;
        }
        // Clearing the field lets a later unauthorized response add a new guide.
        emptyView.removeView(llPddImPowerGuideView);
        llPddImPowerGuideView = null;
    }

    /**
     * 检测是否是猜你喜欢
     */
    private boolean checkIsYouLike() {
        // An empty list yields true; otherwise the result is the first item's isBeSearchResult
        // flag.
        GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(0);
        if (goodsModel == null) {
            return true;
        }
        return goodsModel.isBeSearchResult();
    }

    /**
     * 获取商品列表（猜你喜欢）
     */
    private void getLikeData(boolean isReferesh) {
        LikeRequest likeRequest = new LikeRequest();
        // Uses the same page size, page index and type 3 as the search; the device id is always
        // sent.
        likeRequest.setSize(listPageSize);
        likeRequest.setPage(listPageIndex);
        likeRequest.setDid(CommonUtil.getDeviceId());
        likeRequest.setType(3);

        Session userInFo = AccountUtil.getInstance().getTbUserInFo();
        // The nick and user id are added only when a session exists, and each only when non-empty.
        if (userInFo != null) {
            if (!TextUtils.isEmpty(userInFo.nick)) {
                likeRequest.setTbNick(userInFo.nick);
            }
            if (!TextUtils.isEmpty(userInFo.userid)) {
                likeRequest.setTbUserId(userInFo.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> responseData = response.body();

                // Only a refresh with a non-empty recommendation list gets the empty-result
                // header; its lottery data comes from the last search response when present.
                if (isReferesh && !CommonUtil.isEmptyList(responseData.getData().getList())) {
                    SearchEmptyDataBean searchEmptyDataBean = null;
                    if (searchModel != null && searchModel.getLotteryActivityResult() != null) {
                        searchEmptyDataBean = searchModel.getLotteryActivityResult();
                    }

                    EmptyDataVieDotlogListener emptyDataVieDotlogListener = new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog() {
                            // Runs when the header calls its listener and reads searchModel as it
                            // is at that time.
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "拼多多", searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
                        }
                    };
                    EmptyDataView view = new EmptyDataView(searchEmptyDataBean, emptyDataVieDotlogListener);
                    addHeaderView(view, true);
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadList(isReferesh, responseData, emptyView, getEmptyViewModel(), listAdapter, listPageSize);

            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }

        });
    }

}
