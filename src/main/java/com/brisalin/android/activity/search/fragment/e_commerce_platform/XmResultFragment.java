/*
 * A lazily loaded search-results tab that builds one SerachRequest from injected arguments, posts
 * it to the search endpoint and feeds the response into the shared list adapter. getContentView
 * injects arguments, init builds the request, initView wires the filter bar and adapter, and
 * initData fires the first refresh. Filter callbacks change the shared serachRequest and call
 * refreshPage, which resets paging state and searches again; onMoreShow pages forward. When the
 * first page returns both result lists empty, the fragment switches to a recommendation request
 * through getLikeData, and isLikeData keeps later paging on that endpoint until the next refresh.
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

/*
 * Tab 小米承接淘宝
 */
public class XmResultFragment extends BaseLazyLoadingFragment {
    private SearchFilterView setFilterList = null;
    public String searchText = null;//搜索关键词
    public String itemId = null;//分享父见面跳转搜索，商品ID
    public int pageSource = -1;
    public int source;
    private SearchHelp searchHelp;
    private SearchModel searchModel;
    private SerachRequest serachRequest = null;
    public String convertErrToastMsg;//领取优惠卷失败提示文案
    /**
     * Gates firstLoad so its no-result log is attempted at most once per fragment instance.
     */
    private boolean isFristGetData = true;

    public boolean isJumpSearchPage; //不需要领券或卷过期时,跳转搜索商品页面
    public boolean isJumpTitleCuttingBoard;//是否客户端识别到口令跳转到页面，如果是，头部显示更换词的提示
    public boolean isFristLoadQw = false; //是不是第一次加载券王的数据了
    public boolean isShowLoadQw = false; //是不是展示了券王的数据（上拉加载更多失效情况）

    @Override
    public int getContentView() {
        // Injection must happen before initParam reads searchText, itemId and isJumpSearchPage, or
        // the request would be built from field defaults.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // refreshPage later copies listPageIndex into the request's page, so paging starts from
        // zero.
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        // The same type value 5 is given to the filter bar's setShoptype and to the sort dot log
        // in search.
        serachRequest.setType(5);

        // The jump-search flag goes into the request only at build time; search() resets it on the
        // request after the first request.
        if (isJumpSearchPage) {
            serachRequest.setJumpSearchPage(1);
        }
        if (!TextUtils.isEmpty(itemId)) {//分享父见进来做商品的关联搜索，需要拼商品Id
            serachRequest.setItemId(itemId);
        }

        // listPageSize also sizes the recommendation request in getLikeData, so both endpoints
        // page alike.
        serachRequest.setSize(listPageSize);

        searchHelp = SearchHelp.getInstens();
    }

    @Override
    public void initView() {
        super.initView();
        setFilterList = (SearchFilterView) findViewById(R.id.search_filter);
        setFilterList.getSaleText().setText("佣金");
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);//添加tab 按佣排序 销量，价格
        setFilterList.isShowCouponsSwitch(false);//隐藏筛选 隐藏券王
        setFilterList.isShowOfficialStoreSwitch(false, "自营");//官方自营开关
        setFilterList.setShoptype(5);
        // The share callback logs with a 1-based position; the saving-strategy callback forwards
        // the type over EventBus unchanged.
        listAdapter = new SearchListAdapter(requireActivity(), this, "小米", searchText, source + "", new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel goodsModel, int position) {
                goodsShareDot("小米", position + 1, source + "", searchText, goodsModel);
            }

