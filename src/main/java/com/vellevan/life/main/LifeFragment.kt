/*
 * Shows a location-based page: it gets the device location, asks LifeMainViewModel for page
 * content and tab categories, then draws the top background, icon grid, banner, seckill list,
 * merchant block, two-tile banner and a tab/ViewPager of child fragments. Control runs from
 * onLazyLoad to toLocation, whose LocationUtil callback stores locationInfoModel and calls
 * lifeModel.toRequest. A successful lifeMainLiveData result draws the sections and then
 * checkPermissionAndLoginStatus, which requests tab info only while isSetTablayout is false;
 * lifeTabLiveData then builds the tabs. locationInfoModel, lifeTabModel, currentItem, fragmentList
 * and isBigPromotion are shared by the click handlers, the observers and the lifecycle callbacks.
 * A location pushed on the LiveEventBus key "life", or a return from a settings screen with
 * LOCATION_SET_RESULT, starts this chain again.
 */
package com.vellevan.life.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.LocationUtil
import com.vellevan.base.utils.MessageStatusHelper
import com.vellevan.base.utils.RecommendDialogCallBack
import com.vellevan.base.utils.RecommendDialogManager
import com.vellevan.base.utils.StateBarUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.utils.permission.PermissionUtils
import com.vellevan.base.utils.setVisible
import com.vellevan.life.R
import com.vellevan.life.adapter.TabLayoutHelp
import com.vellevan.life.callback.FuncFragment
import com.vellevan.life.databinding.AdapterLifeRecIconFootItemBinding
import com.vellevan.life.databinding.FragmentLifeBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.fragment.OilFragment
import com.vellevan.life.main.holder.LifeIconHolder
import com.vellevan.life.model.LifeModel
import com.vellevan.life.model.LifeTabModel
import com.vellevan.life.viewmodel.LifeMainViewModel
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *   描述：身边fragment
 **/
@Deprecated(message = "V6.1.4版本已废弃")
class LifeFragment : BaseFragment<FragmentLifeBinding>(), View.OnClickListener {
    /**
     * setTopBarStatus compares bgColor to this ignoring case, so a server color of "#F5F5F5" still
     * counts as the default state 0.
     */
    private var defaultColor = "#f5f5f5" //默认颜色
    /**
     * Used for the GPS settings screen, the app details screen and the address picker;
     * onActivityResult runs location again for this code only.
     */
    private val LOCATION_SET_RESULT = 123//前往设置总权限后返回
    private val LOCATION_GET_RESULT = 125//前往获取定位
    private val BUNDLE_CITY = "BUNDLE_CITY"
    /**
     * Also read by msgStateUpdate, which passes isBigPromotion == 0 to pick the message icon style
     * for the current background.
     */
    private var isBigPromotion = 0 //是否是大推广状态：0=默认色，1 纯色背景，2=图片背景
    /**
     * Index into both fragmentList and lifeTabModel.category. onPageSelected updates it, and a new
     * location from LiveEventBus resets it to 0.
     */
    var currentItem = 0//当前tablayout下标
    /**
     * Handler() binds to the looper of the thread that creates the fragment; it is used only to
     * delay the request after a location change.
     */
    val handler = Handler()
    val gson by lazy {
        Gson()
    }
    /**
     * Lazy, so the ViewModel is created on first use, when requireActivity/requireContext are
     * available for setCtx. ViewModelProviders.of(this) scopes it to this fragment.
     */
    private val lifeModel: LifeMainViewModel by lazy {
        ViewModelProviders.of(this).get(LifeMainViewModel::class.java).apply {
            setCtx(requireActivity(), requireContext())
        }
    }
    /**
     * Gates toRequestTabInfo in checkPermissionAndLoginStatus so tabs are built once per location.
     * It is cleared on a location change or a tab load error and set at the end of setTablayout.
     */
    var isSetTablayout = false //是否初始化tablayout配置
    var locationInfoModel: LocationInfoModel? = null
    var lifeTabModel: LifeTabModel? = null
    /**
     * Set true in onDestroyView; requestOperationDialog shows no popup once it is true.
     */
    var requestFlag = false //视图是否已销毁
    /**
     * Rebuilt by setTablayout; backToTop casts every element to FuncFragment.
     */
    var fragmentList = mutableListOf<Fragment>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLifeBinding {
        return FragmentLifeBinding.inflate(inflater, container, false)
    }

    //设置状态栏高度
    private fun setTopBarHeight() {
        // Makes the status bar placeholder as tall as the real status bar, so the page content
        // starts below it.
        val ctStatusBarParams =
            binding?.ctStatusBar?.layoutParams as? ViewGroup.MarginLayoutParams?
        ctStatusBarParams?.height = CommonUtil.getStatusBarHeight(context)
        binding?.ctStatusBar?.layoutParams = ctStatusBarParams
    }

