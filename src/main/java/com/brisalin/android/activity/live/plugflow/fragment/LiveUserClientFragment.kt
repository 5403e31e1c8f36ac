/*
 * Viewer-side live room screen: it rebuilds the room's page info and detail from fragment
 * arguments, wires every control on lazy load, and then binds the room. The room detail is either
 * passed in or fetched, and the player and chat room start only after the fan-intimacy request
 * succeeds. isExited is the shared guard: clearAll sets it on invisibility or view destruction,
 * and nearly every network and chat callback returns early while it is set. Like taps are batched
 * in currentLikeCount and flushed by a debounced handler message. A paged list of other live rooms
 * sits in a drawer, and the player view can be moved between the page and a floating EasyFloat
 * window.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.base.BaseLiveLazyFragment
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity
import com.brisalin.android.activity.live.plugflow.callback.ChatRoomListener
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.live.adapter.LivePopularityAdapter
import com.brisalin.android.live.callback.LiveBroadCastCallBack
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.live.dialog.LiveBroadCastDialog
import com.brisalin.android.live.dialog.LiveGiftListDialog
import com.brisalin.android.live.model.FanIntimacy
import com.brisalin.android.live.model.LiveIntimacyDetailModel
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.live.model.LivePageInfo
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.live.view.LiveActionGuideView
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveIntimacyView
import com.brisalin.android.live.view.LiveStateView
import com.brisalin.android.live.view.LiveUserRedBag
import com.brisalin.android.live.view.favor.FavorLayout
import com.brisalin.android.model.CurrentLiveModel
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.FansUpChange
import com.brisalin.android.model.LiveAmountInfoModel
import com.brisalin.android.model.LiveConfigModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.LiveGiftModel
import com.brisalin.android.model.LiveLikeCount
import com.brisalin.android.model.LiveRecommendGoodsModel
import com.brisalin.android.model.LiveRedEnvelopeCreateResult
import com.brisalin.android.model.LiveRewardListModel
import com.brisalin.android.model.SetNoticeMessage
import com.brisalin.android.model.event.CloseLiveActivityEvent
import com.brisalin.android.model.event.LiveTaskEvent
import com.brisalin.android.model.event.PaySucessEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.LiveRoleStateEnum
import com.brisalin.android.model.type_enum.LiveStyleEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.RsaUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.utils.toGoodsDetail
import com.brisalin.android.view.CustomDrawerLayout
import com.brisalin.android.view.DivergeView
import com.brisalin.android.view.FillAnimView
import com.brisalin.android.view.MyPlayerView
import com.brisalin.android.view.im.ChatRoomView
import com.vellevan.base.model.event.LoginStatusEvent

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_live_user_client.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 观众端直播间页面
 */
class LiveUserClientFragment : BaseLiveLazyFragment(), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    LiveUserRedBag.ShareClickListener {
    /**
     * Decoded from the "pageInfo" argument in init; its id becomes liveId and its coverImage
     * decides whether the blurred cover is shown in initView.
     */
    private var currentInfo: LivePageInfo? = null
    /**
     * Comes from the arguments or from requestLiveDetail, and clearAll sets it back to null, so
     * every later read has to cope with null; the `!!` reads assume binding happened first.
     */
    var liveDetail: LiveDetailInfoModel? = null
    /**
     * Set to true only when the player renders its first frame, and reset by clearAll. While it is
     * false, detail failures and play errors fall back to the prepare state, and requestIntimacy
     * may start the player.
     */
    private var isPlaying: Boolean = false
    /**
     * Set to true by clearAll and back to false by initViewDate; async callbacks check it so they
     * stop touching views after teardown.
     */
    internal var isExited: Boolean = false
    /**
     * When true, initViewDate hides the interaction buttons, shows gpReturn, opens the interceptor
     * on liveContent and always re-requests the detail; onDrawerClosed and the head-view click
     * also behave differently.
     */
    var isTurn: Boolean = false
    var hiddenWindow: String? = null

    /**
     * Backing list of livePopularityAdapter, which shares this same instance; loadData clears it
     * on the first page and appends de-duplicated pages after that.
     */
    var list: ArrayList<LiveListPopularModel.ListBean?> = ArrayList()
    var livePopularityAdapter: LivePopularityAdapter? = null
    /**
     * Page number that loadData treats as a fresh list; onRefresh resets page to it and
     * onLoadMoreRequested increments from it.
     */
    val initialPage = 0

    var page = initialPage
    var pageSize = 20
    /**
     * Copied from each list response; onLoadMoreRequested ends paging instead of fetching when it
     * is true.
     */
    var isEndPage = false
    var canLoadMore = true
    /**
     * Read with `!!` before the pager is allowed to scroll again; while it is false, the drawer
     * and guide callbacks leave pager scrolling disabled.
     */
    var isNeedScroll: Boolean? = true
    /**
     * Posts the five-minute watch task scheduled by requestIntimacy; clearAll removes the pending
     * runnable.
     */
    var timeHandler: Handler = Handler()
    var liveId: Long? = null
    /**
     * Request code passed to startActivityForResult when the overlay permission settings screen is
     * opened.
     */
    var INTENT_WINDOW_PERMISSION = 1000
    /**
     * startWindowPlayer does nothing while this is true.
     */
    var isEnd = false
    var liveConfigModel: LiveConfigModel? = null
    var likeAnimator: ValueAnimator? = null
    var liveBroadCastDialog: LiveBroadCastDialog? = null
    var giftDialog: LiveGiftListDialog? = null
    var showGiftDialog: AlertDialog? = null
    var liveIntimacyDetail: LiveIntimacyDetailModel? = null
    /**
     * Highest like total shown so far; resetLikeCount only ever raises it, and countAddLike
     * measures new likes against it.
     */
    var likeCount: Long = 0L
    /**
     * Keeps at most one like request in flight; requestLike returns at once while it is set.
     */
    var isRequestingLikeCount = false
    var isRewardSwitch = false
    /**
     * Unsent taps: each tap on ivLikeBg adds one, and a request that returns data subtracts what
     * it sent.
     */
    var currentLikeCount: Long = 0L // 连续点赞数

    /**
     * Passed through stopLive and requestCloseLive: FINISH asks for confirmation and closes the
     * activity on success, while CHANGE closes at once and then starts relaying this room.
     */
    private val STOP_LIVE_STATE_FINISH = 1 // 结束直播
    private val STOP_LIVE_STATE_CHANGE = 2 // 更换直播间
    var stopDialog: CommonDialog? = null
    var isCleanContent = false
    var goodsManagerDialog: AlertDialog? = null
    /**
     * False while a room is loaded; clearAll logs the leave event only when it is false and then
     * sets it to true, so two teardowns in a row log once.
     */
    private var needDog = true//是否打点
    /**
     * Cleared once a cover image has been applied, after which onLazyLoad skips initView on later
     * loads.
     */
    private var isNeedCover = true//是否挂载封面
    var fanslevel: ArrayList<FanIntimacy>? = null
    /**
     * Reset on each lazy load; clearAll reports whole seconds since then, for example 95,400 ms
     * elapsed gives "95".
     */
    var initTime =
        System.currentTimeMillis()//直播初始时间 毫秒

    /**
     * Instance method that builds a new fragment: models travel as JSON strings in the arguments
     * Bundle, and init decodes them with the same keys.
     */
    fun getInstance(
        data: LivePageInfo?,
        isTurn: Boolean,
        liveDetailInfo: LiveDetailInfoModel?,
        hiddenWindow: String?
    ): LiveUserClientFragment {
        val args = Bundle()
        args.putString("pageInfo", ConvertUtil.toJson(data))
        args.putBoolean("isTurn", isTurn)
        args.putString("liveDetailInfo", ConvertUtil.toJson(liveDetailInfo))
        args.putString("hiddenWindow", hiddenWindow)
        val fragment = LiveUserClientFragment()
        fragment.arguments = args
        return fragment
    }

    override fun init() {
        // init runs before onLazyLoad, so liveId and isTurn are ready when initViewDate uses them;
        // the `!!` on getBoolean throws if arguments were never set.
        currentInfo = ConvertUtil.fromJson(arguments?.getString("pageInfo"), LivePageInfo::class.java)
        isTurn = arguments?.getBoolean("isTurn", false)!!
        liveDetail = ConvertUtil.fromJson(
            arguments?.getString("liveDetailInfo"),
            LiveDetailInfoModel::class.java
        )
        hiddenWindow = arguments?.getString("hiddenWindow")
        liveId = currentInfo?.id
    }