            @Override
            public void onSavingStrategy(String type) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(type));
            }
        });
        initRecyclerView(rootView, true, 2);
        // Passing this as the more listener makes the adapter call onMoreShow when the more footer
        // appears, which drives paging.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //position 点击的是HeaderView和FooterView position都==-1 所以点击无反应
                if (position == -1) {
                    return;
                }
                // Header and footer clicks were already filtered out above, so position indexes
                // the adapter's data items.
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel == null) {
                    return;
                }
                // Only items with style 0 are treated as products; every other style ignores the
                // click.
                if (goodsModel.getSearchResultsItemStyle() != 0){
                    return;
                }
                // Self-run and gift items open their H5 url through SchemeUtil and never reach the
                // detail page; with an empty url the click does nothing.
                if (ShopTypeEnums.Companion.isSelf(goodsModel.getShopType())
                        ||ShopTypeEnums.Companion.isGift(goodsModel.getShopType())){
                    if(!TextUtils.isEmpty(goodsModel.getH5Url())){
                        SchemeUtil.schemePage(getContext(), goodsModel.getH5Url());
                    }
                    return;
                }
                // Recommendation items log under the guess-you-like event, all others through
                // goodsClickDot; both record a 1-based location.
                if (goodsModel.isYoulike()) {
                    new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                            .add("source", source).add("tab_title", "小米").add("pvid", goodsModel.getPvidD())
                            .add("location", position + 1).add("item_id", goodsModel.getItemId()).add("item_title", goodsModel.getTitleStr())
                            .add("shop_type", goodsModel.getShopType())
                            .add("title", searchText).commit();
                } else {
                    goodsClickDot("小米", position + 1, source + "", searchText, goodsModel);
                }

                // A tpwdBuyStatus of 1 forces jump type 2 and hands off to DirectlyOpenAppUtil;
                // any other status opens the detail page.
                if(goodsModel.getTpwdBuyStatus()==1){
                    DirectlyOpenAppUtil directlyOpenAppUtil=new DirectlyOpenAppUtil();
                    goodsModel.setJumpType(2);
                    directlyOpenAppUtil.goodsModelJumpType(requireActivity(),requireContext(),goodsModel);
                }else {
                    skipGoodsDetailPage(getActivity(), goodsModel);
                }
            }
        });

        recyclerView.setAdapter(listAdapter);

        setListStyle();
    }

    /**
     * Returns true when the adapter has no first item, otherwise that item's isBeSearchResult
     * flag.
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
        // First-entry refresh is neither empty-data nor tab-toggle, so refreshPage passes valid
        // false and no progress dialog appears.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both switches are hidden in initView, and the two switch callbacks below have empty
        // bodies.
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void conponSwitch(boolean checked) {
            }

            @Override
            public void officialStoreSwitch(boolean checked) {
            }

            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("小米", searchText);
                hideFilterTip();
            }

            @Override
            public void filterClick(int index) {
                // The tab row is redrawn for the tapped index, while the sort type is always read
                // from the index-0 list; tapping index 2 passes
                // getInitFilterList(0).get(2).getType() to getLoadUrl.
                setFilterList.setFilterList(searchHelp.getInitFilterList(index), index);
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(index).getType(), serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override//11 和 12 按佣金排序，其余交给 getLoadUrl
            public void filterClick(String str, int index) {
                setFilterList.isShowZH = (false);
                if (12 == index) {
                    serachRequest.setRank("commissionAmountAsc");
                } else if (11 == index) {
                    serachRequest.setRank("commAmountDesc");
                } else {
                    serachRequest = searchHelp.getLoadUrl(index, serachRequest);
                }
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterPrice(boolean isCumstom, long min, long max) {
                SearchDotLogHelp.getInstens().priceFilterDotlog("小米", searchText, min, max, isCumstom, hasFilterCoupon);
                setFilterList.isShowZH = (false);
                // Both bounds are written together, then the refresh re-queries with the same
                // request object.
                serachRequest.setMinDiscountPrice(min);
                serachRequest.setMaxDiscountPrice(max);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }
        });
    }

    /**
     * valid only controls the progress dialog; isRefresh is forwarded to the list loader and the
     * no-result log.
     */
    private void search(final boolean isRefresh, final boolean valid) {
        if (valid) {
            showProgressDialog(getActivity());
        }
        //这个字段请求一次就还原，否则之后翻页时服务端还认为是得到口令之后跳转到页面上的搜索请求
        if (!isJumpSearchPage) {
            serachRequest.setJumpSearchPage(0);
        }
        // Clearing the field makes a jump flag set in initParam survive exactly one request: the
        // first call skips the reset and sends 1, and every later call writes 0.
        isJumpSearchPage = false;
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH,
                serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<SearchModel>> response) {
                        // The dialog is also hidden in onFinish, which covers the error path.
                        hideProgressDialog();
                        ResponseData<SearchModel> responseData = response.body();

                        searchModel = responseData.getData();
                        // generalProcessingLogic runs before the null check, so it can receive a
                        // null model.
                        generalProcessingLogic(XmResultFragment.this, searchModel, convertErrToastMsg);
                        if (searchModel == null) {
                            emptyView.showError(CommonUtil.getErrorText(response));
                            return;
                        }
                        // Only page 0 with both item lists empty falls back to recommendations,
                        // logged as a no-result search with count 0; an empty later page goes
                        // through the normal loader.
                        if (serachRequest.getPage() == 0 && searchModel != null && CommonUtil.isEmptyList(searchModel.getItemLibResult()) && CommonUtil.isEmptyList(searchModel.getTbSearchResult())) {
                            getLikeData(isRefresh);
                            SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "小米",
                                    searchText, 0, source, hasFilterCoupon);
                            return;
                        }
                        // Results reached from a recognised token get a header view built from the
                        // model; otherwise any header left from an earlier response is removed.
                        if (searchModel != null && isJumpTitleCuttingBoard) {
                            addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                                @Override
                                public void toDotlog(SearchModel searchModel) {
                                    SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "小米",
                                            searchText, XmResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                                }
                            }), true);
                        } else if (listAdapter != null) {
                            listAdapter.removeAllHeader();
                        }
                        // On the first response with a non-empty tbSearchResult both flags become
                        // true, so dataMerge sees isShowLoadQw true; the next response takes the
                        // else branch and clears isShowLoadQw while isFristLoadQw stays true, so
                        // onMoreShow keeps advancing apiPage. If the first tbSearchResult is
                        // empty, both stay false and the check repeats on the next page.
                        if (!isFristLoadQw && !isShowLoadQw) {//第一次请求时条件进入，以后就不进入了
                            if (response.body().getData().getTbSearchResult() != null && response.body().getData().getTbSearchResult().size() > 0) {
                                isFristLoadQw = true;
                                isShowLoadQw = true;
                            }
                        } else {
                            isShowLoadQw = false;
                        }
                        recyclerView.removeAllOnScrollListeners();
                        ((SearchListAdapter) listAdapter).isYouLike(false);

                        // dataMerge reads isShowLoadQw, so the flag update above must come before
                        // this call.
                        ListLoadUtil.getInstance().loadListSearchResult(isRefresh, searchHelp.dataMerge(isShowLoadQw, responseData, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                        // Only refreshes log the total count; load-more pages do not.
                        if (isRefresh) {
                            SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "小米",
                                    searchText, responseData.getData().getTotalCount(), source, hasFilterCoupon);
                        }

                    }

                    @Override
                    public void onError(Response<ResponseData<SearchModel>> response) {
                        // The error view is shown before the base callback handles the failure.
                        emptyView.showError(CommonUtil.getErrorText(response));
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });

        // The sort log fires when the request is sent, not on its response, and casts the host to
        // SearchResultActivity, so this fragment must live in that activity.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 5, ((SearchResultActivity) getActivity()).dotType);
    }

    /**
     * Every refresh leaves recommendation mode, clears both apiPage flags and drops apiPage to
     * null so apiPage counting restarts. valid is true only for an empty-data retry or a tab
     * toggle; a first-page entry gives false and shows no dialog.
     */
    @Override
    public void refreshPage(String type) {
        super.refreshPage(type);
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        boolean valid = REFRESH_PAGE_EMPTY_DATA.equals(type) || REFRESH_PAGE_TAB_TOGGLE.equals(type);
        search(true, valid);
    }


    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // apiPage goes null to 1, then 2 and upward on each later page, but only once the first
        // response set isFristLoadQw.
        if (isFristLoadQw) {//第一二次请求时条件进入，以后不进入了
            serachRequest.setApiPage(serachRequest.getApiPage() != null ? serachRequest.getApiPage() + 1 : 1);
        }
        serachRequest.setPage(listPageIndex);//修改Request 分页
        // Once the fallback has run, every further page comes from the recommendation endpoint
        // until refreshPage clears isLikeData.
        if (isLikeData) {
            getLikeData(false);
        } else {
            search(false, false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (!isFristGetData) {
            return;
        }

        isFristGetData = false;
        if (getActivity() == null || searchModel == null) {
            return;
        }
        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "小米",
                searchText, searchModel.getTotalCount(), source, hasFilterCoupon);
    }


    /**
     * Set by getLikeData and cleared by refreshPage; onMoreShow reads it to pick the endpoint.
     */
    private boolean isLikeData;

    /**
     * Builds a recommendation request with the same page size and index as the search, type 6, the
     * keyword or an empty string when it is empty, and the account session's nick and userid when
     * each is non-empty.
     */
    private void getLikeData(final boolean isRefresh) {
        isLikeData = true;
        LikeRequest request = new LikeRequest();
        request.setSize(listPageSize);
        request.setPage(listPageIndex);
        request.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        request.setType(6);
        if (TextUtils.isEmpty(searchText)) {
            request.setKeyword("");
        } else {
            request.setKeyword(searchText);
        }

        Session tbUserInFo = AccountUtil.getInstance().getTbUserInFo();
        if (tbUserInFo != null) {
            if (!TextUtils.isEmpty(tbUserInFo.nick)) {
                request.setTbNick(tbUserInFo.nick);
            }
            if (!TextUtils.isEmpty(tbUserInFo.userid)) {
                request.setTbUserId(tbUserInFo.userid);
            }
        }

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, request,
                new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                        ResponseData<ListData<GoodsModel>> responseData = response.body();
                        // The explanatory header is added only on a refresh that returned
                        // recommendations; paging never adds another.
                        if (isRefresh && responseData.getData().getList() != null
                                && responseData.getData().getList().size() > 0) {
                            addHeaderView(new EmptyDataView(searchModel,
                                    false, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                                @Override
                                public void toDotlog(SearchModel searchModel) {
                                    SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "小米",
                                            searchText, XmResultFragment.this.searchModel.getTotalCount(), source, hasFilterCoupon, searchModel);
                                }
                            }), true);
                        }
                        ((SearchListAdapter) listAdapter).isYouLike(true);
                        // The raw recommendation response goes to the loader, bypassing dataMerge.
                        ListLoadUtil.getInstance().loadListSearchResult(isRefresh, responseData,
                                emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                        // The error text comes from the response's exception message, unlike
                        // search's onError, which passes the whole response.
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                });
    }
}