    override fun onLazyLoad() {
        // First visible load: no manual permission prompt, and flag 1, which is passed on to
        // LocationUtil and requestOperationDialog.
        toLocation(false, 1)
    }

    override fun init() {
        // Registered here and unregistered in onDestroy, not onDestroyView, so the subscription
        // spans view re-creation.
        EventBus.getDefault().register(this)
        setTopBarHeight()
        StateBarUtils.statusBarLightMode(activity)
        binding?.swipeRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        // Caps the location label at half the screen width.
        binding?.tvLocation?.maxWidth = CommonUtil.getScreenWidth(context) / 2

        //空页面点击
        emptyClick()
        //滑动监听
        appbarlayoutExpandListener()
        //下拉刷新
        swipeRefreshLayoutListener()
        // Observers are attached before any request is made, so the first result is not missed.
        initLiveData()
        initLiveDataEvenbus()

        // Search needs a successful location, then login, then passes the double-click guard.
        // Without a location it restarts locating with a manual permission prompt.
        binding?.viewSerachBg?.setOnClickListener {
            DotPost.dotLifeSearchClick()
            if (locationInfoModel?.isLocationSuccess == true) {
                if (MMKVUtil.isLogin()) {
                    if (!DoubleClickUtils.clickAble()) {
                        return@setOnClickListener
                    }
                    var currentModel = lifeTabModel?.category?.get(currentItem)
                    // A tab of categoryType "2" searches under the first category instead. For
                    // example, currentItem 1 with type "2" sends category[0]'s catId and catName.
                    if (currentModel?.categoryType == "2") {//跳转第一个tab搜索
                        currentModel = lifeTabModel?.category?.get(0)
                    }
                    ARouter.getInstance().build("/life/main/search")
                        .withInt("cat0Id", currentModel?.catId ?: 0)
                        .withString("cat0Name", currentModel?.catName)
                        .withString("cityName", locationInfoModel?.city)
                        .withDouble("lng", locationInfoModel?.longitude ?: 0.0)
                        .withDouble("lat", locationInfoModel?.latitude ?: 0.0).navigation()
                } else {
                    ARouter.getInstance().build("/login/login").navigation()
                }
            } else {
                toLocation(true)
            }
        }
        initListener()
    }

