/*
 * Shows search results for one keyword on this tab. The argument fields fill a single
 * SerachRequest, search posts it to URL_SEARCH, and each response is merged and loaded into the
 * list adapter. Filter callbacks edit that request and call refreshPage, which resets the paging
 * flags and then either searches for a logged-in user or shows a login guide. Each search response
 * tries to sync its authorization result into the cached user info, and an unauthorized user gets
 * a prompt over the empty view. An empty first page switches to liked goods, and onMoreShow then
 * pages those instead of search results.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ali.auth.third.core.model.Session;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.google.gson.Gson;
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
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.model.event.SwitchSavingStrategyTabEvent;

import org.greenrobot.eventbus.EventBus;

public class PddResultFragment extends BaseLazyLoadingFragment {


    private SearchFilterView setFilterList = null;


    public String searchText = null;//搜索内容

    public String itemId = null;

    /**
     * Stays -1 unless an argument sets it, and is only passed through to the dot-log helpers.
     */
    public int pageSource = -1;

    public int source;

    public String convertErrToastMsg;

    public boolean isJumpSearchPage;

    public boolean isJumpTitleCuttingBoard;

    /**
     * One request object serves every search and page, so sort, price, coupon and store choices
     * stay on it across refreshes; only the paging fields, pddListId and jumpSearchPage are
     * rewritten per call.
     */
    private SerachRequest serachRequest = null;
    /**
     * Lets firstLoad send its no-result log at most once.
     */
    private boolean isFristGetData = true;
    /**
     * Becomes true after the first response whose getTbSearchResult list is non-empty; while it is
     * true, onMoreShow advances apiPage. refreshPage clears it.
     */
    public boolean isFristLoadQw = false;
    /**
     * True only for the response that has just set isFristLoadQw, and passed to dataMerge; the
     * next search response sets it back to false.
     */
    public boolean isShowLoadQw = false;
    /**
     * Set by getLikeData and cleared by refreshPage; while it is set, onMoreShow loads more liked
     * goods instead of search results.
     */
    private boolean isLikeData = false;
    private SearchHelp searchHelp;
    private SearchModel searchModel;
    /**
     * Package-private so PddLoginGuideLoginCallBack can hide it after login.
     */
    View layoutNoLoginGuide;
    AuthorManager authorManager;
    /**
     * Non-null exactly while the authorization prompt is attached to emptyView, so the add and
     * remove helpers never add it twice or remove it when it is absent.
     */
    private View llPddImPowerGuideView;

    @Override
    public int getContentView() {
        // initParam reads injected fields such as searchText, itemId and isJumpSearchPage, so
        // injection has to happen before init.
        ARouter.getInstance().inject(this);
        return R.layout.fragment_search_tb_result;
    }

    @Override
    public void init() {
        // requireActivity throws when the fragment is not attached, so init must run while it is
        // attached.
        authorManager = new AuthorManager(requireActivity());
        listPageIndex = 0;
        initParam();
    }

    private void initParam() {
        serachRequest = new SerachRequest();
        serachRequest.setRank("recommend");
        serachRequest.setKeyWords(searchText);
        serachRequest.setType(3);
        // The flag is sent only on the first request. search() clears isJumpSearchPage afterwards,
        // and later searches reset the value on the request.
        if (isJumpSearchPage){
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
        layoutNoLoginGuide = findViewById(R.id.layoutNoLoginGuide);
        setFilterList = findViewById(R.id.search_filter);
        setFilterList.setFilterList(searchHelp.getInitFilterList(0), 0);
        setFilterList.setSalesType(11);
        setFilterList.isShowCouponsSwitch(true);
        setFilterList.isShowOfficialStoreSwitch(true, "旗舰店");
        // The adapter receives the tab label, the keyword and source as a string; its share
        // callback logs the click with a 1-based position, so row 0 is logged as location 1.
        listAdapter = new SearchListAdapter(requireActivity(), PddResultFragment.this, "拼多多", searchText, "" + source, new OnShareDotlogListener() {
            @Override
            public void onShareDotlog(GoodsModel goodsModel, int position) {
                goodsClickDot("拼多多", position + 1, "" + source, searchText, goodsModel);
            }

            @Override
            public void onSavingStrategy(String strategy) {
                EventBus.getDefault().post(new SwitchSavingStrategyTabEvent(strategy));
            }
        });
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        // Position -1 is ignored, and only rows whose getSearchResultsItemStyle is 0 react; rows
        // with other styles do nothing.
        listAdapter.setOnItemClickListener(position -> {
            if (position == -1){
                return;
            }
            GoodsModel itemData = (GoodsModel)listAdapter.getItem(position);
            if (itemData != null && itemData.getSearchResultsItemStyle() == 0) {
                // When isSelf or isGift is true for the shop type, the row opens its H5 link
                // through SchemeUtil and logs nothing; an empty link does nothing.
                if (ShopTypeEnums.Companion.isSelf(itemData.getShopType()) || ShopTypeEnums.Companion.isGift(itemData.getShopType())){
                    if (!TextUtils.isEmpty(itemData.getH5Url())){
                        SchemeUtil.schemePage(getContext(), itemData.getH5Url());
                    }
                }else if (itemData.isYoulike()){
                    // Guess-you-like rows log their own event instead of goodsClickDot, with
                    // location position + 1.
                    new DotLog().setEventName("click_searchpage_guessyoulike_goods")
                            .add("source",source)
                            .add("tab_title","拼多多")
                            .add("pvid",itemData.getPvidD())
                            .add("location",position + 1)
                            .add("item_id",itemData.getItemId())
                            .add("item_title",itemData.getTitleStr())
                            .add("shop_type",itemData.getShopType())
                            .add("title",searchText)
                            .commit();
                    // getTpwdBuyStatus 1 sets jump type 2 and lets DirectlyOpenAppUtil open the
                    // goods; any other status opens the detail page.
                    if (itemData.getTpwdBuyStatus() == 1){
                        DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                        itemData.setJumpType(2);
                        directlyOpenAppUtil.goodsModelJumpType(requireActivity(),requireContext(),itemData);
                    }else {
                        skipGoodsDetailPage(getActivity(), itemData);
                    }
                }else {
                    // Ordinary result rows log through goodsClickDot and then open the goods the
                    // same way guess-you-like rows do.
                    goodsClickDot("拼多多", position + 1, "" + source, searchText, itemData);
                    if (itemData.getTpwdBuyStatus() == 1){
                        DirectlyOpenAppUtil directlyOpenAppUtil = new DirectlyOpenAppUtil();
                        itemData.setJumpType(2);
                        directlyOpenAppUtil.goodsModelJumpType(requireActivity(),requireContext(),itemData);
                    }else {
                        skipGoodsDetailPage(getActivity(), itemData);
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        setListStyle();
    }


    @Override
    public void initData() {
        super.initData();
        // refreshPage treats REFRESH_PAGE_FIRST_PAGE_ENTRY as a search without the progress
        // dialog.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each callback that changes the query edits serachRequest in place and calls refreshPage
        // with REFRESH_PAGE_TAB_TOGGLE, which searches again with a progress dialog when the user
        // is logged in.
        setFilterList.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("拼多多", searchText);
                hideFilterTip();
            }

            @Override
            public void filterPrice(boolean isHasPrinr, long min, long max) {
                SearchDotLogHelp.getInstens().priceFilterDotlog("拼多多", searchText, min, max, isHasPrinr,hasFilterCoupon);
                setFilterList.isShowZH = false;
                serachRequest.setMinDiscountPrice(min);
                serachRequest.setMaxDiscountPrice(max);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(int pos) {
                //综合 销量优先等
                setFilterList.setFilterList(searchHelp.getInitFilterList(pos), pos);
                // The type comes from the position-0 filter list at index pos, and getLoadUrl's
                // return value replaces serachRequest from then on.
                serachRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0).get(pos).getType(), serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void filterClick(String filterSubName, int index) {
                setFilterList.isShowZH = false;
                serachRequest = searchHelp.getLoadUrl(index, serachRequest);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void conponSwitch(boolean isShowCoupon) {
                // Logs 0 when coupons are switched on and 1 when they are off; hasFilterCoupon
                // keeps the state for later dot logs.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("拼多多", searchText, !isShowCoupon ? 1 : 0);
                serachRequest.setWithCoupon(isShowCoupon);
                hasFilterCoupon = isShowCoupon;
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }

            @Override
            public void officialStoreSwitch(boolean isOfficialStores) {
                // Logged the same way as the coupon switch: 0 when on, 1 when off.
                SearchDotLogHelp.getInstens().officialStoreDotLog("拼多多", searchText, !isOfficialStores ? 1 : 0);
                serachRequest.setOfficialShopStatus(isOfficialStores);
                refreshPage(REFRESH_PAGE_TAB_TOGGLE);
            }
        });
    }


    @Override
    public void refreshPage(String type) {
        super.refreshPage(type);
        // Resets liked-goods mode and both first-load flags, so the next response is handled as a
        // first load and the isFristLoadQw decision starts over.
        isLikeData = false;
        isFristLoadQw = false;
        isShowLoadQw = false;
        serachRequest.setApiPage(null);
        serachRequest.setPage(listPageIndex);
        // Only logged-in users search. Otherwise no request is sent and the guide appears, and its
        // button logs in and then searches with this same type. The dialog shows for EMPTY_DATA
        // and TAB_TOGGLE but not for first entry.
        if (AccountUtil.getInstance().isLogin()) {
            if (layoutNoLoginGuide != null) {
                layoutNoLoginGuide.setVisibility(View.GONE);
            }
            search(true, REFRESH_PAGE_EMPTY_DATA.equals(type) || REFRESH_PAGE_TAB_TOGGLE.equals(type));
        } else {
            if (layoutNoLoginGuide != null) {
                layoutNoLoginGuide.setVisibility(View.VISIBLE);
                // Binding again on every refresh replaces the earlier listener, so the search
                // after login uses the latest type.
                layoutNoLoginGuide.findViewById(R.id.tvToPddImPower).setOnClickListener(new PddLoginGuideClickListener(PddResultFragment.this,type));
            }
        }

    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        if (isFristLoadQw) {
            // The leading + is unary, so the value is 1 + apiPage: a null apiPage becomes 1, then
            // 2, 3 and so on for each further page, but only once isFristLoadQw is set.
            serachRequest.setApiPage(serachRequest.getApiPage() != null ?  + 1 + serachRequest.getApiPage() : 1);
        }
        serachRequest.setPage(listPageIndex);
        // Once the first page came back empty, later pages keep loading liked goods.
        if (isLikeData) {
            getLikeData(false);
        } else {
            search(false,false);
        }
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // The body runs only on the first call, and the log is sent only if the activity exists
        // and a search response has already arrived.
        if (isFristGetData) {
            isFristGetData = false;
            if (getActivity() != null) {
                //搜索无结果数据埋点
                if (searchModel != null){
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, searchModel.getTotalCount(), source,hasFilterCoupon);
                }
            }
        }
    }

    final void search(boolean isRefresh,boolean isRefreshCacheData) {
        // This flag controls only the progress dialog, and onFinish hides it.
        if (isRefreshCacheData) {
            showProgressDialog(getActivity());
        }
        // A refresh, or a search with no earlier response, clears pddListId; a next-page search
        // sends the pddListId from the previous response.
        if (isRefresh || searchModel == null){
            serachRequest.setPddListId(null);
        }else {
            serachRequest.setPddListId(searchModel.getPddListId());
        }
        if (!isJumpSearchPage){
            serachRequest.setJumpSearchPage(0);
        }
        isJumpSearchPage = false;
        // The callbacks run after the response arrives, so the sort dot log at the end of this
        // method is sent before any of them.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH, serachRequest, new JsonCallback<ResponseData<SearchModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<SearchModel>> response) {
                ResponseData<SearchModel> mListData = response.body();
                // Each response replaces searchModel, even with null, and the next page's
                // pddListId comes from it.
                searchModel = mListData.getData();
                generalProcessingLogic(PddResultFragment.this, searchModel,convertErrToastMsg);
                if (refreshPddCacheData()){//成功刷新了缓存数据
                    //判断用户是否授权
                    if (authorManager != null && !authorManager.isPDDAuthorized()){
                        setPddImPowerGuideView();
                        return;
                    }else {
                        removePddImPowerGuideView();
                    }
                }else {
                    //判断这次搜索携带的用户是否授权 以本次返回的结果为准
                    if (searchModel == null || searchModel.getPddOauthResult() == null || !searchModel.getPddOauthResult().isOauth()){
                        // A null model, a missing authorization result or isOauth false all count
                        // as unauthorized and stop here before the list is touched.
                        setPddImPowerGuideView();
                        return;
                    }else {
                        removePddImPowerGuideView();
                    }
                }
                if (searchModel == null) {
                    emptyView.showError(CommonUtil.getErrorText(response));
                    return;
                }
                // On page 0 with both result lists empty, liked goods load instead and the log
                // reports a total of 0; for example, a keyword with no matches ends here, and on a
                // refresh it gets the empty-data header if any liked goods come back.
                if (serachRequest.getPage() == 0 && searchModel != null && CommonUtil.isEmptyList(searchModel.getItemLibResult()) && CommonUtil.isEmptyList(searchModel.getTbSearchResult())) {
                    getLikeData(isRefresh);
                    //搜索无结果数据埋点
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, 0, source,hasFilterCoupon);
                    return;
                }
                // With isJumpTitleCuttingBoard set, an EmptyDataView header goes above the real
                // results; without it, any header left from an earlier response is removed.
                if (searchModel != null && isJumpTitleCuttingBoard) {
                    addHeaderView(new EmptyDataView(searchModel, true, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                        @Override
                        public void toDotlog(SearchModel model) {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "拼多多", searchText, searchModel.getTotalCount(), source,hasFilterCoupon,model);
                        }
                    }), true);
                } else {
                    if (listAdapter != null){
                        listAdapter.removeAllHeader();
                    }
                }
                // Trace: the first response with a non-empty getTbSearchResult sets both flags, so
                // dataMerge sees true once; the next response clears isShowLoadQw while
                // isFristLoadQw stays true until refreshPage. An empty list leaves both flags
                // false, and the check repeats on the next response.
                if (!isFristLoadQw && !isShowLoadQw) {//isFristLoadQw为false开始请求数据
                    if (CommonUtil.isEmptyList(searchModel.getTbSearchResult())) {
                        //数据为空只请求一次
                    } else {
                        isFristLoadQw = true;
                        isShowLoadQw = true;
                    }
                } else {
                    //加载过数据之后把值重置为false
                    isShowLoadQw = false;
                }
                recyclerView.removeAllOnScrollListeners();
                ((SearchListAdapter) listAdapter).isYouLike(false);
                // dataMerge builds the list data from the response, the isShowLoadQw flag, the
                // refresh state and the keyword, and loadListSearchResult loads it with the empty
                // view and the page index.
                ListLoadUtil.getInstance().loadListSearchResult(isRefresh, searchHelp.dataMerge(isShowLoadQw, mListData, isRefresh, searchText), emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
                if(isRefresh){
                    // Only a refresh logs the total count, so later pages do not log it again.
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "拼多多", searchText, mListData.getData().getTotalCount(), source,hasFilterCoupon);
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
                // Runs after both success and error, so a dialog shown for a refresh is always
                // hidden.
                hideProgressDialog();
            }
        });
        // Sent right after posting, before any response arrives; the host must be a
        // SearchResultActivity or the cast throws.
        SearchDotLogHelp.getInstens().searchSortDotLog(serachRequest, 3,((SearchResultActivity)getActivity()).dotType);
    }

    /**
     * 强制更新拼多多授权结果
     * @return true 缓存数据刷新成功   false 未刷新
     */
    private boolean refreshPddCacheData(){
        // Despite its name, this holds success and becomes true only after the cache has been
        // saved.
        boolean isNotPDDAuth = false;
        try {
            // Needs both an authorization result in the response and a cached user with a relation
            // result; otherwise nothing is written and false is returned.
            if (searchModel != null && searchModel.getPddOauthResult() != null){//获取到拼多多授权信息
                UserInfoModel userInfoCache = MMKVUtil.INSTANCE.getUserInfo();
                if (userInfoCache != null && userInfoCache.getUserRelationResult() != null){
                    // The round trip through JSON turns the response's authorization object into a
                    // UserRelationModel.PDDOauthModel, with fields matched by their JSON names.
                    String pddOauthResultStr = new Gson().toJson(searchModel.getPddOauthResult());
                    if (!TextUtils.isEmpty(pddOauthResultStr)){
                        UserRelationModel.PDDOauthModel pddOauthModel = new Gson().fromJson(pddOauthResultStr, UserRelationModel.PDDOauthModel.class);
                        if (pddOauthModel != null){
                            // Overwrites the cached authorization with the server's result and
                            // saves the whole user info again.
                            userInfoCache.getUserRelationResult().setPddOauthResult(pddOauthModel);
                            MMKVUtil.INSTANCE.saveUserInfo(userInfoCache);
                            isNotPDDAuth = true;//授权缓存数据等于接口数据   缓存数据刷新成功
                        }
                    }
                }
            }
        }catch (Exception e){

        }
        // Any exception leaves false, and search then judges authorization from the response's own
        // isOauth.
        return isNotPDDAuth;
    }

    /**
     * 添加授权提示
     */
    private void setPddImPowerGuideView(){
        if (llPddImPowerGuideView != null){
            return;
        }
        // Inflated without a parent and added to fill emptyView; its button starts authorization
        // through PddImPowerClickListener.
        llPddImPowerGuideView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pdd_impower_guide_2, null);
        llPddImPowerGuideView.findViewById(R.id.tvToPddImPower).setOnClickListener(new PddImPowerClickListener(PddResultFragment.this));
        emptyView.addView(llPddImPowerGuideView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 移除授权提示
     */
    private void removePddImPowerGuideView(){
        if (llPddImPowerGuideView == null){
            return;
        }
        emptyView.removeView(llPddImPowerGuideView);
        // Clearing the field lets a later unauthorized response add a new prompt.
        llPddImPowerGuideView = null;
    }

    private boolean checkIsYouLike() {
        // Returns true when there is no first item; otherwise the first item's isBeSearchResult
        // flag is the result.
        GoodsModel mAllListData = (GoodsModel) listAdapter.getItem(0);
        if (mAllListData == null) {
            return true;
        }
        return mAllListData.isBeSearchResult();
    }

    private void getLikeData(boolean isRefresh) {
        // Turns on liked-goods mode so onMoreShow keeps calling this method until refreshPage
        // turns it off.
        isLikeData = true;
        LikeRequest mLikeRequest = new LikeRequest();
        // Uses the same page size and listPageIndex as search, so liked goods page the same way
        // results do.
        mLikeRequest.setSize(listPageSize);
        mLikeRequest.setPage(listPageIndex);
        mLikeRequest.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
        mLikeRequest.setType(3);
        // A null or empty keyword is sent as an empty string.
        if (TextUtils.isEmpty(searchText)) {
            mLikeRequest.setKeyword("");
        } else {
            mLikeRequest.setKeyword(searchText);
        }
        Session tbUserInFo = AccountUtil.getInstance().getTbUserInFo();
        // The nick and user id from AccountUtil's session are sent only when they are non-empty.
        if (tbUserInFo != null){
            if (!TextUtils.isEmpty(tbUserInFo.nick)){
                mLikeRequest.setTbNick(tbUserInFo.nick);
            }
            if (!TextUtils.isEmpty(tbUserInFo.userid)){
                mLikeRequest.setTbUserId(tbUserInFo.userid);
            }
        }
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, mLikeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                ResponseData<ListData<GoodsModel>> mListData = response.body();
                // Only a refresh can add the EmptyDataView header, and only when some liked goods
                // came back; later pages add no header.
                if (isRefresh) {//猜你喜欢数据
                    if (!CommonUtil.isEmptyList(mListData.getData().getList())) {
                        addHeaderView(new EmptyDataView(searchModel, false, isJumpTitleCuttingBoard, new EmptyDataVieDotlogListener() {
                            @Override
                            public void toDotlog(SearchModel model) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "拼多多", searchText, searchModel.getTotalCount(), source,hasFilterCoupon,model);
                            }
                        }), true);
                    }
                }
                ((SearchListAdapter) listAdapter).isYouLike(true);
                ListLoadUtil.getInstance().loadListSearchResult(isRefresh, mListData, emptyView, getEmptyViewModel(), listAdapter, listPageIndex);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // The error text comes from the exception's message, and unlike search, this
                // callback does not call the default onError.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
