/*
 * Runs the home tab: on its first lazy load it adjusts the overlays, registers HomeViewModel
 * observers and click listeners, replays the cached home template and waterfall data from
 * AccountUtil, then requests fresh data. Navigation results reach renderingModules through
 * navigationLiveData. It configures the header, top search bar, popups, floating bubble and red
 * packet, and attaches HomeContentFragment only when the data is not cached. EventBus events
 * (registered in init, unregistered in onDestroy) and the hide, pause and resume callbacks trigger
 * partial reloads, post exposure pause and resume on LiveEventBus, and reset the shared home video
 * view. navigationBarModel, shadingWords, darkColor and isShowFragment are shared between the
 * observers, click handlers and lifecycle methods.
 */
package com.brisalin.android.activity.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.account.utils.checkTouristStatus
import com.brisalin.android.activity.ai_chat_2.presentation.guide.AiHomeGuidePref
import com.brisalin.android.activity.home.HomeModuleType
import com.brisalin.android.activity.home.fragment.content_list.HomeContentFragment
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.home.listener.OnHomeHeaderListener
import com.brisalin.android.activity.home.viewmodel.HomeViewModel
import com.brisalin.android.bugly.BuglyInitManager
import com.brisalin.android.databinding.FragmentHomeBinding
import com.brisalin.android.databinding.LayoutLoginOrRegisterViewBinding
import com.brisalin.android.databinding.ToolbarTopSearchBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.NavigationBarModel
import com.brisalin.android.model.event.CloseWebRefreshEvent
import com.brisalin.android.model.event.ConfigRequestCompleteEvent
import com.brisalin.android.model.event.HomeWaterfallLoadedEvent
import com.brisalin.android.start_up.init.manual.InitBugly
import com.brisalin.android.start_up.init.manual.InitRegisterActivity
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.PageColorUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.TimeLimitUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.UpdateUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.view.TextSwitcherView
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.model.event.ExpandedAppBarEvent
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.model.event.SmallHelperSwitchRefreshPageEvent
import com.vellevan.base.model.response.ShadeWorldModel
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.MessageStatusHelper
import com.vellevan.base.utils.StateBarUtils
import com.vellevan.base.utils.isVisible
import com.vellevan.base.view.MyEmptyView
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(){
    /**
     * 是否回到顶部
     */
    var isReturnTop: Boolean = false
    /**
     * Floating-bubble resource, taken from adResources on each render by setBubble(model). The
     * bubble click handler and setBubble(Boolean) read it, and null means neither does anything.
     */
    private var resourceModel: ResourceModel? = null

    //浮动气泡是否关闭
    private var bubbleVisibility = false

    //气泡状态
    private var isBubbleShow = false

    /**
     * Created in onAttach. Every request goes through it with safe calls, so nothing is requested
     * before attach.
     */
    private var viewModel: HomeViewModel? = null
    /**
     * Last model received by the navigation observer; it stays null until the first success. The
     * error observer uses null to decide between an error page and keeping the content already
     * shown.
     */
    private var navigationBarModel: NavigationBarModel? = null

    /**
     * Set when the fragment is hidden or paused while shown. entryPageRefresh compares it with the
     * current time: hidden at 0 ms and shown at 75000 ms gives 75000 ≥ 60000, so requestData runs;
     * shown at 30000 ms only refreshes message status and shade words.
     */
    private var onHiddenChangedTime: Long = 0
    /**
     * Holds the shade words in the order their HTML strings were given to the text switcher. Click
     * handlers rebuild the same string to find the matching entry.
     */
    private val shadingWords: MutableList<ShadeWorldModel.WorldModel?> = ArrayList()
    /**
     * Set only by onPause while the fragment is shown, so onResume posts the banner "resume" once
     * per such pause.
     */
    private var isPause: Boolean = false
    /**
     * Mirrors !hidden from onHiddenChanged. It gates status-bar styling and the exposure pause in
     * onPause.
     */
    private var isShowFragment = true
    /**
     * isHomeHint and hintModel are set only when a system hint with an index arrives, and
     * hideLoginRegistrationGuide needs both to bring the hint view back.
     */
    private var isHomeHint = false
    private var hintModel: HintMobel? = null
    /**
     * Set by the header through statusBarIconColor; true selects statusBarLightMode in
     * immersionBar.
     */
    private var darkColor = true
    /**
     * Lazy delegates cache their first result, even null, so the first access must come after the
     * view binding exists.
     */
    private val toolbarBinding: ToolbarTopSearchBinding? by lazy { binding?.toolbarView }
    private val loginRegisterBinding: LayoutLoginOrRegisterViewBinding? by lazy { binding?.loginRegisterView }
    /**
     * Computed once on first scroll event; compared with the absolute app-bar offset to reset the
     * video.
     */
    private val closeVideoScrollMaxHeight: Float by lazy { CloseVideoScrollMaxHeight() }
    /**
     * Read from arguments in initView and passed on to HomeContentFragment with the same key.
     */
    private var bottomTabHeight = 0
    /**
     * Guards the margin shift so the bottom tab height is added to each overlay only once.
     */
    private var bottomInsetAppliedToOverlays = false

    /**
     * Close-type values logged with the close_aibutler_home_usage_guide event by dismissAiTabTip.
     */
    companion object {
        const val CLOSE_TYPE_GUIDE = "点引导关闭"
        const val CLOSE_TYPE_AI_TAB = "点AI管家tab关闭"
        const val CLOSE_TYPE_MANUAL = "手动关闭"
    }

    override fun init() {
        // Subscribes the @Subscribe methods below; onDestroy unregisters after an isRegistered
        // check.
        EventBus.getDefault().register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment; setCtx receives the host activity and the attach context before
        // any request.
        viewModel =
            ViewModelProviders.of(this)[HomeViewModel::class.java].apply { setCtx(requireActivity(), context) }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Order matters: views and observers are set up before cached data is posted, so the cached
     * template reaches renderingModules. requestData then replaces it with network data.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        initView()
        viewModelListener()
        initListener()
        AccountUtil.getInstance().getHomeTemplateInfo()?.apply {
            // The cached template is stripped of the bubble resource, popup results and two module
            // types, so those come only from fresh data.
            adResources = null
            moduleList?.removeIf {
                it.moduleType == HomeModuleType.MSG_AUTO_POLL.value ||
                        it.moduleType == HomeModuleType.XY_ADVERT.value
            }
            tjflActivityResult = null
            priceProtectPopResult = null
            vipPopResult = null
            // Marks the model so renderingModules returns before addFragment; the content fragment
            // is attached only by a network result.
            isCacheData = true
            viewModel?.navigationLiveData?._postValue(this)
        }
        AccountUtil.getInstance().homeChoiceGoodsInfo?.apply { viewModel?.homeWaterfallFlowData?._postValue(this) }
        requestData()
    }

    private fun initView() {
        // Defaults to 0 when the argument is missing, which leaves the overlay margins unchanged.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        if (bottomTabHeight > 0 && !bottomInsetAppliedToOverlays) {
            bottomInsetAppliedToOverlays = true
            // listOfNotNull drops absent views, and views whose layout params are not
            // MarginLayoutParams are skipped.
            listOfNotNull<ViewGroup>(
                binding?.hintView,
                binding?.loginRegisterView?.root,
                binding?.viewBubble,
                binding?.empty,
                binding?.layoutAiTabTip?.root,
                binding?.layoutAiHomeGuide?.root
            ).forEach { view ->
                val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@forEach
                // Example: an overlay with a 16 px bottom margin and a 56 px tab bar ends up at 72
                // px.
                lp.bottomMargin += bottomTabHeight
                view.layoutParams = lp
            }
        }
        // A null login flag makes loginRegistrationGuideBar fall back to the stored MMKVUtil login
        // state.
        loginRegistrationGuideBar(isLogin = null)
        // The loading state stays until renderingModules sets the empty view to GONE, or until a
        // failure with no model shows the error state.
        binding?.empty?.isVisible = true
        binding?.empty?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)

        // Uses the view model's search box title as the initial hint only when one is available.
        if (viewModel?.hasSearchBoxTitle() == true) {
            toolbarBinding?.tsvTextSwitcherView?.setHint(viewModel?.getSearchBoxTitle())
        }
        // Logs the slogan click and opens a fixed page through SchemeUtil.
        toolbarBinding?.ivTopSlogan?.onClick {
            DotLog().setEventName("click_app_slogan").commit()
            SchemeUtil.schemePage(requireContext(), "https://m.app.example/fms/100142/44ffc02f/index.html");
        }
        binding?.swipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_assist_BEA474
            )
        )

        // Passes true so entryPageRefresh skips requestData, since onLazyLoad requests data
        // itself.
        initTopView(true)
    }

    private fun initTopView(isRefresh: Boolean) {
        // 设置Margin
        (toolbarBinding?.searchLayout?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            CommonUtil.getStatusBarHeight(activity)
        entryPageRefresh(isRefresh)
    }


    private fun entryPageRefresh(isRefresh: Boolean) {
        // Only a re-show (isRefresh false) at least 60000 ms after the last hide or pause triggers
        // a full reload.
        if (!isRefresh && System.currentTimeMillis() - onHiddenChangedTime >= 60000) {
            requestData()
        }
        // Message status and shade words are refreshed on every call, whether or not a reload
        // happens.
        upMessageStatus()
        viewModel?.getShadeWordList()
    }


    private fun viewModelListener() {
        //首页模块
        viewModel?.navigationLiveData?.observeLivedata(this, successBlock = {
            //渲染UI模块
            navigationBarModel = it;
            renderingModules()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }, errorBlock = {
            if (navigationBarModel == null) {
                // The error page appears only when nothing has been rendered yet; after a success,
                // a failed refresh keeps the old content.
                binding?.empty?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
            }
            loginRegistrationGuideBar(isLogin = null)
            binding?.swipeRefreshLayout?.isRefreshing = false
        }, finishBlock = {
            initSDK()
        })
        // Config success only refreshes the message badge.
        viewModel?.configLiveData?.observeLivedata(this, successBlock = {
            upMessageStatus()
        })
        viewModel?.systemHintLiveData?.observeLivedata(this, successBlock = {
            if (it?.index != null) {
                isHomeHint = true
                hintModel = it
                binding?.hintView?.setData(hintModel, 1)
                if (!AccountUtil.getInstance().isLogin() || checkTouristStatus()) {
                    binding?.hintView?.isVisible = false
                }
            } else {
                binding?.hintView?.isVisible = false
            }
        })
        //跑马灯数据
        viewModel?.shadeWordLiveData?.observeLivedata(this, successBlock = {
            toolbarBinding?.tsvTextSwitcherView?.setInterval(it!!.interval)
            shadingWords.clear()
            shadingWords.addAll(it?.shadingWords ?: emptyList())
            val list: java.util.ArrayList<String> = ArrayList()
            it?.shadingWords?.forEach { model ->
                list.add("<font color=\"#444444\">${model.showWord ?: ""}</font> <font color=\"#888888\">${model.benefitPoint ?: ""}</font>")
            }
            toolbarBinding?.tsvTextSwitcherView?.setDataAndStart(list)
        })
    }

    /**
     * 渲染模块
     */
    private fun renderingModules() {
        // indexAsh 1 turns the whole page gray; any other value restores the default colors.
        navigationBarModel?.run {
            if (indexAsh == 1) {
                PageColorUtil.toChangeGray(binding?.root)
            } else {
                PageColorUtil.toChangeDefaultColor(binding?.root)
            }
            // Any rendered model, cached or fresh, hides the loading or error view.
            binding?.empty?.visibility = View.GONE
            // 首页Header
            binding?.homeHeaderView?.setModelListData(
                requireActivity(), this@HomeFragment, this,
                object : OnHomeHeaderListener() {
                    // With a background image the slogan uses the white asset. Without one, the
                    // image is hidden, and the bar color or default #f5f5f5 background decides the
                    // slogan asset.
                    override fun bgTopSearchModule(bgUrl: String?, barBgColor: String?) {
                        if (!bgUrl.isNullOrBlank()) {
                            toolbarBinding?.ivSearchTopBg?.apply {
                                Glide.with(NPlusApplication.instance).load(bgUrl)
                                    .centerCrop().into(this)
                                isVisible = true
                            }
                            toolbarBinding?.ivTopSlogan?.setBackgroundResource(R.mipmap.slogan_white)
                        } else {
                            toolbarBinding?.ivSearchTopBg?.apply {
                                Glide.with(NPlusApplication.instance)
                                    .load(R.color.color_assist_f5f5f5).into(this)
                                isVisible = false
                            }
                            if (!barBgColor.isNullOrBlank()) {
                                binding?.viewTopSearch
                                    ?.setBackgroundColor(ColorParse.parseColor(barBgColor))
                                // This is a case-sensitive string match, so only exactly "#f5f5f5"
                                // gets the dark slogan; every other color gets the white one.
                                if (barBgColor == "#f5f5f5") {
                                    toolbarBinding?.ivTopSlogan?.setBackgroundResource(R.mipmap.slogan_img)
                                } else {
                                    toolbarBinding?.ivTopSlogan?.setBackgroundResource(R.mipmap.slogan_white)
                                }
                            } else {
                                toolbarBinding?.ivTopSlogan?.setBackgroundResource(R.mipmap.slogan_img)
                                binding?.viewTopSearch
                                    ?.setBackgroundResource(R.color.color_assist_f5f5f5)
                            }
                        }
                    }

                    // Stores the header's choice and reapplies it at once through immersionBar.
                    override fun statusBarIconColor(darkColor: Boolean) {
                        super.statusBarIconColor(darkColor)
                        this@HomeFragment.darkColor = darkColor
                        immersionBar()
                    }
                }
            )
            // Each present popup result is passed to showDanDanCaiDialog. The cached model has
            // them nulled, so popups come only from fresh responses.
            if (vipPopResult != null) {
                InitRegisterActivity.showDanDanCaiDialog(vipPopResult)
            }
            tjflActivityResult?.let { InitRegisterActivity.showDanDanCaiDialog(it) }
            priceProtectPopResult?.let { InitRegisterActivity.showDanDanCaiDialog(it) }

            //浮动入口
            setBubble(this)
            //搜索红包
            initSearchRedPacket(this)
            // Refreshed after render so the badge follows the model's isLightBarStyle.
            upMessageStatus()
            // Cached data stops here; only network data attaches or re-shows HomeContentFragment.
            if (isCacheData) {
                return
            }
            addFragment()
        }
    }

    private fun initListener() {
        binding?.appBar?.apply {
            // Offsets are 0 when fully expanded and negative while collapsing, so pull-to-refresh
            // is enabled only at the top.
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                try {
                    binding?.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
                    //page滚动隐藏播放器
                    if (kotlin.math.abs(verticalOffset) >= closeVideoScrollMaxHeight) {
                        HomeHelp.getInstens().getHomeVideoView()?.restoreInit()
                    }
                    // isReturnTop is set from outside this class; when the bar reaches offset 0 it
                    // triggers a single refresh with the spinner shown, then clears itself.
                    if (verticalOffset == 0 && isReturnTop) {
                        isReturnTop = false
                        binding?.swipeRefreshLayout?.isRefreshing = true
                        requestData()
                    }
                } catch (_: Exception) {
                }
            })
        }
        // Pull-to-refresh and the empty view's reload both run the full requestData.
        binding?.swipeRefreshLayout?.apply { setOnRefreshListener { requestData() } }
        binding?.empty?.setReloadListener(object : MyEmptyView.ReloadListener {
            override fun onReload() {
                requestData()
            }
        })
        toolbarBinding?.searchTopRedPacketIv?.onClick {
            DotLog().setEventName("click_homepage_lefttop_redpacket").commit()
            // 跳转链接红包
            navigationBarModel?.run {
                if (!TextUtils.isEmpty(redPacketUrl)) {
                    SchemeUtil.schemePage(activity, redPacketUrl)
                }
            }
        }
        toolbarBinding?.searchTopMessage?.onClick {
            //需登录后进入消息页
            LoginExcessiveUtil.toLoginPage(object :
                LoginResultCallBack() {
                override fun haveLogin() {
                    //跳转到消息
                    ARouter.getInstance().build("/message/main/MessageActivity")
                        .navigation()
                }

            })
        }
        binding?.bubbleIv?.onClick {
            // A click is ignored until setBubble has stored a resource.
            val model = resourceModel ?: return@onClick
            DotLog().setEventName("click_homepage_float")
                .add("id", model.id ?: "")
                .add("title", model.title ?: "")
                .commit()


            // 判断是否强制登录的进行登录权限判断
            if (model.forceLogin == 1) {
                if (!AccountUtil.getInstance().isLogin(activity)) {
                    return@onClick
                }
            }
            // Opens the resource URL with a source tag; a missing handleType is passed as 0.
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(requireActivity(), model.url, model.title ?: "", null, "source=homeFloat", model.handleType ?: 0)
        }

        //浮动气泡
        binding?.viewBubbleColes?.onClick {
            // Closing the bubble sets bubbleVisibility, after which both setBubble overloads keep
            // it hidden for this fragment instance.
            binding?.viewBubble?.isVisible = false
            bubbleVisibility = true
        }

        // The close icon logs a manual close; a tap on the tip body logs a guide close and
        // switches to the AI tab.
        binding?.layoutAiTabTip?.ivClose?.onClick {
            dismissAiTabTip(CLOSE_TYPE_MANUAL)
        }
        binding?.layoutAiTabTip?.root?.onClick {
            dismissAiTabTip(CLOSE_TYPE_GUIDE)
            (activity as? MainActivity)?.switchToAiTab(false)
        }

        // Both buttons log their choice, then hide the guide and scrim; only "set default" also
        // applies the preference and shows a toast.
        binding?.layoutAiHomeGuide?.tvNotNow?.onClick {
            DotLog().setEventName("click_aibutler_home_set_bubble").add("operation", "暂不设置").commit()
            dismissAiHomeGuideBig()
        }
        binding?.layoutAiHomeGuide?.tvSetDefault?.onClick {
            DotLog().setEventName("click_aibutler_home_set_bubble").add("operation", "设为默认首页").commit()
            AiHomeGuidePref.applySetAsDefaultHome()
            ToastUtil.showToast(activity, "已设为默认首页")
            dismissAiHomeGuideBig()
        }

        // Tourist users get the invitation-code page with their stored user id; other users go to
        // the login route. The click is logged with the matching button title.
        loginRegisterBinding?.root?.onClick {
            if (checkTouristStatus()) {
                LoginHelp.getInstens().upInvitationCodeActivity(
                    activity,
                    "",
                    MMKVUtil.getUserId().toString(),
                    100,
                    true
                )
                DotLog().setEventName("click_homepage_floorpush_icon")
                    .add("title", "去填写").commit()
            } else {
                //登录页面
                ARouter.getInstance().build("/login/login").navigation()
                DotLog().setEventName("click_homepage_floorpush_icon")
                    .add("title", "立即登录").commit()
            }
        }

        //跑马灯文言
        toolbarBinding?.tsvTextSwitcherView?.setOnTextSwitcherItemClickListener(object :
            TextSwitcherView.OnTextSwitcherItemClickListener {
            // Finds the last shade word whose rebuilt string equals the clicked text, so
            // duplicates resolve to the later one; no match sends an empty search word.
            override fun onTextItemClick(content: String?) {
                DotLog().setEventName("click_homepage_serachframe").add("page", 0).commit()
                val searchText =
                    shadingWords.findLast { "<font color=\"#444444\">${it?.showWord ?: ""}</font> <font color=\"#888888\">${it?.benefitPoint ?: ""}</font>" == content }?.searchWord
                        ?: ""
                //跳转到搜索历史页
                ARouter.getInstance().build("/search/main/SearchHistoryActivity")
                    .withInt("pageSource", 0).withString(
                        "searchhintwords",
                        searchText
                    ).navigation()
            }

            // Records the entry now on screen so the ivIconTips handler can search for it.
            override fun onSwitchContent(content: String?) {
                textSwitcher = content ?:""
            }
        })

        // With no shade words, it opens search history with an empty hint. Otherwise it searches
        // directly for the word matching the displayed entry, or an empty string if none matches.
        toolbarBinding?.ivIconTips?.onClick {
            if (shadingWords.isEmpty()) {
                ARouter.getInstance().build("/search/main/SearchHistoryActivity")
                    .withInt("pageSource", 0)
                    .withString("searchhintwords", "").navigation()
            } else {
                val searchText =
                    shadingWords.findLast { "<font color=\"#444444\">${it?.showWord ?: ""}</font> <font color=\"#888888\">${it?.benefitPoint ?: ""}</font>" == textSwitcher }?.searchWord
                        ?: ""
                ARouter.getInstance().build("/search/main/SearchResultActivity")
                    .withString("searchText", searchText).withInt("shopType", 100)
                    .withInt("source", 6)
                    .withInt("pageSource", 0)
                    .withBoolean("isHomeDirect", true).withString("searchhintwords", searchText)
                    .navigation()
            }
        }
    }

    /**
     * Updated by onSwitchContent; empty until the switcher shows its first entry.
     */
    private var textSwitcher: String = ""

    /**
     * The tag lookup reuses an existing HomeContentFragment by showing it and calling
     * restoreStartState. Otherwise a new one is added with the bottom tab height. Transaction
     * errors are only logged.
     */
    private fun addFragment() {
        try {
            childFragmentManager
                .let { childFragmentManager ->
                    val currentFragment = childFragmentManager.findFragmentByTag("HomeContentFragment")
                    childFragmentManager
                        .beginTransaction()
                        .apply {
                            if (currentFragment == null) {
                                add(R.id.flContainer, HomeContentFragment().apply {
                                    arguments = Bundle().apply {
                                        putInt("BUNDLE_BOTTOM_TAB_HEIGHT", bottomTabHeight)
                                    }
                                }, "HomeContentFragment").commit()
                            } else {
                                show(currentFragment).commit()
                                (currentFragment as? HomeContentFragment)?.restoreStartState()
                            }
                        }
                }
        } catch (e: java.lang.Exception) {
            LogUtil.debugLog(e.message ?: "")
        }
    }

    /**
     * Full refresh: navigation modules and system hint, plus the config request.
     */
    private fun requestData() {
        requestPartData()
        viewModel?.getConfig()
    }

    /**
     * Partial refresh without config; used by the EventBus handlers and by config completion.
     */
    private fun requestPartData() {
        requestTopModelListData()
        getSystemHint()
    }

    /**
     * 请求Module
     */
    private fun requestTopModelListData() {
        // Releases the header's current views before requesting new modules.
        binding?.homeHeaderView?.releaseView()
        viewModel?.getNavRequestLiveData(requireContext())
    }

    /**
     * 全局浮窗消息
     */
    fun getSystemHint() {
        viewModel?.getSystemHint()
    }

    /**
     * Each SDK is initialized only while its own init flag is false. Bugly gets the stored user
     * id, and the other SDK is started on the IO dispatcher.
     */
    private fun initSDK() {
        if (!InitBugly.isInitSuccess) {
            try {
                val userId: Long = MMKVUtil.getUserId()
                BuglyInitManager.initBugly(NPlusApplication.instance, userId, true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (!UMConfigure.isInit) {
            GlobalScope.launch(Dispatchers.IO) { initSdk() }
        }
    }

    /**
     * 配置请求完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigRequestCompleteEvent(event: ConfigRequestCompleteEvent) {
        //搜索框文案
        if (!TextUtils.isEmpty(event.searchText)) {
            // A non-empty search text from the config event replaces the switcher hint.
            toolbarBinding?.tsvTextSwitcherView?.setHint(event.searchText)
        }
        // Reloads modules and hint only when CommonUtil.getApkChannelExamineState returns true for
        // this event.
        if (CommonUtil.getApkChannelExamineState(requireActivity(), event)) {
            requestPartData()
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered; the bar collapses with
     * animation 500 ms later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun expandedAppBar(event: ExpandedAppBarEvent) {
        //收起AppBar
        binding?.appBar?.postDelayed( {
            binding?.appBar?.setExpanded(false, true)
        }, 500)
    }

    /**
     * 通信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginChange(event: LoginStatusEvent?) {
        // Returns early when TimeLimitUtil.isEnable for this key and 100 is false; otherwise it
        // enables the IM tip and reloads modules and hint.
        if (!TimeLimitUtil.getInstance().isEnable("KEY_HOME_LOGIN_STATUS", 100)) return
        ConfigUtil.getInstance().setIMMessageTipShow(true)
        requestPartData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWebClose(event: CloseWebRefreshEvent) {
        requestPartData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun smallHelperSwitchRefreshPage(event: SmallHelperSwitchRefreshPageEvent) {
        // The event chooses between reloading only the module list and also reloading the hint.
        if (event.onlyRefreshModuleListRequest) {
            requestTopModelListData()
        } else {
            requestPartData()
        }
    }

    /**
     * 顶部搜索红包
     */
    private fun initSearchRedPacket(navigationBarModel: NavigationBarModel) {
        // Both views start visible; the code below either configures them or hides both.
        toolbarBinding?.searchTopRedPacketIv?.visibility = View.VISIBLE
        toolbarBinding?.tvSearchTopText?.isVisible = true
        //跳转链接
        val redPacketUrl = navigationBarModel.redPacketUrl
        //红包图片
        val redPacketPicUrl = navigationBarModel.redPacketPicUrl
        //红包类型
        val redPacketType = navigationBarModel.redPacketType
        // The red packet shows only when redPacketUrl is non-empty and redPacketType is 1 or 2;
        // anything else hides icon and text.
        if (!TextUtils.isEmpty(redPacketUrl) && (redPacketType == 1 || redPacketType == 2)) {
            if (TextUtils.isEmpty(navigationBarModel.redPacketTitle)) {
                toolbarBinding?.tvSearchTopText?.isVisible = false
            }
            toolbarBinding?.tvSearchTopText?.text = navigationBarModel.redPacketTitle
            // Light bar style uses the level-2 text color; otherwise the text is white.
            if (navigationBarModel.isLightBarStyle) {
                toolbarBinding?.tvSearchTopText?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_leve_2
                    )
                )
            } else {
                toolbarBinding?.tvSearchTopText?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_assist_ffffff
                    )
                )
            }
            // Without a picture URL the icon comes from the type: 1 gives the red box, 2 the other
            // built-in icon.
            if (TextUtils.isEmpty(redPacketPicUrl)) {
                if (redPacketType == 1) {
                    toolbarBinding?.searchTopRedPacketIv?.setImageResource(R.mipmap.icon_redbox)
                } else {
                    toolbarBinding?.searchTopRedPacketIv?.setImageResource(R.mipmap.icon_xiangbi)
                }
            } else {
                if (toolbarBinding?.searchTopRedPacketIv != null) {
                    Glide.with(NPlusApplication.instance).load(redPacketPicUrl)
                        .into(toolbarBinding?.searchTopRedPacketIv!!)
                }
            }
        } else {
            toolbarBinding?.searchTopRedPacketIv?.isVisible = false
            toolbarBinding?.tvSearchTopText?.isVisible = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeWaterfallLoaded(event: HomeWaterfallLoadedEvent) {
        // The AI tab tip is attempted only after the home waterfall reports it has loaded.
        tryShowAiTabTip()
    }

    /**
     * Checks run in order: MainActivity host, visible and resumed, logged in, base condition, tip
     * not shown before. It is marked shown only when the tip layout exists.
     */
    private fun tryShowAiTabTip() {
        val mainActivity = activity as? MainActivity ?: return
        if (!this.isHidden && this.isResumed) {
            if (!AccountUtil.getInstance().isLogin()) return
            if (!AiHomeGuidePref.isBaseConditionMet(mainActivity.isAiTabShown())) return
            if (AiHomeGuidePref.isTipShown()) return
            binding?.layoutAiTabTip?.root?.let {
                it.isVisible = true
                AiHomeGuidePref.markTipShown()
                DotLog().setEventName("show_aibutler_home_usage_guide").commit()
            }
        }
    }

    /**
     * Unlike the tip, this skips the visibility and login checks. It shows the scrim and guide at
     * most once, as recorded by markDialogGuideShown.
     */
    fun tryShowAiHomeGuideBig() {
        val mainActivity = activity as? MainActivity ?: return
        if (!AiHomeGuidePref.isBaseConditionMet(mainActivity.isAiTabShown())) return
        if (AiHomeGuidePref.isDialogGuideShown()) return
        binding?.viewAiGuideScrim?.let {
            it.isVisible = true
            binding?.layoutAiHomeGuide?.root?.isVisible = true
            AiHomeGuidePref.markDialogGuideShown()
            DotLog().setEventName("show_aibutler_home_set_bubble").commit()
        }
    }

    /**
     * Logs and hides only while the tip is visible, so repeated dismiss calls log a single close.
     */
    fun dismissAiTabTip(closeType: String) {
        val root = binding?.layoutAiTabTip?.root ?: return
        if (root.visibility != View.VISIBLE) return
        DotLog().setEventName("close_aibutler_home_usage_guide").add("type", closeType).commit()
        root.isVisible = false
    }

    /**
     * Hides scrim and guide without logging; callers log before calling.
     */
    fun dismissAiHomeGuideBig() {
        binding?.viewAiGuideScrim?.isVisible = false
        binding?.layoutAiHomeGuide?.root?.isVisible = false
    }

    /**
     * On show it restyles the status bar, resumes both exposure channels, refreshes the top area
     * (reloading after 60 s hidden) and checks for updates. On hide it records the time, pauses
     * both channels and resets the video.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isShowFragment = !hidden
        if (!hidden) {
            // 显示
            immersionBar()
            // 轮播浮窗曝光通知 启动
            LiveEventBus.get<String>("public_welfare_module").post("resume")
            LiveEventBus.get<String>("rotation_banner_exposure").post("resume")

            initTopView(false)
            UpdateUtil.checkUpdate(activity, 1, null)

        } else {
            onHiddenChangedTime = System.currentTimeMillis()
            // 轮播浮窗曝光通知 暂停
            LiveEventBus.get<String>("public_welfare_module").post("pause")
            LiveEventBus.get<String>("rotation_banner_exposure").post("pause")

            HomeHelp.getInstens().getHomeVideoView()?.apply {
                restoreInit()
            }
        }
    }

    /**
     * Resumes only the rotation banner channel, and only after a pause taken while shown.
     */
    override fun onResume() {
        super.onResume()
        immersionBar()
        if (isPause && isShowFragment) {
            this.isPause = false
            // 轮播浮窗曝光通知 启动
            LiveEventBus.get<String>("rotation_banner_exposure").post("resume")
        }
    }

    /**
     * The timestamp and banner pause apply only while shown, but the video view is reset on every
     * pause.
     */
    override fun onPause() {
        super.onPause()
        //APP切换后台也要进行，关闭播放
        if (isShowFragment) {
            this.isPause = true
            onHiddenChangedTime = System.currentTimeMillis()
            // 轮播浮窗曝光通知 暂停
            LiveEventBus.get<String>("rotation_banner_exposure").post("pause")
        }
        HomeHelp.getInstens().getHomeVideoView()?.apply {
            restoreInit()
        }
    }

    /**
     * Posts destroy to the public welfare channel, destroys the shared player and unregisters from
     * EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("public_welfare_module").post("destroy")
        HomeHelp.getInstens().getHomeVideoView()?.apply {
            destroyPlay()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 沉浸式状态栏
     */
    private fun immersionBar() {
        // Styles the status bar only while shown; darkColor true selects light mode, false normal
        // mode. Errors are only logged.
        try {
            if (isShowFragment) {
                if (darkColor) {
                    StateBarUtils.statusBarLightMode(requireActivity())
                } else {
                    StateBarUtils.normalLightMode(requireActivity())
                }
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    /**
     * 设置浮动气泡
     */
    private fun setBubble(navigationBarModel: NavigationBarModel) {
        // Re-reads the resource on every render. A user-closed bubble stays hidden; otherwise a
        // non-blank picUrl shows it and logs exposure, and a blank one hides it.
        resourceModel = navigationBarModel.adResources
        if (bubbleVisibility) {
            isBubbleShow = false
            binding?.viewBubble?.isVisible = false
            return
        }
        if (!resourceModel?.picUrl.isNullOrBlank()) {
            isBubbleShow = true
            binding?.viewBubble?.isVisible = true
            DotLog().setEventName("show_homepage_float")
                .add("id", resourceModel?.id ?: "")
                .add("title", resourceModel?.title ?: "")
                .commit()
            binding?.bubbleIv?.apply {
                isVisible = true
                Glide.with(NPlusApplication.instance).load(resourceModel?.picUrl ?: "")
                    .into(this)
            }
        } else {
            isBubbleShow = false
            binding?.viewBubble?.isVisible = false
        }
    }

    /**
     * 浮动气泡动画
     */
    fun setBubble(isOpen: Boolean) {
        // Skips when closed by the user, when there is no picture or when already in the requested
        // state. Posting waits for layout so the width is known: a 120 px bubble slides to
        // translationX 120f to hide and back to 0f to show.
        if (bubbleVisibility) {
            return
        }
        if (resourceModel?.picUrl.isNullOrBlank()) {
            return
        }
        if (isBubbleShow == isOpen) {
            return
        }
        isBubbleShow = isOpen
        binding?.viewBubble?.post {
            if (isOpen) {
                binding?.viewBubble?.animate()?.translationX(0f)?.setDuration(250)?.start()
            } else {
                binding?.viewBubble?.animate()?.translationX(binding?.viewBubble?.width?.toFloat() ?: 0f)?.setDuration(250)?.start()
            }
        }
    }

    private fun upMessageStatus() {
        try {
            // Without a loaded model, the badge uses the light style.
            val lightStyle = navigationBarModel?.isLightBarStyle ?: true
            MessageStatusHelper.getInstance().updateMessageStatus(
                    toolbarBinding?.ivTitleRightIcon,
                    toolbarBinding?.tvTitleRightText,
                    toolbarBinding?.tvTitleRightUnreadCount,
                    toolbarBinding?.vTitleRightRedPoint,
                    lightStyle,
                    0
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 未注册导航栏
     */
    fun loginRegistrationGuideBar(isLogin: Boolean?) {
        // An explicit flag wins; null falls back to the stored login state.
        if (isLogin ?: MMKVUtil.isLogin()) {
            hideLoginRegistrationGuide()
        } else {
            showLoginRegistrationGuide()
        }
    }

    //隐藏登录入口
    private fun hideLoginRegistrationGuide() {
        // The hint comes back only if it is GONE and hint data exists. It shows for non-tourists
        // when homePageId is 0 or differs from the hint's index id, and stays hidden otherwise.
        loginRegisterBinding?.root?.isVisible = false
        //开关hint隐藏显示
        if (binding?.hintView?.visibility == View.GONE
            && isHomeHint && hintModel != null
        ) {
            if (binding?.hintView?.homePageId == 0 || binding?.hintView?.homePageId != hintModel?.index?.id) {
                if (!checkTouristStatus()) {
                    binding?.hintView?.isVisible = true
                } else {
                    binding?.hintView?.isVisible = false
                }
            } else {
                binding?.hintView?.isVisible = false
            }
        }
        // Logged-in tourists still see the guide bar, switched to the invitation-code prompt.
        if (checkTouristStatus()) {
            showNowLogin(false)
        }
    }

    //展示登录入口
    private fun showLoginRegistrationGuide() {
        // Showing the login guide hides the system hint view.
        loginRegisterBinding?.root?.isVisible = true
        if (binding?.hintView?.isVisible == true) {
            binding?.hintView?.isVisible = false
        }
        showNowLogin(true)
    }

    //展示注册
    private fun showNowLogin(isNowLogin: Boolean) {
        // true sets the login prompt texts, false sets the invitation-code prompt and makes the
        // bar visible. Each logs its show event, and both load the same button background.
        if (isNowLogin) {
            loginRegisterBinding?.tvBnt?.text = "立即登录"
            loginRegisterBinding?.homeConfigText?.text = "新用户登录可享受"
            loginRegisterBinding?.homeConfigText1?.text = "免单"
            DotLog().setEventName("show_homepage_floorpush")
                .add("title", "立即登录")
                .add("content", "新用户登录可享受免单")
                .commit()
        } else {
            loginRegisterBinding?.root?.isVisible = true
            loginRegisterBinding?.tvBnt?.text = "去填写"
            loginRegisterBinding?.homeConfigText?.text = "随机填写邀请码 "
            loginRegisterBinding?.homeConfigText1?.text = "购物领高佣"
            DotLog().setEventName("show_homepage_floorpush")
                .add("title", "去填写")
                .add("content", "随机填写邀请码 购物领高佣")
                .commit()
        }
        activity?.let { activity ->
            loginRegisterBinding?.ivBntBG?.let {
                Glide.with(activity).load(R.mipmap.index_btn_signin).into(it)
            }
        }
    }

}
