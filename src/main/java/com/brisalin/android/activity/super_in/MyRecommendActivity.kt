/*
 * Shows a user's profile page, either the signed-in user's own or someone else's, as a collapsing
 * header over four tabbed fragment lists. init reads the user id and the starting tab from the
 * launching Intent and logs an entry event. initView then wires the listeners, the header fade
 * logic and the tabs, and requests the profile data. The header offset listener, the tab listener
 * and canRefresh all write isScrollTop and isTopShow, which together decide whether
 * pull-to-refresh is enabled and whether the pinned avatar and follow bar are shown. Follow and
 * unfollow post to one endpoint with different status values, then reload the profile and
 * broadcast events over EventBus, to which the activity also subscribes for login changes.
 */
package com.brisalin.android.activity.super_in

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.FindPersonalDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.CriticalFragment
import com.brisalin.android.live.fragment.MyDynamicFragment
import com.brisalin.android.live.fragment.MyLikeFragment
import com.brisalin.android.live.fragment.MyLikeGoodsFragment
import com.brisalin.android.live.model.AuthorInfo
import com.brisalin.android.live.model.FindFeedShareModel
import com.brisalin.android.model.MyCenterModel
import com.brisalin.android.model.event.FollowEvent
import com.brisalin.android.model.event.MyRecommandEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.changeTextBold
import com.brisalin.android.utils.changeTextSize
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.view.VpSwipeRefreshLayout
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_my_recommend.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 个人主页 我的 查看别人的
 */
class MyRecommendActivity : BaseLightStyleActivity() {

    /**
     * Set from the "useId" extra in init, or -1 when the extra is absent; sent as a string in
     * every request and put into each tab fragment's arguments. loginChange replaces it with the
     * stored user id when isCurrent is true.
     */
    var userId: Long? = null
    var userName: String? = null
    var followNum: Long? = null
    var fansNum: Long? = null

    /**
     * Filled only by a successful profile callback; toShare converts it to AuthorInfo, so sharing
     * before it loads passes a null author.
     */
    var myCenterModel: MyCenterModel? = null

    var fragmentPagerAdapter: MyFragmentPagerAdapter? = null

    private var createTime: String? = null
    private var mIndex: Long? = null
    /**
     * Tab labels in page order, matching fragments index for index; updateDefaultSelectIndex takes
     * a non-empty list as the sign that initTab has built the tabs.
     */
    val titles = ArrayList<String>()
    var criticalFragment: CriticalFragment? = null
    var likeGoodsFragment: MyLikeGoodsFragment? = null
    var myDynamicFragment: MyDynamicFragment? = null
    var likeFragment: MyLikeFragment? = null
    /**
     * Set in init by comparing the page's id with the signed-in account's id; it picks the event
     * names in dotLog and whether the publish button appears on tab 1.
     */
    var isSelf: Boolean = false//true 代表自己 false代表别人
    /**
     * When true, topBarAnim never shows the pinned follow button, and a login switches userId to
     * the stored user id.
     */
    var isCurrent: Boolean = false
    /**
     * Taken from the "defaultIndex" extra, 0 by default. An index with no tab leaves the tab text
     * unchanged, because getTabAt returns null.
     */
    private var defaultSelectIndex = 0
    /**
     * Cleared by the first successful profile load, so onResume only reloads after that and does
     * not repeat the initial request.
     */
    var isFirstLoad = true//首次加载

    val fragments = ArrayList<Fragment>()
    /**
     * Updated in onTabSelected; pull-to-refresh and login use it to pick which fragment to
     * refresh.
     */
    var tabIndex: Int = 0//当前所在tab
    /**
     * Changed only on a successful follow or unfollow response; it decides which of the two
     * requests the follow buttons send.
     */
    var isFollowedUser: Boolean = false
    /**
     * Copied from the visible fragment on a tab switch and set by canRefresh(true); a fully
     * expanded header re-enables refresh only while this is true.
     */
    var isScrollTop: Boolean = true//当前是否滑动到顶部
    /**
     * Flipped inside topBarAnim as soon as an animation starts. Repeated calls with the same flag,
     * one per scroll frame, therefore start nothing new.
     */
    var isTopShow: Boolean = false//吸顶的头像关注栏是否显示
    var isMaskFirst: Boolean = true

