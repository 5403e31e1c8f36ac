/*
 * Shows goods search results from several platforms inside SearchResultActivity, with a filter bar
 * that edits one shared SerachRequest and reloads the list. ARouter injects the route arguments in
 * init and initParam builds the request from them; initData then calls refreshPage, which resets
 * paging and calls search, while onMoreShow requests the following pages. When the first page
 * returns neither item-library nor tb results, the list switches to the guess-you-like endpoint
 * through getLikeData, and isLikeData keeps later pages on that endpoint until the next refresh. A
 * PDD authorization header is shown while the user is not authorized and removed once they are,
 * and authorizing from that header triggers a refresh.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLazyLoadingFragment
import com.brisalin.android.activity.search.OnShareDotlogListener
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.adapter.SearchListAdapter
import com.brisalin.android.activity.search.help.SearchDotLogHelp
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.activity.search.view.SearchFilterView
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FilterData
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.request.LikeRequest
import com.brisalin.android.model.request.SerachRequest
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DirectlyOpenAppUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ListLoadUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.event.SwitchSavingStrategyTabEvent
import org.greenrobot.eventbus.EventBus

class AllPlatResultFragment : BaseLazyLoadingFragment(), RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Injected by ARouter in init and copied into the request only when it is non-empty.
     */
    @Autowired(name = "itemId")
    @JvmField
    var itemId: String? = null

    /**
     * Data from the last successful search, or null until one arrives; firstLoad and the
     * empty-data header dot logs read it.
     */
    internal var searchModel: SearchModel? = null

    /**
     * Built in initParam, so init must run before any refreshPage or search call; the filter
     * callbacks can replace it with the object getLoadUrl returns.
     */
    private lateinit var searchRequest: SerachRequest

    private lateinit var searchHelp: SearchHelp

    private var searchFilter: SearchFilterView? = null

    /**
     * Assigned by casting the host activity in init, so hosting this fragment in any other
     * activity throws there.
     */
    private lateinit var pActivity: SearchResultActivity

    @Autowired(name = "searchText")
    @JvmField
    var searchText: String? = null

    /**
     * Sent both as the search request type and as the guess-you-like request type.
     */
    @Autowired(name = "shopType")
    @JvmField
    var shopType = 0

    /**
     * Used only as a value in the search dot logs.
     */
    @Autowired(name = "pageSource")
    @JvmField
    var pageSource: Int = -1

    @Autowired(name = "source")
    @JvmField
    var source: Int = 0

    /**
     * Passed to generalProcessingLogic on every successful search response.
     */
    @Autowired(name = "convertErrToastMsg")
    @JvmField
    var convertErrToastMsg = ""

    /**
     * 判断是否跳过搜索页
     */
    @JvmField
    @Autowired(name = "isJumpSearchPage")
    var isJumpSearchPage: Boolean? = false

    /**
     * 判断是否跳转切切板
     */
    @JvmField
    @Autowired(name = "isJumpTitleCuttingBoard")
    var isJumpTitleCuttingBoard: Boolean? = false

    /**
     * Both header item views write their inflated view here, so it holds whichever one was
     * inflated last.
     */
    private var headerView: View? = null
    /**
     * Set by getLikeData and cleared by refreshPage; while it is true, onMoreShow pages the like
     * endpoint instead of the search endpoint.
     */
    private var isLikeData: Boolean = false
    /**
     * Becomes true on the first response that contains tbSearchResult items; after that, each
     * onMoreShow also advances apiPage.
     */
    var isFirstLoadQw: Boolean = false
    /**
     * True only for the response where tb results first appear, and false for every later one;
     * dataMerge receives it.
     */
    var isShowLoadQw: Boolean = false
    private var authorManager: AuthorManager? = null

    override fun getContentView(): Int {
        return R.layout.fragment_search_all_plat_result
    }

    override fun init() {
        // Created before anything else because both search success and the PDD header click call
        // it.
        authorManager = AuthorManager(requireActivity())
        pActivity = activity as SearchResultActivity
        searchHelp = SearchHelp.getInstens()
        // Injection must happen before initParam, or the request would be built from the default
        // field values.
        ARouter.getInstance().inject(this)
        listPageIndex = 0
        initParam()
    }

    override fun initView() {
        super.initView()
        searchFilter = findViewById(R.id.search_filter) as SearchFilterView
        // Starts the filter bar with the list for position 0 and marks position 0 as selected.
        searchFilter?.setFilterList(searchHelp.getInitFilterList(0), 0)
        searchFilter?.setSalesType(11)
        searchFilter?.isShowCouponsSwitch(true)
        searchFilter?.isShowOfficialStoreSwitch(true, "旗舰店")
        searchFilter?.isShowFilterSwitch(false)
        listAdapter = SearchListAdapter(requireActivity(), this, "综合搜索", searchText, source.toString(), object : OnShareDotlogListener {
            override fun onShareDotlog(data: GoodsModel?, position: Int) {
                // The listener position is 0-based and the dot log wants it 1-based, so the first
                // item is logged as 1.
                goodsShareDot("综合搜索", position + 1, source.toString(), searchText, data)
            }

            override fun onSavingStrategy(tabTitle: String?) {
                // Forwards the tab title to other screens through EventBus; this fragment does not
                // act on it.
                EventBus.getDefault().post(SwitchSavingStrategyTabEvent(tabTitle))
            }

        })
        initRecyclerView(rootView, true, 2)
        // The more footer calls back into this fragment, and onMoreShow loads the next page.
        listAdapter.setMore(R.layout.layout_list_more, this)
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans)
        recyclerView.adapter = listAdapter
        setListStyle()
    }

    private fun initParam() {
        searchRequest = SerachRequest()
        // Default sort is recommend until a filter tab changes it through getLoadUrl.
        searchRequest.rank = "recommend"
        searchRequest.keyWords = searchText
        searchRequest.type = shopType

        if (isJumpSearchPage == true) {
            // Only a true flag sets 1 here; search sends 0 on every later call.
            searchRequest.jumpSearchPage = 1
        }
        if (!TextUtils.isEmpty(itemId)) {
            searchRequest.itemId = itemId
        }
        searchRequest.size = listPageSize
        searchHelp = SearchHelp.getInstens()
        // Reads the constant at build time, so a later change to it has no effect on this request.
        searchRequest.isTklGood = NplusConstant.CACHE_SHOP_TKL
    }

    override fun initData() {
        super.initData()
        // A first-entry refresh is neither EMPTY_DATA nor TAB_TOGGLE, so no progress dialog is
        // shown for it.
        refreshPage(REFRESH_PAGE_FIRST_PAGE_ENTRY)
    }

    override fun initListener() {
        super.initListener()
        listAdapter.setOnItemClickListener(this)

        searchFilter?.setFilterClickListener(object : SearchFilterView.FilterClickListener {
            override fun openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("综合搜索", searchText)
                hideFilterTip()
            }

            override fun conponSwitch(isChecked: Boolean) {
                // The dot log receives 0 when the switch is turned on and 1 when it is turned off.
                SearchDotLogHelp.getInstens().showCouponGoodDotlog("综合搜索", searchText, if(isChecked) 0 else 1)
                // Kept so that later price and no-result dot logs can report whether the coupon
                // filter is on.
                hasFilterCoupon = isChecked
                searchRequest.isWithCoupon = isChecked
                refreshPage(REFRESH_PAGE_TAB_TOGGLE)
            }

            override fun officialStoreSwitch(isChecked: Boolean) {
                SearchDotLogHelp.getInstens().officialStoreDotLog("综合搜索", searchText, if (isChecked) 0 else 1)
                searchRequest.isOfficialShopStatus = isChecked
                refreshPage(REFRESH_PAGE_TAB_TOGGLE)

            }

            override fun filterClick(position: Int) {
                // Redraws the tab list with the tapped position selected before the request is
                // changed.
                searchFilter?.setFilterList(searchHelp.getInitFilterList(position), position)
                // Reads the type from the position-0 list at the tapped index, for example element
                // 2 when the third tab is tapped, and getLoadUrl then rewrites the sort fields for
                // that type.
                val type: Int = (searchHelp.getInitFilterList(0)[position] as FilterData).type
                searchRequest = searchHelp.getLoadUrl(type, searchRequest)
                refreshPage(REFRESH_PAGE_TAB_TOGGLE)
            }

            override fun filterClick(filterName: String, filterId: Int) {
                // Picking a named filter clears the isShowZH state on the filter bar.
                searchFilter?.isShowZH = false
                searchRequest = searchHelp.getLoadUrl(filterId, searchRequest)
                refreshPage(REFRESH_PAGE_TAB_TOGGLE)
            }

            // The reset flag goes only to the dot log; the request always receives the given
            // bounds as they are.
            override fun filterPrice(reset: Boolean, startPrice: Long, endPrice: Long) {
                SearchDotLogHelp.getInstens().priceFilterDotlog("综合搜索", searchText, startPrice, endPrice, reset, hasFilterCoupon)
                searchFilter?.isShowZH = false
                searchRequest.minDiscountPrice = startPrice
                searchRequest.maxDiscountPrice = endPrice
                refreshPage(REFRESH_PAGE_TAB_TOGGLE)
            }
        })
    }

    /**
     * Clears the like and tb state so that a new query starts on the search endpoint with no
     * apiPage, and resetServerParam drops the values that setFromServerParam stored from the
     * previous response.
     */
    override fun refreshPage(operationType: String?) {
        super.refreshPage(operationType)
        isLikeData = false
        isFirstLoadQw = false
        isShowLoadQw = false
        searchRequest.apiPage = null
        searchRequest.page = listPageIndex
        searchRequest.resetServerParam()
        // The progress dialog is shown only for empty-data and tab-toggle refreshes.
        search(true, REFRESH_PAGE_EMPTY_DATA == operationType || REFRESH_PAGE_TAB_TOGGLE == operationType)
    }


    override fun onMoreShow() {
        super.onMoreShow()

        if (isFirstLoadQw) {
            val apiPage = searchRequest.apiPage
            // apiPage counts the tb pages, going null to 1, then 1 to 2, and only once tb results
            // have been seen.
            searchRequest.apiPage = if (apiPage == null) 1 else apiPage + 1
        }

        searchRequest.page = listPageIndex

        // Once the list has fallen back to guess-you-like data, the next pages come from that
        // endpoint as well.
        if (isLikeData) {
            getLikeData(false)
        } else {
            search(false, false)
        }
    }


    private var isFirstGetData = true
    override fun firstLoad() {
        super.firstLoad()
        // The no-result dot is logged at most once, and only if a search response has already
        // arrived when the fragment first becomes visible.
        if (isFirstGetData){
            isFirstGetData = false
            if (activity != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "综合搜索", searchText, searchModel?.totalCount, source, hasFilterCoupon)
            }
        }
    }

    override fun setListStyle() {
        super.setListStyle()
    }

    override fun onItemClick(position: Int) {
        // Rapid repeated taps are ignored, and any item that is not a GoodsModel is skipped.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        val item = listAdapter.getItem(position) as? GoodsModel
                ?: return
        // Style-0 goods that are neither self-operated nor gifts are logged and opened; style-0
        // self or gift items open their h5Url if it is set; any other style does nothing.
        if (item.searchResultsItemStyle == 0
                && !ShopTypeEnums.isSelf(item.shopType)
                && !ShopTypeEnums.isGift(item.shopType)) {
            if (item.isYoulike) {
                DotLog().setEventName("click_searchpage_guessyoulike_goods")
                        .add("source", source)
                        .add("tab_title", "综合搜索")
                        .add("location", position + 1)
                        .add("pvid", item.getPvidD())
                        .add("item_id", item.itemId)
                        .add("item_title", item.titleStr)
                        .add("shop_type", item.shopType)
                        .add("title", searchText)
                        .commit()
            } else {
                goodsClickDot("综合搜索", position + 1, source.toString(), searchText, item)
            }
            // Items with tpwdBuyStatus 1 are opened with jumpType 2 through DirectlyOpenAppUtil
            // and never reach the detail page.
            if (item.tpwdBuyStatus == 1) {
                DirectlyOpenAppUtil().apply {
                    item.jumpType = 2
                    goodsModelJumpType(requireActivity(), requireContext(), item)
                }
                return
            }
            skipGoodsDetailPage(activity, item)
        } else if (item.searchResultsItemStyle == 0) {
            if (!TextUtils.isEmpty(item.h5Url))
                SchemeUtil.schemePage(context, item.h5Url)
        }

    }

    private fun search(refresh: Boolean, isLoading: Boolean) {
        // The dialog opened here is closed in onFinish, whether the request succeeds or fails.
        if (isLoading) {
            showProgressDialog(requireActivity())
        }
        // The skip-search flag is sent with the first request only; later requests reset it.
        if (isJumpSearchPage != true) {
            searchRequest.jumpSearchPage = 0
        }
        isJumpSearchPage = false
        HttpHelp.getInstance().requestPost(pActivity, Urls.URL_SEARCH, searchRequest, object : JsonCallback<ResponseData<SearchModel>>() {
            override fun onSuccess(response: Response<ResponseData<SearchModel>>?) {
                searchModel = response?.body()?.data
                // Stores paging values from the server in the request for the next call;
                // refreshPage clears them again.
                searchRequest.setFromServerParam(searchModel)
                generalProcessingLogic(this@AllPlatResultFragment, searchModel, convertErrToastMsg)
                val userInfo = MMKVUtil.getUserInfo()
                // The cached user info is updated with the PDD oauth flag only when the response
                // carries a flag, but it is saved back in every case.
                if (response?.body()?.data?.pddOauthResult != null) {
                    userInfo?.userRelationResult?.pddOauthResult?.let {
                        it.isOauth = response?.body()?.data?.pddOauthResult?.isOauth ?: false
                    }
                }
                MMKVUtil.saveUserInfo(userInfo)

                val pddImPowerAuth = authorManager?.isPDDAuthorized()

                // The PDD header is removed only when authorization is granted and that header is
                // at index 0.
                if (pddImPowerAuth == true && (listAdapter?.headerCount ?: 0) > 0) {
                    if (listAdapter?.getHeader(0) == pddImPowerHeaderView) {
                        listAdapter?.removeHeader(pddImPowerHeaderView)
                    }
                }
                // Only an empty first page, with both result lists empty, falls back to
                // guess-you-like data and logs a count of 0; empty later pages go through the
                // normal loading path.
                if (searchRequest.page == 0 && CommonUtil.isEmptyList(searchModel?.itemLibResult)
                        && CommonUtil.isEmptyList(searchModel?.tbSearchResult)) {
                    getLikeData(refresh)
                    SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "综合搜索", searchText, 0, source, hasFilterCoupon)
                } else {
                    if (pddImPowerAuth == true && isJumpTitleCuttingBoard == true) {
                        //获取权限成功并且需要跳转切切板时，显示空页面
                        addHeaderView(EmptyDataView(searchModel, true, isJumpTitleCuttingBoard ?: false, object : EmptyDataVieDotlogListener {
                            override fun toDotlog(xSearchModel: SearchModel?) {
                                SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "综合搜索", searchText, searchModel?.totalCount, source, hasFilterCoupon, xSearchModel)
                            }
                        }), true)
                    } else {
                        var isExistImpower = false
                        // Walks the headers from last to first so that removals do not shift
                        // indices still to be visited, keeping only the PDD header.
                        for (i in (listAdapter?.headerCount ?: 0) - 1 downTo 0) {
                            val headerView = listAdapter?.getHeader(i)
                            if (headerView != pddImPowerHeaderView) {
                                listAdapter?.removeHeader(headerView)
                            } else {
                                isExistImpower = true
                            }
                        }
                        // The PDD header is added only on a refresh, when authorization is
                        // explicitly false rather than null, and when the header is not already
                        // present.
                        if (refresh && pddImPowerAuth == false && !isExistImpower) {
                            addHeaderView(pddImPowerHeaderView, true)
                        }
                    }

                    // The first response with tb items sets both flags; every later response sets
                    // isShowLoadQw back to false.
                    if (!isFirstLoadQw && !isShowLoadQw && (searchModel?.tbSearchResult?.size ?: 0) > 0) { //第一次加载并且返回数据有绘制模块
                        isFirstLoadQw = true
                        isShowLoadQw = true
                    } else {
                        isShowLoadQw = false
                    }
                    recyclerView.removeAllOnScrollListeners()
                    (listAdapter as SearchListAdapter).isYouLike(false)
                    // dataMerge combines the response with the tb state before ListLoadUtil fills
                    // or appends to the adapter.
                    ListLoadUtil.getInstance().loadListSearchResult(refresh, searchHelp.dataMerge(isShowLoadQw, response?.body(), refresh, searchText), emptyView, emptyViewModel, listAdapter, listPageIndex)

                    if (refresh){
                        // The result count is logged only for refreshes and not for later pages.
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(pageSource, "综合搜索", searchText, response?.body()?.data?.totalCount, source, hasFilterCoupon)
                    }
                }
            }

            override fun onError(response: Response<ResponseData<SearchModel>>?) {
                // The error is shown on the empty view before the base callback handles it.
                emptyView.showError(CommonUtil.getErrorText(response))
                super.onError(response)
            }

            override fun onFinish() {
                super.onFinish()
                hideProgressDialog()
            }
        })
        // The sort dot is logged as soon as the request is sent, whatever its outcome.
        SearchDotLogHelp.getInstens().searchSortDotLog(searchRequest, 100,  (requireActivity() as? SearchResultActivity)?.dotType ?: 0)
    }

    private fun checkIsYouLike(): Boolean {
        // Returns isBeSearchResult of the first adapter item, so the adapter must hold at least
        // one GoodsModel.
        return with(listAdapter.getItem(0) as GoodsModel) {
            isBeSearchResult
        }
    }

    private fun getLikeData(refresh: Boolean) {
        // Set before the request is sent, so even a failed call leaves later pages on this
        // endpoint.
        isLikeData = true
        val request = LikeRequest()
        request.size = listPageSize
        // Uses the same page index and size as the search list, so like pages continue from the
        // current paging.
        request.page = listPageIndex
        request.did = PhoneParamsManager.getInstance().getPhoneParam("did")
        request.type = shopType
        request.keyword = searchText ?: ""
        // The taobao nick and user id are sent only when they are non-empty.
        AccountUtil.getInstance().tbUserInFo?.apply {
            if (!TextUtils.isEmpty(nick)) {
                request.tbNick = nick
            }
            if (!TextUtils.isEmpty(userid)) {
                request.tbUserId = userid
            }
        }
        HttpHelp.getInstance().requestPost(activity, Urls.URL_LIKE, request, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                // The empty-data header is added only on a refresh that returns at least one liked
                // item.
                if (refresh &&
                        response?.body()?.data?.list?.size ?: 0 > 0
                ) {
                    addHeaderView(EmptyDataView(searchModel, false, isJumpTitleCuttingBoard ?: false, object : EmptyDataVieDotlogListener {
                        override fun toDotlog(xSearchModel: SearchModel?) {
                            SearchDotLogHelp.getInstens().searchNoDataDotLog(pageSource, "综合搜索", searchText, searchModel?.totalCount, source, hasFilterCoupon, xSearchModel)
                        }
                    }), true)
                }
                (listAdapter as SearchListAdapter).isYouLike(true)
                // The adapter is switched into like mode before the items are loaded.
                ListLoadUtil.getInstance().loadListSearchResult(refresh, response?.body(), emptyView, emptyViewModel, listAdapter, listPageIndex)
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                // Shows the exception message from the failed response on the empty view.
                emptyView.showError(CommonUtil.getErrorText(response.exception.message))
            }
        })

    }

    /**
     * Created on first use; the search paths in this class do not add it as a header.
     */
    private val commonHeaderView by lazy {
        CommonHeaderView()
    }

    inner class CommonHeaderView : RecyclerArrayAdapter.ItemView {
        override fun onCreateView(parent: ViewGroup?): View {
            headerView = LayoutInflater.from(pActivity).inflate(R.layout.layout_qwbi_header_view, parent, false)
            headerView?.apply {
                //绘制模块提示
                findViewById<TextView>(R.id.tvHeadPrompt)?.apply {
                    val lotteryBean = AccountUtil.getInstance().lotteryInf
                    // The lottery searchText is shown in the assist color only for a whitelisted
                    // user with guide set and non-blank text; otherwise the default string is
                    // shown in the level-1 text color.
                    text = if (lotteryBean?.userWhite == true && !lotteryBean.searchText.isNullOrBlank() && lotteryBean.guide == true) {
                        setTextColor(resources.getColor(R.color.color_assist_444444))
                        lotteryBean.searchText
                    } else {
                        setTextColor(resources.getColor(R.color.color_text_leve_1))
                        resources.getString(R.string.title_not_placing_draw)
                    }
                }
            }
            return headerView!!
        }

        override fun onBindView(headerView: View?) {
        }
    }

    /**
     * Created lazily once and reused, so the identity checks in search can find the same instance
     * among the headers.
     */
    private val pddImPowerHeaderView by lazy {
        PDDImPowerHeaderView()
    }

    inner class PDDImPowerHeaderView : RecyclerArrayAdapter.ItemView {

        override fun onCreateView(parent: ViewGroup?): View {
            headerView = LayoutInflater.from(pActivity).inflate(R.layout.layout_pdd_impower_guide, parent, false)
            return headerView!!
        }

        /**
         * Tapping the header starts PDD authorization; the adapter rebinds this view, so the
         * listener is set again on each bind.
         */
        override fun onBindView(view: View?) {
            view?.let {
                it.setOnClickListener {
                    authorManager?.startAuthorize("拼多多", false, null, object : AuthorListener() {

                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            // A successful authorization refreshes the list, and that search then
                            // removes this header because authorization now reports true.
                            if (isAuthor) {
                                refreshPage(REFRESH_PAGE_TAB_TOGGLE)
                            }
                        }
                    })

                }
            }
        }
    }
}
