/*
 * Shows the combined ("综合搜索") results tab inside SearchResultActivity. It builds one shared
 * SerachRequest from router-injected arguments and posts it to the search endpoint, then hands the
 * merged results to ListLoadUtil for a paged list. Filter callbacks change that request and call
 * onRefresh, which resets paging and server-returned params before search(true); onMoreShow
 * advances the page and calls search(false). When page 0 returns no items from either result list,
 * a guess-you-like list is loaded instead. While PDD is not authorized, an authorization header is
 * added; tapping it can refresh this tab through PddAuthClickListener.
 */
package com.brisalin.android.activity.search.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_authorization.AuthorManager
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLazyLoadingFragment
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.adapter.SearchListAdapter
import com.brisalin.android.activity.search.help.SearchDotLogHelp
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.activity.search.view.SearchFilterView
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.request.LikeRequest
import com.brisalin.android.model.request.SerachRequest
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ListLoadUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel

class AllPlatResultFragment : BaseLazyLoadingFragment(), RecyclerArrayAdapter.OnItemClickListener {
    private val TAG = "AllPlatResultFragment"



    /**
     * Injected by ARouter in init(); it becomes the request's keyWords and is sent with every dot
     * log and the adapter.
     */
    @JvmField
    @Autowired
    var searchText: String? = null

    /**
     * Copied into the request only when non-empty.
     */
    @JvmField
    @Autowired
    var itemId: String? = null

    /**
     * Used as the search request type and the guess-you-like request type.
     */
    @JvmField
    @Autowired
    var shopType = 0

    @JvmField
    @Autowired
    var pageSource = -1

    /**
     * Set the first time a response carries tbSearchResult items and kept until onRefresh; while
     * true, onMoreShow advances apiPage.
     */
    var isFirstLoadQw = false
    /**
     * True only for the one response in which tbSearchResult items first appear; search() passes
     * it to dataMerge.
     */
    var isShowLoadQw = false


    /**
     * Cast in init(), so the fragment must be hosted by SearchResultActivity or the cast throws.
     */
    private lateinit var pActivity: SearchResultActivity

    /**
     * Created in initParam(); filter callbacks may replace it with the result of getLoadUrl, so
     * always read the field, not a saved reference.
     */
    private lateinit var searchRequest: SerachRequest
    private var searchFilter: SearchFilterView? = null
    /**
     * Last successful search response, read later by firstLoad and the empty-data header.
     */
    private var searchModel: SearchModel? = null

    private lateinit var searchHelp: SearchHelp

    /**
     * Makes firstLoad send its dot log at most once per fragment instance.
     */
    private var isFirstGetData: Boolean = true

    @JvmField
    @Autowired
    var source = 0


    /**
     * Shared by both header item views; each onCreateView overwrites it with the view it just
     * inflated.
     */
    private var headerView: View? = null
    /**
     * Public so PddAuthClickListener can start authorization from the header click.
     */
    var authorManager: AuthorManager? = null

    private val commonHeaderView by lazy { CommonHeaderView() }
    /**
     * Lazy, so every unauthorized response passes the same header object to addHeaderView.
     */
    private val pddImPowerHeaderView by lazy { PDDImPowerHeaderView() }

    override fun getContentView(): Int {
        return R.layout.fragment_search_all_plat_result
    }

    override fun init() {
        authorManager = AuthorManager(requireActivity())
        pActivity = activity as SearchResultActivity
        searchHelp = SearchHelp.getInstens()
        // Injection must happen before initParam(), which copies searchText, itemId and shopType
        // into the request.
        ARouter.getInstance().inject(this)
        listPageIndex = 0
        initParam()
    }

