/*
 * Hosts a location-aware page that loads header content and a list of category tabs through
 * FeastingFunViewModel, then builds one child fragment per tab once a location is known.
 * onLazyLoad sets one-shot flags and starts the load. The tab observer rebuilds the fragment and
 * title lists and asks CommonLocationManager for a location. A successful location result stores
 * the model, builds the ViewPager, and posts one EventBus event per category so each child
 * receives its data and the location. AppBarLayout offset listeners track whether the header is
 * fully collapsed, which lets appBarFold run a callback once the collapse finishes.
 */
package com.brisalin.android.activity.feasting_fun

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.fragment_bwc.BWCFragment
import com.brisalin.android.activity.feasting_fun.fragment_dy.DyFragment
import com.brisalin.android.activity.feasting_fun.fragment_elm.ELMFragment
import com.brisalin.android.activity.feasting_fun.fragment_mt.MTFragment
import com.brisalin.android.activity.home.popup.NewPopuManage
import com.brisalin.android.databinding.FragmentFeastingFunBinding
import com.brisalin.android.model.ChwlEventModel
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.CommonLocationManager
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.StateBarUtils
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.life.adapter.TabLayoutHelp
import com.vellevan.life.dot.DotPost
import com.vellevan.life.fragment.BWCEvent
import com.vellevan.life.fragment.DYEvent
import com.vellevan.life.fragment.ELMEvent
import com.vellevan.life.fragment.LifeChildEvent
import com.vellevan.life.fragment.OilEvent
import com.vellevan.life.fragment.OilFragment
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.OilCodeResultModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 吃喝玩乐主界面
 * */
class FeastingFunFragment : BaseFragment<FragmentFeastingFunBinding>(){

    /**
     * Read from this fragment's arguments in onCreate and copied into every child fragment's
     * arguments by withBottomTabHeight.
     */
    private var bottomTabHeight: Int = 0
    /**
     * False only while the app bar is fully collapsed. The offset listener sets it back to true at
     * full expansion and at every in-between offset.
     */
    private var isAppBarOpened = true
    /**
     * Pending callback from appBarFold. The offset listener runs it once when the bar reaches full
     * collapse, then clears it, so it runs at most once per fold.
     */
    private var methodFold: (() -> Unit)? = null
    /**
     * Set by onLazyLoad and cleared by the last header-data callback. The full error layout is
     * shown only while this flag is still set.
     */
    private var isErrorShowPage = false

    /**
     * 是否首次进入页面
     * */
    var isFirstEntryPage = false

    /**
     * 是否请求运营弹窗
     * */
    var isRequestOperationDialog = false
    /**
     * Scoped to this fragment and created in onAttach, so it already exists when onCreate and init
     * use it.
     */
    var mViewModel: FeastingFunViewModel? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeastingFunBinding = FragmentFeastingFunBinding.inflate(inflater, container, false)

