/*
 * Shows a promotion home screen: a home request fills banners, background colors, an optional
 * activity bar and the status bar style, and then a shop list request builds one tab per shop,
 * each backed by a PlatfromShopFragment. Every reload goes through onRefresh, which runs at init,
 * on pull-to-refresh, on the empty view's reload, on a "refresh" LiveEventBus message and on a
 * LoginStatusEvent. The shop request is started from the home request's onFinish, so the two
 * always run in that order. The fields bgColor and bgPicUrl, written by loadUI, drive both
 * setBarColor and checkViewStatus. An app bar offset listener turns pull-to-refresh on and off and
 * shows a back-to-top button that scrolls the bar and every shop tab back up.
 */
package com.vellevan.promotion.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.HttpResultSstrategy
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.base.utils.MessageStatusHelper
import com.vellevan.base.utils.StateBarUtils
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.view.EmptyView
import com.vellevan.base.view.tab.adapter.FragmentPagerAdapter
import com.vellevan.base.view.tab.model.TabModel
import com.vellevan.promotion.R
import com.vellevan.promotion.databinding.FragmentPromotionBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.http.Urls
import com.vellevan.promotion.model.PromotionHomeModel
import com.vellevan.promotion.model.PromotionPlatfromShopModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromotionFragment : BaseFragment<FragmentPromotionBinding>(), View.OnClickListener {

    /**
     * One TabModel per shop, rebuilt in place by initTabLayout; null until the first shop list
     * arrives, and read by tab selection and backToTop.
     */
    var tabMobels: ArrayList<TabModel>? = null
    /**
     * Set only when a tab is selected, so it stays null until the first selection; backToTop
     * scrolls it first.
     */
    private var currentFragment: PlatfromShopFragment? = null
    /**
     * Saved just before the tabs are rebuilt, so a refresh reselects the tab the user was on.
     */
    var lastSelectIndex: Int = 0//当前选中tab位置

    var promotionHomeModel: PromotionHomeModel? = null

    var barUrl: String? = null//标题下面的bar跳转url
    var barTitle: String? = null//标题下面的bar跳转title
    var bgColor: String? = null
    var bgPicUrl: String? = null
    /**
     * forceLogin and handleType come from the first bar resource and are passed unchanged to
     * Scheme.schemePage when the bar is clicked.
     */
    var forceLogin: Int = 0
    var handleType: Int = 0

    var samplePagerAdapter: FragmentPagerAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPromotionBinding? = FragmentPromotionBinding.inflate(inflater, container, false)

    /**
     * setTopBarHeight runs before initView, so the spacer is sized before the loading state and
     * the first request start; listeners and bus observers are registered after that.
     */
    override fun init() {
        binding?.swipeRefreshLayout?.setColorSchemeColors(
            resources.getColor(R.color.color_assist_BEA474)
        )
        setTopBarHeight()
        initView()
        initListener()
        initLiveDataEvenbus()
    }


    /**
     * 设置顶部菜单栏的高度
     */
    private fun setTopBarHeight() {
        // The spacer takes the status bar height, which pushes the top bar content below the
        // status bar.
        val blankParams = binding?.ctTopBarHeight?.layoutParams as ViewGroup.MarginLayoutParams
        blankParams.height = CommonUtil.getStatusBarHeight(activity)
        binding?.ctTopBarHeight?.layoutParams = blankParams
    }

    /**
     * 初始化界面
     */
    fun initView() {
        // The loading state stays until initTabLayout calls showContent or an error path sets the
        // error text.
        binding?.emptyView?.showLoading()
        onRefresh()

    }

    fun initLiveDataEvenbus() {
        // Registered here and unregistered in onDestroy; this registration is what delivers
        // LoginStatusEvent to onMessageEvent.
        EventBus.getDefault().register(this)
        // While this fragment's lifecycle is active, any "refresh" message reruns both requests.
        LiveEventBus.get("refresh", String::class.java)
            .observe(this, Observer { onRefresh()})
    }

    fun initListener() {
        binding?.ivNewsIcon?.setOnClickListener(this)//消息
        binding?.tvNewsIcon?.setOnClickListener(this)//消息
        binding?.viewBgSearch?.setOnClickListener(this) //搜索
        binding?.imBar?.setOnClickListener(this)    //活动bar
        binding?.ivToTop?.setOnClickListener(this)
        binding?.swipeRefreshLayout?.setOnRefreshListener { onRefresh() }//下拉刷新
        binding?.appbar?.addOnOffsetChangedListener(OnOffsetChanged())//tab附着监听
        binding?.emptyView?.setReloadListener(object : EmptyView.ReloadListener {
            override fun onReload() {
                onRefresh()
            }
        })
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The logged location is 1-based: the tab at position 0 is logged as "1".
                DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_WATERFALL_TAB)
                    .add("location","${tab?.position?.plus(1)}")
                    .add("title",tab?.text)
                    .commit()
                // There is no fragment to pick while the tab list is null or empty.
                if (tabMobels == null || tabMobels?.isEmpty() != false) {
                    return
                }
                // The cast holds because initTabLayout puts only PlatfromShopFragment instances
                // into the tab models.
                currentFragment = tabMobels!![tab!!.position].fragment as PlatfromShopFragment
            }
        })
    }


    //下拉刷新
    fun onRefresh() {
        getData()
    }


    /**
     * @description 获取促销首页数据
     */
    fun getData() {
        HttpHelp.getInstance().requestGet(activity,
            Urls.URL_PROMOTION_INDEX, object : JsonCallback<ResponseData<PromotionHomeModel>>(
                HttpResultSstrategy(false, true) ) {

            override fun onSuccess(response: Response<ResponseData<PromotionHomeModel>>?) {
                loadUI(response)
            }

            override fun onError(response: Response<ResponseData<PromotionHomeModel>>?) {
                super.onError(response)
            }

            // There are three outcomes: with the cache flag, the cached body is rendered; if tabs
            // or a home model already exist, the current screen is kept unchanged; otherwise the
            // empty view shows the error text. The toast is shown in all three cases.
            override fun onError(
                response: Response<ResponseData<PromotionHomeModel>>?, isCacheExceptionToast: Boolean ) {
                if (isCacheExceptionToast) {
                    loadUI(response)
                } else  if(tabMobels?.size?:0 >= 1 || promotionHomeModel!=null){

                } else {
                    binding?.emptyView?.setError(CommonUtil.getErrorText(response) )
                }
                ToastUtil.showToast(activity, response?.body()?.message)
            }

            // Runs after success or error alike. It stops the refresh spinner and starts the shop
            // request, so the shop tabs reload even when the home data failed.
            override fun onFinish() {
                super.onFinish()
                binding?.swipeRefreshLayout?.isRefreshing = false
                getFlatfromShopData()
            }
        })

    }

    /**
     * If the body or its data is null, promotionHomeModel becomes null, the bar is hidden, and
     * every section view receives null.
     */
    fun loadUI(response: Response<ResponseData<PromotionHomeModel>>?) {
        promotionHomeModel = response?.body()?.data
        bgColor = promotionHomeModel?.bgColor
        bgPicUrl = promotionHomeModel?.bgPicUrl
        //设置状态栏颜色
        setBarColor()
        //活动bar
        val promotionBa = promotionHomeModel?.promotionBar
        // The bar's three views are shown only when the bar has at least one resource and the
        // first resource has a picture URL. Every other case hides them.
        if (promotionBa == null) {
            imbarBg(View.GONE)
        }
        if(promotionBa != null){
            if (promotionBa.resourceList.isNotEmpty()) {
                imbarBg(View.VISIBLE)
                val barModel = promotionBa.resourceList[0]
                barUrl = barModel.url
                barTitle = barModel.title
                forceLogin = barModel.forceLogin
                handleType = barModel.handleType
                //banner
                val params =  binding?.imBar?.layoutParams as  ViewGroup.MarginLayoutParams
                val ratio = CommonUtil.getScreenProperty(activity)
                // Height is the screen x value divided by the aspect ratio. For example, 1080 with
                // a ratio of 3.0 gives 360, and a ratio of 0 is treated as 1, giving 1080.
                params.height = (ratio.x / (if (barModel.aspectRatio == 0f) 1f else barModel.aspectRatio)).toInt()
                binding?.imBar?.layoutParams = params

                if (barModel.picUrl.isNullOrEmpty()) {
                    imbarBg(View.GONE)
                } else {
                    imbarBg(View.VISIBLE)
                    Glide.with(this).load( barModel.picUrl).into(binding?.imBar!!)
                    Glide.with(this).load(promotionBa.bgPicUrl).into(binding?.imBarBg!!)
                    binding?.viewBarBg?.setBackgroundColor(ColorParse.parseColor2(promotionBa.bgColor))
                }
            } else {
                imbarBg(View.GONE)
            }
        }
        //热门活动
        binding?.rotateActivityView?.setData(promotionHomeModel?.promotionBanner)
        //特卖 和 热门活动
        binding?.promotionSpkieView?.setData(promotionHomeModel?.seckill)
        //顶级品牌
        binding?.topBrandsView?.setData(promotionHomeModel?.majorSuitList)
        //分享 新鲜
        binding?.fXfreshView?.setData(promotionHomeModel?.fenxiangFreshList)
        //电商活动
        binding?.eCommerceActivityView?.setData(promotionHomeModel)



        // The search area takes the same background color that setBarColor checks.
        binding?.ctTopSearchBg?.setBackgroundColor(
            ColorParse.parseColor2(
                promotionHomeModel?.bgColor
            )
        )

        // The top image is hidden when there is no URL, and shown and loaded otherwise.
        if (promotionHomeModel?.bgPicUrl.isNullOrEmpty()) {
            binding?.imTopBg?.visibility = View.GONE
        }
        promotionHomeModel?.bgPicUrl?.takeIf { url -> url.isNotEmpty() }?.let {
            binding?.imTopBg?.visibility = View.VISIBLE
            Glide.with(this).load(it).into(binding?.imTopBg!!)
        }

        setBarColor()
        // checkViewStatus tells the helper whether the page background is the plain default or a
        // custom color or picture.
        MessageStatusHelper.getInstance().updateMessageStatus(
            binding?.ivNewsIcon,
            binding?.tvNewsIcon,
            binding?.tvTitleNewsCount,
            binding?.viewDot,
            checkViewStatus(),
            4
        )
    }

    private fun imbarBg(visibility: Int) {
        binding?.viewBarBg?.visibility = visibility
        binding?.imBarBg?.visibility = visibility
        binding?.imBar?.visibility = visibility
    }

    /**
     * Light status bar mode is used only when the background is the default (null, empty or
     * "#f5f5f5" in any case) and there is no picture. For example, "#F5F5F5" with an empty picture
     * URL gives statusBarLightMode, while any other color or any picture gives normalLightMode.
     */
    private fun setBarColor() {
        if ( bgColor.isNullOrEmpty() || bgColor.equals("#f5f5f5", ignoreCase = true) ) {
            if (bgPicUrl.isNullOrEmpty()) {
                StateBarUtils.statusBarLightMode(activity)
            } else {
                StateBarUtils.normalLightMode(activity)
            }
        } else {
            StateBarUtils.normalLightMode(activity)
        }
    }

    //平台店铺
    fun getFlatfromShopData() {
        HttpHelp.getInstance().requestGet(
            activity, Urls.URL_PROMOTION_SHOPTYPE_LIST, object :
                JsonCallback<ResponseData<ListData<PromotionPlatfromShopModel>>>(
                    HttpResultSstrategy(false, false, true, 0) ) {
                override fun onSuccess(
                    response: Response<ResponseData<ListData<PromotionPlatfromShopModel>>>?
                ) {
                    super.onSuccess(response)
                    // A null list leaves the existing tabs in place.
                    val list = response?.body()?.data?.list ?: return
                    initTabLayout(list)
                }

                override fun onError(
                    response: Response<ResponseData<ListData<PromotionPlatfromShopModel>>>?,
                    isCacheExceptionToast: Boolean
                ) {
                    // Same three outcomes as the home request's error handler, but no toast is
                    // shown here.
                    if (isCacheExceptionToast) {
                        val list = response?.body()?.data?.list ?: return
                        initTabLayout(list)
                    } else   if(tabMobels?.size ?: 0 >= 1 || promotionHomeModel!=null ){

                    } else {
                        binding?.emptyView?.setError(CommonUtil.getErrorText(response))
                    }
                }

            })
    }

    /**
     * An empty list changes nothing: the old tabs and the loading or error state stay as they are.
     */
    fun initTabLayout(list: List<PromotionPlatfromShopModel>) {
        if (list.size > 0) {
            binding?.emptyView?.showContent()
            // Read before the adapter is replaced, because setupWithViewPager rebuilds the tabs.
            lastSelectIndex = binding?.tabLayout?.selectedTabPosition!!
            if (tabMobels == null) {
                this.tabMobels = ArrayList()
            } else {
                tabMobels?.clear()
            }
            for (i in 0..list.lastIndex) {
                val item = list[i]
                // Each shop records its own index before its fragment is created.
                item.tabPosition = i
                val model = TabModel()
                model.tabText = item.shopName
                model.fragment = PlatfromShopFragment.getInstance(item)
                tabMobels!!.add(model)
            }
            if (samplePagerAdapter != null) {
                samplePagerAdapter = null
            }
            samplePagerAdapter = null
            // A new adapter is built over the refilled list, so each refresh creates new fragments
            // for every shop.
            samplePagerAdapter = FragmentPagerAdapter(childFragmentManager, tabMobels)
            binding?.viewPager?.adapter = samplePagerAdapter
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
            // A limit equal to the tab count keeps every shop page created at once instead of
            // loading them as the user swipes.
            binding?.viewPager?.offscreenPageLimit = tabMobels!!.size //缓存之前设置，一次性加载所有Item
            // Clamps to the last tab when the list shrank. For example, a previous index of 4 with
            // only 3 tabs now selects index 2.
            val index =
                if (lastSelectIndex >= tabMobels!!.size) tabMobels!!.size - 1 else lastSelectIndex
            binding?.tabLayout?.getTabAt(index)?.select()
        }
    }

    /**
     * Tracks how far the app bar is collapsed and drives pull-to-refresh and the back-to-top
     * button from it.
     */
    inner class OnOffsetChanged : AppBarLayout.OnOffsetChangedListener {

        private var offArray = intArrayOf(0, 0, 0)
        private var offIndex = 0

        /**
         * The offset is 0 when fully expanded and negative while collapsing. The last three
         * offsets cycle through offArray at indexes 0, 1, 2. Pull-to-refresh is enabled only at
         * offset 0 or more, so a downward drag expands the bar before it can refresh. The button
         * shows once |offset| reaches totalScrollRange; for example, a range of 600 at an offset
         * of -600 counts as collapsed.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
            offArray[offIndex++] = i
            if (offIndex == offArray.size) {
                offIndex = 0
            }
            //下拉刷新兼容
            binding?.swipeRefreshLayout?.isEnabled = i >= 0
            //AppBar完全折叠时显示回顶部按钮
            setToTopState(Math.abs(i) < appBarLayout?.totalScrollRange ?: 0)
        }
    }

    /**
     * Returns early when the button is already in the wanted state, so the show event is logged
     * once per collapse, not on every offset callback.
     */
    private fun setToTopState(isExpanded: Boolean) {
        val visibility = binding?.ivToTop?.visibility ?: View.GONE
        if (visibility == (if (!isExpanded) View.VISIBLE else View.GONE)) {
            return
        }

        binding?.ivToTop?.let {
            ExpandKtUtil.setVisible(it, !isExpanded)
        }

        if (!isExpanded) DotLog().setEventName("show_app_page_backtotop").add("page", "电商促销页")
            .commit()
    }


    /**
     * When the fragment becomes visible again, the status bar style and message icons are
     * reapplied from the last loaded colors.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setBarColor()
            MessageStatusHelper.getInstance().updateMessageStatus(binding?.ivNewsIcon, binding?.tvNewsIcon,
                binding?.tvTitleNewsCount, binding?.viewDot, checkViewStatus(), 4)
        }
    }

    /**
     * 页面恢复时更新消息状态
     */
    override fun onResume() {
        super.onResume()
        MessageStatusHelper.getInstance().updateMessageStatus(binding?.ivNewsIcon, binding?.tvNewsIcon,
            binding?.tvTitleNewsCount, binding?.viewDot, checkViewStatus(), 4)
    }

    /**
     * True under exactly the condition in which setBarColor picks statusBarLightMode.
     */
    fun checkViewStatus(): Boolean {
        return if (bgColor.isNullOrEmpty() || bgColor.equals("#f5f5f5", ignoreCase = true)) {
            bgPicUrl.isNullOrEmpty()
        } else {
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNewsIcon,R.id.tvNewsIcon -> { //消息
                // DoubleClickUtils.clickAble gates the click, so repeated quick taps do not open
                // the page twice.
                if (DoubleClickUtils.clickAble()) {
                    Scheme.schemePage(
                        activity,
                        "nplus://nativePage/msgHome", "消息", null, null, 1, 0 )

                    DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_RIGHTTOP_TIDINGS)
                            .commit()
                }
            }

            R.id.viewBgSearch -> { //搜索
                if (DoubleClickUtils.clickAble()) {
                    ARouter.getInstance().build("/search/main/SearchHistoryActivity").navigation()
                    DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_SERACHFRAME)
                            .commit()
                }
            }
            R.id.imBar -> {
                // Clicks do nothing until loadUI has set barUrl; after that they use the values
                // from the most recent load.
                if (DoubleClickUtils.clickAble() && barUrl != null) {
                    DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_ACTIVITY_BAR)
                            .add("title", barTitle)
                            .commit()
                    Scheme.schemePage(activity, barUrl, barTitle, null, null, forceLogin, handleType )
                }
            }
            R.id.ivToTop -> {
                backToTop()
            }
        }
    }

    /**
     * 回顶部
     */
    private fun backToTop() {
        // Expands the bar, then scrolls the current tab and every other tab to the top. If no tab
        // was ever selected, currentFragment is null, and the loop alone handles every tab.
        binding?.appbar?.setExpanded(true)
        currentFragment?.backToTop()
        tabMobels?.forEach { tabModel ->
            if (currentFragment != tabModel.fragment) {
                (tabModel.fragment as PlatfromShopFragment).backToTop()
            }
        }
        DotLog().setEventName("click_app_backtotop").add("page", "电商促销页").commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLigon: LoginStatusEvent) {
        onRefresh()
    }


}
