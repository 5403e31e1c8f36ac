/*
 * Shows a paged goods list for a search keyword, with a horizontal platform tab row, a sort popup,
 * two filter toggles, and an optional secondary tag row and brand filter that arrive as sticky
 * EventBus events. Every filter change goes through restartRequest, which resets paging to 0 and
 * may hold the request back for location (shopType 8) or login (shopType 3). getSearchListData
 * then builds a DiscountsRebatesRequestModel from the fragment's fields and asks
 * DiscountsRebatesViewModel for results. The view model answers either with a search response,
 * which advances paging fields kept in requestModel, or with a guess-you-like response, after
 * which load-more switches to getGuessYouLikeData. showFragmentType records hidden/shown state so
 * that a brand picked while hidden refreshes the list on the next show.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.R
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.SearchSecondaryTagEvent
import com.brisalin.android.databinding.FragmentDiscountsRebatesBinding
import com.brisalin.android.databinding.LayoutPlatformComprehensiveHeaderBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.SearchTab
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DirectlyOpenAppUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.PullRefreshListener
import com.brisalin.android.utils.PullRefreshUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.model.event.SearchBrandEvent
import com.vellevan.base.utils.CommonLocationManager
import com.vellevan.base.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索 电商返利 fragment
 */
class DiscountsRebatesFragment : BaseFragment<FragmentDiscountsRebatesBinding>(),
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Selected platform type. It is matched against SearchTab.type to mark the selected tab, and
     * it picks the filter buttons in resetPlatformRightSort and the login and location gates in
     * restartRequest.
     */
    @JvmField
    var shopType = 0

    /**
     * Read only as the "originalShopType" tracking parameter in firstRequestDotLog.
     */
    @JvmField
    var originalShopType = ""

    /**
     * Copied into every search request as keyWords and into tracking events; getGuessYouLikeData
     * sends "" when it is null.
     */
    @JvmField
    var searchText: String? = null

    /**
     * Used only as a tracking parameter; -1 is its unset default.
     */
    @JvmField
    var source = -1

    /**
     * Tracking value. firstRequestDotLog and showSearchEmptyDotLog add "page" only when it is not
     * -1, while the secondary tag click event sends it unconditionally.
     */
    @JvmField
    var pageSource = -1

    /**
     * Copied unchanged into each search request built by searchRequestParameters.
     */
    @JvmField
    var itemId: String? = null

    /**
     * One-shot flag. The next request built sends jumpSearchPage = 1 and clears the flag, so later
     * pages and restarts send 0.
     */
    @JvmField
    var isJumpSearchPage = false

    @JvmField
    var convertErrToastMsg: String? = null

    /**
     * Only state 3 causes a restart when the fragment is shown again; selectedBrand and
     * onHiddenChanged move between the states.
     */
    private var showFragmentType = 0 // 0初始 1隐藏 2显示 3隐藏时选中了品牌，显示时刷新
    /**
     * Recreated whenever a page-0 request is built. Search responses write cursor fields (apiPage,
     * pddListId, page sizes, price-parity pages) into it, and those fields ride along with the
     * following load-more request.
     */
    private var requestModel: DiscountsRebatesRequestModel? = null
    private var mViewModel: DiscountsRebatesViewModel? = null
    private var mSearchModel: SearchModel? = null
    /**
     * Owns the page index that drives requests. Pages start at 0, and initRecyclerView sets the
     * page size to 10.
     */
    private var mPullRefreshUtil = PullRefreshUtil<GoodsModel>()
    /**
     * Set by whichever kind of response arrived last. Load-more uses it to choose the API, and
     * restartRequest sets it back to true.
     */
    private var searchOrGuessYouLike = true // true搜索接口 false猜你喜欢接口
    /**
     * Scroll offset in pixels beyond which the back-to-top button appears; falls back to 1920 when
     * the screen height reads negative.
     */
    private var screenHeight = 0
    private var mAdapter: DiscountsRebatesAdapter = DiscountsRebatesAdapter(ArrayList())
    private var mPlatformAdapter: DiscountsRebatesPlatformAdapter? = null
    /**
     * Sort code sent as requestModel.rank. It starts as "recommend", is replaced by the code of
     * the tapped popup option, and is not reset when the platform tab changes.
     */
    private var rank = "recommend"
    /**
     * Title of the selected secondary tag; "" means no tag filter.
     */
    private var selectSecondaryTag = ""
    private var selectBrand = ""
    /**
     * Cleared by resetPlatformRightSort whenever the platform changes.
     */
    private var isSelectCoupons = false // 优惠卷
    private var isSelectShop = false // 旗舰店，自营
    private var integratedPopUp: PopupWindow? = null
    private var comprehensiveHeaderBinding: LayoutPlatformComprehensiveHeaderBinding? = null
    private var tvTips: TextView? = null
    /**
     * Loading flag of the search held back for location. The location callback and the retry
     * button replay the search with it, and the most recent requestMtLocation call overwrites it.
     */
    internal var pendingSearchLoading: Boolean = false
    /**
     * Prevents overlapping getLocationInfo calls. The location callback clears it first, whatever
     * the result.
     */
    private var isMtLocationRequesting: Boolean = false

    /**
     * Lazy, so it is built on first use. That first use is initPlatformList, after init has
     * assigned mViewModel; if it were touched before then, it would stay an empty list for good.
     */
    private val searchTabList: MutableList<SearchTab> by lazy { mViewModel?.getPlatform() ?: ArrayList() }

    /**
     * Single instance, so addHeadersPddUnauthorized can detect it by type and remove it by
     * reference.
     */
    private val pddAuthHeaderView: DiscountsRebatesPDDImPowerHeaderView by lazy {
        DiscountsRebatesPDDImPowerHeaderView(requireContext())
    }
    /**
     * Single instance, shared by the header check in addSearchNoResultHeaderOnFirstDataArrival and
     * the removal loop in getSearchListData.
     */
    private val searchNoDataHeaderView: DiscountsRebatesEmptyHeaderView by lazy {
        DiscountsRebatesEmptyHeaderView(requireContext())
    }
    var mCommonLocationManager: CommonLocationManager? = null
    /**
     * Stored only when a location fix succeeds. Once set, restarts for shopType 8 skip the
     * location request and send its coordinates.
     */
    private var locationInfoModel: LocationInfoModel? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDiscountsRebatesBinding {
        return FragmentDiscountsRebatesBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The location manager is created here rather than in init, so it exists before any
        // request can ask for location.
        ARouter.getInstance().inject(this)
        initLocationManager()
    }

    override fun init() {
        // Skips all setup when the fragment is not attached, because the steps below need a
        // context and an activity.
        if (!isAdded) {
            return
        }
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[DiscountsRebatesViewModel::class.java]
        // Registering delivers any sticky SearchSecondaryTagEvent and SearchBrandEvent at once. A
        // brand event arriving now finds showFragmentType 0 and only sets it to 2, so the single
        // initial request is the restartRequest below, with selectBrand already filled.
        EventBus.getDefault().register(this)
        screenHeight = CommonUtil.getScreenHeight()
        if (screenHeight < 0) {
            screenHeight = 1920
        }
        // Marked as shown before the first request, so a brand event arriving later refreshes the
        // list directly.
        showFragmentType = 2
        initPlatformList()
        initRecyclerView()
        initIntegratedPopUpBox()
        initListener()
        restartRequest(true)
    }

    private fun initLocationManager() {
        // Result handler for location lookups. A successful fix is stored and the held-back search
        // is replayed; a failed fix, a missing permission or a disabled location switch each show
        // the guide layout with a prompt and a matching button.
        mCommonLocationManager = CommonLocationManager(this) { results, model ->
            isMtLocationRequesting = false
            when (results) {
                LocationResultsEnums.LOCATION_RESULTS_DATA -> {
                    if (model != null && model.isLocationSuccess) {
                        locationInfoModel = model
                        // getSearchListData runs the location check again; it now passes because
                        // locationInfoModel holds a successful fix.
                        getSearchListData(pendingSearchLoading)
                    } else {
                        showLocationGuide("定位失败，请重试",
                            "刷新"
                        ) { requestMtLocation(pendingSearchLoading) }
                    }
                }
                // Both permission outcomes send the user to this app's system details page, where
                // permissions can be granted.
                LocationResultsEnums.LOCATION_RESULTS_NO_PERMISSION,
                LocationResultsEnums.LOCATION_RESULTS_REFUSE_PERMISSION -> {
                    showLocationGuide("定位失败，请检查是否打开定位权限",
                        "去授权"
                    ) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                }
                LocationResultsEnums.LOCATION_RESULTS_CANCEL_POSITION_SWITCH -> {
                    showLocationGuide("定位失败，请检查是否打开定位开关",
                        "去设置"
                    ) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                }
                else -> {
                }
            }
            // Makes the lambda's result Unit whatever the when expression evaluates to.
            Unit
        }
    }

    /**
     * Showing the fragment while in state 3, meaning a brand was picked while hidden, restarts the
     * search before the state returns to 2.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (showFragmentType == 3) {
                restartRequest(true)
            }
            showFragmentType = 2
        } else {
            showFragmentType = 1
        }
    }

    /**
     * Removing the sticky events stops a later instance from replaying the stale tag row and brand
     * when it registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(SearchSecondaryTagEvent::class.java)
        EventBus.getDefault().removeStickyEvent(SearchBrandEvent::class.java)
        EventBus.getDefault().unregister(this)
    }

    private fun initRecyclerView() {
        // Empty-state view for the list; its tvTips receives the message PullRefreshUtil passes to
        // setEmptyTips, such as "搜索无结果".
        val emptyView = LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_search_results_tab_content_empty, null)
        tvTips = emptyView.findViewById(R.id.tvTips)
        mPullRefreshUtil.setPageIndex(0).setPageSize(10).setRecyclerView(binding?.recyclerView)
            .setAdapter(mAdapter).setEmptyView(emptyView)
            .setPullRefreshListener(object : PullRefreshListener<GoodsModel>() {
                // true means pull-to-refresh, which restarts from page 0 without the loading flag.
                // false means load-more, which continues with whichever API served the last page.
                override fun requestData(refreshOrMore: Boolean) {
                    super.requestData(refreshOrMore)
                    if (refreshOrMore) {
                        restartRequest(false)
                    } else {
                        if (searchOrGuessYouLike) {
                            getSearchListData(false)
                        } else {
                            getGuessYouLikeData()
                        }
                    }
                }

                override fun setEmptyTips(msg: String) {
                    tvTips?.text = msg
                }
            }).build(requireActivity())
        mAdapter.onItemClickListener = this
    }

    private fun initListener() {
        // 优惠券
        binding?.tvCoupons?.onClick {
            if (isSelectCoupons) {
                isSelectCoupons = false
                binding?.tvCoupons?.setTextColor(Color.parseColor("#444444"))
                binding?.tvCoupons?.typeface = Typeface.DEFAULT
            } else {
                isSelectCoupons = true
                binding?.tvCoupons?.setTextColor(Color.parseColor("#ff2626"))
                binding?.tvCoupons?.typeface = Typeface.DEFAULT_BOLD
            }
            restartRequest(true)
        }
        // 旗舰/自营
        binding?.tvShop?.onClick {
            if (isSelectShop) {
                isSelectShop = false
                binding?.tvShop?.setTextColor(Color.parseColor("#444444"))
                binding?.tvShop?.typeface = Typeface.DEFAULT
            } else {
                isSelectShop = true
                binding?.tvShop?.setTextColor(Color.parseColor("#ff2626"))
                binding?.tvShop?.typeface = Typeface.DEFAULT_BOLD
            }
            restartRequest(true)
        }
        // Shows the back-to-top button once the list has scrolled more than one screen height and
        // hides it again above that; the isGone and isVisible checks avoid repeated visibility
        // calls.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.computeVerticalScrollOffset() > screenHeight) {
                    if (binding?.ivToTop?.isGone == true) {
                        binding?.ivToTop?.setVisible(true)
                    }
                } else {
                    if (binding?.ivToTop?.isVisible == true) {
                        binding?.ivToTop?.setVisible(false)
                    }
                }
            }
        })
        binding?.ivToTop?.onClick {
            // Jumping to item 6 first means the smooth scroll covers at most six items instead of
            // the whole list. The host SearchResultActivity's app bar is then expanded too.
            binding?.recyclerView?.recyclerView?.scrollToPosition(6)
            binding?.recyclerView?.recyclerView?.smoothScrollToPosition(0)
            (requireActivity() as? SearchResultActivity)?.binding?.appBar?.setExpanded(true,true)
        }
    }

    /**
     * Debounced by DoubleClickUtils. Only items with searchResultsItemStyle 0 respond. Self and
     * gift shop types open their h5Url through SchemeUtil and skip tracking; other items log a
     * click event and then open either via DirectlyOpenAppUtil or via GoodsDetailActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!DoubleClickUtils.clickAble()) return
        val module = mAdapter.getItem(position) ?: return
        if (module.searchResultsItemStyle == 0) {
            if (ShopTypeEnums.isSelf(module.shopType) || ShopTypeEnums.isGift(module.shopType)) {
                if (!TextUtils.isEmpty(module.h5Url)) {
                    SchemeUtil.schemePage(context, module.h5Url)
                }
                return
            }
            // Guess-you-like items and search results log different events. In each, tab_title is
            // the title of the last tab whose type equals shopType, or "" when none matches.
            if (module.isYoulike) {
                DotLog().setEventName("click_searchpage_guessyoulike_goods")
                    .add("source", source)
                    .add("tab_title", searchTabList.lastOrNull { it.type == shopType }?.title ?: "")
                    .add("location", position + 1)
                    .add("pvid", module.getPvidD())
                    .add("item_id", module.itemId)
                    .add("item_title", module.titleStr)
                    .add("shop_type", module.shopType)
                    .add("title", searchText)
                    .commit()
            } else {
                DotLog().setEventName("click_searchpage_searchresult_goods")
                    .add("openSearchRequestId", module.openSearchRequestId)
                    .add("tab_title", searchTabList.lastOrNull { it.type == shopType }?.title ?: "")
                    .add("location", position + 1)
                    .add("item_id", module.itemId)
                    .add("item_title", module.itemTitle)
                    .add("item_full_title", module.itemFullTitle ?: "")
                    .add("shop_type", module.shopType)
                    .add("pvid", module.getPvidD())
                    .add("source", source)
                    .add("title", searchText)
                    .add("biz_id", module.bpBizId)
                    .add("trace_id", module.bpTraceId)
                    .add("trace_info", module.bpTraceInfo)
                    .add("rn", module.bpRn)
                    .add("item_type", "goods")
                    .add(
                        "operation",
                        if (requestModel?.withCoupon == true) "筛选优惠券" else "无筛选优惠券"
                    )
                    .add("price", module.itemPrice)
                    .add("coupon", module.coupon?.couponMoney ?: 0)
                    .add("commission_rate", module.rate)
                    .add("final_price", module.finalPrice)
                    .commit()
            }
            // tpwdBuyStatus 1 forces jumpType to 2 before DirectlyOpenAppUtil handles the item;
            // every other status opens the goods detail page with the item's search identifiers.
            if (module.tpwdBuyStatus == 1) {
                DirectlyOpenAppUtil().apply {
                    module.jumpType = 2
                    goodsModelJumpType(
                        requireActivity(),
                        requireContext(),
                        module
                    )
                }
            } else {
                GoodsDetailActivity.startActivity(
                    requireActivity(),
                    module.itemId,
                    module.shopType,
                    module.existed,
                    null,
                    module.pddSearchId,
                    null,
                    module.pddListId,
                    module.zsDuoId,
                    module.openSearchRequestId
                )
            }
        }
    }

    private fun initPlatformList() {
        // Pre-selects the tab matching the injected shopType; if no tab matches, none is marked
        // selected.
        searchTabList.forEach { if (it.type == shopType) it.isSelect = true }
        // The adapter receives three callbacks: one captures the sort header's binding, one
        // toggles the sort popup, and one handles a platform tab tap.
        mPlatformAdapter = DiscountsRebatesPlatformAdapter(searchTabList, {
            comprehensiveHeaderBinding = it
        }, { _ -> // 综合
            integratedPopUp?.apply {
                if (isShowing) {
                    dismiss()
                } else {
                    // While the secondary tag row is hidden, the first row turns flat white while
                    // the popup is open; the popup's dismiss listener restores the gradient.
                    if (binding?.layoutSecondaryTag?.isGone == true) binding?.layoutFirstTag?.setBackgroundResource(R.color.white)
                    if (binding?.layoutSecondaryTag?.isGone == true) binding?.dynamicGradientBackgroundView?.setVerticalGradientColors(Color.WHITE,Color.WHITE)
                    // The option list is rebuilt from the current rank each time the popup opens.
                    filterAdapter.setNewData(mViewModel?.getFilterList(rank))
                    comprehensiveHeaderBinding?.ivComprehensiveArrow?.setImageResource(R.mipmap.icon_sc_pull)
                    showAsDropDown(binding?.layoutFirstTag)
                }
            }
        }, { searchTab, index ->
            if (searchTab.isSelect) return@DiscountsRebatesPlatformAdapter
            // Clears the first tab found selected and redraws only that item and the new one.
            searchTabList.withIndex().find { it.value.isSelect }?.let { item ->
                item.value.isSelect = false
                mPlatformAdapter?.notifyItemChanged(item.index)
            }
            searchTab.isSelect = true
            mPlatformAdapter?.notifyItemChanged(index)
            shopType = searchTab.type
            comprehensiveHeaderBinding?.ivComprehensiveArrow?.setImageResource(R.mipmap.icon_sc_drdo)
            // Tabs at index 3 or below scroll the row back to its start.
            if (index <= 3) binding?.rvPlatform?.scrollToPosition(0)
            // Clears the coupon and shop toggles for the new platform before searching, so the new
            // tab starts with those filters off; rank is kept.
            resetPlatformRightSort()
            restartRequest(true)
        })
        binding?.rvPlatform?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvPlatform?.adapter = mPlatformAdapter
        resetPlatformRightSort()
    }

    private fun initIntegratedPopUpBox() {
        val popLayout = LayoutInflater.from(context).inflate(R.layout.view_discounts_rebates_pop, null)
        // The popup spans the full width and wraps its content height; the last argument makes it
        // focusable.
        integratedPopUp = PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            KotlinExecutorsUtil.initVerticalAndAddData(popLayout.findViewById(R.id.recyclerView), mViewModel?.getFilterList(rank), filterAdapter)
            filterAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as DiscountsRebatesIntegratedPopModel).apply {
                    // Re-selecting the current option is ignored and the popup stays open.
                    if (isSelect) return@setOnItemClickListener
                    integratedPopUp?.dismiss()
                    comprehensiveHeaderBinding?.tvComprehensive?.text = showTitle
                    // The option's code becomes the request rank, and its showTitle replaces the
                    // header label.
                    rank = code
                    DotLog().setEventName("click_searchpage_sorttab")
                        .add("tab_title", searchTabList.lastOrNull { it.type == shopType }?.title ?: "综合搜索")
                        .add("sort", mViewModel?.getSort(rank) ?: "")
                        .add("sub_sort", mViewModel?.getSubsort(rank) ?: "")
                        .add("title", searchText ?: "")
                        .commit()
                    binding?.rvPlatform?.scrollToPosition(0)
                    restartRequest(true)
                }
            }
            // 底部空白部分 关闭
            popLayout.findViewById<View>(com.vellevan.life.R.id.viewBottom).onClick {
                integratedPopUp?.dismiss()
            }
            isTouchable = true
            // Returning false leaves every touch to the popup's normal handling.
            setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return false
                }
            })
            // Restores the down arrow and, when the tag row is hidden, the gradient background
            // changed when the popup opened.
            setOnDismissListener {
                comprehensiveHeaderBinding?.ivComprehensiveArrow?.setImageResource(R.mipmap.icon_sc_drdo)
                if (binding?.layoutSecondaryTag?.isGone == true) binding?.layoutFirstTag?.setBackgroundResource(R.drawable.shape_rect_grad_ffffff_f5f5f5_a270)
                if (binding?.layoutSecondaryTag?.isGone == true) binding?.dynamicGradientBackgroundView?.setVerticalGradientColors(Color.WHITE,Color.parseColor("#f5f5f5"))
            }
        }
    }

    /**
     * Lazy, so it is created on first use inside initIntegratedPopUpBox even though it is declared
     * below.
     */
    private val filterAdapter: DiscountsRebatesIntegratedPopAdapter by lazy { DiscountsRebatesIntegratedPopAdapter() }

    /**
     * 重置平台 右侧的 优惠卷 旗舰/自营
     */
    private fun resetPlatformRightSort() {
        // Types 1, 2, 3 and 100 show both toggles with different labels, type 4 shows only the
        // shop toggle, and other types hide both. Both selections are then cleared. For example,
        // moving from type 1 with the coupon filter on to type 4 hides the coupon toggle and the
        // next request sends withCoupon false.
        binding?.tvCoupons?.typeface = Typeface.DEFAULT
        binding?.tvShop?.typeface = Typeface.DEFAULT
        when (shopType) {
            1 -> {
                binding?.viewIntervalCoupons?.setVisible(true)
                binding?.tvCoupons?.setVisible(true)
                binding?.viewIntervalShop?.setVisible(true)
                binding?.tvShop?.setVisible(true)
                binding?.tvCoupons?.text = "有券"
                binding?.tvShop?.text = "天猫"
            }
            3 -> {
                binding?.viewIntervalCoupons?.setVisible(true)
                binding?.tvCoupons?.setVisible(true)
                binding?.viewIntervalShop?.setVisible(true)
                binding?.tvShop?.setVisible(true)
                binding?.tvCoupons?.text = "有券"
                binding?.tvShop?.text = "旗舰店"
            }
            2 -> {
                binding?.viewIntervalCoupons?.setVisible(true)
                binding?.tvCoupons?.setVisible(true)
                binding?.viewIntervalShop?.setVisible(true)
                binding?.tvShop?.setVisible(true)
                binding?.tvCoupons?.text = "有券"
                binding?.tvShop?.text = "自营"
            }
            4 -> {
                binding?.viewIntervalCoupons?.setVisible(false)
                binding?.tvCoupons?.setVisible(false)
                binding?.viewIntervalShop?.setVisible(true)
                binding?.tvShop?.setVisible(true)
                binding?.tvShop?.text = "自营"
            }
            100 -> {
                binding?.viewIntervalCoupons?.setVisible(true)
                binding?.tvCoupons?.setVisible(true)
                binding?.viewIntervalShop?.setVisible(true)
                binding?.tvShop?.setVisible(true)
                binding?.tvCoupons?.text = "有券"
                binding?.tvShop?.text = "旗舰店"
            }
            else -> {
                binding?.viewIntervalCoupons?.setVisible(false)
                binding?.tvCoupons?.setVisible(false)
                binding?.viewIntervalShop?.setVisible(false)
                binding?.tvShop?.setVisible(false)
            }
        }
        isSelectCoupons = false
        binding?.tvCoupons?.setTextColor(Color.parseColor("#444444"))
        isSelectShop = false
        binding?.tvShop?.setTextColor(Color.parseColor("#444444"))
    }

    /**
     * 初始化搜索页  二级标签
     * @param event SearchSecondaryTagEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun addSecondaryTag(event: SearchSecondaryTagEvent) {
        // A non-empty list shows the tag row under the first row, with matching backgrounds.
        if (!event.list.isNullOrEmpty()) {
            binding?.layoutFirstTag?.setVisible(true)
            binding?.layoutFirstTag?.setBackgroundResource(R.color.white)
            binding?.layoutSecondaryTag?.setVisible(true)
            binding?.layoutSecondaryTag?.setBackgroundResource(R.drawable.shape_rect_grad_ffffff_f5f5f5_a270)
            binding?.dynamicGradientBackgroundView?.setVerticalGradientColors(Color.WHITE,Color.WHITE)
            // Blank titles are dropped and every selection is cleared, so the row starts with
            // nothing selected.
            val list = event.list
                .filter { it.title.isNullOrBlank().not() }
                .onEach { it.isSelect = false }
                .toMutableList()
            val secondaryTagAdapter = DiscountsRebatesSecondaryTagAdapter()
            binding?.rvSecondaryTag?.let {
                KotlinExecutorsUtil.initHorizontalAndAddData(
                    it,
                    list,
                    0,
                    secondaryTagAdapter,
                    false
                )
            }
            // Tapping an unselected tag deselects the previous one and makes this title the
            // filter. Tapping the selected tag clears the filter to "". Either way a click event
            // is logged and the search restarts.
            secondaryTagAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as DiscountsRebatesSecondaryTagModel).apply {
                    if (isSelect.not()) {
                        list.withIndex().find { it.value.isSelect }?.let { item ->
                            item.value.isSelect = false
                            secondaryTagAdapter.notifyItemChanged(item.index)
                        }
                        isSelect = true
                        secondaryTagAdapter.notifyItemChanged(position)
                        selectSecondaryTag = title ?: ""
                    } else {
                        isSelect = false
                        secondaryTagAdapter.notifyItemChanged(position)
                        selectSecondaryTag = ""
                    }
                    DotLog().setEventName("click_searchpage_searchresult_tag")
                        .add("tab_title",searchTabList.lastOrNull { it.type == shopType }?.title ?: "")
                        .add("page",pageSource)
                        .add("source",source)
                        .add("tag",selectSecondaryTag)
                        .add("tab","电商返利")
                        .add("title",searchText ?: "")
                        .commit()
                    restartRequest(true)
                }
            }
        } else {
            // An empty or null list hides the tag row and gives the first row the gradient
            // background instead.
            binding?.layoutFirstTag?.setVisible(true)
            binding?.layoutFirstTag?.setBackgroundResource(R.drawable.shape_rect_grad_ffffff_f5f5f5_a270)
            binding?.layoutSecondaryTag?.setVisible(false)
            binding?.dynamicGradientBackgroundView?.setVerticalGradientColors(Color.WHITE,Color.parseColor("#f5f5f5"))
        }
    }

    /**
     * 选中品牌：显示中直接刷新，隐藏时等显示后再刷新
     * @param searchBrandEvent SearchBrandEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun selectedBrand(searchBrandEvent: SearchBrandEvent) {
        // State 0 (before init) becomes 2, because init will issue the first request anyway. State
        // 2 restarts now, and a hidden fragment moves to 3 so onHiddenChanged restarts on the next
        // show.
        selectBrand = searchBrandEvent.brandTitle
        when (showFragmentType) {
            0 -> showFragmentType = 2
            2 -> restartRequest(true)
            else -> showFragmentType = 3
        }
    }

    /**
     * The location gate runs before the login gate. For shopType 3 without a login, the guide
     * layout is shown and its button opens login, and a successful login restarts with loading.
     */
    internal fun restartRequest(isLoading: Boolean) {
        // The restart goes back to page 0 of the search before the location check, so a search
        // held back for location also resumes from page 0 with a fresh request model.
        mPullRefreshUtil.setPageIndex(0)
        searchOrGuessYouLike = true
        if (ensureMtLocationBeforeRequest(isLoading)) return
        if (shopType == 3 && !MMKVUtil.isLogin()) {
            binding?.layoutNoLoginGuide?.root?.visibility = View.VISIBLE
            binding?.layoutNoLoginGuide?.tvToPddImPower?.setOnClickListener {
                LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() { override fun haveLogin() = restartRequest(true) }, true)
            }
            return
        }
        getSearchListData(isLoading)
    }

    /**
     * Returns true when the search must wait for a location fix. For types other than 8 it hides
     * the guide layout, which login, location and authorization prompts all share. For type 8 with
     * a successful fix it hides the guide and lets the search proceed.
     */
    private fun ensureMtLocationBeforeRequest(isLoading: Boolean): Boolean {
        if (shopType != 8) {
            if (binding?.layoutNoLoginGuide?.root?.isVisible == true) {
                binding?.layoutNoLoginGuide?.root?.visibility = View.GONE
            }
            return false
        }
        if (locationInfoModel?.isLocationSuccess == true) {
            hideLocationGuide()
            return false
        }
        requestMtLocation(isLoading)
        return true
    }

    /**
     * Each call clears the list and shows the locating prompt, but only the first call starts
     * getLocationInfo while a lookup is running; later calls just update pendingSearchLoading.
     */
    internal fun requestMtLocation(isLoading: Boolean) {
        pendingSearchLoading = isLoading
        clearListForMtLocation()
        showLocationLoadingGuide()
        if (isMtLocationRequesting) return
        isMtLocationRequesting = true
        mCommonLocationManager?.getLocationInfo(false)
    }

    /**
     * Drops headers and items and hides the back-to-top button, so no stale results sit under the
     * location prompt.
     */
    private fun clearListForMtLocation() {
        if (mAdapter.headerLayoutCount > 0) {
            mAdapter.removeAllHeaderView()
        }
        mAdapter.setNewData(ArrayList())
        binding?.recyclerView?.recyclerView?.scrollToPosition(0)
        binding?.ivToTop?.setVisible(false)
    }

    /**
     * The guide's button is reused for the location actions, and its listener is replaced on each
     * call.
     */
    private fun showLocationGuide(prompt: String, btnText: String, onClick: () -> Unit) {
        binding?.layoutNoLoginGuide?.root?.visibility = View.VISIBLE
        binding?.layoutNoLoginGuide?.tvPrompt?.text = prompt
        binding?.layoutNoLoginGuide?.tvToPddImPower?.visibility = View.VISIBLE
        binding?.layoutNoLoginGuide?.tvToPddImPower?.text = btnText
        binding?.layoutNoLoginGuide?.tvToPddImPower?.setOnClickListener { onClick() }
    }

    private fun showLocationLoadingGuide() {
        binding?.layoutNoLoginGuide?.root?.visibility = View.VISIBLE
        binding?.layoutNoLoginGuide?.tvPrompt?.text = "正在定位中..."
        binding?.layoutNoLoginGuide?.tvToPddImPower?.visibility = View.GONE
    }

    private fun hideLocationGuide() {
        binding?.layoutNoLoginGuide?.root?.visibility = View.GONE
    }

    /**
     * The location check repeats here because the location callback and load-more call this
     * directly, not through restartRequest. The request model is built before the isAdded check,
     * and the first lambda handles search responses while the second handles guess-you-like
     * responses.
     */
    private fun getSearchListData(isLoading: Boolean) {
        if (ensureMtLocationBeforeRequest(isLoading)) return
        searchRequestParameters()
        if (!isAdded) return
        requestModel?.let {
            mViewModel?.getSearchResultList(requireContext(), isLoading, it, { discountsRebatesResponseModel ->
                if (discountsRebatesResponseModel.requestFailStatus != RequestFailStatusEnum.FIRST_REQUEST_FAIL &&
                        discountsRebatesResponseModel.requestFailStatus != RequestFailStatusEnum.MORE_REQUEST_FAIL) { // 请求成功
                    mSearchModel = discountsRebatesResponseModel.searchModel
                    // 拼多多未授权 在第一页
                    if (discountsRebatesResponseModel.currentPage == 0 && shopType == 3 && discountsRebatesResponseModel.isPddPermissions == false) {
                        binding?.layoutNoLoginGuide?.root?.visibility = View.VISIBLE
                        binding?.layoutNoLoginGuide?.tvPrompt?.text = "申请授权后，可以看到实惠好物"
                        binding?.layoutNoLoginGuide?.tvToPddImPower?.setText("前往拼多多授权")
                        binding?.layoutNoLoginGuide?.tvToPddImPower?.onClick { DiscountsRebatesFragmentSearchAuthorizer(this@DiscountsRebatesFragment)() }
                    } else {
                        if (binding?.layoutNoLoginGuide?.root?.isVisible == true) {
                            binding?.layoutNoLoginGuide?.root?.visibility = View.GONE
                        }
                        discountsRebatesResponseModel.searchModel?.let { searchModel ->
                            if ((searchModel.tbSearchResult?.size ?: 0) > 0) it.apiPage = (it.apiPage ?: 0) + 1
                            it.pddListId = searchModel.pddListId
                            it.prePageLocalGoodsSize = searchModel.prePageLocalGoodsSize
                            it.prePageRemoteGoodsSize = searchModel.prePageRemoteGoodsSize
                            it.allNetPriceParityTBSecondPage = searchModel.allNetPriceParityTBSecondPage
                            it.allNetPriceParityTBSitePage = searchModel.allNetPriceParityTBSitePage
                            it.allNetPriceParityTBSite = searchModel.allNetPriceParityTBSite
                            it.allNetPriceParityJDSecondPage = searchModel.allNetPriceParityJDSecondPage
                            it.allNetPriceParityPDDSecondPage = searchModel.allNetPriceParityPDDSecondPage
                        }
                        if (!discountsRebatesResponseModel.searchModel?.highCommissionActivityResult?.toastMsg.isNullOrBlank()) {
                            ToastUtil.showLongToast(requireContext(), discountsRebatesResponseModel.searchModel?.highCommissionActivityResult?.toastMsg
                                    ?: "")
                        }
                        // The page index follows the server's currentPage, so the next load-more
                        // requests whatever page the response reports.
                        mPullRefreshUtil.setPageIndex(discountsRebatesResponseModel.currentPage)
                        searchOrGuessYouLike = true
                        addHeadersPddUnauthorized(discountsRebatesResponseModel)
                        // A fresh first page scrolls to the top, removes a leftover no-results
                        // header and logs the list event.
                        if (discountsRebatesResponseModel.currentPage == 0) {
                            binding?.recyclerView?.scrollToPosition(0)
                            if (mAdapter.headerLayoutCount > 0) {
                                for (i in 0 until mAdapter.headerLayoutCount) {
                                    if (mAdapter.headerLayout.getChildAt(i) is DiscountsRebatesEmptyHeaderView) mAdapter.removeHeaderView(searchNoDataHeaderView)
                                }
                            }
                            firstRequestDotLog()
                        }
                        // A missing isEndPage counts as not the last page, so load-more stays
                        // enabled.
                        val listData = ListData<GoodsModel>().apply {
                            list = discountsRebatesResponseModel.searchModel?.itemLibResult
                            isEndPage = discountsRebatesResponseModel.searchModel?.isEndPage ?: false
                        }
                        mPullRefreshUtil.successData(listData, "搜索无结果")
                    }
                } else {
                    if (binding?.layoutNoLoginGuide?.root?.isVisible == true) {
                        binding?.layoutNoLoginGuide?.root?.visibility = View.GONE
                    }
                    // Both first-page and load-more failures go to errorData with the same
                    // message.
                    mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
                }
            }, { guessYouLikeResponseModel ->
                if (binding?.layoutNoLoginGuide?.root?.isVisible == true) {
                    binding?.layoutNoLoginGuide?.root?.visibility = View.GONE
                }
                guessYouLikeDataProcessing(guessYouLikeResponseModel)
            })
        }
    }

    private fun getGuessYouLikeData() {
        // Uses the current page index and size from PullRefreshUtil; the response goes through the
        // same processing as one delivered by getSearchListData.
        val requestModel = GuessYouLikeRequestModel(mPullRefreshUtil.getPageSize(), mPullRefreshUtil.getPageIndex(), shopType,
            searchText ?: "")
        mViewModel?.getGuessYouLikeData(requireContext(), requestModel) { guessYouLikeResponseModel ->
            guessYouLikeDataProcessing(guessYouLikeResponseModel)
        }
    }

    private fun guessYouLikeDataProcessing(guessYouLikeResponseModel: GuessYouLikeResponseModel) {
        // From here on, load-more calls getGuessYouLikeData until a restart resets the flag.
        searchOrGuessYouLike = false
        mPullRefreshUtil.setPageIndex(guessYouLikeResponseModel.currentPage)
        if (guessYouLikeResponseModel.requestFailStatus == RequestFailStatusEnum.FIRST_REQUEST_FAIL ||
            guessYouLikeResponseModel.requestFailStatus == RequestFailStatusEnum.MORE_REQUEST_FAIL) {
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
        } else {
            addSearchNoResultHeaderOnFirstDataArrival(guessYouLikeResponseModel)
            mPullRefreshUtil.successData(guessYouLikeResponseModel.listData, "搜索无结果")
        }
    }

    private fun searchRequestParameters() {
        // At page 0 a fresh model drops the cursor fields collected from earlier responses; on
        // later pages those fields are kept and only the fields below are rewritten.
        if (mPullRefreshUtil.getPageIndex() == 0) {
            requestModel?.apply {
                requestModel = null
            }
            requestModel = DiscountsRebatesRequestModel()
        }
        requestModel?.page = mPullRefreshUtil.getPageIndex()
        requestModel?.size = mPullRefreshUtil.getPageSize()
        requestModel?.keyWords = searchText
        requestModel?.itemId = itemId
        if (isJumpSearchPage) {
            requestModel?.jumpSearchPage = 1
            isJumpSearchPage = false
        } else {
            requestModel?.jumpSearchPage = 0
        }
        requestModel?.type = shopType
        requestModel?.tklGood = false
        requestModel?.rank = rank
        requestModel?.withCoupon = isSelectCoupons
        requestModel?.officialShopStatus = isSelectShop
        requestModel?.tag = selectSecondaryTag
        requestModel?.brand = selectBrand
        requestModel?.maxDiscountPrice = null
        requestModel?.minDiscountPrice = null
        // Coordinates are cleared for every request and filled only for shopType 8; a missing
        // coordinate is sent as "".
        requestModel?.longitude = ""
        requestModel?.latitude = ""
        if (shopType == 8) {
            requestModel?.longitude = locationInfoModel?.longitude?.toString() ?: ""
            requestModel?.latitude = locationInfoModel?.latitude?.toString() ?: ""
        }
    }

    /**
     * 拼多多未授权
     */
    private fun addHeadersPddUnauthorized(discountsRebatesResponseModel: DiscountsRebatesResponseModel) {
        // Acts only on the first page. For shopType 100 without permission it shows the
        // authorization header once, replacing any other headers, and a successful authorization
        // restarts the search; otherwise the header is removed.
        if (discountsRebatesResponseModel.currentPage == 0) {
            if (shopType == 100 && discountsRebatesResponseModel.isPddPermissions == false) {
                if (mAdapter.headerLayoutCount > 0) {
                    if (mAdapter.headerLayout.getChildAt(0) is DiscountsRebatesPDDImPowerHeaderView) return
                    else mAdapter.removeAllHeaderView()
                }
                pddAuthHeaderView.authorizedSuccessRefresh(requireActivity()) {
                    restartRequest(true)
                }
                mAdapter.addHeaderView(pddAuthHeaderView)
            } else {
                mAdapter.removeHeaderView(pddAuthHeaderView)
            }
        }
    }

    /**
     * 第一次 接口 数据到来 显示 搜索无结果 Header
     */
    private fun addSearchNoResultHeaderOnFirstDataArrival(guessYouLikeResponseModel: GuessYouLikeResponseModel) {
        // Only the first guess-you-like response with items adds the no-results header above those
        // items. If that header is already first, only the empty-result event is logged.
        if (guessYouLikeResponseModel.isFirstRequest && !guessYouLikeResponseModel.listData?.list.isNullOrEmpty()) {
            if (mAdapter.headerLayoutCount > 0) {
                if (mAdapter.headerLayout.getChildAt(0) is DiscountsRebatesEmptyHeaderView){
                    showSearchEmptyDotLog()
                    return
                } else mAdapter.removeAllHeaderView()
            }
            searchNoDataHeaderView.showDotlog { showSearchEmptyDotLog() }
            mAdapter.addHeaderView(searchNoDataHeaderView)
        }
    }

    /**
     * Logs the list event before the empty-result event, and pulls the activity title and total
     * count from the last search model.
     */
    private fun showSearchEmptyDotLog(){
        firstRequestDotLog()
        val dotLog = DotLog().setEventName("show_searchpage_searchresult_nothing")
        if (pageSource != -1) dotLog.add("page",pageSource)
        dotLog.add("type",mSearchModel?.tjflActivityResult?.title ?: "")
            .add("source",source)
            .add("tab_title",searchTabList.lastOrNull { it.type == shopType }?.title ?: "")
            .add("title",searchText)
            .add("searchresult",mSearchModel?.totalCount ?: 0)
            .add("operation", if (requestModel?.withCoupon == true) "筛选优惠券" else "无筛选优惠券")
            .commit()
    }

    /**
     * The operation value reflects the coupon filter of the last built request, not the toggle's
     * current state.
     */
    private fun firstRequestDotLog(){
        val dotLog = DotLog().setEventName("list_searchpage_searchresult")
        if (pageSource != -1) dotLog.add("page",pageSource)
        dotLog.add("source",source)
            .add("tab_title",searchTabList.lastOrNull { it.type == shopType }?.title ?: "")
            .add("title",searchText)
            .add("searchresult",mSearchModel?.totalCount ?: 0)
            .add("operation", if (requestModel?.withCoupon == true) "筛选优惠券" else "无筛选优惠券")
            .add("originalShopType",originalShopType)
            .commit()
    }

}