    fun initListener() {
        binding?.tvLocation?.setOnClickListener(this)
        binding?.imMineMsg?.setOnClickListener(this)
        binding?.tvMineMsg?.setOnClickListener(this)
        binding?.ivToTop?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.imMineMsg,
            R.id.tvMineMsg -> {
                if (DoubleClickUtils.clickAble()) {
                    DotPost.dotLifeMsgClick()
                    // Debounced, tracked, then opens the message home through Scheme with a fixed
                    // native page URI.
                    Scheme.schemePage(activity, "nplus://nativePage/msgHome", "消息", null, null, 1, 0)
                }
            }
            R.id.tvLocation -> {
                //修改地址埋点
                val locationText = binding?.tvLocation?.text
                // The tracking label depends on whether the label currently shows the
                // no-GPS-permission hint string.
                if (!locationText.isNullOrEmpty()) {
                    val gpsNo = getString(R.string.lable_initiative_set_gps_permission_hint)
                    if (locationText.contains(gpsNo)) {
                        DotPost.dotLifeSelectLocationClick(gpsNo)
                    } else {
                        DotPost.dotLifeSelectLocationClick("选择定位")
                    }
                }
                // Opens the address picker with backKey "life" for LOCATION_SET_RESULT, so
                // returning from it runs toLocation(false) in onActivityResult.
                ARouter.getInstance().build("/location/search_select_loaction_address")
                        .withString("backKey", "life").navigation(activity, LOCATION_SET_RESULT)
            }
            R.id.ivToTop ->{
                backToTop()
            }
        }
    }

    /**
     * 返回顶部
     */
    private fun backToTop(){
        // Expands the app bar first, then asks each child page to scroll to its top.
        binding?.appbar?.setExpanded(true)
        if (fragmentList.isNullOrEmpty()){
            return
        }
        // The current page goes first, then every other page. Both the index and the FuncFragment
        // cast assume currentItem is in range and every child implements FuncFragment.
        var f = fragmentList[currentItem] as FuncFragment
        //当前页
        f.onToTop()
        fragmentList.forEach {
            if (it == f){
                return@forEach
            }
            (it as FuncFragment).onToTop()
        }
        DotLog()
            .setEventName("click_app_backtotop")
            .add("page","身边优惠页")
            .commit()
    }

    /**
     * 设置tab
     * @param lifeModle
     */
    private fun setTablayout(lifeModle: LifeTabModel?) {
        // A null model or an empty category list hides the tabs and pager and returns before
        // isSetTablayout is set, so the next successful page load asks for tabs again.
        if (lifeModle == null) {
            binding?.tabLayout?.visibility = View.GONE
            binding?.viewPager?.visibility = View.GONE
            return
        }
        if (lifeModle.category == null || lifeModle.category?.isEmpty() == true) {
            binding?.tabLayout?.visibility = View.GONE
            binding?.viewPager?.visibility = View.GONE
            return
        }
        lifeModel.emptyStatus(binding)
        binding?.tabLayout?.visibility = View.VISIBLE
        binding?.viewPager?.visibility = View.VISIBLE
        // Cleared before rebuilding so that repeated results do not append duplicate pages.
        fragmentList.clear()
        val tabList = arrayListOf<String>()
        // Categories with blank names get no tab title and no fragment, but tabIndex keeps the
        // position in the full list. For [A, "", C], the tabs are A and C, and C.tabIndex is 2.
        lifeModle.category?.forEachIndexed { index, it ->
            if (!it.catName.isNullOrBlank()) {
                it.tabIndex = index
                tabList.add(it.catName)
                // categoryType "1" adds a tab title but no fragment, so tabList and fragmentList
                // can differ in length.
                if (it.categoryType == "1") {
                    LifeTabModel.DistanceModel().sortTypeList = lifeModle.sortTypeList
                } else {
                    LifeTabModel.DistanceModel().sortTypeList = lifeModle.sortTypeList
                    // Each remaining category gets a child page built through ARouter with
                    // sourcePageType 2.
                    fragmentList.add(ARouter.getInstance().build("/life/main/childOilFragment").withInt("sourcePageType",2).navigation() as Fragment)
                }
            }
        }
        // TabLayoutHelp wires the tabs to the pager with tab 0 selected first.
        TabLayoutHelp.setSelectTab(0).setTabLayout(binding?.tabLayout).setViewPager(binding?.viewPager)
                .applay(childFragmentManager, fragmentList, tabList, object :
                        TabLayoutHelp.OnPageChangeTabSelectListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
                try {
                    // Wrapped in try so a tab position outside tabList only logs instead of
                    // crashing.
                    DotPost.dotLifeTabSelect(tabList[tab.position], null, false)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onPageSelected(position: Int) {
                // Runs only on a real page change. It closes any open filter panel of the newly
                // selected OilFragment, then records the new index.
                if (currentItem != position){
                    var fragment = fragmentList[position]
                    if (fragment is OilFragment) {
                        fragment.binding?.filterView?.closeAllFilter()
                    }
                    currentItem = position
                }
            }
        })
        // Marks the tabs as built so that later page loads do not request tab info again.
        isSetTablayout = true
    }

        //空页面点击
    private fun emptyClick() {
        // The button's current text picks the action: "登录" opens login, and "刷新" reloads data
        // after a network error hint or locates again otherwise. Any other text leads to the
        // permission checks below.
        binding?.includeGPSEmpty?.tvSet?.setOnClickListener {
            if (binding?.includeGPSEmpty?.tvSet?.text == "登录") {
                ARouter.getInstance().build("/login/login").navigation()
            } else if (binding?.includeGPSEmpty?.tvSet?.text == "刷新") {
                if (binding?.includeGPSEmpty?.tvEmptyHint?.text!!.contains("网络开小差")) {
                    lifeModel.toRequest(locationInfoModel)
                } else {
                    toLocation(true)
                }
            } else {
                //手动获取gps总开关是否打开
                if (!isOpenGpsPermission()) {
                    toUpGPS()
                    return@setOnClickListener
                }
                //app总权限是否打开
                if (!PermissionUtils.instance.isOpenLocationPermission(activity)) {
                    toPerSet()
                    return@setOnClickListener
                }
            }
        }
    }


    /**
     * 下拉刷新
     */
    private fun swipeRefreshLayoutListener() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // No location yet or a failed one: locate again, and toLocation stops the spinner. A
            // successful location reloads the page data with it.
            if (locationInfoModel == null) {
                toLocation(false)
            } else if (locationInfoModel?.isLocationSuccess == true) {
                lifeModel.toRequest(locationInfoModel)
                if (fragmentList.isNullOrEmpty()) {
                    binding?.swipeRefreshLayout?.isRefreshing
                } else if (currentItem < fragmentList.size) {
                    if (fragmentList[currentItem] == null) { //如果没请求，刷新控件直接隐藏
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                } else {//刷新
                    binding?.swipeRefreshLayout?.isRefreshing
                }
            } else {
                toLocation(false)
            }
        }
    }

    /**
     * 滑动监听
     */
    private fun appbarlayoutExpandListener() {
        // The callback value is compared to the app bar's totalScrollRange. Pull-to-refresh is
        // enabled only at 0, and the top button shows at full collapse: with a range of 600, the
        // value -600 shows it and -599 hides it.
        binding?.imLifeBanner?.rootExposure?.setAppBarLayout(binding?.appbar, {
            binding?.swipeRefreshLayout?.isEnabled = it == 0
            setToTopBtnState(abs(it) >= binding?.appbar?.totalScrollRange ?: 0)
        })
    }

    private fun setToTopBtnState(visible:Boolean){
        // Returns when the visibility already matches, so the exposure event is logged only on the
        // change from hidden to shown.
        if ((binding?.ivToTop?.visibility ?: View.GONE) == if (visible) View.VISIBLE else View.GONE){
            return
        }
        binding?.ivToTop?.setVisible(visible)
        if (visible){
            DotLog()
                .setEventName("show_app_page_backtotop")
                .add("page","身边优惠页")
                .commit()
        }
    }

    private fun initLiveDataEvenbus() {
        // Any post on this key collapses the app bar with animation; the payload is ignored.
        LiveEventBus.get("live_appbar_expend", Boolean::class.java).observe(this) {
                binding?.appbar?.setExpanded(false, true)
        }
        LiveEventBus.get("life", LocationInfoModel::class.java).observe(
                this
        ) {
            // A new location invalidates the tabs, the current tab and every OilFragment's filter
            // state, so all are reset before reloading.
            isSetTablayout = false
            locationInfoModel = it
            binding?.tvLocation?.text = locationInfoModel?.poiName.toString()
            currentItem = 0
            if (fragmentList.size > 0) {
                fragmentList.forEach { fragment ->
                    if (fragment is OilFragment) {
                        fragment.binding?.filterView?.restFilter()
                        fragment.binding?.filterView?.closeAllFilter()
                        fragment.binding?.filterView?.restTv()
                    }
                }
            }
            // The reload with the new location is posted to run 100 ms later on handler.
            handler.postDelayed({
                lifeModel.toRequest(locationInfoModel)
            }, 100)
        }
    }

    private fun initLiveData() {
        lifeModel.lifeMainLiveData.observeLivedata(this, successBlock = {
            binding?.swipeRefreshLayout?.isRefreshing = false
            if (it != null) {
                setTopBarStatus(it)
                setIconList(activity, it)
                setBanner(it)
                setSpkieList(it)
                setMeiTuanFoodMarket(it)
                setDouFuView(it)
            } else {
                binding?.ctLifeIcon?.visibility = View.GONE
                binding?.recLifeLine?.visibility = View.GONE
                binding?.ctLifeScrollParent?.visibility = View.GONE
                binding?.imLifeBanner?.visibility = View.GONE
                binding?.ctLifeSpike?.visibility = View.GONE
            }
            checkPermissionAndLoginStatus()
        }, errorBlock = {
            if (checkGpsProviderAndPermission()) {
                lifeModel.emptyStatus(binding, 4)
            } else {
                lifeModel.emptyStatus(binding, 1)
            }
        }, finishBlock = {
            if (!MMKVUtil.isLogin()) {
                binding?.ctLifeSpike?.visibility = View.GONE
            }
            binding?.swipeRefreshLayout?.isRefreshing = false
        })

        // The tab model is kept for the search click. On error the flag is cleared so the next
        // page load retries tabs, and empty state 5 is shown.
        lifeModel.lifeTabLiveData.observeLivedata(this, successBlock = {
            lifeTabModel = it
            setTablayout(it)
        }, errorBlock = {
            isSetTablayout = false
            lifeModel.emptyStatus(binding, 5)
        })
    }

    /**
     * 设置顶部显示
     */
    private fun setTopBarStatus(lifeModle: LifeModel) {
        //顶部区域 大推广状态分析：有图片则显示图片背景；没有bgcolor的显示默认色，有bgcolor则显示到色
        if (!lifeModle.bgPicUrl.isNullOrEmpty()) {
            isBigPromotion = 2
        } else if (!lifeModle.bgColor.isNullOrEmpty() && !lifeModle.bgColor.equals(
                        defaultColor,
                        true
                )
        ) {
            isBigPromotion = 1
        } else {
            isBigPromotion = 0
        }
        when (isBigPromotion) {
            0 -> {
                // State 0 clears any image and uses the default grey with gray icons and level-2
                // text. States 1 and 2 switch to white icons and text through bigPromotion.
                binding?.imBigPromotion?.setImageDrawable(null)
                binding?.imBigPromotion?.setBackgroundColor(ColorParse.parseColor(defaultColor))
                binding?.tvLocation?.setCompoundDrawables(
                        creatDrawable(R.mipmap.icon_location_gray),
                        null,
                        creatDrawable(R.mipmap.icon_sc_drdo_n),
                        null
                )
                binding?.tvLocation?.setTextColor(resources.getColor(R.color.color_text_leve_2))
            }
            1 -> {
                binding?.imBigPromotion?.setImageDrawable(null)
                binding?.imBigPromotion?.setBackgroundColor(ColorParse.parseColor(lifeModle.bgColor))
                bigPromotion()
            }
            2 -> {
                // Glide loads the background image into imBigPromotion tied to this fragment's
                // lifecycle.
                binding?.imBigPromotion?.let { Glide.with(this).load(lifeModle.bgPicUrl).into(it) }
                bigPromotion()
            }
        }
        //刷新消息状态
        msgStateUpdate()
    }


    /**
     * 大推广状态
     */
    private fun bigPromotion() {
        // White location and arrow icons with white text, for a colored or image background.
        binding?.tvLocation?.setCompoundDrawables(
                creatDrawable(R.mipmap.icon_location_white),
                null,
                creatDrawable(R.mipmap.icon_sc_drdo_n_white),
                null
        )
        binding?.tvLocation?.setTextColor(resources.getColor(R.color.color_assist_ffffff))
    }

    /**
     * 创建drawable
     */
    private fun creatDrawable(drawbleId: Int): Drawable {
        val icon = resources.getDrawable(drawbleId)
        // setCompoundDrawables draws with the drawable's own bounds, unlike the intrinsic-bounds
        // variant, so without setBounds the icons would not appear.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        return icon
    }

    /**
     * 设置豆腐块视图
     */
    private fun setDouFuView(lifeModle: LifeModel) {
        // Needs at least two tiles and uses only the first two.
        val size = lifeModle.douFuBannerList?.size ?: 0
        if (size < 2) {
            binding?.ctTofuView?.visibility = View.GONE
            return
        }
        binding?.ctTofuView?.visibility = View.VISIBLE
        // Height = (screen width − 24dp) / 2 / aspect of the first tile, with aspect 0 treated as
        // 1. At 3x density a 1080px screen gives 1008 / 2 = 504px, and aspect 1.5 gives 336px.
        val tofutParams = binding?.ctTofuView?.layoutParams as (ViewGroup.MarginLayoutParams)
        val apect = lifeModle.douFuBannerList[0].aspectRatio
        tofutParams.height =
            ((CommonUtil.getScreenProperty(activity).x - CommonUtil.dip2px(24.0f)) / 2.0f / if (apect == 0.0) 1.0 else apect).toInt()
        binding?.ctTofuView?.layoutParams = tofutParams
        // The left tile has rounded left corners and the right tile rounded right corners, both
        // radius 8.
        var options = GlideHelp.createOptions().setContext(context).setRadius(8)
            .setCornerType(GlideHelp.CornerType.LEFT).options
        Glide.with(this@LifeFragment).load(lifeModle.douFuBannerList[0].picUrl).apply(options)
            .into(binding?.imTofuViewL!!)
        options = GlideHelp.createOptions().setContext(context).setRadius(8)
            .setCornerType(GlideHelp.CornerType.RIGHT).options
        Glide.with(this@LifeFragment).load(lifeModle.douFuBannerList[1].picUrl).apply(options)
            .into(binding?.imTofuViewR!!)
        // Each listener captures this model, so every render replaces the click targets with the
        // newest url, forceLogin and handleType.
        binding?.imTofuViewL?.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    DotPost.dotLifeDouFuViewClick(0, lifeModle.douFuBannerList[0].title)
                        Scheme.schemePage(requireActivity(), lifeModle.douFuBannerList[0].url, "", "", "",lifeModle.douFuBannerList[0].forceLogin,lifeModle.douFuBannerList[0].handleType)
                }
        }
        binding?.imTofuViewR?.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    DotPost.dotLifeDouFuViewClick(1, lifeModle.douFuBannerList[1].title)
                    Scheme.schemePage(requireActivity(), lifeModle.douFuBannerList[1].url, "", "", "",lifeModle.douFuBannerList[1].forceLogin,lifeModle.douFuBannerList[1].handleType)
                }
        }

        // Exposure is logged for both tiles on every render of this section.
        DotPost.dotLifeDouFuViewSHow(0, lifeModle.douFuBannerList[0].title)
        DotPost.dotLifeDouFuViewSHow(1, lifeModle.douFuBannerList[1].title)
    }

    /**
     * 设置默认商户
     */
    private fun setMeiTuanFoodMarket(lifeModle: LifeModel) {
        //商户优选
        if (lifeModle.mtPreferred == null) {
            // Hidden when the preferred block is missing or its resourceList is empty; otherwise
            // the view draws from the whole model.
            binding?.ctMeituanFoodMarket?.visibility = View.GONE
            return
        }
        if (lifeModle.mtPreferred.resourceList.isNullOrEmpty()) {
            binding?.ctMeituanFoodMarket?.visibility = View.GONE
            return
        }
        binding?.ctMeituanFoodMarket?.visibility = View.VISIBLE
        binding?.ctMeituanFoodMarket?.setData(lifeModle)
    }


    /**
     * 判断地理位置权限是否打开
     */
    private fun checkGpsProviderAndPermission(): Boolean {
        // Needs an attached activity, because the result is cast to a non-null LocationManager.
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // True only when the GPS provider is on and the app has location permission;
        // isOpenGpsPermission checks the provider alone.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false
        }
        return PermissionUtils.getInstance().isOpenLocationPermission(activity)
    }

    /**
     * 检查地理位置权限是否打开
     */
    private fun checkPermissionAndLoginStatus() {
        // Missing GPS or permission gives empty state 1, and a null or failed location gives 2. A
        // success shows poiName, or the hint when it is null, and requests tabs if they are not
        // built.
        if (checkGpsProviderAndPermission()) {
            if (locationInfoModel != null) {
                if (locationInfoModel?.isLocationSuccess!!) {
                    binding?.tvLocation?.text =
                            locationInfoModel?.poiName
                            ?: getString(R.string.lable_initiative_set_gps_permission_hint)
                    if (!isSetTablayout) {
                        lifeModel.toRequestTabInfo(locationInfoModel)
                    }
                } else {
                    lifeModel.emptyStatus(binding, 2)
                }
            } else {
                lifeModel.emptyStatus(binding, 2)
                println("locationInfoModel is null")
            }
        } else {
            lifeModel.emptyStatus(binding, 1)
        }
    }



    /**
     * 设置banner
     */
    private fun setBanner(lifeModle: LifeModel) {
        // Height = (screen width − 24dp) / aspect of the first banner, with 0 replaced by 4.17;
        // 1008px / 4.17 gives 241px.
        if (lifeModle.bannerList.isNullOrEmpty()) {
            binding?.imLifeBanner?.visibility = View.GONE
            return
        }
        binding?.imLifeBanner?.visibility = View.VISIBLE
        val bannerParams = binding?.imLifeBanner?.layoutParams as (ViewGroup.MarginLayoutParams)
        val apect = lifeModle.bannerList[0].aspectRatio
        bannerParams.height = (
                ((CommonUtil.getScreenProperty(activity as Context?).x - CommonUtil.dip2px(24.0f)) / if (apect == 0.0) 4.17 else apect)
                        .toInt()
                )
        binding?.imLifeBanner?.setLayoutParams(bannerParams)
        // The banner view gets the server interval time together with the list.
        binding?.imLifeBanner?.setData(lifeModle.intervalTime, lifeModle.bannerList)
    }

    /**
     * 设置秒杀
     */
    private fun setSpkieList(lifeModle: LifeModel) {
        //秒杀，判断类型（团购码），判空是否显示
        if (lifeModle.seckillModule == null) {
            // Hidden when the module or its seckillList is empty; otherwise the view builds its
            // list from the whole model.
            binding?.ctLifeSpike?.visibility = View.GONE
            return
        }
        if (lifeModle.seckillModule.seckillList.isNullOrEmpty()) {
            binding?.ctLifeSpike?.visibility = View.GONE
            return
        }
        binding?.ctLifeSpike?.visibility = View.VISIBLE
        binding?.ctLifeSpike?.setSpkieRec(lifeModle)
    }

    /**
     * 设置icon列表，为空时隐藏icon区域，不足9个时隐藏icon区域、分隔线和滚动条
     */
    private fun setIconList(fragmentActivity: FragmentActivity?, lifeModle: LifeModel) {
        // Returns here for a null or empty list; below, fewer than 9 icons also hides the divider
        // and scroll indicator.
        if (lifeModle.iconList.isNullOrEmpty()) {
            binding?.ctLifeIcon?.visibility = View.GONE
            return
        }
        binding?.ctLifeIcon?.visibility = View.VISIBLE
        if (lifeModle.iconList.size == 0 || lifeModle.iconList.size < 9) {
            binding?.ctLifeIcon?.visibility = View.GONE //元素不足以一行
            binding?.recLifeLine?.visibility = View.GONE
            binding?.ctLifeScrollParent?.visibility = View.GONE
            return
        }
        //先清除掉footerview,
        binding?.recLifeIcon?.adapt?.removeAllFooterView()
        //添加第一页数据
        binding?.recLifeIcon?.addHolder<LifeModel.IconListModel>(LifeIconHolder(fragmentActivity))?.addNewData(lifeModle.iconList)
        //添加footview
        val bind = AdapterLifeRecIconFootItemBinding.bind(binding?.recLifeIcon?.foodView!!)
        val footLayoutParams = binding?.recLifeIcon?.adapt?.footerLayout?.layoutParams as
                ViewGroup.MarginLayoutParams
        val footItemLayoutParams = bind.ctLifeIconLookMore.layoutParams as
                ViewGroup.MarginLayoutParams
        // Both the footer container and its inner item are fixed at 49 × 150 dp.
        footItemLayoutParams.width = CommonUtil.dip2px(context, 49.0f)
        footItemLayoutParams.height = CommonUtil.dip2px(context, 150.0f)
        footLayoutParams.width = CommonUtil.dip2px(context, 49.0f)
        footLayoutParams.height = CommonUtil.dip2px(context, 150.0f)
        bind.ctLifeIconLookMore.layoutParams = footItemLayoutParams
        bind.ctLifeIconLookMore.setOnClickListener(View.OnClickListener {
            DotPost.dotLifeIconLookMoreClick()
            //浏览更多点击
            Scheme.schemePage(activity, lifeModle.moreIconUrl)
        })
        binding?.recLifeIcon?.adapt?.footerLayout?.layoutParams = footLayoutParams
        if (lifeModle.iconList.size > 8) { //数组超出一页
            binding?.recLifeLine?.visibility = View.VISIBLE
            binding?.ctLifeScrollParent?.visibility = View.VISIBLE
            //计算最大值，滚动的边距
            val itemWidth = CommonUtil.dip2px(context, 81.0f)
            // Content width is ceil(n/2) columns × 81dp + 7dp + the 49dp footer. For 10 icons at
            // 3x density: 5 × 243 + 21 + 147 = 1383px, so a 1080px screen leaves a maximum scroll
            // of 303px.
            val maxScaolll =
                    ((lifeModle.iconList.size + 1) / 2).toFloat() * itemWidth + (CommonUtil.dip2px(
                            context,
                            7.0f
                    ) + CommonUtil.dip2px(context, 49.0f))
            val maxRecoffset = maxScaolll - CommonUtil.getScreenWidth(context).toFloat()
            // Sum of dx since this listener was attached, starting at 0, so the indicator begins
            // at the left edge.
            var recTotal = 0
            val layoutParamsline =
                    binding?.viewLifeSrcoll?.layoutParams as ConstraintLayout.LayoutParams
            // The indicator moves 18dp times the scrolled fraction; at 151 of 303px it gets 54px ×
            // 0.498, which truncates to 26px.
            layoutParamsline.leftMargin =
                    (CommonUtil.dip2px(context, 18.0f) * (recTotal / maxRecoffset)).toInt()
            binding?.viewLifeSrcoll?.layoutParams = layoutParamsline
            // Old listeners are removed so only one listener, with this render's totals, moves the
            // indicator.
            binding?.recLifeIcon?.clearOnScrollListeners()
            binding?.recLifeIcon?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //按滚动距离移动滚动条
                    recTotal += dx
                    val scrollParams =
                            binding?.viewLifeSrcoll?.layoutParams as? ConstraintLayout.LayoutParams ?: return
                    scrollParams.leftMargin =
                            (CommonUtil.dip2px(context, 18.0f) * (recTotal / maxRecoffset)).toInt()
                    binding?.viewLifeSrcoll?.layoutParams = scrollParams
                }
            })
        } else {
            binding?.recLifeLine?.visibility = View.GONE
            binding?.ctLifeScrollParent?.visibility = View.GONE
        }
    }

    /**
     * gps开关是否打开
     */
    private fun isOpenGpsPermission(): Boolean {
        // Checks only the GPS switch, not the app permission, and returns false without an
        // activity.
        val locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * islazyload is 1 from onLazyLoad and 0 otherwise. It is forwarded to LocationUtil and to
     * requestOperationDialog, which shows no popup for 2.
     */
    private fun toLocation(isManualPermission: Boolean, islazyload: Int = 0) {
        // Stops the pull-to-refresh spinner as soon as locating begins.
        binding?.swipeRefreshLayout?.isRefreshing = false
        if (isOpenGpsPermission()) {
            LocationUtil.getInstance().start(
                    activity,
                    isManualPermission,
                    object : LocationUtil.LocationListener {
                        // The user declined the permission: the hint is shown, data is still
                        // loaded with the current locationInfoModel, which may be null, and the
                        // popup may follow.
                        override fun unauthorizedClickCancel() {
                            binding?.tvLocation?.text =
                                    getString(R.string.lable_initiative_set_gps_permission_hint)
                            DotPost.dotLifeLocationClick("未授权")
                            lifeModel.toRequest(locationInfoModel)
                            requestOperationDialog(islazyload)

                        }

                        // The user agreed: the app details screen opens, and onActivityResult
                        // locates again on return.
                        override fun unauthorizedClickOk() {
                            binding?.tvLocation?.text =
                                    getString(R.string.lable_initiative_set_gps_permission_hint)
                            toPerSet()

                        }

                        // The result is stored even on failure. An empty city counts as failure
                        // for the label, but both branches load data and may show the popup.
                        override fun locationResult(infoModel: LocationInfoModel?) {
                            DotPost.dotLifeLocationClick("已授权")
                            locationInfoModel = infoModel
                            if (infoModel?.isLocationSuccess!! && !infoModel.city.isNullOrEmpty()) {
                                DotPost.dotLifeLocationLatitudeLongitude(
                                        infoModel.longitude,
                                        infoModel.latitude
                                )
                                binding?.tvLocation?.text = infoModel.poiName
                                        ?: ""
                                lifeModel.toRequest(locationInfoModel)
                                requestOperationDialog(islazyload)
                            } else {
                                binding?.tvLocation?.text =
                                        getString(R.string.lable_initiative_set_gps_permission_hint)
                                lifeModel.toRequest(locationInfoModel)
                                requestOperationDialog(islazyload)
                            }
                        }
                    },
                    islazyload
            )
        } else { //弹窗引起开启gps提醒
            // With GPS off, this dialog offers location settings. Cancel still loads data with the
            // current location, and the hint is shown right away.
            RecommendDialogManager(context)
                    .addSubTitle(getString(R.string.lable_no_gps_permission_hint))
                    .addStrOk(getString(R.string.lable_go_set))
                    .addTitle(getString(R.string.lable_permission_title))
                    .addStrCancel(getString(R.string.lable_cancel))
                    .show(object : RecommendDialogCallBack {
                        override fun onClickOk() {
                            toUpGPS()
                        }

                        override fun onClickCancel() {
                            lifeModel.toRequest(locationInfoModel)
                        }
                    })
            binding?.tvLocation?.text = getString(R.string.lable_initiative_set_gps_permission_hint)
        }
    }

    /**
     * 跳转gps设置
     */
    private fun toUpGPS() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Both settings screens share LOCATION_SET_RESULT, so returning from either one locates
        // again.
        startActivityForResult(intent, LOCATION_SET_RESULT) //回调
    }

    /**
     * 跳转权限设置
     */
    private fun toPerSet() {
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity?.packageName)
        )
        startActivityForResult(intent, LOCATION_SET_RESULT) //回调
    }

    /**
     * 请求完弹窗
     */
    private fun requestOperationDialog(flag: Int) {
        // The popup shows only while the view has not been destroyed and the flag is not 2.
        if (!requestFlag && flag != 2) {
            Scheme.operationDialog(requireActivity(), PopupTypeEnum.LIFE)
        }
    }


    /**
     * Delivered on the main thread. Only logout acts here, by hiding the seckill block; login
     * changes nothing in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLigon: LoginStatusEvent) {
        if (!isLigon.login) {
            //退出登录，隐藏秒购推荐的卡卷
            binding?.ctLifeSpike?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From now on requestOperationDialog shows no popup.
        requestFlag = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return with this code locates again without a manual permission prompt; resultCode
        // and data are not read.
        if (requestCode == LOCATION_SET_RESULT) {
            //重新定位
            toLocation(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, the message badge and banner are refreshed. When hidden, the current
        // OilFragment page's filter panels are closed.
        if (!hidden) {
            msgStateUpdate()
            //刷新banner
            binding?.imLifeBanner?.refreshData()
        } else {
            if (currentItem != fragmentList.size ){
                var fragment = fragmentList[currentItem]
                if (fragment is OilFragment){
                    fragment.binding?.filterView?.closeAllFilter()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        msgStateUpdate()
    }

    /**
     * Passes the message views and whether the background is the default one, so the icon style
     * matches the top area.
     */
    private fun msgStateUpdate() {
        MessageStatusHelper.getInstance()
                .updateMessageStatus(
                        binding?.imMineMsg, binding?.tvMineMsg, binding?.tvMsgNum, binding?.viewMsgPoint, isBigPromotion == 0, 4
                )
    }

    override fun onDestroy() {
        // Stops location updates and undoes the EventBus registration made in init.
        LocationUtil.getInstance().stopLocation()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /** The click body that LifeFragmentAjcClosure1 runs for the woven click advice. */
        @JvmStatic
        fun onClick_aroundBody0(fragment: LifeFragment?, view: View?, joinPoint: org.aspectj.lang.JoinPoint) {
            // Forwards to onClick and does nothing when fragment is null.
            fragment?.onClick(view)
        }
    }
}