    companion object {

        /**
         * 进入到MyRecommendActivity
         */
        @JvmStatic
        fun toActivity(context: Context, userId: Long?) {
            // The key "useId" must match the one init reads with getLongExtra.
            val intent = Intent(context, MyRecommendActivity::class.java)
            intent.putExtra("useId", userId)
            context.startActivity(intent)
        }

        /**
         * 进入到MyRecommendActivity
         */
        @JvmStatic
        fun toActivity(context: Context, userId: Long?, defaultSelectIndex: Int) {
            // Also carries the starting tab, which init reads as defaultSelectIndex.
            val intent = Intent(context, MyRecommendActivity::class.java)
            intent.putExtra("useId", userId)
            intent.putExtra("defaultIndex", defaultSelectIndex)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_my_recommend
    }


    /**
     * Listeners are attached before the tabs exist; the profile request goes out last and shows no
     * progress dialog.
     */
    override fun initView() {

        StateBarUtils.statusBarLightMode(this)

        findViewById<VpSwipeRefreshLayout>(R.id.myRefreshLayout)?.setColorSchemeColors(
            resources.getColor(
                R.color.color_assist_BEA474
            )
        )  //设置下拉刷新的按钮的颜色

        // initListen also registers this activity on EventBus, and onDestroy unregisters it.
        initListen()

        initBar()

        initTab()

        loadFollowerData(false)
    }

    /**
     * 更新默认选项卡
     * @param defaultSelectIndex Int
     */
    fun updateDefaultSelectIndex(defaultSelectIndex: Int) {
        this.defaultSelectIndex = defaultSelectIndex
        if (titles.size > 0) {
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(defaultSelectIndex)?.let {
                it.changeTextBold(true, R.color.color_assist_ff2626)
            }

            viewPager.currentItem = defaultSelectIndex

        }
    }

    /**
     * Maps the AppBarLayout offset, 0 when expanded and down to -totalScrollRange when collapsed,
     * to toolbar alpha, icon colour and the pinned bar. needChangeSrc is captured by the listener
     * and records whether the black icons are in place, so drawables are swapped once per crossing
     * of the midpoint instead of on every frame.
     */
    fun initBar() {
        var needChangeSrc = false
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // Fully expanded: white icons, hidden toolbar, visible share label and hidden
                // pinned bar; refresh comes back only if the visible list is at its top.
                if (verticalOffset == 0) {
                    ivToolBar.alpha = 0f
                    IvBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_white))
                    ivShare.setImageDrawable(resources.getDrawable(R.mipmap.ic_live_share))
                    IvBtnBack.alpha = 1f
                    ivShare.alpha = 1f
                    tvShare.alpha = 1f
                    topBarAnim(false)
                    if (isScrollTop) myRefreshLayout.isEnabled = true
                } else {
                    // Fully collapsed: black icons, opaque toolbar, hidden share label and pinned
                    // bar shown.
                    if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                        IvBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_black))
                        ivShare.setImageDrawable(resources.getDrawable(R.mipmap.ic_live_share_black))
                        ivToolBar.alpha = 1f
                        IvBtnBack.alpha = 1f
                        ivShare.alpha = 1f
                        tvShare.alpha = 0f
                        topBarAnim(true)

                        myRefreshLayout.isEnabled = false
                    } else if (Math.abs(verticalOffset) <= appBarLayout.totalScrollRange / 2) {  //一半
                        val w = Math.abs(verticalOffset).toFloat() / (appBarLayout.totalScrollRange.toFloat() / 2)
                        ivToolBar.alpha = w
                        tvShare.alpha = 1f - w
                        topBarAnim(false)

                        if (w >= 0.5f) {
                            if (!needChangeSrc) {
                                IvBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_black))
                                ivShare.setImageDrawable(resources.getDrawable(R.mipmap.ic_live_share_black))
                                needChangeSrc = true
                            }
                            ivShare.alpha = w
                            IvBtnBack.alpha = w
                        } else {
                            if (needChangeSrc) {
                                IvBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_white))
                                ivShare.setImageDrawable(resources.getDrawable(R.mipmap.ic_live_share))
                                needChangeSrc = false
                            }
                            ivShare.alpha = 1f - w * 2
                            IvBtnBack.alpha = 1f - w * 2
                        }

                    } else {
                        topBarAnim(true)
                    }
                    // Any nonzero offset turns refresh off, so a pull only refreshes while the
                    // header is fully expanded.
                    myRefreshLayout.isEnabled = false
                }
            }

        })
    }

    /**
     * 头像动画切换
     * @param b Boolean
     */
    fun topBarAnim(b: Boolean) {
        if (b && !isTopShow) {
            topUserHead.setVisible(true)
            // The pinned follow button stays hidden when isCurrent is true.
            if (!isCurrent) tvTopFocus.setVisible(true)
            val userHeadObj = ObjectAnimator.ofFloat(topUserHead, "translationY", 100f, 0f)
            val focusObj = ObjectAnimator.ofFloat(tvTopFocus, "translationY", 100f, 0f)
            AnimatorSet().run {
                play(userHeadObj).with(focusObj)
                duration = 200
                start()
            }
            isTopShow = true
        } else if (!b && isTopShow) {
            val userHeadObj = ObjectAnimator.ofFloat(topUserHead, "translationY", 0f, 100f)
            val focusObj = ObjectAnimator.ofFloat(tvTopFocus, "translationY", 0f, 100f)
            AnimatorSet().run {
                play(userHeadObj).with(focusObj)
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // If a show started before this hide ended, isTopShow is already true
                        // again, so the views stay visible.
                        if (isTopShow) return
                        topUserHead.setVisible(false)
                        tvTopFocus.setVisible(false)
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                start()
            }
            // The flag flips at once, not at the end of the animation, so a show can begin while
            // the hide is still running.
            isTopShow = false
        }
    }


    /**
     * A missing extra gives userId -1. With no account signed in, the chained id is null and
     * isSelf is false.
     */
    override fun init() {
        userId = intent.getLongExtra("useId", -1L)
        defaultSelectIndex = intent.getIntExtra("defaultIndex", 0)

        isSelf = userId == AccountUtil.getInstance()?.userInfo?.userInfo?.id

        if (isSelf) {
            DotLog().setEventName("into_app_findwonderful_homepage_share").commit()
        } else {
            DotLog().setEventName("into_app_findwonderful_others_homepage_share").commit()
        }
    }


    private fun initListen() {
        IvBtnBack.setOnClickListener(BackClickListener(this))

        //下拉刷新 回调
        myRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Reloads the profile and only the visible tab's fragment; tab 0 logs no event.
            override fun onRefresh() {
                loadFollowerData(false)
                when (tabIndex) {
                    0 -> {
                        criticalFragment?.onRefresh()
                    }
                    1 -> {
                        dotLog("好物")
                        likeGoodsFragment?.onRefresh()
                    }
                    2 -> {
                        dotLog("创作")
                        myDynamicFragment?.onRefresh()
                    }

                    3 -> {
                        dotLog("喜欢")
                        likeFragment?.onRefresh()
                    }
                }
            }
        })
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // An unselected tab returns to 14sp; the newly selected one is set to 16sp further
            // down.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tabLayout.getTabAt(tab!!.position)?.let {
                    it.changeTextSize(14f)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabIndex = tab!!.position
                when (tabIndex) {
                    1 -> {
                        dotLog("好物")
                    }
                    2 -> {
                        dotLog("创作")
                    }
                    3 -> {
                        dotLog("喜欢")
                    }
                }

                // With the pinned bar showing, the header is collapsed and refresh stays off.
                // Otherwise refresh follows the newly visible fragment's scroll position, which
                // relies on initTab having created all four fragments.
                if (!isTopShow) {
                    when {
                        tabIndex == 0 -> {
                            ivAddPublish.setVisible(false)
                            isScrollTop = criticalFragment?.isScrollTop!!
                            myRefreshLayout.isEnabled = criticalFragment?.isScrollTop!!
                        }
                        tabIndex == 1 -> {
                            // The publish button appears only on tab 1 of the user's own page.
                            if (isSelf) ivAddPublish.setVisible(true) else ivAddPublish.setVisible(false)
                            isScrollTop = likeGoodsFragment?.isScrollTop!!
                            myRefreshLayout.isEnabled = likeGoodsFragment?.isScrollTop!!
                        }
                        tabIndex == 2 -> {
                            ivAddPublish.setVisible(false)
                            isScrollTop = myDynamicFragment?.isScrollTop!!
                            myRefreshLayout.isEnabled = myDynamicFragment?.isScrollTop!!
                        }
                        else -> {
                            ivAddPublish.setVisible(false)
                            isScrollTop = likeFragment?.isScrollTop!!
                            myRefreshLayout.isEnabled = likeFragment?.isScrollTop!!
                        }
                    }

                }
                tabLayout.getTabAt(tab!!.position)?.let {
                    it.changeTextSize(16f)
                }


            }
        })

        tvFocus.setOnClickListener(FocusClickListener(this))
        tvTopFocus.setOnClickListener(TopFocusClickListener(this))
        tvMyFollowingText.setOnClickListener(MyFollowingTextClickListener(this))
        tvMyFollowingCount.setOnClickListener(MyFollowingCountClickListener(this))
        tvMyFollowerText.setOnClickListener(MyFollowerTextClickListener(this))
        tvMyFollowerCount.setOnClickListener(MyFollowerCountClickListener(this))
        tvMyLikeCount.setOnClickListener(MyLikeCountClickListener(this))
        tvMyLikeText.setOnClickListener(MyLikeTextClickListener(this))
        tvMyCollectText.setOnClickListener(MyRecommendActivityInitListen12(this))
        tvMyCollectCount.setOnClickListener(MyRecommendActivityInitListen13(this))

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this@MyRecommendActivity)
        }
        llShare.setOnClickListener(ShareClickListener(this))
        tvCreationEarn.setOnClickListener(CreationEarnClickListener(this))
        ivAddPublish.setOnClickListener(AddPublishClickListener(this))
    }

    /**
     * Builds the author from the loaded profile, sets its introduction to the share data's sign,
     * and opens the share dialog; either value may be null.
     */
    private fun toShare(data: FindFeedShareModel?) {
        val authorInfo: AuthorInfo? = myCenterModel?.convertAuthorInfo()
        authorInfo?.setIntroduction(data?.sign)
        FindPersonalDialog().show(this, authorInfo, data, userId, isSelf)
    }

    /**
     * The progress dialog is hidden on both success and error; a failed body shows the response
     * message instead of the dialog.
     */
    fun requestShare() {
        val map = hashMapOf<String, Any>()
        map["userId"] = "$userId"
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this,
            Urls.POST_FIND_CARD_SHARE, map,
            object : JsonCallback<ResponseData<FindFeedShareModel>>() {
                override fun onSuccess(response: Response<ResponseData<FindFeedShareModel>>?) {
                    hideProgressDialog()
                    if (response?.body()?.isSuccess == true) {
                        toShare(response.body()?.data)
                    } else {
                        ToastUtil.showToast(this@MyRecommendActivity, response?.message())
                    }
                }

                override fun onError(response: Response<ResponseData<FindFeedShareModel>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@MyRecommendActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * type 0 opens the following list and type 1 the fans list, as the count and text listeners
     * pass them.
     */
    private fun toFollowerActivity(type: Int) {
        var intent: Intent = Intent(this, FollowActivity::class.java)
        intent.putExtra("BUNDLE_TYPE", type)
        intent.putExtra("BUNDLE_IS_RECOMMEND_USERID", userId)
        intent.putExtra("BUNDLE_RECOMMEND_NAME", userName)
        startActivity(intent)
    }

    /**
     * show controls the progress dialog, and every call in this file passes false. The refresh
     * spinner stops as soon as the request is sent, not when it answers.
     */
    private fun loadFollowerData(show: Boolean) {
        if (show)
            showProgressDialog(this)
        myRefreshLayout.isRefreshing = false
        val map = hashMapOf<String, Any>()
        map["userId"] = "$userId"
        HttpHelp.getInstance().requestPost(this,
            Urls.POST_MY_CENTER_USER,
            map,
            LoadFollowerCallback(this, show)
        )
    }

    /**
     * 个人主页数据回调处理
     */
    class FollowerDataCallback(var activity: MyRecommendActivity, var show: Boolean) :
        JsonCallback<ResponseData<MyCenterModel>>() {
        /**
         * Stores the profile and clears isFirstLoad only here, so after an error onResume still
         * skips reloading.
         */
        override fun onSuccess(response: Response<ResponseData<MyCenterModel>>?) {
            if (show) activity.hideProgressDialog()
            activity.isFirstLoad = false
            if (response?.body()?.isSuccess == true) {
                activity.myCenterModel = response.body()?.data
            } else {
                ToastUtil.showToast(activity, response?.message())
            }
        }

        override fun onError(response: Response<ResponseData<MyCenterModel>>?) {
            super.onError(response)
            if (show) activity.hideProgressDialog()
            ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
        }
    }

    /**
     * 返回调用处理
     */
    class BackClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.finish()
        }
    }

    /**
     * 关注按钮调用处理
     */
    class FocusClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Nothing is sent when AccountUtil.isNeedLogin reports true; otherwise the current follow
         * state picks follow or unfollow.
         */
        override fun onClick(view: View) {
            activity.dotLog("关注按钮")
            if (AccountUtil.isNeedLogin(activity)) return
            if (activity.isFollowedUser) {
                activity.unfollower()
            } else {
                activity.follower()
            }
        }
    }


    /**
     * 吸顶关注按钮调用处理
     */
    class TopFocusClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Same flow as the header follow button, for the one in the pinned bar.
         */
        override fun onClick(view: View) {
            activity.dotLog("关注按钮")
            if (AccountUtil.isNeedLogin(activity)) return
            if (activity.isFollowedUser) {
                activity.unfollower()
            } else {
                activity.follower()
            }
        }
    }

    /**
     * 关注处理
     */
    class MyFollowingCountClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Opens the following list, type 0, after the login check.
         */
        override fun onClick(view: View) {
            activity.dotLog("关注")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.toFollowerActivity(0)
        }

    }

    /**
     * 关注
     */
    class MyFollowingTextClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.dotLog("关注")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.toFollowerActivity(0)
        }

    }

    /**
     * 粉丝处理
     */
    class MyFollowerCountClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Opens the fans list, type 1, after the login check.
         */
        override fun onClick(view: View) {
            activity.dotLog("粉丝")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.toFollowerActivity(1)
        }

    }

    /**
     * 粉丝
     */
    class MyFollowerTextClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.dotLog("粉丝")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.toFollowerActivity(1)
        }

    }

    /**
     * 喜欢处理
     */
    class MyLikeCountClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Switches to tab 3 instead of opening a new screen.
         */
        override fun onClick(view: View) {
            activity.dotLog("喜欢")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.updateDefaultSelectIndex(3)
        }

    }

    /**
     * 喜欢
     */
    class MyLikeTextClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.dotLog("喜欢")
            if (AccountUtil.isNeedLogin(activity)) return
            activity.updateDefaultSelectIndex(3)
        }

    }

    /**
     * 收藏处理
     */
    class MyCollectCountClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
        }

    }

    /**
     * 收藏
     */
    class MyCollectTextClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
        }

    }

    /**
     * 分享
     */
    class ShareClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            activity.requestShare()
        }

    }

    /**
     * 赚取创作奖金
     */
    class CreationEarnClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        /**
         * Builds the link as the webview base string + "?url=" + encoded target + "&noFinish=1".
         * Encoding keeps the target's own query characters from splitting the outer query.
         */
        override fun onClick(view: View) {
            if (AccountUtil.isNeedLogin(activity)) return
            com.brisalin.android.utils.SchemeUtil.schemePage(
                    activity,
                    activity.resources.getString(R.string.txt_link_webview)
                            + "?url="
                            + java.net.URLEncoder.encode(activity.resources.getString(R.string.url_start_warren))
                    + "&noFinish=1")
            DotLog().setEventName("click_app_reward_main_creationreward").add("operation","全部").commit()
        }

    }

    /**
     * 添加帖子
     */
    class AddPublishClickListener(var activity: MyRecommendActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Opens the post creation dialog with a null argument.
            com.brisalin.android.live.dialog.CreateFeedDialog(activity).show(null)
        }

    }

    //关注
    private fun follower() {

        // status "1" follows and status "2" unfollows, both sent to the same URL with the page's
        // user id as anchorUserId.
        DotLog().setEventName("click_app_livetelecast_anchorpage").add("operation", "关注按钮").commit()

        val map = hashMapOf<String, Any>()
        map["anchorUserId"] = "$userId"
        map["status"] = "1"
        HttpHelp.getInstance().requestPost(this,
            Urls.URL_CANCEL_AND_USER_FOLLOW, map,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    if (response?.body()?.isSuccess == true) {
                        // On success both follow buttons switch to the followed style. The profile
                        // is then reloaded to refresh the counts, and FollowEvent carries the user
                        // id and the new state for other listeners.
                        isFollowedUser = true
                        tvFocus.text = "已关注"
                        tvFocus.background = resources.getDrawable(R.drawable.shape_white_stroke_13dp)
                        tvFocus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                        tvTopFocus.text = "已关注"
                        tvTopFocus.setTextColor(resources.getColor(R.color.color_assist_999999))
                        tvTopFocus.background = resources.getDrawable(R.drawable.shape_white_stroke_13dp)
                        tvTopFocus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                        loadFollowerData(false)
                        EventBus.getDefault().post(MyRecommandEvent())
                        EventBus.getDefault().post(FollowEvent(userId!!, true));
                    } else {
                        ToastUtil.showToast(this@MyRecommendActivity, CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@MyRecommendActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    //取关
    fun unfollower() {
        // Mirror of follower with status "2"; on success it restores the red follow style with its
        // icon on both buttons.
        DotLog().setEventName("click_app_livetelecast_anchorpage").add("operation", "已关注按钮").commit()

        val map = hashMapOf<String, Any>()
        map["anchorUserId"] = "$userId"
        map["status"] = "2"
        HttpHelp.getInstance().requestPost(this,
            Urls.URL_CANCEL_AND_USER_FOLLOW, map,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    if (response?.body()?.isSuccess == true) {
                        isFollowedUser = false
                        tvFocus.text = "关注"
                        tvFocus.background = resources.getDrawable(R.drawable.shape_red_13dp)
                        tvFocus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.ic_attention), null, null, null
                        )

                        tvTopFocus.text = "关注"
                        tvTopFocus.setTextColor(resources.getColor(R.color.white))
                        tvTopFocus.background = resources.getDrawable(R.drawable.shape_red_13dp)
                        tvTopFocus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.ic_attention), null, null, null
                        )

                        loadFollowerData(false)
                        EventBus.getDefault().post(MyRecommandEvent())
                        EventBus.getDefault().post(FollowEvent(userId!!, false));
                    } else {
                        ToastUtil.showToast(this@MyRecommendActivity, CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@MyRecommendActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * Replaces the last character of str with a 40x40 pixel icon, for example the final character
     * of "编辑X". str must be non-empty, because an empty string gives the span start -1.
     */
    fun makeCommentSpan(str: String): SpannableString {
        val spanString = SpannableString(str)
        val textLength = str.length
        //为了图片能够显示需要设置这个
        val drawable = resources.getDrawable(R.mipmap.ic_live_compile)
        drawable.setBounds(0, 0, 40, 40)
        spanString.setSpan(
            ImageSpan(drawable),
            textLength - 1,
            textLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spanString;
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initListen.
        EventBus.getDefault().unregister(this@MyRecommendActivity)
    }


    /**
     * Requires a non-null userId. Each fragment gets its own Bundle with the user id, and the
     * order of the fragment adds must match titles, because the adapter pairs them by index.
     */
    fun initTab() {
        tabLayout.removeAllTabs()

        titles.add("爆料")
        titles.add("好物")
        titles.add("创作")
        titles.add("喜欢")

        criticalFragment = CriticalFragment()
        val bundle1 = Bundle()
        bundle1.putLong("BUNDLE_IS_RECOMMEND_USERID", userId!!)
        criticalFragment?.arguments = bundle1

        likeGoodsFragment = MyLikeGoodsFragment()
        val bundle = Bundle()
        bundle.putLong("BUNDLE_IS_RECOMMEND_USERID", userId!!)
        likeGoodsFragment?.arguments = bundle

        myDynamicFragment = MyDynamicFragment()
        val bundle2 = Bundle()
        bundle2.putLong("BUNDLE_IS_RECOMMEND_USERID", userId!!)
        myDynamicFragment?.arguments = bundle2

        likeFragment = MyLikeFragment()
        val bundle3 = Bundle()
        bundle3.putLong("BUNDLE_IS_RECOMMEND_USERID", userId!!)
        likeFragment?.arguments = bundle3

        fragments.add(criticalFragment!!)
        fragments.add(likeGoodsFragment!!)
        fragments.add(myDynamicFragment!!)
        fragments.add(likeFragment!!)

        fragmentPagerAdapter =
            MyFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                titles,
                this@MyRecommendActivity
            )
        viewPager.setAdapter(fragmentPagerAdapter)
        tabLayout.setupWithViewPager(viewPager)
        // For index 0 the tab is already selected and fires no listener, so its larger text is set
        // here directly.
        tabLayout.getTabAt(defaultSelectIndex)?.let {
            it.changeTextSize(16f)
        }
        viewPager.currentItem = defaultSelectIndex
    }

    @Subscribe
    fun loginChange(event: LoginStatusEvent) {
        // Only a login is handled; logout events are ignored. The profile is reloaded in either
        // branch, while the visible tab is refreshed only when isCurrent is true.
        if (event.login) {
            if (isCurrent) {
                userId = MMKVUtil.getUserId()
                when (tabIndex) {
                    0 -> {
                        criticalFragment?.onRefresh()
                    }
                    1 -> {
                        dotLog("好物")
                        likeGoodsFragment?.onRefresh()
                    }
                    2 -> {
                        dotLog("创作")
                        myDynamicFragment?.onRefresh()
                    }

                    3 -> {
                        dotLog("喜欢")
                        likeFragment?.onRefresh()
                    }
                }
            }

            loadFollowerData(false)
        }

    }

    /**
     * Only true is acted on, so fragments can re-enable refresh but never turn it off; the header
     * offset listener does that. Refresh stays off while the pinned bar is shown.
     */
    fun canRefresh(canRefresh: Boolean) {
        if (canRefresh) {
            isScrollTop = canRefresh
            if (!isTopShow)
                myRefreshLayout.isEnabled = canRefresh
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the counts when the page returns, but only after one successful load and only
        // while signed in.
        if (!isFirstLoad) {
            if (AccountUtil.getInstance().isLogin)
                loadFollowerData(false)

        }
    }

    /**
     * Your own page and others' pages log under different event names; others' pages also record
     * the viewed user id.
     */
    fun dotLog(text: String) {
        if (isSelf)
            DotLog().setEventName("click_app_findwonderful_homepage").add("operation", text).commit()
        else
            DotLog().setEventName("click_app_findwonderful_others_homepage").add("operation", text)
                .add("user_id", "$userId").commit()
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    /**
     * 0 returns "0". Values below 10000 use Double.toString, so 9999.0 gives "9999.0". Larger
     * values are divided by 10000 and rounded down to two decimals with the 万 suffix: 123456 gives
     * "12.34万" and 50000 gives "5万".
     */
    fun formatNumberCn(number: Double): String {
        if (number == 0.0) {
            return "0"
        }

        if (number < 10000) {
            return number.toString()
        }

        var decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        var num = decimalFormat.format(number / 10000)
        return "${num}万"
    }
}