    /**
     * setCtx gets both the host activity and the attach context before any load runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProviders.of(this).get(FeastingFunViewModel::class.java)
        mViewModel?.setCtx(requireActivity(), context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give 0.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        // Registration here is paired with unregister in onDestroy. The sticky ChwlEventModel is
        // therefore delivered before onResume has set isPageAdd.
        EventBus.getDefault().register(this)
        StateBarUtils.statusBarLightMode(requireActivity())
        // 定位工具初始化 状态回调
        mCommonLocationManager = CommonLocationManager(this) { locationResultsEnums, model ->
            binding?.proBar?.setVisible(false)
            // The operation popup is requested only on the first location result after onLazyLoad,
            // whatever that result is, because the flag is cleared right away.
            if (isRequestOperationDialog) {
                isRequestOperationDialog = false
                NewPopuManage.operatePopuWindow(requireActivity(), PopupTypeEnum.LIFE)
            }

            when(locationResultsEnums) {
                /**
                 * 定位信息数据返回
                 * */
                LocationResultsEnums.LOCATION_RESULTS_DATA -> {
                    // 定位信息
                    DotPost.dotLifeLocationClick("已授权")
                    // A non-null model that reports failure takes the same path as a null model:
                    // it shows the retry panel and returns before any child data is sent.
                    if (model != null && model.isLocationSuccess) {
                        // 定位经纬度
                        DotPost.dotLifeLocationLatitudeLongitude(model.longitude, model.latitude)
                        binding?.apply {
                            tvLocation.text = model.poiName ?: ""
                        }
                    } else {
                        binding?.tvLocation?.text = "定位失败"
                        binding?.layoutPermissions?.setVisible(true)
                        binding?.tvEmptyHint?.text = "定位失败，请重试"
                        binding?.tvSet?.text = "刷新"
                        // The retry button clears both one-shot flags, hides the panel, shows the
                        // progress bar and requests location again. Because the flags are cleared,
                        // the popup and first-entry progress handling do not repeat.
                        binding?.tvSet?.onClick {
                            isFirstEntryPage = false
                            isRequestOperationDialog = false
                            binding?.layoutPermissions?.setVisible(false)
                            binding?.proBar?.setVisible(true)
                            mCommonLocationManager?.getLocationInfo(true)
                        }
                        return@CommonLocationManager
                    }

                    // No tabs means nothing to feed. The location is then not stored and no pager
                    // is built.
                    if (fragments.isEmpty()) return@CommonLocationManager
                    locationInfoModel = model
                    sendDataToChildFragment()

                    // Collapse is done once per page, only when the sticky ChwlEventModel asked
                    // for it. The 1500 ms delay lets the pager settle first, and
                    // isImplementedCollapse is set only after the bar is actually fully collapsed.
                    if (!isImplementedCollapse && chwlEventModel?.isCollapse == true) {
                        try {
                            binding?.root?.postDelayed({
                                appBarFold { isImplementedCollapse = true }
                            }, 1500)
                        } catch (e: Exception) {}
                    }
                }
                /**
                 * 定位权限被拒绝的回调
                 * */
                LocationResultsEnums.LOCATION_RESULTS_NO_PERMISSION,LocationResultsEnums.LOCATION_RESULTS_REFUSE_PERMISSION -> {
                    // Both "no permission" and "refused" show the same panel, whose button opens
                    // the app's permission settings.
                    DotPost.dotLifeLocationClick("未授权")
                    binding?.apply {
                        tvLocation.text = "手动设置定位"
                        layoutPermissions.setVisible(true)
                        tvEmptyHint.text = "定位失败，请检查是否打开定位权限"
                        tvSet.text = "去设置"
                        tvSet.onClick {
                            isFirstEntryPage = false
                            mCommonLocationManager?.toPermissionSettingsPage()
                        }
                    }
                }
                /**
                 * 当用户手机的定位开关被关闭的时候回调
                 * */
                LocationResultsEnums.LOCATION_RESULTS_CANCEL_POSITION_SWITCH -> {
                    // When the device location switch is off, the panel's button opens the
                    // location switch page instead of permission settings.
                    DotPost.dotLifeLocationClick("未授权")
                    binding?.apply {
                        tvLocation.text = "手动设置定位"
                        layoutPermissions.setVisible(true)
                        tvEmptyHint.text = "定位失败，请检查是否打开定位开关"
                        tvSet.text = "去设置"
                        tvSet.onClick {
                            isFirstEntryPage = false
                            mCommonLocationManager?.toPositionSwitchPage()
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 发送数据给子Fragment
     * */
    private fun sendDataToChildFragment() {
        // The pager is built before the events are posted, so the child fragments are created
        // first.
        initViewPager()
        // 美团发事件
        if (!mtCategories.isNullOrEmpty() ) {
            EventBus.getDefault().post(
                LifeChildEvent(
                    mtCategories,
                    locationInfoModel,
                    locationResultsEnums = LocationResultsEnums.LOCATION_RESULTS_DATA
                )
            )
        }
        // 饿了么发事件
        if (!elmCategories.isNullOrEmpty() ) {
            EventBus.getDefault().post(
                ELMEvent(
                    elmCategories,
                    locationInfoModel,
                    locationResultsEnums = LocationResultsEnums.LOCATION_RESULTS_DATA
                )
            )
        }
        // 抖音发事件
        if (!dyCategories.isNullOrEmpty() ) {
            EventBus.getDefault().post(
                DYEvent(
                    dyCategories,
                    locationInfoModel,
                    locationResultsEnums = LocationResultsEnums.LOCATION_RESULTS_DATA
                )
            )
        }
        // 加油发事件
        if (oilCodeResultModel != null) {
            EventBus.getDefault().post(
                OilEvent(
                    locationInfoModel,
                    oilCodeResultModel,
                    oilCodeResultModel?.commonProblemUrl ?: "",
                    locationResultsEnums = LocationResultsEnums.LOCATION_RESULTS_DATA
                )
            )
        }
        // 霸王餐发事件
        EventBus.getDefault().post(
            BWCEvent(
                myRegistrationLink,
                locationInfoModel,
                locationResultsEnums = LocationResultsEnums.LOCATION_RESULTS_DATA
            )
        )
    }

    /**
     * Holds the time of the last accepted login event. Login events arriving within 2000 ms of it
     * are ignored.
     */
    private var loginStatusEventTime: Long = 0
    /**
     * Set in onResume. Before that, a ChwlEventModel only records the wanted tab index, and
     * initViewPager applies it later.
     */
    private var isPageAdd = false
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        // Example: events at t=0 and t=1500 ms cause only one reload. A third event at t=2100 ms
        // reloads again.
        if (System.currentTimeMillis() - loginStatusEventTime < 2000) return
        loginStatusEventTime = System.currentTimeMillis()
        isFirstEntryPage = false
        mViewModel?.getHalfPageData(requireContext(), false, false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(chwlEventModel: ChwlEventModel) {
        this.chwlEventModel = chwlEventModel
        // secondTab is 1-based, so secondTab 3 selects index 2. A null, 0 or negative value
        // selects the first tab.
        currentFragmentIndex = if ((this.chwlEventModel?.secondTab ?: 0) - 1 >= 0)(this.chwlEventModel?.secondTab ?: 0) -1 else 0
        if (isPageAdd) {
            try {
                if (chwlEventModel?.isCollapse == true) {
                    appBarFold { isImplementedCollapse = true }
                }
                if((binding?.layoutTab?.tabCount ?: 0) > 0) {
                    // An index past the last tab, for example 4 with 3 tabs, falls back to 0
                    // instead of selecting a missing tab.
                    currentFragmentIndex = if (currentFragmentIndex >= (binding?.layoutTab?.tabCount ?: 0)) 0 else currentFragmentIndex
                    binding?.layoutTab?.getTabAt(currentFragmentIndex)?.select()
                }
            } catch (e : Exception) {

            }
        }
    }

    private var chwlEventModel: ChwlEventModel? = null

    var currentFragmentIndex = 0
    /**
     * 列表集合
     * */
    val fragments: MutableList<Fragment> by lazy { mutableListOf() }
    private val tabs: MutableList<String> by lazy { mutableListOf() }

    /**
     * 美团商品列表
     * */
    private var mtCategories: List<DYCategoryData>? = null

    /**
     * 饿了么商品列表
     * */
    private var elmCategories: List<DYCategoryData>? = null

    /**
     * 抖音打折商品列表
     * */
    private var dyCategories: List<DYCategoryData>? = null

    /**
     * 加油优惠卷数据
     * */
    private var oilCodeResultModel: OilCodeResultModel? = null

    /**
     * 霸王餐=专辑列表跳转地址
     * */
    private var myRegistrationLink: String? = null

    /**
     * Stored only after a successful location result or a location picked on the selection page.
     * Refreshes pass it on to the children.
     */
    var locationInfoModel: LocationInfoModel? = null
    var mCommonLocationManager: CommonLocationManager? = null

    /**
     * 已经执行过折叠动画了
     * */
    var isImplementedCollapse = false

    override fun init() {
        binding?.topStart?.layoutParams?.height = CommonUtil.getStatusBarHeight(context)
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). This
        // keeps it from intercepting scrolls while the header is partly collapsed.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding?.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
        })

        binding?.swipeRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474));
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            isFirstEntryPage = false
            // Header data is reloaded first. Only the currently visible child is refreshed in the
            // callback, and the size check covers an empty tab list.
            mViewModel?.getHalfPageData(requireContext(),false, false) {
                if (currentFragmentIndex < fragments.size) {
                    fragments[currentFragmentIndex].let {
                        when(it) {
                            is MTFragment -> it.refresh(locationInfoModel, binding?.swipeRefreshLayout)
                            is ELMFragment -> it.refreshRequest(locationInfoModel)
                            is DyFragment -> it.refreshRequest(locationInfoModel)
                            is OilFragment ->  it.refresh(locationInfoModel, binding?.swipeRefreshLayout)
                            is BWCFragment ->  it.refreshRequest(locationInfoModel)
                        }
                    }
                }
            }
        }

        binding?.tvLocation?.onClick {
            //点击了定位文字跳转选择位置界面
            if (binding?.tvLocation?.text == "正在定位中...") return@onClick
            if (binding?.tvLocation?.text == "手动设置定位") {
                //去选择位置埋点
                DotPost.dotLifeSelectLocationClick("手动设置定位")
            } else {
                DotPost.dotLifeSelectLocationClick("选择定位")
            }
            // Request code 123 is checked in onActivityResult, which restarts location when the
            // picker returns.
            ARouter.getInstance().build("/location/search_select_loaction_address").withString("backKey", "life").navigation(this.activity,123)
        }

        /**
         * Tablayout被折叠、忽略掉中间的滚动过程
         * */
        binding?.apply {
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val maxScroll : Int = appBarLayout.totalScrollRange
                // Example with totalScrollRange 300: offset 0 or -150 counts as open, and offset
                // -300 counts as collapsed. The pending fold callback fires only on the change
                // from open to -300.
                if (verticalOffset == 0) {
                    if (!isAppBarOpened) {
                        isAppBarOpened = true
                    }
                } else if (verticalOffset == -maxScroll) {
                    if (isAppBarOpened) {
                        isAppBarOpened = false
                        methodFold?.invoke()
                        methodFold = null
                    }
                } else {
                    if (!isAppBarOpened) {
                        isAppBarOpened = true
                    }
                }
            })
        }

        // External show/hide requests for the header: false collapses it with animation, true
        // calls appBarOpen.
        LiveEventBus.get("live_appbar_expend", Boolean::class.java)
            .observe(this) {
                if (!it) {
                    binding?.appBar?.setExpanded(false, true)
                } else {
                    appBarOpen()
                }
            }
        // Receives the location chosen on the selection page under the "life" key. Repeats within
        // 1000 ms are dropped.
        LiveEventBus.get("life", LocationInfoModel::class.java).observe(this) {
            if (System.currentTimeMillis() - locationChangeEventTime < 1000) return@observe
            locationChangeEventTime = System.currentTimeMillis()
            binding?.apply {
                tvLocation.text = it?.poiName ?: ""
            }
            isFirstEntryPage = false
            locationInfoModel = it
            // Makes the next successful header load call resendAddressInformation, which pushes
            // the new location into every child.
            isForwardingAddressInfoAgain = true
            mViewModel?.getHalfPageData(requireContext(),true, false)
        }
        initListenerData()
    }

    override fun onResume() {
        super.onResume()
        isPageAdd = true
        if (isPause) {
            isPause = false
            StateBarUtils.statusBarLightMode(requireActivity())
        }
    }

    private var isPause = false
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    private fun initListenerData() {
        // The header observer. On success it shows the content, paints the gradient background,
        // fills the banner and icons, and then may forward a changed address.
        mViewModel?.feastingFunModelObserve?.observeLivedata(this, null,
            { data ->
                binding?.swipeRefreshLayout?.setVisible(true)
                binding?.layoutRequestError?.setVisible(false)
                binding?.layoutTopContent?.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(ColorParse.parseColor(if (data?.bgColor.isNullOrBlank()) "#FF7222" else data?.bgColor),
                        ColorParse.parseColor(if (data?.endBgColor.isNullOrBlank()) "#ffd3b2" else data?.endBgColor))
                )
                binding?.banner?.setData(data)
                // Icon groups with no icons are removed before the view gets the list.
                binding?.iconView?.setData(this, data?.iconTypeList?.filter {
                    !it.iconList.isNullOrEmpty() }?.toMutableList())
                resendAddressInformation()
        }, {
            if (isErrorShowPage) {
                if (binding?.tvLocation?.text == "正在定位中...") {
                    binding?.tvLocation?.text = "定位失败"
                }
                binding?.layoutTopContent?.setBackgroundResource(R.drawable.shape_rect_grad_ffd3b2_ff7222_a90)
                binding?.layoutRequestError?.setVisible(true)
                // Shows the error text when the error payload is a String, otherwise a default
                // message.
                binding?.tvErrorEmptyHint?.text = (it as? String) ?:"当前访问人数过多，请稍后再试"

                binding?.tvErrorSet?.onClick {
                    // Retrying through onLazyLoad re-arms all three one-shot flags, so the popup
                    // and first-entry progress work again.
                    onLazyLoad()
                }
            }
        }, {
            // Runs after the success or error callback. It clears the error-page flag, so later
            // failures, such as ones from a refresh, do not replace the page with the error
            // layout.
            isErrorShowPage = false
            binding?.swipeRefreshLayout?.isRefreshing = false
        })

        // The tab observer clears and rebuilds fragments and tabs in server order, then starts
        // location. The tab bar stays hidden until initViewPager runs after a successful location.
        mViewModel?.feastingFunTabObserve?.observeLivedata(this, null, {
            binding?.layoutTab?.setVisible(false)
            fragments.clear()
            tabs.clear()
            // Category types "1" to "5" map to fixed tab kinds, and any other value is skipped.
            // Types 1, 3 and 4 need a non-empty subList, type 2 needs oil data, and type 5 is
            // always added.
            it?.forEach { homeHeaderTabModel ->
                when (homeHeaderTabModel.categoryType) {
                    // 美团
                    "1" -> {
                        if (!homeHeaderTabModel.subList.isNullOrEmpty()) {
                            mtCategories = homeHeaderTabModel.subList
                            tabs.add(homeHeaderTabModel.catName ?: "美团卡券")
                            fragments.add(withBottomTabHeight(ARouter.getInstance().build("/feasting_fun/mt")
                                .navigation() as Fragment))
                        }
                    }
                    // 加油
                    "2" -> {
                        if (homeHeaderTabModel.oilCodeResult != null) {
                            oilCodeResultModel = homeHeaderTabModel.oilCodeResult
                            // The common-problem URL comes from the tab model and is copied into
                            // the oil data before it is sent to the child.
                            oilCodeResultModel?.commonProblemUrl = homeHeaderTabModel.commonProblemUrl
                            tabs.add(homeHeaderTabModel.catName ?: "加油优惠")
                            fragments.add(withBottomTabHeight(ARouter.getInstance().build("/life/main/childOilFragment")
                                .withInt("sourcePageType", 2).navigation() as Fragment))
                        }
                    }
                    // 饿了么
                    "3" -> {
                        if (!homeHeaderTabModel.subList.isNullOrEmpty()) {
                            elmCategories = homeHeaderTabModel.subList
                            tabs.add(homeHeaderTabModel.catName ?: "饿了么外卖")
                            fragments.add(withBottomTabHeight(ELMFragment()))
                        }
                    }
                    // 抖音
                    "4" -> {
                        if (!homeHeaderTabModel.subList.isNullOrEmpty()) {
                            dyCategories = homeHeaderTabModel.subList
                            tabs.add(homeHeaderTabModel.catName ?: "抖音团购")
                            fragments.add(withBottomTabHeight(DyFragment()))
                        }
                    }
                    // 霸王餐
                    "5" -> {
                        //专辑列表跳转地址
                        myRegistrationLink = homeHeaderTabModel.jumpUrl
                        tabs.add(homeHeaderTabModel.catName ?: "霸王餐")
                        fragments.add(withBottomTabHeight(BWCFragment()))
                    }
                }
            }
            // The progress bar is shown only for the first load after onLazyLoad, and later tab
            // reloads skip it.
            if (isFirstEntryPage) {
                isFirstEntryPage = false
                binding?.proBar?.setVisible(true)
            }
            mCommonLocationManager?.getLocationInfo(false)
        }, {
            if (binding?.tvLocation?.text == "正在定位中...") {
                binding?.tvLocation?.text = "定位失败"
            }
            binding?.layoutTab?.setVisible(false)
            binding?.layoutPermissions?.setVisible(true)
            // On tab failure the permissions panel is reused as an error panel. Its button retries
            // only the tab request.
            binding?.tvEmptyHint?.text = it?.toString()?:"系统繁忙，请稍后再试"
            binding?.tvSet?.text = "重试"
            binding?.tvSet?.onClick {
                mViewModel?.getTabData(requireContext(),true)
            }
        }, null)
    }

    override fun onLazyLoad() {
        // These flags mark the next load cycle as a first entry. The popup, the progress bar and
        // the full error page each use one flag, and each flag is cleared after one use.
        isFirstEntryPage = true
        isRequestOperationDialog = true
        isErrorShowPage = true
        mViewModel?.getHalfPageData(requireContext(),true, true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Closes any open oil filter on the visible tab when the page is hidden, so no
            // dropdown is left open over other screens.
            if (currentFragmentIndex < fragments.size && fragments[currentFragmentIndex] is OilFragment) {
                (fragments[currentFragmentIndex] as? OilFragment)?.binding?.filterView?.closeAllFilter()
            }
        }
        if (!hidden) {
            // Restores the light status bar style each time the page is shown again.
            StateBarUtils.statusBarLightMode(requireActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 123){
            // Restarts location whatever the result code, so the page reflects any change made in
            // the picker.
            mCommonLocationManager?.getLocationInfo(true)//启动定位
        }
    }

    private var isForwardingAddressInfoAgain = false
    private var locationChangeEventTime: Long = 0
    /**
     * Runs after each successful header load but acts only once per picked location. It expands
     * the header, then after 200 ms scrolls every child to the top and refreshes it with the new
     * location.
     */
    private fun resendAddressInformation() {
        if (isForwardingAddressInfoAgain) {
            isForwardingAddressInfoAgain = false
            binding?.appBar?.setExpanded(true, true)
            if (fragments.size <= 0) {
            } else {
                binding?.appBar?.postDelayed({
                    fragments.forEach {
                        when(it) {
                            is MTFragment -> {
                                it.backTop()
                                it.refresh(locationInfoModel, binding?.swipeRefreshLayout)
                            }
                            is ELMFragment -> {
                                it.backTop()
                                it.refreshRequest(locationInfoModel)
                            }
                            is DyFragment -> {
                                it.backTop()
                                it.refreshRequest(locationInfoModel)
                            }
                            is OilFragment -> {
                                it.backTop()
                                it.refresh(locationInfoModel, binding?.swipeRefreshLayout)
                            }
                            is BWCFragment -> {
                                it.backTop()
                                it.refreshRequest(locationInfoModel)
                            }
                        }
                    }
                }, 200)
            }
        }
    }

    /**
     * If the bar is already collapsed, the callback runs at once. Otherwise it is stored and the
     * bar collapses with animation, and the offset listener runs the callback when full collapse
     * is reached.
     */
    fun appBarFold(methodFold: (() -> Unit)? = null) {
        if (!isAppBarOpened) {
            methodFold?.invoke()
        } else {
            this@FeastingFunFragment.methodFold = methodFold
            binding?.appBar?.setExpanded(false, true)
        }
    }
    /**
     * The callback runs right away, without waiting for the expand animation. Every child except
     * the current one is scrolled to the top.
     */
    fun appBarOpen(methodFold: (() -> Unit)? = null) {
        isAppBarOpened = true
        binding?.appBar?.setExpanded(true, true)
        methodFold?.invoke()

        fragments.forEachIndexed { index, fragment ->
            if (currentFragmentIndex == index) return@forEachIndexed
            when(fragment) {
                is MTFragment -> fragment.backTop()
                is ELMFragment -> fragment.backTop()
                is DyFragment -> fragment.backTop()
                is OilFragment -> fragment.backTop()
                is BWCFragment -> fragment.backTop()
            }
        }
    }

    companion object{
        private const val LOCATION_SET_RESULT = 123
        /**
         * Uses the application instance for the toast, so it can be called without a fragment.
         */
        fun frequentRequestsToast() {
            ToastUtil.showToast(NPlusApplication.instance, "正在加载数据，请稍等")
        }
    }

    /**
     * Keeps any existing arguments, such as sourcePageType on the oil tab, and only adds the
     * bottom tab height.
     */
    private fun <T> withBottomTabHeight(fragment: T): T where T: Fragment {
        fragment.arguments = fragment.arguments ?: Bundle()
        fragment.arguments!!.putInt("BUNDLE_BOTTOM_TAB_HEIGHT", bottomTabHeight)
        return fragment
    }

    private fun initViewPager() {
        binding?.apply {
            layoutTab.setVisible(true)
            viewPager.setVisible(true)
            layoutPermissions.setVisible(false)
        }
        // A saved index from ChwlEventModel that is beyond the new tab count falls back to the
        // first tab.
        if (currentFragmentIndex >= fragments.size ) {
            currentFragmentIndex = 0
        }
        TabLayoutHelp
            .setSelectTab(currentFragmentIndex)
            .setTabLayout(binding?.layoutTab)
            .setViewPager(binding?.viewPager)
            .applay(childFragmentManager, fragments, tabs,object : TabLayoutHelp.OnPageChangeTabSelectListener {
                // Logs the tab title, using an empty string when it is null, and then moves the
                // pager to the tapped tab.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_tab").add("tab_title", (tab.text ?: "").toString()).commit()

                    binding?.viewPager?.currentItem = tab.position
                }

                override fun onPageSelected(position: Int) {
                    // Closes the oil filter on the page being left before the index moves to the
                    // new page.
                    if(fragments[currentFragmentIndex] is OilFragment) {
                        (fragments[currentFragmentIndex] as? OilFragment)?.binding?.filterView?.closeAllFilter()
                    }
                    currentFragmentIndex = position
                }
            });
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