    /**
     * Order matters: the enter event is logged with liveId from init, the cover is applied only
     * while isNeedCover is still true, and initViewDate then wires the room.
     */
    override fun onLazyLoad() {
        initTime = System.currentTimeMillis()
        DotLog().setEventName("into_app_livetelecast_page_byclick")
            .add("id", liveId.toString())
            .commit()
        if (isNeedCover) {
            initView()
        }
        initViewDate()
    }


    /**
     * Leaving visibility tears the room down through clearAll; onLazyLoad rebuilds it when the
     * page becomes visible again.
     */
    override fun invisible() {
        clearAll()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Returns at once after teardown. The cover is shown only when coverImage is non-null, and a
     * touch result on liveContent opens the popularity drawer.
     */
    override fun initView() {
        if (isExited) return
        if (null != currentInfo?.coverImage) {
            ivLiveCover.setVisible(true)
            ivLiveCover.setBlurImageByUrl(currentInfo?.coverImage)
            isNeedCover = false
            ivDefaultCover.setVisible(false)
        }
        ivClose.setVisible(true)
        liveContent.setOnTouchResult(object : FavorLayout.OnTouchListerner {
            override fun touchListerner() {
                drawer_layout.openDrawer(llLivePopularity)
            }
        })
    }

    /**
     * Clears isExited and needDog first, so callbacks run again and the next clearAll logs the
     * leave event. The `!!` on liveId requires the page info to carry an id.
     */
    fun initViewDate() {
        isExited = false
        needDog = false
        isLoadSuccess = true
        liveUserRedBag.setLiveId(liveId!!)
        liveContent.setFavorDate(liveId!!)
        liveUserRedBag.setRedEnvelopeCallback(object : LiveUserRedBag.RedEnvelopeCallback {
            override fun replayThanks() {
                chatRoomView.sendRedMessageByType(ChatRoomEnum.RED_PACKET_GET)
            }
        })
        // Closing finishes the hosting activity rather than popping the fragment.
        ivClose.setOnClickListener {
            activity?.finish()
        }
        // In the code here the goods icon only logs a click event, and only when the detail is
        // loaded.
        ivGoodsMall.setOnClickListener {
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_GoodsAndRecentlyIssuedIcon")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }
        }
        //输入框发送
        tvDialogSendMessage.setOnClickListener {
            if (activity is LiveUserClientActivity) {
                (activity as LiveUserClientActivity).showInput()
            }
        }
        // Sends the typed text and then logs the send event; sendChatMessage itself drops empty
        // input.
        tvSendMessage.setOnClickListener {
            sendChatMessage()
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_MsgSend")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }
        }
        // Tapping the input overlay outside the field asks the hosting activity to hide the input.
        clInput.setOnClickListener {
            if (activity is LiveUserClientActivity) {
                (activity as LiveUserClientActivity).hideInput()
            }
        }

        // An empty listener still makes the view clickable, so taps on it do not reach views
        // underneath.
        viewHintGoods.setOnClickListener {
        }
        ivSendMsg.setOnClickListener {
            toShare()
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_ShareIcon")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }
        }
        // Opening gifts first fetches the coin balance; requestGetAmount(false) builds and shows
        // the gift dialog when the balance arrives.
        ivGift.setOnClickListener {
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_GiftsIcon")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }
            requestGetAmount(false)
        }
        // Returning false leaves the keyboard's own handling of the action in place after the
        // message is sent.
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendChatMessage()
            }
            false
        }
        // Marks relay mode and asks for the current relay with toasts enabled, which can start
        // relaying and sharing, show a toast or open the switch dialog.
        rlReturnShare.setOnClickListener {
            isTurn = true
            requestCurrentBroadCast(true)
        }
        // Goes through stopLive with the default FINISH state, so a confirmation dialog is shown
        // first.
        rlReturnStop.setOnClickListener {
            stopLive(liveId.toString())
        }
        // When the drawer is open, the first tap only closes it; the more dialog opens on the next
        // tap.
        ivLiveMore.setOnClickListener {
            if (drawer_layout.isDrawerOpen(llLivePopularity)) {
                drawer_layout.closeDrawer(llLivePopularity)
                return@setOnClickListener
            }
            if (activity is LiveUserClientActivity) {
                (activity as LiveUserClientActivity).showMoreDialog()
                if (liveDetail != null)
                    DotLog().setEventName("click_app_livetelecast_page_living_MorePop")
                        .add("anchor_id", (liveDetail!!.anchorId).toString())
                        .add("id", (liveDetail!!.id).toString())
                        .commit()
            }
        }
        drawer_layout.setDrawerShadow(
            R.drawable.bg_drawablelayout_shadow,
            Gravity.END
        )
        // Locked closed so a swipe cannot open the drawer; it opens only from code, is unlocked
        // while open so it can be swiped shut, and is locked again in onDrawerClosed.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // In relay mode the content layer's interceptor is opened and the popularity entry icon is
        // hidden.
        if (isTurn) {
            liveContent.openInter()
        }
        IvLivePopularity.setVisible(!isTurn)

