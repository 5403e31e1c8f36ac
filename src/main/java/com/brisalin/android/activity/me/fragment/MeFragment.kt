/*
 * Runs the account ("me") tab: it shows cached account data at once, then asks MeViewModel for
 * fresh user and account data and redraws the header, income card, menu, banners, notice ticker
 * and bottom icon grid from the AccountMePageInfo it receives. Results flow through loadInfo into
 * setAccountData and setUserData, and profitModel keeps the last page data that the click handlers
 * read (invite codes, withdraw link, customer URL). Refreshes start from pull-to-refresh, EventBus
 * events, LiveEventBus keys, resume and re-show; source records the latest trigger and
 * isCompleteRequest marks whether that request has finished. Scrolling shrinks the avatar and
 * fades in a compact top bar, and the page background colour picks dark or light icons and the
 * status-bar mode.
 */
package com.brisalin.android.activity.me.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.ariver.app.api.ui.StatusBarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.account.utils.checkTouristStatus
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.home.popup.NewPopuManage
import com.brisalin.android.activity.home.popup.dialog.ActivityDialog
import com.brisalin.android.activity.home.view.HomeHintView
import com.brisalin.android.activity.me.NewRevenueRecordActivity
import com.brisalin.android.activity.me.adapter.NoticeAdapter
import com.brisalin.android.activity.me.dialog.VipGuideDialog
import com.brisalin.android.activity.me.help.MeHelp
import com.brisalin.android.activity.me.holder.MineMenuHolder
import com.brisalin.android.activity.me.holder.MineRecHolder
import com.brisalin.android.activity.me.holder.MineRecItemRecBannerHolder
import com.brisalin.android.activity.me.viewmodel.MeViewModel
import com.brisalin.android.activity.message.NewsActivity
import com.brisalin.android.activity.update.GreyUpdateDialog
import com.brisalin.android.databinding.FragmentMeBinding
import com.brisalin.android.databinding.LayoutMineRecHeadBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.CloseWebRefreshEvent
import com.brisalin.android.model.event.WithdrawEvent
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.RequestOptionsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.setImageResource
import com.brisalin.android.utils.setTvColor
import com.brisalin.android.utils.setVisible
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.AccountMePageInfo
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.MessageStatusHelper
import com.vellevan.base.utils.isVisible
import com.vellevan.base.view.exposure.IExposureCallback
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pixel bounds for the collapsing header in setScaleHead: the info block's top margin shrinks from
 * 49dp toward 4dp as the page scrolls.
 */
private val mineToInfo_layout_min_margin = CommonUtil.dip2px(4f)
private val mineToInfo_layout_max_margin = CommonUtil.dip2px(49f)

/**
 * Avatar size bounds; the minimum is a Float because setScaleHead compares it against Float sizes
 * computed from the scroll offset.
 */
private val mineHeadIM_layout_max_height = CommonUtil.dip2px(64f)
private val mineHeadIM_layout_min_height = CommonUtil.dip2px(38f).toFloat()

/**
 * Bounds for the avatar's border frame, which is clamped at 45dp, a larger floor than the avatar's
 * 38dp.
 */
private val imMineHeadIMBorder_layout_max_height = CommonUtil.dip2px(64f)
private val imMineHeadIMBorder_layout_min_height = CommonUtil.dip2px(45f).toFloat()

/**
 * Light page colour: a background containing it (case-insensitive) gets dark icons and text, and
 * any other colour gets white ones.
 */
private const val defaultColor = "#F5F5F5"

/**
 * The fragment is also the OnClickListener for most header views (see onClick) and the refresh
 * listener for mineSRefresh, so onRefresh runs on pull-down.
 */
class MeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ticker lines from the last account data; kept so setNotifyAdapter can rebuild the ticker on
     * resume or re-show without a new request.
     */
    var notifyContentList: List<String>? = null


    /**
     * Lazy, so the height is read only when setTopBarHeight first needs it, after the fragment has
     * a context.
     */
    private val statusBarHeight:Int by lazy {
        StatusBarUtils.getStatusBarHeight(context)
    }

    /**
     * Set in onPause so that onResume re-applies the status-bar mode only after a real pause, not
     * on the first resume.
     */
    private var isPause:Boolean = false

    /**
     * Last account page data shown; it starts from the MMKV cache in initData and is replaced by
     * loadInfo whenever isReset is false.
     */
    private var profitModel: AccountMePageInfo? = null

    /**
     * Mirrors the colour applied in setTopBarStatus; upMessageStatus reads it to choose the dark
     * or light message badge.
     */
    var myPageBgColor = defaultColor

    /**
     * 记录滚动条Y轴滚动距离
     */
    var mDy = 0f
    /**
     * True while the under-name hint shows the pin code, false while it shows the invitation code;
     * setUserData reads it so a reload keeps the user's choice.
     */
    private var curInviteIdStatus = true
    /**
     * Height of the host's bottom tab bar in px, from the fragment arguments; 0 means no bottom
     * padding is added.
     */
    private var bottomTabHeight = 0
    /**
     * True while the fragment is hidden; setVipDialogLogic skips the VIP guide in that state.
     */
    var isHiddenChanged = false
    /**
     * Handler created on the thread that builds the fragment, used to delay stopping the refresh
     * spinner in finishRequest.
     */
    private val mHandler = Handler()
    /**
     * Set when the fragment is hidden and cleared on re-show; passed to MeViewModel.getUserInfo
     * with each user-info request.
     */
    private var isCanlceLoad =false
    /**
     * Time of the last hide/show change in ms; onHiddenChanged compares against it to skip a full
     * reload when the tab is re-shown within 1200 ms.
     */
    var onHiddenChangedTime = 0L
    /**
     * Cleared when an account request starts (userAccountFilter, getUserInfo) and set by
     * finishRequest or the finishRefresh event; refreshMeInfo only triggers a reload while it is
     * true.
     */
    var isCompleteRequest = false //请求是否完成
    var isLotteryData = false
    /**
     * Raw model from the latest successful account response, kept apart from profitModel.
     */
    private var requestSuccessAccountModel: AccountMePageInfo? = null
    var intervalTime = 3000L  //通知栏滚动时间间隔
    /**
     * Label of what triggered the latest request, e.g. "initdata", "onResume" or "onMessageEvent";
     * setVipDialogLogic and the grey-test error branch read it.
     */
    var source: String? = null
    private var disposable: Disposable? = null
    /**
     * Set by the LIVE_JUMP_COIN event and consumed once by onResume, which then reloads user data.
     */
    private var isJumpCoin = false

    companion object {
        /**
         * The most recently created fragment; getInstance replaces it each call, so only the
         * last-built one is reachable.
         */
        private var instance: MeFragment? = null

        /**
         * Unit suffix passed to the number formatters for large amounts in setHeadIncomeView.
         */
        val w: String = "万"

        /**
         * Returns null until getInstance has run at least once; onHiddenChanged uses that null
         * check to choose between a full reload and a banner refresh.
         */
        @JvmStatic
        fun getFragment(): MeFragment? {
            return instance
        }

        @JvmStatic
        fun getInstance(): MeFragment {
            // Every call builds a new fragment and overwrites the stored one rather than reusing
            // it.
            instance = MeFragment()
            return instance!!
        }
    }

    /**
     * Held so the grey-test error branch can check whether this dialog is showing before offering
     * the operation popup.
     */
    var greyUpdateDialog: GreyUpdateDialog? = null  //灰度更新弹窗


    /**
     * Inflated against the activity's content view only for layout parameters; attachToRoot is
     * false, so the base fragment attaches the root it gets from getViewBinding.
     */
    val binding by lazy { FragmentMeBinding.inflate(layoutInflater, activity?.findViewById(android.R.id.content),false);    }
    /**
     * The recycler's header view must exist when this is first read; the !! throws if recMine has
     * no header view.
     */
    val recHeadBinding : LayoutMineRecHeadBinding by lazy {   LayoutMineRecHeadBinding.bind(binding.recMine.headView!!); }


    /**
     * Shared MeHelp instance from createMeHelp, created on first use.
     */
    private val meHelp: MeHelp by lazy {
        createMeHelp()
    }

    /**
     * Scoped to this fragment; the first access also hands the view model the activity and a
     * context, so it must not be touched before the fragment is attached.
     */
    internal val meViewModel: MeViewModel by lazy { ViewModelProviders.of(this).get(MeViewModel::class.java).also { it.setCtx(requireActivity(),context?:NPlusApplication.instance) }  }


    override fun getContentView(): Int {
        return 0
    }

    /**
     * The layout root comes from the binding, so getContentView returns no resource id.
     */
    override fun getViewBinding(): View {
       return binding.root
    }

    override fun initView() {
        // A missing argument and a missing bundle both give 0.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        // 添加下划线
        recHeadBinding.tvMineCopyInvitCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 设置抗锯齿
        recHeadBinding.tvMineCopyInvitCode.paint.isAntiAlias = true

        // Same underline and anti-alias setup as the copy link above; loadInfo applies it again
        // after each data load.
        recHeadBinding.tvMineCutOverInvitCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 设置抗锯齿
        recHeadBinding.tvMineCutOverInvitCode.paint.isAntiAlias = true

        // Bottom icon grid items are drawn by MineRecHolder; setAccountData feeds it
        // myPageBottomIconList.
        binding.recMine.addHolder<AccountMePageInfo.MyPageBottomIconListBean>(MineRecHolder())
        binding.mineSRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_assist_BEA474))
        binding.mineSRefresh.setOnRefreshListener(this)

        // With clipToPadding off, content scrolls into the bottom padding and stays visible behind
        // the tab bar, while the last item can still scroll clear of it.
        if (bottomTabHeight > 0) {
            binding.mineNestedScroll.clipToPadding = false
            binding.mineNestedScroll.setPadding(binding.mineNestedScroll.paddingLeft, binding.mineNestedScroll.paddingTop, binding.mineNestedScroll.paddingRight, bottomTabHeight)
        }
        // initData runs before the listeners and scroll handling are set, so the cached data is
        // drawn first and then the network request starts.
        initData()
        setClickListener()
        setScaleHead()
        setTopBarHeight()
    }


    private fun toInvitationCode(){
        // Opens the invitation-code page with request code 100; onActivityResult reloads on result
        // 200 and switches MainActivity to page 0 on result 300.
        val userInfo = MMKVUtil.getUserInfo()
        LoginHelp.getInstens().upInvitationCodeActivity(activity, "", userInfo?.getUserInfo()?.id.toString(), 100, true)
    }

    /**
     * 设置各个控件的点击事件
     */
    private fun setClickListener() {
        // Most views share the fragment's onClick and are told apart by id there.
        binding.tvMineInviteFriend.setOnClickListener(this)
        recHeadBinding.tvWithdraw.setOnClickListener(this)
        // This listener is replaced by the lambda below, because a View keeps only one
        // OnClickListener and the last one set wins.
        recHeadBinding.ctVipUserInfo.setOnClickListener(this)
        recHeadBinding.tvMineIsLoginStatusName.setOnClickListener(this)
        binding.tvMineScaleName.setOnClickListener(this)
        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.setOnClickListener(this)
        recHeadBinding.tvMineCopyInvitCode.setOnClickListener(this)
        recHeadBinding.tvMineCutOverInvitCode.setOnClickListener(this)
        binding.tvMineService.setOnClickListener(this)
        binding.tvMineSet.setOnClickListener(this)
        binding.imMineHeadIM.setOnClickListener(this)
        recHeadBinding.ctVipUserInfo.setOnClickListener{
            // Tapping the income card needs the login check to pass first; a tourist is sent to
            // fill in an inviter, and anyone else goes to the revenue record page. A separate
            // event is logged for each path.
            if (DoubleClickUtils.clickAble()) {
                if (MMKVUtil.isLoginUpLogin()) {
                    if (checkTouristStatus()) {
                        toInvitationCode()
                        DotLog().setEventName("click_mine_visitor_commission").add("eventType", "整体收益").commit()
                    }else{
                        ActivityUtil.upActivity(activity, NewRevenueRecordActivity::class.java)
                        DotLog().setEventName("click_mine_commission").add("title", "整体收益").commit()
                    }
                }
            }
        }
        binding.imMineMsg.setOnClickListener(this)
        binding.tvMineMsg.setOnClickListener(this)
        recHeadBinding.tvIncomeTitle.setOnClickListener(this)
        println("MMKV-  ${Gson().toJson(MMKVUtil.getUserInfo())}")
    }

    private fun setTopBarHeight() {
        // Sizes the status-bar placeholder to the real status-bar height so the header starts
        // below the system bar.
        val params = binding.meStatusBar.layoutParams as ViewGroup.MarginLayoutParams
        params.height = statusBarHeight
        binding.meStatusBar.layoutParams = params

        val paramsTopBar = recHeadBinding.mineTopBarViewHeight.layoutParams as? ViewGroup.MarginLayoutParams
        // Top bar = status bar + 44dp; for example, with a 72px status bar and 132px for 44dp, the
        // view is 204px tall.
        paramsTopBar?.height = statusBarHeight+CommonUtil.dip2px(44f)
        recHeadBinding.mineTopBarViewHeight.layoutParams = paramsTopBar
    }

    private fun setScaleHead() {
        // The three LayoutParams objects are captured once and changed in place on every scroll
        // event, then set back so the views re-layout.
        val marginLayoutParams = binding.ctMineToInfo.layoutParams as ViewGroup.MarginLayoutParams

        val imMineHeadIMLayoutParams = binding.imMineHeadIM.layoutParams as ViewGroup.MarginLayoutParams
        val imMineHeadIMBorderLayoutParams = binding.imMineHeadIMBorder.layoutParams as ViewGroup.MarginLayoutParams

        // Pull-to-refresh is enabled only at the very top (dy <= 0), so dragging down mid-page
        // scrolls instead of refreshing.
        binding.mineNestedScroll.setOnScrollListener { _, dy ->
            binding.mineSRefresh.isEnabled = dy <= 0
            //单签滚动距离
            mDy = dy
            // The border shrinks at half the scroll speed; if dip2px gives 192 and 135 px, dy =
            // 100 gives 142, and dy = 200 gives 92, which is clamped up to 135.
            val maderow = imMineHeadIMBorder_layout_max_height - dy * 0.5f
            imMineHeadIMBorderLayoutParams.apply {
                val bigHead: Float = if (maderow >= imMineHeadIMBorder_layout_min_height) maderow else imMineHeadIMBorder_layout_min_height
                val smaHead: Float = if (bigHead >= imMineHeadIMBorder_layout_min_height) bigHead else imMineHeadIMBorder_layout_min_height
                height = smaHead.toInt()
                width = smaHead.toInt()
            }

            binding.imMineHeadIMBorder.layoutParams = imMineHeadIMBorderLayoutParams

            // The avatar follows the same half-speed rule with its own floor, so it keeps sitting
            // inside the shrinking border.
            val maderowIm = mineHeadIM_layout_max_height - dy * 0.5f
            imMineHeadIMLayoutParams.apply {
                val bigHead: Float = if (maderowIm >= mineHeadIM_layout_min_height) maderowIm else mineHeadIM_layout_min_height
                val smaHead: Float = if (bigHead >= mineHeadIM_layout_min_height) bigHead else mineHeadIM_layout_min_height
                height = smaHead.toInt()
                width = smaHead.toInt()
            }

            binding.imMineHeadIM.layoutParams = imMineHeadIMLayoutParams

            // The info block's top margin drops one px per px scrolled, e.g. 147 - 60 = 87, and
            // never goes below the 4dp minimum.
            val maderowInfo = mineToInfo_layout_max_margin - dy

            marginLayoutParams.apply {
                val bigHead: Float = if (maderowInfo >= mineToInfo_layout_min_margin) maderowInfo else mineToInfo_layout_min_margin.toFloat()
                topMargin = bigHead.toInt()
            }

            binding.ctMineToInfo.layoutParams = marginLayoutParams

            // The compact name fades in as 0.2·dy/46: dy = 46 gives 0.2 and dy = 100 gives about
            // 0.43. Past 200 it is not updated, so it keeps its last value.
            if (dy < 200f) {
                val divisor = 1f / 46f
                var tvNameAlp = 0.2f * dy * divisor
                if (tvNameAlp < 0f) {
                    tvNameAlp = 0f
                }
                binding.tvMineScaleName.alpha = tvNameAlp
            }
            var tempDy:Float = dy
            if (dy < 900f) {
                // Top bar and status bar opacity is |dy|/50: dy = 25 gives 0.5 and dy = 50 gives
                // 1. Past 900 the last value is kept.
                var alpha = Math.abs(tempDy) *  (("1".toFloat()) / 50f)
                binding.ctMineTopBar.alpha = alpha
                binding.meStatusBar.alpha = alpha
            }

        }


    }

    private fun setScaleNameDrawable(isNoLogin: Boolean) {
        // Logged-out state: both name labels become the login prompt with an arrow on the right,
        // and the arrow colour follows the page background.
        if (isNoLogin) {
            var drawable = if (profitModel != null) {
                val pageBgColor = profitModel?.getMyPageBgColor() ?: defaultColor
                // Case-insensitive contains, so "#f5f5f5" and "#F5F5F5" both get the black arrow;
                // any other colour gets the white one. When there is no model yet, the black arrow
                // is used.
                if (pageBgColor.contains(defaultColor, true)) {
                    ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_me_black)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_me_white)
                }
            } else {
                ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_me_black)
            }

            // Compound drawables need explicit bounds; the intrinsic minimum size is used here.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, drawable, null)
            recHeadBinding.tvMineIsLoginStatusName.compoundDrawablePadding = CommonUtil.dip2px(6f)
            recHeadBinding.tvMineIsLoginStatusName.setText("立即登录")
            recHeadBinding.tvMineIsLoginStatusName.gravity = Gravity.CENTER_VERTICAL

            binding.tvMineScaleName.setCompoundDrawables(null, null, drawable, null)
            binding.tvMineScaleName.compoundDrawablePadding = CommonUtil.dip2px(6f)
            binding.tvMineScaleName.setText("立即登录")
            binding.tvMineScaleName.gravity = Gravity.CENTER_VERTICAL
        } else {
            // Logged in: both name labels lose the arrow; setUserData then sets the nickname and
            // any level icon.
            binding.tvMineScaleName.setCompoundDrawables(null, null, null, null)
            recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun init() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below only receive
        // events in between.
        EventBus.getDefault().register(this)
        // The four entries are added to recMine before the LiveData observers are set up.
        meViewModel.showServerSeclect(binding.recMine, meHelp, requireActivity())
        meViewModel.showWebSourceEntry(binding.recMine, requireActivity())
        meViewModel.showTaobaoPriceEntry(binding.recMine,requireActivity())
        meViewModel.showJdPriceEntry(binding.recMine,requireActivity())
        initLiveData()
    }


    /**
     * 设置Banner
     */
    private fun setRecBanner(banners: List<AccountMePageInfo.BannersBean>) {

        // The banner block shows only with two or more banners; with zero or one it is hidden.
        if (banners.size >= 2) {
            val recItemRecBannerHolder = MineRecItemRecBannerHolder()
            // A zero time limit and a 0.5 ratio mean the block counts as exposed as soon as half
            // of it is on screen.
            recHeadBinding.layoutExposureBanner.timeLimit = 0
            recHeadBinding.layoutExposureBanner.showRatio = 0.5f
            recHeadBinding.layoutExposureBanner.exposureCallback = setRecBannerCallback(recItemRecBannerHolder)
            recHeadBinding.layoutExposureBanner.visibility = View.VISIBLE
            // Adds a holder and the new data on each call.
            recHeadBinding.recMineBanner.addHolder<AccountMePageInfo.BannersBean>(recItemRecBannerHolder).addNewData(banners)
        } else {
            recHeadBinding.layoutExposureBanner.visibility = View.GONE
        }

    }

    /**
     * Banners数据集合
     */
    private fun refreshData() {
        // Re-feeds the banners already in the adapter; with an empty or missing adapter, nothing
        // happens.
        val adapt = recHeadBinding.recMineBanner.adapt
        val size = adapt?.getData()?.size ?: 0
        if (size > 0) {
            val banners = ArrayList<AccountMePageInfo.BannersBean>()
            recHeadBinding.recMineBanner.adapt?.data?.let {
                for (obj in it) {
                    if (obj is AccountMePageInfo.BannersBean) {
                        // Clearing this flag lets each banner report its exposure again the next
                        // time it is seen.
                        obj.isExposeBuriedPoints = false
                        banners.add(obj)
                    }
                }
            }
            setRecBanner(banners)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The income title opens an explanation dialog on the child fragment manager.
            R.id.tvIncomeTitle -> {
                meViewModel.showIncomeDialog(childFragmentManager)
            }
            R.id.tvWithdraw -> {
                if (DoubleClickUtils.clickAble()) {
                    DotLog().setEventName("click_mine_withdraw_cash").commit()
                    // With no withdraw link, or only whitespace, the built-in withdraw route
                    // opens; otherwise the server link is opened as a scheme.
                    if (profitModel?.availableSkipUrl == null || profitModel?.availableSkipUrl!!.isBlank()) {
                        ARouter.getInstance().build("/me/main/PutForwardActivity").navigation()
                    } else {
                        SchemeUtil.schemePage(requireContext(), profitModel?.availableSkipUrl)
                    }
                }
            }
            // Runs only once account data with an invite entrance has loaded; the login
            // interceptor runs onClickInviteCallback once the user is logged in.
            R.id.tvMineInviteFriend -> if (profitModel != null && profitModel?.inviteEntrance != null) {
                if (DoubleClickUtils.clickAble()) {
                    LoginExcessiveUtil.toLoginPage(onClickInviteCallback(this))
                }
            }

            // Acts only while the label shows the login prompt; once logged in it shows the
            // nickname and the tap does nothing.
            R.id.tvMineScaleName, R.id.tvMineIsLoginStatusName -> if (binding.tvMineScaleName.text.contains("立即登录")) {
                ActivityUtil.upActivity(activity, LoginActivity::class.java)
            }

            R.id.tvMineMsg, R.id.imMineMsg -> {
                if (DoubleClickUtils.clickAble()) {
                    LoginExcessiveUtil.toLoginPage(onClickLoginCallback(this))
                }
            }

            // Logged-in users get personal settings; logged-out users get the agreement list. The
            // event is logged either way.
            R.id.tvMineSet -> {
                if (DoubleClickUtils.clickAble()) {
                    if (MMKVUtil.isLogin()) {
                        ARouter.getInstance().build("/me/main/PersonalInfoActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/me/main/AgreementListActivity").navigation()
                    }
                    DotLog().setEventName("click_mine_topright_place").add("title", "设置").commit()
                }
            }

            R.id.tvMineService -> {
                if (DoubleClickUtils.clickAble()) {
                    LoginExcessiveUtil.toLoginPage(onClickVisitorCallback(this))
                }
            }

            R.id.tvMineCopyInvitCode ->{
                // Without an invitation code there is nothing to copy, so the tap is ignored even
                // if a pin code exists.
                if (TextUtils.isEmpty(profitModel?.invitationCode)) {
                    return
                }
                // Copies whichever code the hint shows now: if the hint contains the invitation
                // code, that is copied, otherwise the pin code (when present).
                if (recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text.toString().contains(profitModel?.invitationCode
                        ?: "")) {
                    CommonUtil.copyMeInviteid(activity, profitModel?.invitationCode, true,recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text.toString())
                    DotLog().setEventName("click_mine_invitecode_copy").add("invitecode", profitModel?.invitationCode.toString()).commit()
                } else {
                    if (!TextUtils.isEmpty(profitModel?.pinCode)) {
                        CommonUtil.copyMeInviteid(activity, profitModel?.pinCode, true,recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text.toString())
                    }
                    DotLog().setEventName("click_mine_invitecode_copy").add("invitecode", profitModel?.pinCode.toString()).commit()
                }
            }

            R.id.tvMineCutOverInvitCode -> {
                // Toggles the hint: from invitation code to pin code (only if one exists), or back
                // to the invitation code. curInviteIdStatus records the choice so setUserData
                // keeps it.
                if (recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text.toString().contains(profitModel?.invitationCode.toString())) {
                    if (!TextUtils.isEmpty(profitModel?.pinCode)) {
                        curInviteIdStatus = true
                        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text = getString(R.string.label_invitation_vip_me, profitModel?.pinCode)
                    }
                } else {
                    curInviteIdStatus = false
                    recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text = getString(R.string.label_invitation_id_me, profitModel?.invitationCode)
                }
                DotLog().setEventName("click_mine_viprelated_operation").add("opeartion", "切换邀请码").commit()
            }
            R.id.tvMineIsLoginStatusUnderTheNameHint -> {
                if (DoubleClickUtils.clickAble()) {
                    // Acts only when the hint shows the fill-in-inviter prompt; profitModel must
                    // be loaded by then, as the !! throws otherwise.
                    if (recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text.contains("填写邀请人")) {
                        LoginHelp.getInstens().upInvitationCodeActivity(activity, "", profitModel!!.userId.toString(), 100, true)
                    }
                }
            }

        }
    }

    private fun initLiveData() {
        // The user-info request only controls the spinner: success and error both stop it.
        meViewModel.userInfoLiveData.observeLivedata(this,
                successBlock = {
                    binding.mineSRefresh.isRefreshing = false
                },
                errorBlock = {
                    binding.mineSRefresh.isRefreshing = false
                })

        // userAccountFilter runs when the request starts and marks it as not complete; the
        // success, fail and completion blocks follow.
        meViewModel.userAccountData.observeLivedata(this,
                userAccountFilter(),
                success@{ accountModel ->
                    println("isHiddenChanged --- successBlock >$source")
                    // Kept even when null; a null result falls back to the banners of the previous
                    // profitModel.
                    requestSuccessAccountModel = accountModel

                    // The logged-in and logged-out branches run the same steps, and both end in
                    // finishRequest.
                    if (MMKVUtil.isLogin()) {
                        isLotteryData = false
                        if (requestSuccessAccountModel!=null) {
                            toUpUserinfoLevel(requestSuccessAccountModel)
                            loadInfo(null, requestSuccessAccountModel, false)
                        } else {
                            setRecBanner(profitModel?.getBanners() ?: mutableListOf())
                        }
                        finishRequest()
                    } else {
                        if (requestSuccessAccountModel!=null) {
                            toUpUserinfoLevel(requestSuccessAccountModel)
                            loadInfo(null, requestSuccessAccountModel, false)
                        } else {
                            setRecBanner(profitModel?.getBanners() ?: mutableListOf())
                        }
                        finishRequest()
                    }
                },
                failBlock@{
                    // On failure the page keeps the old banners and shows the logged-out header.
                    setRecBanner(profitModel?.getBanners() ?: mutableListOf())
                    noLoginStatus(View.GONE)
                    setScaleNameDrawable(true)
                    finishRequest()
                },
                comBlock@{
                    // The completion block refreshes the stored device parameters.
                    PhoneParamsManager.getInstance().updatePhoneInf(requireContext())
                }

        )

        // 系统提示
        meViewModel.systemHintLiveData.observeLivedata(this, successBlock = success@{
            // Looked up on rootView and cast directly; the hint is shown with the server data and
            // the value 3.
            val view = rootView.findViewById<View>(R.id.meHintView) as HomeHintView
            view.visibility = View.VISIBLE
            view.setData(it, 3)
        })

        // 点击积分引导
        meViewModel.clickIntegralGuideBtn.observeLivedata(this, successBlock = success@{
            FindHelp.getInstens().showIntegralDialog(activity, FindHelp.getInstens().CHECKCOMMISION)
           meViewModel.buryDog("clikc_mine_fxb_view_commission_query")
        })

        //灰度测试
        meViewModel.grayTestLivedata.observeLivedata(this, successBlock = success@{
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, where a plain commit would throw.
            greyUpdateDialog = GreyUpdateDialog.getInstance()
            greyUpdateDialog?.addUpdateInfo(it)
            greyUpdateDialog?.apply {
                activity?.supportFragmentManager?.beginTransaction()?.let {
                    it.add(this, "GreyUpdateDialog")
                    it.commitAllowingStateLoss()
                }
            }

        }, errorBlock = fail@{
            // When grey-test data fails, the operation popup may show instead, unless this load
            // came from a login event or the grey dialog is already visible.
            if (source != "onMessageEvent") {
                if (greyUpdateDialog == null) {
                    checkOperationDialog()
                } else if(!greyUpdateDialog!!.isVisible){
                    checkOperationDialog()
                }
            }
        })

    }

    private fun finishRequest() {
        // Marks the request done so refreshMeInfo can start another, and tells the tab bar to stop
        // spinning its icon.
        isCompleteRequest = true
        LiveEventBus.get<String>("stopSpinMeTabIM").post("stop")
        // The spinner is stopped 800 ms later rather than at once.
        mHandler.postDelayed({ binding.mineSRefresh.isRefreshing = false }, 800)
    }

    private fun checkOperationDialog() {
        // The operation popup for the ME slot is offered only when no ActivityDialog is showing
        // and the app started cold.
        if (!com.vellevan.base.utils.CommonUtil.isNowV4DialogFragmentIsVisible(activity, ActivityDialog.TAG)) {
            if (NPlusApplication.instance.isColdStart) {
                activity?.let {
                    NewPopuManage.operatePopuWindow(it, PopupTypeEnum.ME)

                }
            }
        }
    }

    /**
     * 升级用户层级
     */
    private fun toUpUserinfoLevel(accountModel: AccountMePageInfo?) {
        // Copies level, avatar and nickname from the account response into the cached user info
        // and saves it, so other screens read the newer values.
        accountModel?.let {
            val level = it.getLevel()
            val userInfo = MMKVUtil.getUserInfo()
            userInfo?.userInfo?.currentLevel = level
            userInfo?.userInfo?.headPic = it.getHeadPic()
            userInfo?.userInfo?.nickname = it.getNickname()
            MMKVUtil.saveUserInfo(userInfo)
        }
    }



    /**
     * 数据初始化
     */
    fun initData() {
        // A logged-out start hides the VIP card and income before anything is drawn.
        if (!MMKVUtil.isLogin()) {
            //没有登录，隐藏我的VIP收益和vip等级
            isShowVIPIncome(View.GONE)
        }
        // Cached account data is drawn first; loadInfo gets isReset = true, so it skips banners
        // and leaves profitModel as just loaded.
        profitModel = MMKVUtil.getAccountData()
        setScaleNameDrawable(true)
        loadInfo(AccountUtil.getInstance().getUserInfo(), profitModel, true)
        // Starts the network reload with source "initdata"; its result comes back through the
        // userAccountData observer.
        getUserInfo("initdata")
        meViewModel.getSystemHint()
        initLiveDataEvenbus()
    }


    private fun initLiveDataEvenbus() {
        // Observers are tied to this fragment's lifecycle; a null payload counts as false.
        LiveEventBus.get("LIVE_JUMP_COIN", Boolean::class.java).observe(this, { jumpCoin: Boolean? -> isJumpCoin = jumpCoin ?: false })
        //下拉结束请求
        LiveEventBus.get("finishRefresh", String::class.java).observe(this, {
            // Lets another screen end the pull-down state and mark the request complete.
            isCompleteRequest = true
            binding.mineSRefresh.isRefreshing = false
        })
        //刷新最新我的数据
        LiveEventBus.get("refreshMeInfo", String::class.java).observe(this, {
            // A reload request is ignored while a previous one is still running, so requests do
            // not overlap.
            if (isCompleteRequest) {
                onRefresh()
            }
        })

    }

    override fun onPause() {
        super.onPause()
        isPause =true
    }
    override fun onResume() {
        // The ticker is rebuilt on every resume from the kept notifyContentList.
        setNotifyAdapter()
        super.onResume()
        // Re-applies the status-bar icon mode after a pause, since another screen may have changed
        // it.
        if(isPause){
            isPause = false
            immersionBar()
        }
        // One reload after the coin jump event, then the flag is cleared so later resumes do not
        // reload.
        if (isJumpCoin) {
            getUserInfo("onResume")
            isJumpCoin = false
        }
        // Refreshes the message badge on each resume.
        upMessageStatus()
    }

    override fun onDestroy() {
        // Matches the registration in init so the destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this)
        disposable?.let { disposable!!.dispose() }
        disposable = null
        super.onDestroy()
    }

    fun getUserInfo(source: String?) {
        LogUtil.errorLog("source--> $source")
        // Stores the trigger before the request so the result handlers can see which source
        // started it.
        this.source = source
        getUserInfo(true,source)
    }

    /**
     * 主动获取数据
     *
     */
   public fun getUserInfo(isOpenLogin:Boolean,source: String?) {
        // A re-show of the tab reloads without the spinner; other sources show it, measuring first
        // so the spinner can appear before the layout has been measured.
        if ("onHiddenChanged" != source) {
            binding.mineSRefresh.measure(0, 0)
            binding.mineSRefresh.isRefreshing = true
        }
        // Marks the request as running; finishRequest or the finishRefresh event set it back.
        isCompleteRequest = false

        // Logged out: stop the spinner and show the logged-out header right away, since only
        // account data will be loaded.
        val login = MMKVUtil.isLogin()
        if (!login) {
            binding.mineSRefresh.isRefreshing = false
            noLoginStatus(View.GONE)
        }

        // A login-change event while logged out takes the same path as any other logged-out load:
        // account data only.
        if ("onMessageEvent" == source && !login) {
            noLoginStatus(View.GONE)
            meViewModel.getAccountData(activity, meHelp, isOpenLogin,source)
        } else {
            // Logged in: user info and account data are requested together, and user info receives
            // isCanlceLoad.
            if (MMKVUtil.isLogin()) {
              meViewModel.getUserInfo(activity, isCanlceLoad, source)
              meViewModel.getAccountData(activity, meHelp, isOpenLogin, source)
            } else {
                noLoginStatus(View.GONE)
              meViewModel.getAccountData(activity, meHelp, isOpenLogin, source)
            }
        }
    }

    /**
     * GONE also resets the name labels and avatar to the logged-out defaults; VISIBLE only shows
     * the border and invite views.
     */
    private fun noLoginStatus(isVISIBLE: Int) {
        if (isVISIBLE == View.GONE) {
            recHeadBinding.tvMineIsLoginStatusName.setText("立即登录")
            binding.tvMineScaleName.setText("立即登录")
            binding.imMineHeadIM.setImageResource(R.mipmap.img_avatar_default)
        }
        // The border, level badge, hint and both invite links all get the same visibility.
        binding.imMineHeadIMBorder.visibility = isVISIBLE
        recHeadBinding.tvMineIsVipStatusRightTheNameHint.visibility = isVISIBLE
        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.visibility = isVISIBLE
        recHeadBinding.tvMineCopyInvitCode.visibility = isVISIBLE
        recHeadBinding.tvMineCutOverInvitCode.visibility = isVISIBLE
    }

    /**
     * Skips all work if the fragment is not attached, since the steps below need resources and a
     * context.
     */
    private fun loadInfo(userInfoModel: UserInfoModel?, profitModel: AccountMePageInfo?, isReset: Boolean) {
        //是否添加到Activity
        if (!isAdded) {
            return
        }

        // Cached loads (isReset) leave profitModel unchanged; network loads replace it.
        if (!isReset) {
            this.profitModel = profitModel
        }

        //用户是否登录
        if (MMKVUtil.isLogin()) {
            // The user section is filled only when logged in; the account section below is drawn
            // in both states.
            noLoginStatus(View.VISIBLE)
            setUserData(profitModel)
        } else {
            noLoginStatus(View.GONE)
        }
        // The userInfoModel parameter is not used here; everything comes from the account model.
        setAccountData(profitModel, isReset)

        // 添加下划线
        recHeadBinding.tvMineCopyInvitCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 设置抗锯齿
        recHeadBinding.tvMineCopyInvitCode.paint.isAntiAlias = true


        recHeadBinding.tvMineCutOverInvitCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 设置抗锯齿
        recHeadBinding.tvMineCutOverInvitCode.paint.isAntiAlias = true
    }

    private fun setAccountData(profitModel: AccountMePageInfo?, reset: Boolean) {
        // A null model leaves the page as it is.
        if (profitModel != null) {
            setTopBarStatus(profitModel)
            setHeadVIPStatusView(profitModel)
            setVipDialogLogic(profitModel)
            setHeadIncomeView(profitModel)
            // Fewer than four menu items hide the menu; see setRecMineMenu.
            setRecMineMenu(profitModel?.menuList ?: mutableListOf(), reset)

            // Banners come from network loads only; cached loads leave the banner block as it was.
            if (!reset) {
                setRecBanner(profitModel?.banners ?: mutableListOf())
            }

           setNoticeBroadcast(profitModel)
            binding.recMine.addNewData(profitModel?.myPageBottomIconList ?: mutableListOf())
            if (MMKVUtil.isLogin()) {
                // Plays the sound for the sum of self-purchase profit and points, only when logged
                // in.
                meViewModel.playProfitSound(profitModel.totalProfitBuySelf + profitModel.totalPoint)
            }
            // The points block shows only when the response has a points model.
            val pointAssessModel = profitModel.pointAssessModel
            if (pointAssessModel == null) {
                setVisible(recHeadBinding.layoutIntegral, false)
            } else {
                setVisible(recHeadBinding.layoutIntegral,true)
                recHeadBinding.layoutIntegral.setData(requireActivity(),profitModel.pointAssessModel)
            }
            // The diversion entry shows when there are diversion banners and gets its data only
            // while visible.
            setVisible(recHeadBinding.viewPrivateDomainEntry,!profitModel.diversionBanners.isNullOrEmpty())
            if (recHeadBinding.viewPrivateDomainEntry.isVisible()) {
                recHeadBinding.viewPrivateDomainEntry.setData(profitModel.diversionBanners)
            }
        }
    }

    private fun setNoticeBroadcast(profitModel: AccountMePageInfo) {
        // Without makeMoney the whole notice block (title, subtitle, ticker, label, arrow) is
        // hidden.
        if (profitModel.makeMoney == null) {
            recHeadBinding.imTitle.visibility = View.GONE
            recHeadBinding.imTitleHint.visibility = View.GONE
            recHeadBinding.recNotice.visibility = View.GONE
            recHeadBinding.tvNotice.visibility = View.GONE
            recHeadBinding.imArrow.visibility = View.GONE
        } else {
            recHeadBinding.imTitle.visibility = View.VISIBLE
            recHeadBinding.imTitleHint.visibility = View.VISIBLE
            recHeadBinding.recNotice.visibility = View.VISIBLE
            recHeadBinding.tvNotice.visibility = View.VISIBLE
            recHeadBinding.imArrow.visibility = View.VISIBLE
            Glide.with(this).load(profitModel.makeMoney?.titlePicUrl).into(recHeadBinding.imTitle)

            // A subtitle gets a leading "/", e.g. "Daily" shows as "/Daily"; an empty one shows
            // nothing.
            if (profitModel.makeMoney?.subTitle.isNullOrEmpty()) {
                recHeadBinding.imTitleHint.text = ""
            } else {
                recHeadBinding.imTitleHint.text = "/" + (profitModel.makeMoney?.subTitle ?: "")
            }

            recHeadBinding.recNotice.layoutManager = LinearLayoutManager(context)
            // A null or empty content list hides the ticker, label and arrow but keeps the title.
            if (profitModel.makeMoney?.content == null || profitModel.makeMoney?.content!!.size == 0) {
                recHeadBinding.recNotice.visibility = View.GONE
                recHeadBinding.tvNotice.visibility = View.GONE
                recHeadBinding.imArrow.visibility = View.GONE
            } else {
                recHeadBinding.recNotice.visibility = View.VISIBLE
                recHeadBinding.tvNotice.visibility = View.VISIBLE
                recHeadBinding.imArrow.visibility = View.VISIBLE

                notifyContentList = profitModel.makeMoney?.content
                // The rotation interval comes from the server and falls back to 3000 ms when
                // missing.
                intervalTime = profitModel.makeMoney?.intervalTime ?: 3000L
                setNotifyAdapter()
            }
        }
    }

    private fun setNotifyAdapter() {
        // Stops the running rotation before a new adapter is swapped in, then restarts it with
        // intervalTime.
        recHeadBinding.recNotice.stopPlay()
        val notifyAdapter = NoticeAdapter(context)
        recHeadBinding.recNotice.setAdapter(notifyAdapter)
        // The same stored list feeds each new adapter; a null list becomes empty, and an empty
        // list hides the ticker, arrow and label.
        notifyAdapter.data.clear()
        notifyAdapter.setNewData(notifyContentList ?: mutableListOf())
        recHeadBinding.recNotice.startAuto(intervalTime)

        if (notifyAdapter.data.isNullOrEmpty()) {
            recHeadBinding.recNotice.visibility = View.GONE
            recHeadBinding.imArrow.visibility = View.GONE
            recHeadBinding.tvNotice.visibility = View.GONE
        }
    }

    /**
     * 处理顶部背景色问题
     */
    private fun setTopBarStatus(profitModel: AccountMePageInfo?) {
        // The background image loads from the model URL; a null model gives a null URL.
        Glide.with(this).load(profitModel?.myPageBgPicUrl).into(recHeadBinding.mineBgIM)
        // A missing colour is written back into the model as the default, so later checks always
        // find a colour.
        if (profitModel?.myPageBgColor.isNullOrEmpty()) {
            profitModel?.myPageBgColor = defaultColor
        }
        myPageBgColor = profitModel?.myPageBgColor ?: defaultColor
        // The colour string must be in a form Color.parseColor accepts, e.g. "#F5F5F5".
        recHeadBinding.mineTopViewBG.setBackgroundColor(Color.parseColor(profitModel?.myPageBgColor ?: defaultColor))
        binding.meStatusBar.setBackgroundColor(Color.parseColor(profitModel?.myPageBgColor ?: defaultColor))
        binding.ctMineTopBar.setBackgroundColor(Color.parseColor(profitModel?.myPageBgColor ?: defaultColor))

        // With no background picture, the picture view shows only on the default colour and is
        // hidden on any other colour. With a picture, its visibility is not changed here.
        if (profitModel?.myPageBgPicUrl.isNullOrEmpty()) {
            //没有图片
            if (myPageBgColor.equals(defaultColor, true)) {
                recHeadBinding.mineBgIM.visibility = View.VISIBLE
            } else {
                recHeadBinding.mineBgIM.visibility = View.GONE
            }
        }
        // Status-bar mode is chosen after the colour is stored, because immersionBar reads
        // profitModel's colour.
        immersionBar()
        // Default (light) colour branch: dark icons and text, with the status bar and top bar set
        // to plain white over the parsed colour.
        if (profitModel?.myPageBgColor!!.contains(defaultColor, true)) {
            //白色背景处理
            binding.tvMineSet.setImageResource(R.mipmap.icon_me_settings_black, R.color.color_text_leve_2, 2)
            binding.tvMineService.setImageResource(R.mipmap.icon_me_customer_service_black, R.color.color_text_leve_2, 2)
            binding.tvMineInviteFriend.setImageResource(R.mipmap.common_icon_invitefriends, R.color.color_text_leve_2, 2)
            binding.tvMineScaleName.setTvColor(R.color.color_text_leve_1)
            binding.meStatusBar.setBackgroundColor(Color.WHITE)
            binding.ctMineTopBar.setBackgroundColor(Color.WHITE)
            recHeadBinding.tvMineIsLoginStatusName.setTvColor(R.color.color_text_leve_1)
            // Logged out: both name labels get the black arrow, matching setScaleNameDrawable for
            // the light background.
            if (!AccountUtil.getInstance().isLogin()) {
                binding.tvMineScaleName.compoundDrawablePadding = CommonUtil.dip2px(6f)
                binding.tvMineScaleName.gravity = Gravity.CENTER_VERTICAL
                val drawable = resources.getDrawable(R.mipmap.arrow_me_black)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvMineScaleName.setCompoundDrawables(null, null, drawable, null)

                recHeadBinding.tvMineIsLoginStatusName.compoundDrawablePadding = CommonUtil.dip2px(6f)
                recHeadBinding.tvMineIsLoginStatusName.gravity = Gravity.CENTER_VERTICAL
                recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, drawable, null)
            }
            recHeadBinding.tvMineCopyInvitCode.setTvColor(R.color.color_text_leve_2)
            recHeadBinding.tvMineCutOverInvitCode.setTvColor(R.color.color_text_leve_2)
            // When upgradeStatus is 1, the hint colour is left as it is; the hint is hidden in
            // that state anyway (see setUserData).
            if (profitModel.getUpgradeStatus() != 1) {
                recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.setTvColor(R.color.color_text_leve_2)
            }
            // Message badge in the dark-icon style (true) for the light background.
            MessageStatusHelper.getInstance().updateMessageStatus(binding.imMineMsg, binding.tvMineMsg, binding.tvMsgNum, binding.viewMsgPoint, true, 4)
        } else {
            // Any other colour: white icons and text, and the white arrow when logged out.
            binding.tvMineSet.setImageResource(R.mipmap.icon_me_settings_white, R.color.color_assist_ffffff, 2)
            binding.tvMineService.setImageResource(R.mipmap.icon_me_customer_service_white, R.color.color_assist_ffffff, 2)
            binding.tvMineInviteFriend.setImageResource(R.mipmap.common_icon_invitefriends_white, R.color.color_assist_ffffff, 2)
            binding.tvMineScaleName.setTvColor(R.color.color_assist_ffffff)
            recHeadBinding.tvMineIsLoginStatusName.setTvColor(R.color.color_assist_ffffff)

            if (!AccountUtil.getInstance().isLogin()) {
                binding.tvMineScaleName.compoundDrawablePadding = CommonUtil.dip2px(6f)
                binding.tvMineScaleName.gravity = Gravity.CENTER_VERTICAL
                val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.arrow_me_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvMineScaleName.setCompoundDrawables(null, null, drawable, null)

                recHeadBinding.tvMineIsLoginStatusName.compoundDrawablePadding = CommonUtil.dip2px(6f)
                recHeadBinding.tvMineIsLoginStatusName.gravity = Gravity.CENTER_VERTICAL
                recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, drawable, null)
            }

            recHeadBinding.tvMineCopyInvitCode.setTvColor(R.color.color_assist_ffffff)

            recHeadBinding.tvMineCutOverInvitCode.setTvColor(R.color.color_assist_ffffff)

            if (profitModel.getUpgradeStatus() != 1) {
                recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.setTvColor(R.color.color_assist_ffffff)
            }

            MessageStatusHelper.getInstance().updateMessageStatus(binding.imMineMsg, binding.tvMineMsg, binding.tvMsgNum, binding.viewMsgPoint, false, 4)
        }
    }

    private fun setRecMineMenu(menuList: List<AccountMePageInfo.MenuListBean>, reset: Boolean) {
        // Example: three items hide the menu, six show only the first four, and exactly four show
        // as they are.
        if (menuList.size < 4) {
            recHeadBinding.recMineMenu.visibility = View.GONE
            return
        }

        recHeadBinding.recMineMenu.visibility = View.VISIBLE
        // Items past the fourth are dropped.
        if (menuList.size > 4) {
            val listBeanList: MutableList<AccountMePageInfo.MenuListBean> = ArrayList()
            for ((index, bean) in menuList.withIndex()) {
                if (index < 4) {
                    listBeanList.add(bean)
                    recHeadBinding.recMineMenu.addHolder<AccountMePageInfo.MenuListBean>(MineMenuHolder(reset)).addNewData(listBeanList)
                }
            }
        } else {
            recHeadBinding.recMineMenu.addHolder<AccountMePageInfo.MenuListBean>(MineMenuHolder(reset)).addNewData(menuList)
        }
    }

    /**
     * 状态栏字体和图标颜色
     */
    private fun immersionBar() {
        try {
           // Null model or colour counts as not light, so the normal status-bar mode applies;
           // exceptions from the helper are only logged.
           val isColor:Boolean = profitModel?.myPageBgColor?.contains(defaultColor, true) == true
            if (isColor) {
                StateBarUtils.statusBarLightMode(requireActivity())
            } else {
                StateBarUtils.normalLightMode(requireActivity())
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    /**
     * Shows or hides the under-name hint, both invite links and the level badge together.
     */
    private fun userStatus(visibility: Int) {
        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.visibility = visibility
        recHeadBinding.tvMineCopyInvitCode.visibility = visibility
        recHeadBinding.tvMineCutOverInvitCode.visibility = visibility
        recHeadBinding.tvMineIsVipStatusRightTheNameHint.visibility = visibility
    }


    private fun setHeadVIPStatusView(profitModel: AccountMePageInfo) {
        // Three cases: logged out hides the VIP card; logged in without a VIP module hides the
        // status view; with a module it shows.
        if (!AccountUtil.getInstance().isLogin()) {
            //没有登录，隐藏我的VIP收益和vip等级
            isShowVIPIncome(View.GONE)
        } else if (profitModel.userVipModule == null) {
            setVisible(recHeadBinding.headVipStatusView,false)
            // Without the status view, the income card moves down 10dp below the header, with 12dp
            // side margins.
            val params: ConstraintLayout.LayoutParams? = recHeadBinding.ctVipUserInfo.layoutParams as? ConstraintLayout.LayoutParams
            params?.run {
                setMargins(resources.getDimension(R.dimen.dp_12).toInt(), CommonUtil.dip2px(10f), resources.getDimension(R.dimen.dp_12).toInt(), 0)
            }
        } else {
            setVisible(recHeadBinding.headVipStatusView,true)
            val params: ConstraintLayout.LayoutParams? = recHeadBinding.ctVipUserInfo.layoutParams as? ConstraintLayout.LayoutParams
            params?.run {
                // With the status view, a -5dp top margin pulls the card up against it.
                setMargins(resources.getDimension(R.dimen.dp_12).toInt(), -CommonUtil.dip2px(5f), resources.getDimension(R.dimen.dp_12).toInt(), 0)
            }
            // The view gets whether upgradeStatus is 1, plus the user id and the VIP module.
            recHeadBinding.headVipStatusView.setData(requireActivity(),profitModel.getUpgradeStatus() == 1, profitModel.userId, profitModel.userVipModule)
        }
    }

    private fun setVipDialogLogic(profitModel: AccountMePageInfo) {
        // vip弹框处理
        if (!isHiddenChanged && source != null) {
            // The guide only shows while the fragment is visible and a request source is set, 500
            // ms later. isAdded is checked again because the fragment may have been detached in
            // that delay.
            binding.mineCT.postDelayed({
                if (isAdded) VipGuideDialog.getInstance(requireActivity(), profitModel.vipPromotionTip, vipGuideConfirm(this,profitModel), vipGuideCancel(this,profitModel))
            }, 500)

        }
    }

    /**
     * 用户是否登录 vip收益
     */
    private fun isShowVIPIncome(visibleStatus: Int) {
        recHeadBinding.headVipStatusView.visibility = visibleStatus
        recHeadBinding.ctVipUserInfo.visibility = visibleStatus
    }

    /**
     * 用户是否vip显示
     */
    private fun setHeadIncomeView(profitModel: AccountMePageInfo) {
        //判断是否登录
        if (!MMKVUtil.isLogin()) {
            // Logged out hides the income card; logged in fills today's savings, today's
            // self-purchase profit plus activity reward, today's points, and the withdrawable
            // amount.
            setVisible(recHeadBinding.ctVipUserInfo,false)
        } else {
            setVisible(recHeadBinding.ctVipUserInfo,true)
            // This runs inside the logged-in branch, where the login check has just passed.
            if (!MMKVUtil.isLogin()) {
                profitModel.availableAmount = 0
            }
            recHeadBinding.tvIncomeNum1.text = "+" + CommonUtil.getNumberWConver(profitModel.todayEconomizeAmount, 7, w)
            // Profit and activity reward are added before formatting, so the card shows one total.
            recHeadBinding.tvIncomeNum2.text = "+" + CommonUtil.getNumberWConver(profitModel.todayProfitBuySelf + profitModel.todayActivityRewardBuySelf, 7, w)
            recHeadBinding.tvTodaySFanPoints.text = "+" + CommonUtil.getNumberWIntConver(profitModel.todayPoint, 7, w)
            recHeadBinding.tvWithdrawMoney.text = CommonUtil.getNumber(profitModel.availableAmount)

            // The tips line shows only when profitTips has non-blank text.
            if (profitModel.profitTips.isNullOrBlank()) {
                setVisible(recHeadBinding.tvPrompts,false)
            } else {
                setVisible(recHeadBinding.tvPrompts,true)
                recHeadBinding.tvPrompts.text = profitModel.profitTips ?: ""
            }
        }
    }

    /**
     * 我的用户基本信息
     */
    private fun setUserData(userInfoModel: AccountMePageInfo?) {

        // A null model leaves the header unchanged.
        userInfoModel?.let {

            //显示昵称
            recHeadBinding.tvMineIsLoginStatusName.text = it.getNickname()
            // Both the big header name and the compact scroll name show the nickname, and any
            // login arrow is removed.
            binding.tvMineScaleName.text = it.getNickname()
            setScaleNameDrawable(false)
            val upgradeStatus = it.getUpgradeStatus()
            // When upgradeStatus is not 1, the invite links show and the hint shows the invitation
            // code by default.
            if (upgradeStatus != 1) {
                recHeadBinding.tvMineCopyInvitCode.visibility = View.VISIBLE
                recHeadBinding.tvMineCutOverInvitCode.visibility = View.VISIBLE
                recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text = getString(R.string.label_invitation_id_me, it.getInvitationCode())

                // Without a pin code the switch link is hidden and the hint keeps the invitation
                // code; with one, curInviteIdStatus decides which code appears.
                if (TextUtils.isEmpty(it.pinCode)) {
                    recHeadBinding.tvMineCutOverInvitCode.visibility = View.GONE
                } else {
                    recHeadBinding.tvMineCutOverInvitCode.visibility = View.VISIBLE
                    if (curInviteIdStatus && !TextUtils.isEmpty(it.pinCode)) {
                        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text = getString(R.string.label_invitation_vip_me, it.pinCode ?: "")
                    } else {
                        recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.text = getString(R.string.label_invitation_id_me, it.getInvitationCode() ?: "")
                    }
                }
            }

            //加载头像
            Glide.with(this).load(it.headPic)
                    // 设置占位符
                    .apply(RequestOptionsUtil.getOptionsHaveDefault(activity, intArrayOf(CommonUtil.dip2px(activity, 54f), CommonUtil.dip2px(activity, 54f)), 50))
                    .into(binding.imMineHeadIM)

            //用户等级
            var drawable = resources.getDrawable(meHelp.getMeLevelIconAndText(it.getLevel())[0])
            // The drawable loaded above is only given bounds here; the badge itself gets a
            // drawable from CommonUtil for the same resource.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            recHeadBinding.tvMineIsVipStatusRightTheNameHint.setCompoundDrawables(CommonUtil.getDrawable(meHelp.getMeLevelIconAndText(it.getLevel())[0]), null, null, null)

            recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, null, null)

            // MeHelp returns [icon resource, text resource] for the level; with a text resource
            // the badge shows icon and text.
            if (meHelp.getMeLevelIconAndText(it.getLevel())[1] != 0) {
                recHeadBinding.tvMineIsVipStatusRightTheNameHint.setText(requireActivity().resources.getString(meHelp.getMeLevelIconAndText(it.getLevel())[1]))
            } else {
                recHeadBinding.tvMineIsVipStatusRightTheNameHint.setText("")
                // With no text resource, the level icon moves to the right of the name and the
                // badge is left empty.
                recHeadBinding.tvMineIsLoginStatusName.setCompoundDrawables(null, null, CommonUtil.getDrawable(meHelp.getMeLevelIconAndText(it.getLevel())[0]), null)
                recHeadBinding.tvMineIsLoginStatusName.compoundDrawablePadding = CommonUtil.dip2px(4f)
                recHeadBinding.tvMineIsLoginStatusName.gravity = Gravity.CENTER_VERTICAL
                recHeadBinding.tvMineIsVipStatusRightTheNameHint.setCompoundDrawables(null, null, null, null)
            }

            recHeadBinding.tvMineIsVipStatusRightTheNameHint.setBackgroundResource(meHelp.setHeadNameRightVIPBg(it.getLevel()))

            // upgradeStatus 1 hides the hint, invite links and badge; any other value shows them
            // with a plain hint background.
            if (upgradeStatus == 1) {
                userStatus(View.GONE)
            } else {
                userStatus(View.VISIBLE)
                recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.setCompoundDrawables(null, null, null, null)
                recHeadBinding.tvMineIsLoginStatusUnderTheNameHint.setBackgroundColor(0)
                // Levels 2 and 1 get their own badge text colours; other levels keep the current
                // colour.
                when (it.level) {
                    2 -> recHeadBinding.tvMineIsVipStatusRightTheNameHint.setTvColor(R.color.color_assist_f0c183)
                    1 -> recHeadBinding.tvMineIsVipStatusRightTheNameHint.setTvColor(R.color.color_assist_b8c2cc)
                    else -> {
                    }
                }
            }
            // The avatar frame is styled for the level every time user data loads.
            meHelp.setHeadImBorder(it.getLevel(), binding.imMineHeadIMBorder)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 is the invitation-code page: result 200 reloads the data, and result
        // 300 asks MainActivity to switch to its first page.
        if (requestCode == 100 && resultCode == 200) {
            getUserInfo("onActivityResult")
        }

        // Assumes the host activity is MainActivity; the cast throws otherwise.
        if (requestCode == 100 && resultCode == 300) {
            (activity as MainActivity).upPage(0)
        }
    }


    /**
     * 提现成功后通知
     *
     * @param withdrawEvent
     */
    @Subscribe
    fun onWithdrawEvent(withdrawEvent: WithdrawEvent?) {
        // Registered without a thread mode, so it runs on the posting thread; getUserInfo touches
        // views, so this event has to be posted from the main thread.
        getUserInfo("onWithdrawEvent")
    }

    /**
     * @param loginEvent 接受到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginEvent: LoginStatusEvent) {
        // On logout the avatar, name and VIP card reset at once, before the reload returns.
        if (!loginEvent.getLogin()) {
            binding.imMineHeadIM.setImageResource(R.mipmap.img_avatar_default)
            //没有登录，播报区域显示"立即登录"
            setScaleNameDrawable(true)
            //没有登录，隐藏我的VIP收益和vip等级
            isShowVIPIncome(View.GONE)
        }
        // Scrolls back to the top so the header is fully expanded after a login change.
        binding.mineNestedScroll.scrollTo(0, 0)
        // The reload is skipped when the event's auth flag is set; otherwise it uses the
        // "onMessageEvent" source.
        if (!loginEvent.isTaobaoAuth) {
            getUserInfo("onMessageEvent")
        }

        if (loginEvent.pageSource == 1) {
            MMKVUtil.isLoginUpLogin()
        }

    }

    /**
     * 刷新H5页面后关闭刷新数据
     *
     * @param closeWebRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWebClose(closeWebRefreshEvent: CloseWebRefreshEvent) {
        // Closing a refreshed web page reloads the data the same way as a pull-to-refresh.
        getUserInfo("onRefresh")
    }

    /**
     * fragment 隐藏和 显示的时候 监听
     *
     * @param hidden 是否隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On show: status-bar mode, visible state and ticker are restored, then the data is
        // reloaded or only the banners are refreshed.
        if (!hidden) {
            immersionBar()
            isHiddenChanged = false
            setNotifyAdapter()
            // Throttle: showing again less than 1200 ms after the last hide/show change refreshes
            // only the banners; for example, hide at t and show at t+800 ms skips the request.
            if (System.currentTimeMillis() - onHiddenChangedTime >= 1200) {
                // A full reload also needs a stored instance from getInstance; without one, only
                // the banners are refreshed.
                if (getFragment() != null) {
                    isCanlceLoad = false
                    // Allows the next user-info load to proceed and reloads without the spinner,
                    // since getUserInfo skips it for this source.
                    getUserInfo("onHiddenChanged")
                } else  {
                    refreshData()
                }
            } else  {
                refreshData()
            }
        } else {
            // On hide the ticker stops, and later user-info requests get isCanlceLoad = true.
            isHiddenChanged = true
            recHeadBinding.recNotice.stopPlay()
            isCanlceLoad = true
        }
        // Stamped on both hide and show, so the 1200 ms window counts from whichever change came
        // last.
        onHiddenChangedTime = System.currentTimeMillis()
        // The system hint is requested on every hide and show.
        meViewModel.getSystemHint()
    }

    /**
     * Pull-down reload; the spinner shown by SwipeRefreshLayout stops in finishRequest or the
     * user-info observers.
     */
    override fun onRefresh() {
        getUserInfo("onRefresh")
    }

    fun upMessageStatus() {
            if (AccountUtil.getInstance().isLogin()) {
                // Logged in only: the badge style follows myPageBgColor, dark on the light default
                // colour and light on any other.
                if (myPageBgColor.contains(defaultColor, true)) {
                    MessageStatusHelper.getInstance().updateMessageStatus(binding.imMineMsg, binding.tvMineMsg, binding.tvMsgNum, binding.viewMsgPoint, true, 4)
                } else {
                    MessageStatusHelper.getInstance().updateMessageStatus(binding.imMineMsg, binding.tvMineMsg, binding.tvMsgNum, binding.viewMsgPoint, false, 4)
                }
            }
    }

    /**
     * Returns MeHelp's shared instance; the meHelp field calls this once.
     */
    private fun createMeHelp(): MeHelp = MeHelp.getInstens()

    /** Start of the account request: the page counts as loading again until it finishes. */
    private fun userAccountFilter(): () -> Unit = { isCompleteRequest = false }

    /** Once the banner block comes into view, its banners may report exposure again. */
    private fun setRecBannerCallback(holder: MineRecItemRecBannerHolder) = IExposureCallback { isShow ->
        holder.isLayoutExposureBanner = isShow
        // On entering view, the banners are fed again with exposure flags cleared, so they can be
        // counted again.
        if (isShow) refreshData()
    }

    /** Invite friends after login: tourists first fill in an inviter, the others get the invite poster. */
    private fun onClickInviteCallback(fragment: MeFragment) = object : LoginResultCallBack() {
        override fun haveLogin() {
            // Tourists are sent to fill in an inviter first; other users get the invite poster
            // route. The tap is logged either way.
            if (checkTouristStatus()) fragment.toInvitationCode() else ARouter.getInstance().build("/me/main/invitePost").navigation()
            DotLog().setEventName("click_mine_topright_place").add("title", "邀请好友").commit()
        }
    }

    /** Messages after login. */
    private fun onClickLoginCallback(fragment: MeFragment) = object : LoginResultCallBack() {
        override fun haveLogin() {
            // Opens the message list; the login interceptor only calls this once the user is
            // logged in.
            ActivityUtil.upActivity(fragment.activity, NewsActivity::class.java)
            DotLog().setEventName("click_mine_topright_place").add("title", "消息").commit()
        }
    }

    /** Customer service after login, at the account's customer URL; tourists first fill in an inviter. */
    private fun onClickVisitorCallback(fragment: MeFragment) = object : LoginResultCallBack() {
        override fun haveLogin() {
            // Tourists fill in an inviter first; others open customerUrl only when it is set, and
            // the event is logged in every case.
            if (checkTouristStatus()) {
                fragment.toInvitationCode()
            } else if (!fragment.profitModel?.customerUrl.isNullOrEmpty()) {
                SchemeUtil.taobaoAuthorschemePage(fragment.activity, fragment.profitModel?.customerUrl, "客服", 1, 0)
            }
            DotLog().setEventName("click_mine_topright_place").add("title", "客服").commit()
        }
    }

    /** No VIP guide to show: the operation popup may come instead. */
    private fun vipGuideConfirm(fragment: MeFragment, model: AccountMePageInfo): () -> Unit = { fragment.checkOperationDialog() }

    /** The VIP guide closed: the operation popup may follow. */
    private fun vipGuideCancel(fragment: MeFragment, model: AccountMePageInfo): () -> Unit = { fragment.checkOperationDialog() }

}