    override fun initView() {
        super.initView()
        searchFilter = findViewById(R.id.search_filter) as SearchFilterView
        searchFilter?.setFilterList(searchHelp.getInitFilterList(0), 0)
        searchFilter?.setSalesType(11)
        searchFilter?.setSelectViewVisiable()
        searchFilter?.setSupportCoupon(true)
        // Built here rather than in init() so the adapter receives the already injected searchText
        // and source.
        listAdapter = SearchListAdapter(this, "综合搜索", searchText, source.toString())
        initRecyclerView(rootView, true, 2)
        listAdapter.setMore(R.layout.layout_list_more, this)
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans)
        recyclerView.adapter = listAdapter
        setListStyle()
    }

    override fun initData() {
        super.initData()
        // The initial load is simply a refresh, so it shares the reset logic in onRefresh.
        onRefresh()
    }

    override fun initListener() {
        super.initListener()
        listAdapter.setOnItemClickListener(this)
        searchFilter?.setFilterClickListener(object : SearchFilterView.FilterClickListener {
            // Only flips the request flag, which takes effect on the next search; the dot log gets
            // 0 when checked and 1 when unchecked.
            override fun conponSwitch(isChecked: Boolean) {
                SearchDotLogHelp.getInstens()
                    .showCouponGoodDotlog("综合搜索", searchText, if (isChecked) 0 else 1)
                searchRequest.isWithCoupon = isChecked
            }

            // Rebuilds the filter row for the picked position, but takes the filter type from the
            // position-0 list's entry at that index before refreshing.
            override fun filterClick(position: Int) {
                searchFilter?.setFilterList(searchHelp.getInitFilterList(position), position)
                searchRequest = searchHelp.getLoadUrl(searchHelp.getInitFilterList(0)[position].type, searchRequest)
                onRefresh()
            }

            override fun filterClick(filterName: String, filterId: Int) {
                searchFilter?.isShowZH = false
                searchRequest = searchHelp.getLoadUrl(filterId, searchRequest)
                onRefresh()
            }

            // Stores the range in the request and keeps isOnlyCoupon in hasFilterCoupon, which
            // later no-result dot logs also report.
            override fun filterPrice(
                reset: Boolean,
                startPrice: Long,
                endPrice: Long,
                isOnlyCoupon: Boolean
            ) {
                hasFilterCoupon = isOnlyCoupon
                SearchDotLogHelp.getInstens()
                    .priceFilterDotlog(
                        "综合搜索",
                        searchText,
                        startPrice,
                        endPrice,
                        reset,
                        hasFilterCoupon
                    )
                searchFilter?.isShowZH = false
                searchRequest.minDiscountPrice = startPrice
                searchRequest.maxDiscountPrice = endPrice
                onRefresh()
            }

            override fun openPricefilter() {
                SearchDotLogHelp.getInstens().openPriceFilterDotlog("综合搜索", searchText)
                hideFilterTip()
            }
        })
    }

    /**
     * Defaults to the "recommend" rank and a page size equal to listPageSize.
     */
    private fun initParam() {
        searchRequest = SerachRequest()
        searchRequest.rank = "recommend"
        searchRequest.keyWords = searchText
        searchRequest.type = shopType
        if (!TextUtils.isEmpty(itemId)) {
            searchRequest.itemId = itemId
        }
        searchRequest.size = listPageSize
        searchHelp = SearchHelp.getInstens()
        searchRequest.isTklGood = NplusConstant.CACHE_SHOP_TKL
    }


    /**
     * Clears both marker flags and apiPage so paging of the second result source starts over with
     * the new query or filter.
     */
    override fun onRefresh() {
        super.onRefresh()
        isFirstLoadQw = false
        isShowLoadQw = false
        searchRequest.apiPage = null
        searchRequest.page = listPageIndex
        // Drops values that setFromServerParam copied from an earlier response, so they don't leak
        // into the fresh query.
        searchRequest.resetServerParam()
        search(true)
    }

    /**
     * Runs before the next page request, so apiPage is already advanced when search(false) sends
     * it.
     */
    public override fun onMoreShow() {
        super.onMoreShow()
        if (isFirstLoadQw) {
            // Example: the first more-load after tb items appear turns null into 1, and the next
            // one turns 1 into 2.
            val i = if (searchRequest.apiPage == null) 1 else searchRequest.apiPage.toInt() + 1
            searchRequest.apiPage = i
        }
        searchRequest.page = listPageIndex
        search(false)
    }

    /**
     * Logs only once, and only if a response already arrived; otherwise the log from search() on
     * refresh covers it.
     */
    public override fun firstLoad() {
        super.firstLoad()
        if (isFirstGetData) {
            isFirstGetData = false
            if (activity != null && searchModel != null) {
                SearchDotLogHelp.getInstens().searchNoResultDotLog(
                    pageSource,
                    "综合搜索", searchText, searchModel?.totalCount, source,hasFilterCoupon
                )
            }
        }
    }

    override fun setListStyle() {
        super.setListStyle()
        searchFilter?.setBackgroundResource(if (isSingleListStyle) R.drawable.shape_bg_fffff_top_border_12 else R.drawable.shape_bg_home_tab)
    }

    override fun onItemClick(position: Int) {
        // Ignores taps that DoubleClickUtils reports as too quick after the previous one.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        val `object` = listAdapter.getItem(position)
        if (`object` is GoodsModel) {
            // Self and gift items open their h5Url through the scheme router; items without one do
            // nothing.
            if (ShopTypeEnums.isSelf(`object`.shopType) || ShopTypeEnums.isGift(`object`.shopType)) {
                if (!TextUtils.isEmpty(`object`.h5Url)) {
                    SchemeUtil.schemePage(context, `object`.h5Url)
                }
            } else {
                // Guess-you-like items send their own event with a 1-based location; other items
                // go through goodsClickDot before both open the goods detail page.
                if (`object`.isYoulike) {
                    DotLog().setEventName("click_searchpage_guessyoulike_goods")
                        .add("source", source)
                        .add("tab_title", "综合搜索")
                        .add("location", position + 1)
                        .add("pvid", `object`.getPvidD())
                        .add("item_id", `object`.itemId)
                        .add("item_title", `object`.titleStr)
                        .add("shop_type", `object`.shopType)
                        .add("title", searchText).commit()
                } else {
                    goodsClickDot("综合搜索", position + 1, source.toString(), searchText, `object`)
                }
                GoodsDetailActivity.startActivity(activity, `object`.itemId, `object`.shopType, `object`.existed, null, `object`.pddSearchId, null, `object`.pddListId, `object`.zsDuoId)
            }
        }
    }

    private fun checkIsYouLike(): Boolean {
        val `object` = listAdapter.getItem(0) as GoodsModel
        return `object`.isBeSearchResult

    }

    /**
     * Shows a progress dialog only on refresh; onFinish hides it after either success or error.
     */
    private fun search(isRefresh: Boolean) {
        if (isRefresh) {
            showProgressDialog(requireActivity())
        }
        HttpHelp.getInstance().requestPost(
            pActivity,
            Urls.URL_SEARCH,
            searchRequest,
            object : JsonCallback<ResponseData<SearchModel?>>() {
                override fun onSuccess(response: Response<ResponseData<SearchModel?>?>?) {
                    searchModel = response?.body()?.data
                    // Copies paging state from the response into the request so the next more-load
                    // continues from it.
                    searchRequest.setFromServerParam(searchModel)

                    val userInfo = MMKVUtil.getUserInfo()
                    // Stores the server's PDD authorization flag in the cached user info, or false
                    // when the response lacks it.
                    userInfo?.userRelationResult?.pddOauthResult?.isOauth =
                        response?.body()?.data?.pddOauthResult?.isOauth ?: false
                    MMKVUtil.saveUserInfo(userInfo)

                    // Authorized users lose every header; otherwise the PDD authorization header
                    // is added again on each response.
                    if (authorManager?.isPDDAuthorized() == true) {
                        if ((listAdapter?.headerCount ?: 0) > 0) {
                            listAdapter?.removeAllHeader()
                        }
                    } else {
                        addHeaderView(pddImPowerHeaderView, true)

                    }

                    // Only an empty first page (both item lists empty) switches to guess-you-like;
                    // the return skips normal list loading and the second log.
                    if (searchRequest.getPage() == 0 && CommonUtil.isEmptyList(searchModel?.itemLibResult) && CommonUtil.isEmptyList(
                            searchModel?.tbSearchResult
                        )
                    ) {
                        getLikeData(isRefresh)
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(
                            pageSource,
                            "综合搜索", searchText, 0, source,hasFilterCoupon
                        )
                        return
                    }

                    // Example: page 0 with tb items sets both flags; the next page clears
                    // isShowLoadQw while isFirstLoadQw stays true until refresh.
                    if ((!isFirstLoadQw && !isShowLoadQw) && (searchModel?.tbSearchResult?.size
                            ?: 0) > 0
                    ) {
                        isFirstLoadQw = true
                        isShowLoadQw = true
                    } else {
                        isShowLoadQw = false
                    }

                    recyclerView.removeAllOnScrollListeners()
                    (listAdapter as SearchListAdapter).isYouLike(false)
                    // dataMerge combines the response lists, given whether tb items are shown for
                    // the first time and whether this is a refresh.
                    ListLoadUtil.getInstance().loadList(
                        isRefresh, searchHelp.dataMerge(isShowLoadQw, response?.body(), isRefresh, searchText),
                        emptyView, emptyViewModel, listAdapter, listPageSize
                    )
                    // The result-count log is sent for refreshes only, not for more-loads.
                    if (isRefresh) {
                        SearchDotLogHelp.getInstens().searchNoResultDotLog(
                            pageSource,
                            "综合搜索", searchText, response?.body()?.data?.totalCount, source,hasFilterCoupon
                        )
                    }
                }

                // Shows the error text in the empty view before the base callback handles the
                // failure.
                override fun onError(response: Response<ResponseData<SearchModel?>?>?) {
                    emptyView.showError((CommonUtil.getErrorText(response)))
                    super.onError(response)
                }

                override fun onFinish() {
                    super.onFinish()
                    hideProgressDialog()
                }
            })
        // Runs right after the request is queued, not after its response, logging the request's
        // current sort state.
        var shopId = (activity as SearchResultActivity).dotType
        SearchDotLogHelp.getInstens().searchSortDotLog(searchRequest, 100, shopId)
    }

    /**
     * Reuses the current page index and size; the tb nick and user id are added only when present
     * and non-empty.
     */
    private fun getLikeData(isRefresh: Boolean) {
        val model = LikeRequest()
        model.size = listPageSize
        model.page = listPageIndex
        model.did = CommonUtil.getDeviceId()
        model.type = shopType
        val account = AccountUtil.getInstance()
        val tbUserInfoModel = account.tbUserInFo
        if (tbUserInfoModel != null) {
            if (!TextUtils.isEmpty(tbUserInfoModel.nick)) {
                model.tbNick = tbUserInfoModel.nick
            }
            if (!TextUtils.isEmpty(tbUserInfoModel.userid)) {
                model.tbUserId = tbUserInfoModel.userid
            }
        }
        HttpHelp.getInstance().requestPost(activity, Urls.URL_LIKE, model, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                // The empty-data header is added only on refresh and only when guess-you-like
                // returned items.
                if (isRefresh && response?.body()?.data?.list != null && (response?.body()?.data?.list
                        ?: arrayListOf()).size > 0
                ) {
                    val view: EmptyDataView = EmptyDataView(searchModel?.lotteryActivityResult, object : BaseLazyLoadingFragment.EmptyDataVieDotlogListener {
                        override fun toDotlog() {
                            SearchDotLogHelp.getInstens()
                                .searchNoDataDotLog(
                                    pageSource,
                                    "综合搜索", searchText, searchModel?.totalCount, source,hasFilterCoupon
                                )
                        }
                    })
                    addHeaderView(view, true)

                }
                (listAdapter as SearchListAdapter).isYouLike(true)
                // The adapter is switched to guess-you-like mode just before these items are
                // loaded into the same list.
                ListLoadUtil.getInstance().loadList(
                    isRefresh,
                    response?.body(),
                    emptyView,
                    emptyViewModel,
                    listAdapter,
                    listPageSize
                )
            }

            // Unlike search(), this reads the message of the response's exception directly.
            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                emptyView.showError(CommonUtil.getErrorText(response.exception.message))
            }
        })
    }

    inner class CommonHeaderView : RecyclerArrayAdapter.ItemView {
        override fun onCreateView(parent: ViewGroup?): View {
            headerView =
                LayoutInflater.from(pActivity).inflate(R.layout.layout_qwbi_header_view, parent, false)

            headerView?.findViewById<TextView>(R.id.tvHeadPrompt)?.let {
                val lotteryInf = AccountUtil.getInstance().lotteryInf
                // Users flagged userWhite whose guide is true and whose searchText is not blank
                // see that text in the assist color; everyone else gets the default string in
                // level-1 color.
                val promptText = if (lotteryInf?.userWhite == true) {
                    if (lotteryInf.searchText.isNullOrBlank() || lotteryInf?.guide != true) {
                        it.setTextColor(it.resources.getColor(R.color.color_text_leve_1))
                        it.resources.getString(R.string.title_not_placing_draw)
                    } else {
                        it.setTextColor(it.resources.getColor(R.color.color_assist_444444))
                        lotteryInf.searchText
                    }
                } else {
                    it.setTextColor(it.resources.getColor(R.color.color_text_leve_1))
                    it.resources.getString(R.string.title_not_placing_draw)
                }
                it.setText(promptText)
            }
            // Returns the view just inflated into the shared headerView field.
            return headerView!!
        }

        override fun onBindView(headerView: View?) {
        }
    }

     inner class PDDImPowerHeaderView : RecyclerArrayAdapter.ItemView {
        override fun onCreateView(parent: ViewGroup?): View {
            headerView =
                LayoutInflater.from(pActivity).inflate(R.layout.layout_pdd_impower_guide, parent, false)
            return headerView!!
        }

        override fun onBindView(headerView: View?) {
            // The click listener is set on bind, so each bound header starts authorization for
            // this fragment.
            headerView?.setOnClickListener(PddAuthClickListener(this@AllPlatResultFragment))

        }
    }
}