        drawer_layout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // While the drawer is open, the custom layout intercepts touches and the hosting
            // activity's refresh and paging are turned off, so drags stay inside the drawer. These
            // casts assume the host is LiveUserClientActivity.
            override fun onDrawerOpened(drawerView: View) {
                requireView().findViewById<CustomDrawerLayout>(R.id.drawer_layout).openInterceptTouchEvent(true)
                (activity as LiveUserClientActivity).setCanRefresh(false)
                (activity as LiveUserClientActivity).setCanScroll(canScroll = false)
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            // Paging is restored only outside relay mode and when isNeedScroll allows it; refresh
            // is always restored. initLiveGuide then runs, so a guide whose flag is still unset is
            // shown again.
            override fun onDrawerClosed(drawerView: View) {

                if (!isTurn) {
                    if (isNeedScroll!!) {
                        (activity as LiveUserClientActivity).setCanScroll(true)
                    }
                }
                (activity as LiveUserClientActivity).setCanRefresh(true)
                requireView().findViewById<CustomDrawerLayout>(R.id.drawer_layout).openInterceptTouchEvent(false)
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                initLiveGuide()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // Drawer entry from the popularity icon; the icon is hidden in relay mode by the
        // setVisible call above.
        IvLivePopularity.setOnClickListener {
            drawer_layout.openDrawer(llLivePopularity)
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_LivingList")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }

        }
        llClosePopularity.setOnClickListener {
            drawer_layout.closeDrawer(llLivePopularity)
        }
        livePopularityRefresh.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        // This fragment is the refresh listener; onRefresh reloads page zero of the list.
        livePopularityRefresh.setOnRefreshListener(this)
        val decorView = activity?.window?.decorView
        // Added on every initViewDate and removed in clearAll, so each load and teardown must stay
        // paired or the listener is registered twice.
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
        // Undoes clearLiveContent: favor taps, content and head view come back. Message 2 is
        // rescheduled for 20 s, unless the compare guide was already shown, and it brings up the
        // compare guide.
        ivLiveRecover.setOnClickListener {
            requireView().findViewById<FavorLayout>(R.id.liveContent).setNeedFavor(true)
            clContentLive.setVisible(true)
            liveHeadView.setVisible(true)
            ivLiveRecover.setVisible(false)
            ivCompareGuide.setVisible(false)
            mHandler.removeMessages(2)
            if (!ConfigUtil.getInstance().showLiveCompare) {
                mHandler.sendEmptyMessageDelayed(2, 20000)
            }
            if (liveDetail != null) {
                DotLog().setEventName("click_app_livetelecast_page_living_CloseLiveRecovering")
                    .add("anchor_id", (liveDetail!!.anchorId).toString())
                    .add("id", (liveDetail!!.id).toString())
                    .commit()
            }
        }
        // Like bitmaps and the like button are set up before any detail is bound.
        initLike()
        // Relay mode always refetches the detail; otherwise the detail passed in arguments is
        // bound directly, and it is fetched only when absent.
        if (isTurn) {
            tvDialogSendMessage.setInVisible(false)
            ivGift.setInVisible(false)
            ivLiveMore.setInVisible(false)
            ivGoodsMall.setInVisible(false)
            ivSendMsg.setInVisible(false)
            ivLike.setInVisible(false)
            ivLikeBg.setInVisible(false)
            tvLikeCount.setInVisible(false)
            mDivergeView.setInVisible(false)
            gpReturn.setVisible(true)
            requestLiveDetail()
        } else {
            if (liveDetail == null)
                requestLiveDetail()
            else
                bindData()
        }
        // The popularity list loads in parallel with the room detail. The adapter is attached
        // right after the request is fired, and loadData tolerates a null adapter.
        getLivePupularityDate()
        initPopularityRecyclerView()
        // Registered on each initViewDate; clearAll unregisters, matching the pairing of the
        // layout listener.
        EventBus.getDefault().register(this)
        initLiveGuide()
    }

    /**
     * Shows at most one of three first-use guides per call, checked in the order scroll, left,
     * click against ConfigUtil flags. Each flag is set when its animation starts, and the scroll
     * and left guides call this method again on end, so the guides chain one after another.
     * Nothing runs in relay mode or after clearLiveContent.
     */
    private fun initLiveGuide() {
        if (isTurn || isCleanContent) return
        // Local to this call: a tap on the left guide sets it to false so its AnimEnd does not
        // chain to the click guide, because the tap already opened the drawer.
        var tagReset = true
        if (!ConfigUtil.getInstance().showLiveScrollGuide) {
            liveGuide.setEventInterceptor(1)
            liveGuide.setOnScrollResult(object : LiveActionGuideView.OnScrollAnimListerner {
                override fun AnimStart() {
                    ConfigUtil.getInstance().setShowLiveScrollGuide()
                }

                override fun AnimEnd() {
                    if (isExited) return
                    initLiveGuide()
                }
            })
            // Each guide starts after 3 s; the null check covers the view being gone when the
            // delayed post runs.
            liveGuide.postDelayed({
                if (null != liveGuide) {
                    liveGuide.startScrollGuide()
                }
            }, 3000)
        } else if (!ConfigUtil.getInstance().showLiveLeftGuide) {
            liveGuide.setEventInterceptor(2)
            liveGuide.setOnLeftResult(object : LiveActionGuideView.OnLeftAnimListerner {
                // Paging is blocked while the left-swipe guide plays and restored on end or on
                // touch, when isNeedScroll allows.
                override fun AnimStart() {
                    (activity as LiveUserClientActivity).setCanScroll(canScroll = false)
                    ConfigUtil.getInstance().setShowLiveLeftGuide()
                }

                override fun AnimEnd() {
                    if (isNeedScroll!!) {
                        (activity as LiveUserClientActivity).setCanScroll(canScroll = true)
                    }
                    if (isExited || !tagReset) return
                    initLiveGuide()
                }
            })
            liveGuide.setOnTouchResult(object : LiveActionGuideView.OnTouchListerner {
                override fun touchListerner() {
                    tagReset = false
                    requireView().findViewById<LiveActionGuideView>(R.id.liveGuide).cleanAnim()
                    if (isNeedScroll!!) {
                        (activity as LiveUserClientActivity).setCanScroll(canScroll = true)
                    }
                    drawer_layout.openDrawer(llLivePopularity)

                }
            })
            liveGuide.postDelayed({
                if (null != liveGuide) {
                    liveGuide.startLeftGuide()
                }
            }, 3000)
        } else if (!ConfigUtil.getInstance().showLiveClickGuide) {
            liveGuide.setEventInterceptor(3)
            // Any click on the guide overlay hides it.
            liveGuide.setOnClickListener {
                liveGuide.setVisible(false)
            }
            liveGuide.setOnClickResult(object : LiveActionGuideView.OnClickAnimListerner {
                override fun AnimStart() {

                    // While the click guide plays, a favor arising on liveContent cancels the
                    // guide animation; AnimEnd removes that listener again.
                    liveContent.setAriseFavourListerner(object : FavorLayout.AriseFavourListerner {
                        override fun Arising() {
                            liveGuide.cleanAnim()
                        }
                    })
                    (activity as LiveUserClientActivity).setCanScroll(canScroll = false)
                    ConfigUtil.getInstance().setShowLiveClickGuide()
                }

                override fun AnimEnd() {
                    liveContent.setAriseFavourListerner(null)
                    if (isNeedScroll!!) {
                        (activity as LiveUserClientActivity).setCanScroll(canScroll = true)
                    }
                }
            })
            liveGuide.postDelayed({
                if (null != liveGuide) {
                    liveGuide.startOnClickGuide()
                }
            }, 3000)
        }
    }

    /**
     * 请求当前挂播直播间信息
     */
    fun requestCurrentBroadCast(isNeedToast: Boolean = false) {
        // Control path: a non-empty routeUrl wins and only navigates. Otherwise broadcastInfo sets
        // ivBroadcastResource: unselected when there is no relayed id, selected only when that id
        // equals liveDetail.id. For example, id 12345 against detail 12345 selects it and copies
        // platform, page and scene into the detail. The local isTurn shadows the field and leaves
        // the field unchanged.
        HttpHelp.getInstance().requestGet(
            Urls.LIVE_GET_CURRENT_BROADCAST
            , object : JsonCallback<ResponseData<CurrentLiveModel?>>() {
                override fun onSuccess(response: Response<ResponseData<CurrentLiveModel?>>?) {
                    if (isExited || activity == null) return
                    if (!TextUtils.isEmpty(response?.body()?.data?.routeUrl)) {
                        SchemeUtil.schemePage(activity, response?.body()?.data?.routeUrl)
                        return
                    }
                    if (response?.body()?.data?.broadcastInfo != null) {
                        if (response.body()?.data?.broadcastInfo?.broadcastLiveId == null) {
                            ivBroadcastResource.isSelected = false
                        } else {
                            val isTurn =
                                (response.body()?.data?.broadcastInfo?.broadcastLiveId?.toInt() == liveDetail?.id)
                            ivBroadcastResource.isSelected = isTurn
                            if (isTurn) {
                                liveDetail?.platform =
                                    response.body()?.data?.broadcastInfo?.platform
                                liveDetail?.page = response.body()?.data?.broadcastInfo?.page
                                liveDetail?.scene = response.body()?.data?.broadcastInfo?.scene
                            }
                        }
                        // Only the user-triggered path acts further: with no current relay it
                        // starts relaying and sharing; if this room is already relayed it toasts;
                        // if another room is relayed it opens the switch dialog.
                        if (isNeedToast) {
                            if (response.body()?.data?.broadcastInfo?.broadcastLiveId == null) {
                                startTurnLiveAndShare()
                                return
                            }
                            if (ivBroadcastResource.isSelected) {
                                ToastUtil.showToast(activity!!, "你已挂播了此直播间~")
                            } else {
                                showSelfTurnDialog(response.body()?.data?.broadcastInfo!!)
                            }
                        }
                    }
                }

                // Network errors are shown only on the user-triggered path; the silent call from
                // bindData ignores them.
                override fun onError(response: Response<ResponseData<CurrentLiveModel?>>?) {
                    super.onError(response)
                    if (isExited || activity == null) return
                    if (activity != null && isNeedToast) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                }
            })

    }



    /**
     * Toasts that a relay is already running, then offers the dialog: stop only dismisses it, and
     * change closes the given room with STOP_LIVE_STATE_CHANGE, which skips confirmation and
     * starts relaying this room on success.
     */
    private fun showSelfTurnDialog(data: LiveDetailInfoModel) {
        ToastUtil.showToast(
            NPlusApplication.getInstance(),
            "你正在挂播中，结束后才可重新挂播"
        )
        if (activity != null) {
            liveBroadCastDialog = LiveBroadCastDialog(activity!!, data)
            liveBroadCastDialog?.setCallBack(object : LiveBroadCastCallBack {
                override fun onStopClick() {
                    liveBroadCastDialog?.dissmiss()
                }

                override fun onChangeLive() {
                    stopLive(data.id.toString(), STOP_LIVE_STATE_CHANGE)
                }
            })
            liveBroadCastDialog?.show()
        }
    }

    /**
     * 打开商品详情，有悬浮窗权限时以小窗继续播放
     */
    fun checkWindowPermissions(
        shopType: String?,
        itemId: String?,
        existed: Int?,
        h5Url: String?,
        clickUrl: String?=null
    ) {
        // Below Android M there is no overlay permission check, so goods detail opens without a
        // floating player.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context!!.toGoodsDetail(
                shopType,
                itemId,
                existed,
                h5Url,
                liveId,
                liveDetail?.liveType,
                clickUrl
            )
            return
        }
        // Without overlay permission a choice dialog is shown: its first action opens goods detail
        // without a floating window, and its second opens this package's overlay settings screen
        // under INTENT_WINDOW_PERMISSION.
        if (!Settings.canDrawOverlays(context)) {
            context!!.showRecommendSelectDialog(
                "开启悬浮小窗播放功能",
                "暂不开启",
                "开启",
                true,
                "需要在设置中手动开启系统权限后才能使用小窗播放功能", {
                context!!.toGoodsDetail(
                    shopType,
                    itemId,
                    existed,
                    h5Url,
                    liveId,
                    liveDetail?.liveType,
                    clickUrl
                )
            }, {
                try {
                    activity?.let {
                        val uri = Uri.parse("package:${it.applicationContext.packageName}")
                        val intent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                        startActivityForResult(intent, INTENT_WINDOW_PERMISSION)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else {
            // With permission, the floating player starts only when toGoodsDetail returns true.
            if (context!!.toGoodsDetail(
                    shopType,
                    itemId,
                    existed,
                    h5Url,
                    liveId,
                    liveDetail?.liveType,
                    clickUrl
                )
            ) {
                this.startWindowPlayer()
            }
        }
    }

    /**
     * 显示小窗
     */
    private fun startWindowPlayer() {
        // The tag "floatView" is the key used by every later getAppFloatView and dismissAppFloat
        // call, so all of them must use the same string.
        if (isEnd) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        EasyFloat.with(activity as BaseActivity)
            .setTag("floatView")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            .setLayout(
                R.layout.window_live_player,
                object : OnInvokeView {
                    override fun invoke(view: View) {
                        showWindowByView(view)
                    }
                }).show()
    }

    /**
     * Moves the single BasePlayer out of clRoot and into the float's flLivePlayer, so playback
     * continues in the small window instead of a second player starting. The close button asks the
     * hosting LiveUserClientActivity to close the window, or dismisses the float directly when
     * another activity is on top.
     */
    private fun showWindowByView(it: View?) {
        clRoot.removeView(requireView().findViewById<BasePlayer>(R.id.mVideoView))
        it?.findViewById<FrameLayout>(R.id.flLivePlayer)
            ?.addView(requireView().findViewById<BasePlayer>(R.id.mVideoView))
        it?.findViewById<ImageView>(R.id.ivCloseWindow)?.setOnClickListener {

            if (activity is LiveUserClientActivity) {
                (activity as LiveUserClientActivity).closeWindow()
            } else {
                EasyFloat.dismissAppFloat("floatView")
            }
        }
        // A tap on the float matters only while another activity is on top: it dismisses the float
        // and reopens this room by scheme with the hidden-window flag.
        it?.setOnClickListener {
            if (activity !is LiveUserClientActivity) {
                EasyFloat.dismissAppFloat("floatView")
                SchemeUtil.schemePage(context, "nplus://nativePage/liveRoom?liveId=" + liveId + "&hiddenWindow=true")
            }
        }
    }

    /**
     * Reverses showWindowByView. If clRoot still holds any child, the player is only resumed.
     * Otherwise it is detached from the float, the float is dismissed and the player is re-added
     * to clRoot. Exceptions are swallowed, so a failed move leaves the views as they were at that
     * point.
     */
    fun cancelWindowPlayer() {
        try {
            if (clRoot.childCount != 0) {
                requireView().findViewById<BasePlayer>(R.id.mVideoView).resume()
                return
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            EasyFloat.getAppFloatView(tag = "floatView")
                ?.findViewById<FrameLayout>(R.id.flLivePlayer)
                ?.removeView(requireView().findViewById<BasePlayer>(R.id.mVideoView))
            EasyFloat.dismissAppFloat(tag = "floatView")
            clRoot.addView(requireView().findViewById<BasePlayer>(R.id.mVideoView))
        } catch (e: Exception) {
        }

    }

    /**
     * Trimmed blank input only clears the field. A real message is sent only after the login check
     * passes, and then the field is cleared and the keyboard closed.
     */
    fun sendChatMessage() {
        val msg = etInput.text.toString().trim()
        if (TextUtils.isEmpty(msg)) {
            etInput.setText("")
            return
        }

        activity?.let {
            it.checkLogin({
                chatRoomView.sendMessage(msg)
                etInput.setText("")
                KeybordS.closeKeybord(requireView().findViewById<EditText>(R.id.etInput), context)
            })
        }
    }

    /**
     * isShow true only refreshes the balance in an existing gift dialog, which is the payment
     * event path. False builds a new dialog from liveConfigModel's gifts, so nothing opens while
     * the config has no gifts. The chat list is lifted by 170 dp while the dialog shows and put
     * back on dismiss.
     */
    internal fun requestGetAmount(isShow: Boolean = false) {
        showProgressDialog(context)
        HttpHelp.getInstance().requestGet(
            context, Urls.LIVE_COIN_ACCOUNT
            , object : JsonCallback<ResponseData<LiveAmountInfoModel>>() {
                override fun onSuccess(response: Response<ResponseData<LiveAmountInfoModel>>?) {
                    if (isExited) return
                    hideProgressDialog()
                    response?.body()?.data?.let { amountInfo ->
                        if (isShow) {
                            giftDialog?.updateAmount(amountInfo.amount)
                        } else {
                            liveConfigModel?.gifts?.let {
                                giftDialog = LiveGiftListDialog(
                                    it, liveId, amountInfo.amount, activity as BaseActivity
                                )
                                showGiftDialog = giftDialog?.show()
                                requireView().findViewById<ChatRoomView>(R.id.chatRoomView)
                                    .translationGiftY(-CommonUtil.dip2px(170F).toFloat())
                                showGiftDialog?.setOnDismissListener {
                                    requireView().findViewById<ChatRoomView>(R.id.chatRoomView)
                                        .translationGiftY(0F)
                                }
                            }
                        }
                    }

                }

                override fun onError(response: Response<ResponseData<LiveAmountInfoModel>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * The operation event is logged for both states. CHANGE goes straight to the close request;
     * FINISH first shows a confirmation dialog whose model receives this fragment, the id and the
     * state.
     */
    internal fun stopLive(liveId: String, state: Int = STOP_LIVE_STATE_FINISH) {
        DotLog().setEventName("click_app_livetelecast_page_living_operation")
            .add("operation", "结束直播").add("id", liveId).commit()
        if (STOP_LIVE_STATE_CHANGE == state) {
            requestCloseLive(liveId, state)
            return
        }
        stopDialog =
            CommonDialog.getInstance(StopLiveDialogModel(this, liveId, state)).show(activity as BaseActivity)
    }

    /**
     * Endpoint choice: LIVE_CLOSE_BROADCAST_LIVE is used only for CHANGE outside relay mode; every
     * other combination, such as FINISH or any call while isTurn is true, uses LIVE_CLOSE.
     */
    fun requestCloseLive(liveId: String, state: Int = STOP_LIVE_STATE_FINISH) {
        var params = HashMap<String, String>()
        params["liveId"] = liveId
        HttpHelp.getInstance().requestPost(
            context, if (isTurn || state != STOP_LIVE_STATE_CHANGE) Urls.LIVE_CLOSE else Urls.LIVE_CLOSE_BROADCAST_LIVE
            , params, object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    if (isExited) return
                    // FINISH returns RESULT_OK to the caller and finishes; CHANGE dismisses the
                    // switch dialog and starts relaying and sharing this room.
                    if (state == STOP_LIVE_STATE_FINISH) {
                        activity?.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else if (state == STOP_LIVE_STATE_CHANGE) {
                        liveBroadCastDialog?.dissmiss()
                        startTurnLiveAndShare()
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    super.onError(response)
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    // A failed FINISH still closes the activity after the error toast; a failed
                    // CHANGE stays on the page.
                    if (state == STOP_LIVE_STATE_FINISH) activity?.finish()
                }
            })
    }

    /**
     * Detects the keyboard from layout changes. keyboardHeight is rootView's height minus the
     * visible frame's bottom, and hasKeyboard is true when that bottom is above 80% of the height.
     */
    val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        var previousKeyboardHeight = -1

        @SuppressLint("NewApi")
        override fun onGlobalLayout() {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val bottom: Int = r.bottom
            val displayHeight: Int = rootView.height
            val keyboardHeight = displayHeight - bottom
            // Acts only when the measured gap changes. For example, height 2000 and bottom 1200
            // give a ratio of 0.6, so the input, chat and head view shift up 800 px and the input
            // is shown. Bottom 2000 gives 1.0, so the offsets go back to 0 and the input is
            // hidden.
            if (previousKeyboardHeight != keyboardHeight) {
                val hasKeyboard = bottom.toDouble() / displayHeight > 0.8
                if (!hasKeyboard) {
                    requireView().findViewById<ConstraintLayout>(R.id.clInput).translationY =
                        -keyboardHeight.toFloat()
                    requireView().findViewById<ChatRoomView>(R.id.chatRoomView).translationY =
                        -keyboardHeight.toFloat()
                    requireView().findViewById<LiveHeadView>(R.id.liveHeadView).translationY =
                        -keyboardHeight.toFloat()
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.clInput).translationY = 0f
                    requireView().findViewById<ChatRoomView>(R.id.chatRoomView).translationY = 0f
                    requireView().findViewById<LiveHeadView>(R.id.liveHeadView).translationY = 0f
                }
                requireView().findViewById<ConstraintLayout>(R.id.clInput)
                    .setVisible(!hasKeyboard)
            }
            previousKeyboardHeight = keyboardHeight
        }
    }


    /**
     * Nine like bitmaps, indexed 0 to 8 by Provider and cycled by startBeisaierAnim.
     */
    private var mList: ArrayList<Bitmap> = ArrayList()
    /**
     * Reloads the nine like bitmaps on each call, clearing the list first so repeated loads do not
     * grow it.
     */
    private fun initLike() {
        if (isExited) return
        mList.clear()
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_1, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_2, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_3, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_4, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_5, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_6, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_7, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_8, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.like_9, null) as BitmapDrawable).bitmap)
        // Posted so measured sizes exist. For example, a width of 1000, dp_12 of 36 px and ivLike
        // width 100 put the start x at 730 - 36 - 50 = 644. The start y is the view height minus
        // half of ivLike's height, and the end point is (700, 0). Half sizes use integer division.
        mDivergeView.post {
            if (!isExited) {
                mDivergeView.setStartPoint(
                    PointF(
                        (mDivergeView.measuredWidth * 0.73f - resources.getDimension(
                            R.dimen.dp_12
                        )) - (ivLike.measuredWidth / 2),
                        (mDivergeView.measuredHeight.toFloat() - (ivLike.measuredHeight / 2))
                    )
                )
                mDivergeView.setEndPoint(PointF(mDivergeView.measuredWidth * 0.7f, 0f))
                mDivergeView.setDivergeViewProvider(Provider())
            }

        }
        // Each tap animates, counts one unsent like and restarts a 3 s timer for message 1, so
        // rapid taps collapse into a single request sent 3 s after the last tap.
        ivLikeBg.setOnClickListener {
            startBeisaierAnim()
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessageDelayed(1, 3 * 1000)
            currentLikeCount = currentLikeCount + 1
            DotLog().setEventName("click_app_button_livetelecast_like")
                .add("id", liveDetail?.id.toString())
                .commit()
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the creating
     * thread. Message 1 flushes likes. Message 2 shows the compare guide and queues message 3,
     * which hides it 10 s later. clearAll removes all three.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (1 == msg.what) {
                requestLike()
            } else if (2 == msg.what) {
                ivCompareGuide.setVisible(true)
                val message = Message.obtain()
                message.what = 3
                sendMessageDelayed(message, 10000)
            } else if (3 == msg.what) {
                ivCompareGuide.setVisible(false)
            }
        }
    }

    /**
     * Gives DivergeView the bitmap for the index passed to startDiverges; the object must be an
     * Int from 0 to 8.
     */
    inner class Provider : DivergeView.DivergeViewProvider {
        override fun getBitmap(obj: Any): Bitmap {
            return mList[obj as Int]
        }
    }


    /**
     * Wraps to 0 when it reaches 9 before use, so indices run 0 to 8. The tenth tap, for example,
     * reuses bitmap 0.
     */
    private var mIndex = 0
    fun startBeisaierAnim() {
        if (mIndex == 9) {
            mIndex = 0
        }
        mDivergeView.startDiverges(mIndex)
        mIndex++
    }

    private fun requestLike() {
        // A flush that arrives while another is in flight is dropped; its taps stay in
        // currentLikeCount and go out with the flush timed from the next tap.
        if (isRequestingLikeCount) return
        val map = HashMap<String, String>()
        liveId?.run { map["liveId"] = toString() }
        // Snapshot of what is sent, so taps made during the request are not subtracted when it
        // returns.
        val sentLikeCount = currentLikeCount
        map["likes"] = sentLikeCount.toString()
        isRequestingLikeCount = true
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_LIKES, map,
            object : JsonCallback<ResponseData<LiveLikeCount?>>() {
                override fun onSuccess(response: Response<ResponseData<LiveLikeCount?>>?) {
                    // Cleared before the exit check, so a response arriving after exit does not
                    // block flushes on the next load.
                    isRequestingLikeCount = false
                    // Deducted only when the response carries data, also after exit, so the sent
                    // likes are not sent again on the next load. On error, or a body without data,
                    // the count is kept and sent with the next flush. Taps made while the request
                    // was in flight stay counted.
                    if (response?.body()?.data != null) currentLikeCount -= sentLikeCount // 扣除已发送计数
                    if (isExited) return
                    response?.body()?.data?.let {
                        // The server's total drives extra animations for likes counted elsewhere
                        // since likeCount was last raised.
                        countAddLike(it.likes)
                    }
                }

                override fun onError(response: Response<ResponseData<LiveLikeCount?>>?) {
                    super.onError(response)
                    isRequestingLikeCount = false
                }
            })
    }

    /**
     * Ignored in relay mode, and only raises the stored count: 120 over 100 updates the label, 90
     * does nothing.
     */
    fun resetLikeCount(likeCount: Long = 0L) {
        if (isTurn) return
        if (likeCount > this.likeCount) {
            this.likeCount = likeCount
            liveHeadClearView.setTvLikeNumber(likeCount)
        }
    }

    /**
     * The gap is taken as an absolute value and capped at 10 animations. Totals 130 against 100
     * play 10, 97 against 100 play 3, and an equal total plays none.
     */
    private fun countAddLike(likes: Long) {
        val inter = abs(likes - likeCount)
        // 最多播放 10 次点赞动画
        val len = if (inter > 10) {
            10L
        } else {
            inter
        }
        if (len > 0) {
            for (i in 0 until len) {
                startBeisaierAnim()
            }
        }
    }

    /**
     * 请求直播详情
     */
    private fun requestLiveDetail(loginState: Boolean? = false) {
        // loginState is passed on to bindData, where true rejoins the chat room.
        val map = HashMap<String, String>()
        map["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_DETAIL_FOR_USER, map,
            object : JsonCallback<ResponseData<LiveDetailInfoModel>>() {
                override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel>>) {
                    if (isExited) return
                    val result = response.body()
                    // Stored before the success check, so a failed response can still leave a null
                    // or partial detail in liveDetail.
                    liveDetail = result.data
                    if (result.isSuccess && liveDetail != null) {
                        if (bindData(loginState)) {
                            return
                        }
                    } else {
                        // Failures show the prepare state only when nothing is playing yet, so a
                        // running stream is not covered by an error screen.
                        if (!isPlaying) {
                            ToastUtil.showToast(context, result.message)
                            livePrepare()
                        }
                    }
                }

                override fun onError(response: Response<ResponseData<LiveDetailInfoModel>>) {
                    if (!isPlaying) {
                        livePrepare()
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }
                }


            })
    }

    /**
     * Returns true when binding stops early because the room has ended or has not started. It
     * returns false after the full playing setup. The relay check and resource request are sent
     * before the status check, so they run in every case. The `!!` uses need a non-null detail.
     */
    private fun bindData(loginState: Boolean? = false): Boolean {
        requestCurrentBroadCast()
        requestResource()
        DotLog().setEventName("into_app_livetelecast_page")
            .add("id", liveId.toString())
            .add("title", liveDetail?.liveTitle.toString())
            .add("anchor_id", liveDetail?.anchorId.toString())
            .add("anchor_name", liveDetail?.nickname.toString())
            .add("status", "直播中")
            .commit()
        liveContent.setVisible(true)
        liveUserRedBag.setLiveDetailInfoModel(liveDetail)
        luckyBagView.setLiveDetail(liveDetail)

        liveUserRedBag.setLiveDetailInfoModel(liveDetail)
        liveUserRedBag.setShareClickListener(this)
        // A red envelope running in the detail shows the bag with its countdown; the `!!` reads
        // assume the envelope carries an id and a countdown.
        if (liveDetail?.curRedEnvelope != null) {
            liveUserRedBag.visibility = View.VISIBLE
            liveUserRedBag.setRedEnvelopeId(liveDetail?.curRedEnvelope?.id!!)
            liveUserRedBag.setCountDownTime(liveDetail?.curRedEnvelope?.countdown!!, "立即抢")
        }
        initRecommendGoods(liveDetail?.recommendGoods)
        liveHeadClearView.setWatchNumber(liveDetail!!.liveNum)
        liveHeadClearView.bindLiveDetailModel(liveDetail!!, liveDetail!!.id)
        liveHeadClearView.setFollowCallback(object : LiveHeadView.FollowCallback {
            override fun onFollowed() {
                chatRoomView.sendRedMessageByType(ChatRoomEnum.FOLLOW_ANCHOR)
            }

            override fun onClickHeadView() {
                if (!isTurn) {
                    MyRecommendActivity.toActivity(activity as BaseActivity, liveDetail?.anchorUserId)
                    DotLog().setEventName("click_app_livetelecast_livingpage_anchor_head").commit()
                }
            }
        })
        liveHeadView.setWatchNumber(liveDetail!!.liveNum)
        liveHeadView.bindLiveDetailModel(liveDetail!!, liveDetail!!.id)
        liveHeadView.setFollowCallback(object : LiveHeadView.FollowCallback {
            override fun onFollowed() {
                if (isExited) return
                chatRoomView.sendRedMessageByType(ChatRoomEnum.FOLLOW_ANCHOR)
            }

            override fun onClickHeadView() {
                if (!isTurn) {
                    MyRecommendActivity.toActivity(activity as BaseActivity, liveDetail?.anchorUserId)
                    DotLog().setEventName("click_app_livetelecast_livingpage_anchor_head").commit()
                }
            }
        })
        // The end check comes first, so status 3 or an empty pull URL ends the room even when the
        // status is 1. Status 1 with a URL shows the prepare state. Any other status is treated as
        // playing.
        if (3 == liveDetail?.liveStatus || TextUtils.isEmpty(liveDetail?.pullRTMPUrl)) {
            ivLiveCover.setVisible(false)
            ivDefaultCover.setVisible(false)
            liveContent.setVisible(true)
            liveEnd()
            return true
        } else if (null != liveDetail && 1 == liveDetail?.liveStatus) {
            ivLiveCover.setVisible(false)
            ivDefaultCover.setVisible(false)
            liveContent.setVisible(true)
            livePrepare()
            return true
        } else {
            viewState.stateChange(LiveStateView.PLAYING_STATE)
            // After a login change the chat room is rejoined with the new identity.
            if (loginState == true) {
                resetChatRoom()
            }
        }

        // Relay mode hides the id row and relay button and lifts the chat list by 40 dp.
        if (isTurn) {
            rlLiveId.visibility = View.GONE
            ivBroadcastResource.visibility = View.GONE
            chatRoomView.translationY = -40.dp.toFloat()
        } else {
            tvLiveId.text = liveDetail?.id.toString()
            // The relay button shows only when a route URL exists, and it starts selected when the
            // room style equals the relay style.
            if (TextUtils.isEmpty(liveDetail?.broadcastRouteUrl)) {
                ivBroadcastResource.visibility = View.GONE
            } else {
                ivBroadcastResource.visibility = View.VISIBLE
                ivBroadcastResource.isSelected =
                    LiveStyleEnum.TURN.state == liveDetail?.liveStyle
                ivBroadcastResource.setOnClickListener {
                    if (TextUtils.isEmpty(liveDetail?.broadcastRouteUrl)) return@setOnClickListener
                    SchemeUtil.schemePage(activity, liveDetail?.broadcastRouteUrl)
                }
            }
        }

        liveDetail?.let {
            liveHeadView.setTvLikeNumber(it.likes)
            liveHeadClearView.setTvLikeNumber(it.likes)
        }
        // Next step of the chain: the intimacy response is what starts the player and chat room.
        requestIntimacy()
        liveDetail?.rewardList?.let {
            if (!isTurn) {
                liveGiftRankView.bindData(it)
            }
        }
        if (TextUtils.isEmpty(liveDetail?.liveNotice)) {
            liveNoticeView.setVisible(false)
        } else {
            liveNoticeView.setVisible(true)
            liveNoticeView.setNotice(liveDetail?.liveNotice)
        }
        return false
    }

    /**
     * Login first, then register the relay, then share with the new detail; nothing is shared when
     * the relay response has no data.
     */
    private fun startTurnLiveAndShare() {
        activity?.let {
            it.checkLogin({
                requestBroadCast {
                    toShare()
                }
            })
        }
    }

    /**
     * Shows the host's progress dialog and marks the host as relaying on any success, before
     * checking that data exists. method runs only with non-null data.
     */
    fun requestBroadCast(method: (LiveDetailInfoModel) -> Unit) {
        val map = HashMap<String, String>()
        map["liveId"] = liveId.toString()
        (activity as BaseActivity?)?.let { it.showProgressDialog(it) }
        HttpHelp.getInstance().requestPost(
            activity, Urls.LIVE_BROADCAST,
            map,
            object : JsonCallback<ResponseData<LiveDetailInfoModel?>?>() {
                override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel?>?>?) {
                    val activity = activity as BaseActivity?
                    activity?.hideProgressDialog()
                    if (activity is LiveUserClientActivity)
                        activity.changeIsTurn(isTurn = true)
                    response?.body()?.data?.run {
                        method(this)
                    }
                }

                override fun onError(response: Response<ResponseData<LiveDetailInfoModel?>?>?) {
                    val activity = activity as BaseActivity?
                    activity?.hideProgressDialog()
                    ToastUtil.showToast(
                        activity,
                        CommonUtil.getErrorText(response!!.exception.message)
                    )
                }
            })
    }

    private fun livePrepare() {
        viewState.stateChange(LiveStateView.PREPARE_STATE)
    }

    /**
     * Releases the player and hides the like, gift, goods, relay and red-envelope controls, so an
     * ended room offers no interaction.
     */
    private fun liveEnd() {
        viewState.stateChange(LiveStateView.END_STATE)
        mVideoView.release()
        liveIntimacyView.setVisible(false)
        viewHintGoods.setInVisible(false)
        mDivergeView.setInVisible(false)
        ivLikeBg.setVisible(false)
        ivLike.setVisible(false)
        tvLikeCount.setVisible(false)
        ivGift.setVisible(false)
        ivLiveMore.setInVisible(false)
        gpReturn.setVisible(false)
        ivBroadcastResource.setVisible(false)
        luckyBagView.setVisible(false)
        liveUserRedBag.setVisible(false)
    }

    private fun initRecommendGoods(recommendGoods: LiveRecommendGoodsModel?) {
        // The hint's visibility follows whether recommendations exist, and it is bound either way,
        // null included.
        viewHintGoods.setInVisible(null != recommendGoods)
        viewHintGoods.bindDatas(recommendGoods)
    }

    /**
     * Does nothing without an activity. The first rendered frame marks playback and hides the
     * state view and covers. An error before that frame shows the prepare state, while errors
     * after it are ignored. A null path becomes an empty string.
     */
    private fun initPlayer(path: String?) {
        activity?.let {
            val playerView = MyPlayerView(it, object : RenderedFirstFrameCallBack {
                override fun onFirstFrameSuccess() {
                    isPlaying = true
                    viewState.setVisible(false)
                    ivLiveCover.setVisible(false)
                    ivDefaultCover.setVisible(false)
                }
            }).apply {
                this.setPlayErrorListener(object : MyPlayerView.PlayErrorListener {
                    override fun playErrorListener() {
                        if (!isPlaying) {
                            viewState.stateChange(LiveStateView.PREPARE_STATE)
                            ivLiveCover.setVisible(false)
                            ivDefaultCover.setVisible(false)
                            viewState.setVisible(true)
                        }
                    }
                })
                this.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            mVideoView.bindPlayer(playerView, playerView)
            mVideoView.initPlayer(path ?: "")
        }
    }

    private fun initChatRoom() {
        // Joins with the detail's ids and token and the viewer's intimacy level, which is null
        // when the intimacy response had no data, in the normal viewer role.
        chatRoomView.joinChatRoom(
            liveDetail?.id.toString(),
            liveDetail?.imGroupId,
            liveDetail?.rongcloudToken,
            liveDetail?.notice,
            liveIntimacyDetail?.level,
            LiveRoleStateEnum.NAMAL
        )
        chatRoomView.setListener(object : ChatRoomListener {
            // Animations are driven from the difference before the labels update; the stored
            // likeCount itself is not raised here.
            override fun likeCount(likes: Long) {
                if (isExited) return
                countAddLike(likes)
                liveHeadView.setTvLikeNumber(likes)
                liveHeadClearView.setTvLikeNumber(likes)
            }

            override fun giftRankChange(messageModel: LiveRewardListModel?) {
                if (isExited) return
                if (messageModel != null && !isTurn) {
                    // The `!!` assumes every non-null rank message carries a reward list.
                    liveGiftRankView.bindData(messageModel.rewardList!!)
                }
            }

            override fun fillGiftAnim(liveGiftModel: LiveGiftModel?) {
                if (isExited) return
                //全屏动画
                mSVGAImageView.player()
            }

            override fun getAnchorNotice(setNoticeMessage: SetNoticeMessage) {
                if (setNoticeMessage.status == 1) {
                    liveNoticeView.setVisible(true)
                    liveNoticeView.setNotice(setNoticeMessage.notice)
                } else if (setNoticeMessage.status == 0) {
                    liveNoticeView.setVisible(false)
                }

            }

            override fun onReply(message: io.rong.imlib.model.Message?) {
            }

            override fun onMessageClick(message: io.rong.imlib.model.Message?) {
            }

            // The anchor closing the room switches this page to the ended layout.
            override fun onCloseRoom() {
                if (isExited) return
                liveEnd()
            }

            override fun onNormalMsg() {

            }

            override fun onQuitRoom() {
            }

            override fun receiveEnvelopeEnd(redEnvelopeId: Long) {
            }

            override fun showNotice(notice: String?) {

            }

            // The stored detail is updated too, so later reads see the latest recommendation.
            override fun recommendGoodsChange(messageModel: LiveRecommendGoodsModel?) {
                if (isExited) return
                liveDetail?.recommendGoods = messageModel
                viewHintGoods.bindDatas(messageModel)
            }

            override fun onPopularChange(count: Long) {
                if (isExited) return
                liveHeadView.setWatchNumber(count)
                liveHeadClearView.setWatchNumber(count)
            }

            // Level 0 sets follow status to true on both head views. Any other level sets it to
            // false and cancels the pending compare guide. The intimacy dialog is refreshed even
            // when the message is null.
            override fun fansLevelChange(fansUpChange: FansUpChange?) {
                fansUpChange?.run {
                    currentLevel?.let { level ->
                        liveIntimacyView.setDate(
                            level,
                            currentIntimacy?.toLong(),
                            this@LiveUserClientFragment.fanslevel,
                            this@LiveUserClientFragment.liveId,
                            this@LiveUserClientFragment.liveDetail?.anchorUserId,
                            this@LiveUserClientFragment.activity
                        )
                        if (currentLevel == 0) {
                            liveHeadView.setFollowStatus(true)
                            liveHeadClearView.setFollowStatus(true)
                        } else {
                            ivCompareGuide.setVisible(false)
                            mHandler.removeMessages(2)
                            ivCompareGuide.setVisible(false)
                            liveHeadView.setFollowStatus(false)
                            liveHeadClearView.setFollowStatus(false)
                        }
                    }
                }
                liveIntimacyView.refreshDialog()
            }

            // A repeat of the envelope already shown is ignored; a new one replaces it and
            // restarts the countdown.
            override fun createRedEnvelopeSuccess(result: LiveRedEnvelopeCreateResult?) {
                if (isExited) return
                result?.run {
                    if (id == liveUserRedBag.getRedEnvelopeId()) return
                    liveUserRedBag.visibility = View.VISIBLE
                    liveUserRedBag.setRedEnvelopeId(result.id)
                    liveUserRedBag.setCountDownTime(countdown, "立即抢")
                }
            }

        })
    }

    /**
     * Logs out before joining again, so listeners and membership are rebuilt with the current
     * identity.
     */
    private fun resetChatRoom() {
        chatRoomView.logout()
        initChatRoom()
    }

    /**
     * 获取直播配置（礼物列表等）
     */
    private fun requestConfig() {
        // Handled by ConfigCallback, which receives this fragment.
        HttpHelp.getInstance().requestGet(Urls.LIVE_CONFIG, ConfigCallback(this))
    }

    /**
     * 获取直播贴片
     */
    private fun requestResource() {
        // Sends the room id and bannerType "2"; the body is not used here beyond the exit check.
        val map = HashMap<String, String>()
        map["bannerType"] = "2"
        map["liveId"] = liveDetail?.id.toString()

        HttpHelp.getInstance().requestGet(Urls.LIVE_BANNER_LIST, map,
            object : JsonCallback<ResponseData<Any?>>() {
                override fun onSuccess(response: Response<ResponseData<Any?>>) {
                    if (isExited) return
                }
            })
    }

    /**
     * 请求我的粉丝等级
     */
    private fun requestIntimacy() {
        // On success it stores the intimacy detail, schedules the five-minute watch task and loads
        // the config. If nothing plays yet, it starts the player and joins the chat room. On error
        // only a toast is shown, because the player and chat room start only from the success
        // branch.
        val map = java.util.HashMap<String, String>()
        map["liveId"] = liveDetail?.id.toString()
        HttpHelp.getInstance().requestPost(activity, Urls.GET_LIVE_FANS_DETAIL, map,
            object : JsonCallback<ResponseData<LiveIntimacyDetailModel?>>() {
                override fun onSuccess(response: Response<ResponseData<LiveIntimacyDetailModel?>>?) {
                    if (isExited) return
                    liveIntimacyDetail = response?.body()?.data
                    timeHandler.postDelayed(runnable, 5 * 60 * 1000L)
                    requestConfig()

                    if (!isPlaying) {
                        // checkParam 0 plays the pull URL as is; any other value appends the
                        // decrypted pullParam to it.
                        if (liveDetail?.checkParam == 0) {
                            initPlayer(liveDetail?.pullRTMPUrl)
                        } else {
                            val pullParam = RsaUtils.decryptData(liveDetail?.pullParam)
                            initPlayer(liveDetail?.pullRTMPUrl + pullParam)
                        }
                        initChatRoom()
                    }
                }

                override fun onError(response: Response<ResponseData<LiveIntimacyDetailModel?>>?) {
                    super.onError(response)
                    if (isExited) return
                    ToastUtil.showToast(
                        activity,
                        CommonUtil.getErrorText(response!!.exception.message)
                    )
                }
            })
    }

    /**
     * Runs once per scheduling, five minutes after a successful intimacy response, and reports the
     * watch task.
     */
    var runnable = Runnable {
        requestTask(WATCH_LIVE_5)
    }

    /**
     * Task codes, sent to the server by requestTask and compared with LiveTaskEvent.msg in
     * onTaskSuccess.
     */
    private val FOLLOW_ANCHOR = "follow_anchor" // 关注主播
    private val INVITE_USER = "invite_user" // 邀请新用户进入
    private val LIKE = "fans_like"   // 点赞
    private val SPEAK = "fans_speak"   // 发言
    private val SHARE_LIVE = "share_live" // 分享直播间
    private val PRESENT_GIFT = "present_gift" //赠送礼物
    private val USE_COUPON = "user_coupon"     //  在直播间购买商品
    private val WATCH_LIVE_5 = "watch_live_5"  // 观看直播5m


    /**
     * 上报粉丝任务完成
     */
    private fun requestTask(taskcode: String) {
        // Reports the given task code for this room and anchor; success is silent and errors are
        // toasted.
        val map = HashMap<String, String>()
        map["liveId"] = liveDetail?.id.toString()
        map["anchorId"] = liveDetail?.anchorId.toString()
        map["taskCode"] = taskcode
        HttpHelp.getInstance().requestPost(
            activity, Urls.POST_LIVE_FANS_COMPLETE, map,
            object : JsonCallback<ResponseData<EmptyModel?>?>() {
                override fun onSuccess(response: Response<ResponseData<EmptyModel?>?>?) {

                }

                override fun onError(response: Response<ResponseData<EmptyModel?>?>?) {
                    super.onError(response)
                    ToastUtil.showToast(
                        activity,
                        CommonUtil.getErrorText(response!!.exception.message)
                    )
                }
            })
    }

    /**
     * 直播列表请求
     */
    fun getLivePupularityDate() {
        // Sends the current page and pageSize with fixed liveStyle and category filters. The `!!`
        // reads require the response to carry data with an end flag and a list.
        val map = java.util.HashMap<String, String>()
        map["page"] = "$page"
        map["size"] = "$pageSize"
        map["liveStyle"] = "1"
        map["category"] = "-2"
        HttpHelp.getInstance().requestGet(Urls.LIVE_LIST_NEW, map,
            object : JsonCallback<ResponseData<LiveListPopularModel?>>() {
                override fun onSuccess(response: Response<ResponseData<LiveListPopularModel?>>?) {
                    if (isExited) return
                    isEndPage = response?.body()?.data?.isEndPage!!
                    loadData(response?.body()?.data?.list!!, response?.body()?.data?.isEndPage)
                }
            })
    }

    /**
     * recyclerview 的初始化列表和点击事件
     */
    fun initPopularityRecyclerView() {
        //初始化列表
        val gridLayoutManager =
            GridLayoutManager(context, 2)
        livePopularityRecycler.layoutManager = gridLayoutManager
        livePopularityAdapter = LivePopularityAdapter(list as ArrayList<LiveListPopularModel.ListBean>)
        livePopularityAdapter?.setOnLoadMoreListener(this, livePopularityRecycler)
        //列表点击事件
        livePopularityAdapter?.setOnItemClickListener { _, _, position ->
            val content: Any = list[position]!!
            if (content is LiveListPopularModel.ListBean && content.id == (liveId)) {
                drawer_layout.closeDrawer(llLivePopularity)
                return@setOnItemClickListener
            } else {
                SchemeUtil.schemePage(context!!, "nplus://nativePage/liveRoom?liveId=" + list[position]!!.id + "&hiddenWindow=true")
            }
        }
        livePopularityRecycler.adapter = livePopularityAdapter
    }

    /**
     * Page zero replaces the list, and later pages append after de-duplication. Load more
     * continues when the server says not ended, or when there is no flag and a full page came
     * back. For example, with pageSize 20 and no flag, 20 items continue and 12 items end paging.
     */
    fun loadData(data: ArrayList<LiveListPopularModel.ListBean?>, isEndPage: Boolean? = null) {
        if (page == initialPage) {
            list.clear()
        }
        list.addAll(cleanRepeat(data))
        if ((data.size == pageSize && isEndPage == null) || (isEndPage != null && !isEndPage)) {
            livePopularityAdapter?.loadMoreComplete()
        } else {
            livePopularityAdapter?.loadMoreEnd()
        }
        // Every page triggers a full refresh here, so appended pages are shown as well.
        livePopularityAdapter?.notifyDataSetChanged()

    }

    /**
     * Removes from the incoming page every item whose id is already in list, and mutates and
     * returns the same ArrayList. Ids map to their last index in data, matching indices are
     * nulled, and nulls are removed from the back so positions stay valid. For example, list ids
     * [5, 7] and data [7, 9] leave [9]. A null entry in data throws.
     */
    fun cleanRepeat(data: ArrayList<LiveListPopularModel.ListBean?>): ArrayList<LiveListPopularModel.ListBean?> {
        var maps: HashMap<Long?, Int> = HashMap()
        for (i in data.indices) {
            val item = data[i]!!
            maps[item.id] = i
        }
        for (i in list.indices) {
            val item = list[i]
            val pos = maps[item?.id]
            pos?.let { data[pos] = null }
        }
        for (i in data.size - 1 downTo 0) {
            if (data[i] == null) data.removeAt(i)
        }
        return data
    }

    /**
     * Hides the main overlay, shows the compact head view and the recover button, and turns off
     * favor taps; ivLiveRecover reverses all of this.
     */
    fun clearLiveContent() {
        isCleanContent = true
        clContentLive.setVisible(false)
        liveHeadClearView.setVisible(true)
        ivLiveRecover.setVisible(true)
        requireView().findViewById<FavorLayout>(R.id.liveContent).setNeedFavor(false)
        ivCompareGuide.setVisible(false)
    }


    /**
     * Closes the room when the login event's auth check reports false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLigon: LoginStatusEvent) {
        if (!isLigon.isTaobaoAuth()) {
            activity?.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseActivityEvent(event: CloseLiveActivityEvent) {
        activity?.finish()
    }

    /**
     * Code 1 refreshes the balance inside the open gift dialog instead of opening a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskSuccess(event: PaySucessEvent) {
        if (event.code == 1) {
            requestGetAmount(true)
        }
    }

    /**
     * 跳转直播间列表
     */
    fun toLiveList() {
        // Opens the discovery tab by scheme and closes this room.
        SchemeUtil.schemePage(activity!!, "nplus://nativePage/findTab?index=" + 2)
        activity?.finish()
    }

    /**
     * Task prompts replay the matching control's click: invite and share both open sharing, and
     * like adds a tap. Speak opens the input and gift opens the gift dialog. Coupon closes the
     * intimacy dialog first, then taps the goods icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskSuccess(event: LiveTaskEvent) {
        if (event.msg == INVITE_USER) {
            requireView().findViewById<ImageView>(R.id.ivSendMsg).performClick()

        } else if (event.msg == LIKE) {
            requireView().findViewById<ImageView>(R.id.ivLikeBg).performClick()
        } else if (event.msg == SPEAK) {
            requireView().findViewById<TextView>(R.id.tvDialogSendMessage).performClick()
        } else if (event.msg == SHARE_LIVE) {
            requireView().findViewById<ImageView>(R.id.ivSendMsg).performClick()
        } else if (event.msg == PRESENT_GIFT) {
            requestGetAmount()
        } else if (event.msg == USE_COUPON) {
            requireView().findViewById<LiveIntimacyView>(R.id.liveIntimacyView).dialogDismiss()
            requireView().findViewById<ImageView>(R.id.ivGoodsMall).performClick()
        }
    }

    fun closeActivity() {
        activity?.finish()
    }

    /**
     * Returns when the synthetic video view is gone. Otherwise it logs the leave event once, marks
     * the page exited, releases the player, restores the covers and resets the content. It then
     * stops the timers, chat, keyboard listener, float window, event registration and handler
     * messages, clears the detail and cancels OkGo requests tagged with this fragment.
     */
    fun clearAll() {
        if (mVideoView == null) return
        if (!needDog) {
            val diffTime = ((System.currentTimeMillis()-initTime)/1000).toString()  //ms to s
            DotLog().setEventName("quick_app_livetelecast_page")
                .add("id", liveId.toString())
                .add("title", liveDetail?.liveTitle.toString())
                .add("diff_time", diffTime)
                .add("anchor_id", liveDetail?.anchorId.toString())
                .add("anchor_name", liveDetail?.nickname.toString())
                .add("status", "直播中")
                .commit()
        }
        isExited = true
        needDog = true
        requireView().findViewById<BasePlayer>(R.id.mVideoView).release()
        requireView().findViewById<LiveActionGuideView>(R.id.liveGuide).cleanAnim()
        goodsManagerDialog?.dismiss()
        isPlaying = false
        ivLiveCover.setVisible(true)
        ivDefaultCover.setVisible(true)
        clContentLive.setVisible(true)
        liveHeadClearView.setVisible(false)
        ivLiveRecover.setVisible(false)
        requireView().findViewById<FavorLayout>(R.id.liveContent).setVisible(false)
        requireView().findViewById<FavorLayout>(R.id.liveContent).clean()

        timeHandler.removeCallbacks(runnable)
        chatRoomView.exit()
        KeybordS.closeKeybord(
            requireView().findViewById<EditText>(R.id.etInput),
            context
        )
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardListener
        )
        EasyFloat.dismissAppFloat(tag = "floatView")
        // 取消事件绑定
        EventBus.getDefault().unregister(this)
        likeAnimator?.cancel()
        mHandler.removeMessages(1)
        mHandler.removeMessages(2)
        mHandler.removeMessages(3)
        // Cleared here, so anything that runs later must read the detail null-safely or rebind
        // first.
        liveDetail = null
        liveBroadCastDialog?.dissmiss()
        requireView().findViewById<FillAnimView>(R.id.mSVGAImageView).exit()
        requireView().findViewById<LiveUserRedBag>(R.id.liveUserRedBag).clear()
        OkGo.getInstance().cancelTag(this)
    }


    /**
     * Teardown runs before super so requireView and the synthetic views are still available.
     */
    override fun onDestroyView() {
        clearAll()
        super.onDestroyView()

    }

    /**
     * Resets to page zero and hides the spinner at once, without waiting for the response.
     */
    override fun onRefresh() {
        page = initialPage
        livePopularityRefresh.isRefreshing = false
        getLivePupularityDate()
    }

    /**
     * Ends paging when the last response flagged the end; otherwise requests the next page.
     */
    override fun onLoadMoreRequested() {
        if (isEndPage) {
            livePopularityAdapter?.loadMoreEnd()
            canLoadMore = false
            return
        }
        page++
        getLivePupularityDate()
    }

    /**
     * Only updates the relay button's selection; the isTurn field is left unchanged.
     */
    fun changeIsTurn(isTurn: Boolean) {
        if (isExited) return
        this.ivBroadcastResource?.isSelected = isTurn
    }

    /**
     * Requires login and a loaded detail. The share image is built from viewShare, the detail and
     * whether this room is selected as relayed, then a share notice goes to the chat room.
     * Exceptions are only printed.
     */
    override fun toShare() {

        activity?.checkLogin({
            if (null != liveDetail) {

                try {
                    LiveShareImageHelp().getLiveShareImage(
                        activity as BaseActivity,
                        this@LiveUserClientFragment.findViewById<View>(R.id.viewShare),
                        liveDetail, requireView().findViewById<ImageView>(R.id.ivBroadcastResource).isSelected
                    )

                    requireView().findViewById<ChatRoomView>(R.id.chatRoomView)
                        .sendRedMessageByType(ChatRoomEnum.SHARE_LIVE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    override fun getContentView(): Int {
        return R.layout.fragment_live_user_client
    }

    /**
     * The empty body adds nothing to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

}
