/*
 * Shows a bottom sheet with the viewer's intimacy data for one live room: either a follow prompt
 * or the current level, plus a coupon banner and two task lists. show() must be called first,
 * because it inflates the layout, binds the views, starts the fetch in initDate and attaches the
 * adapters in initRecycleView. The network callback then calls loadDate, which refills the two
 * shared task lists in place and notifies the adapters. Task clicks go to operateTask, which posts
 * an EventBus event and then follows the anchor, dismisses the dialog, or advances a like counter
 * locally. A successful follow calls initDate again so the sheet shows the new state.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.adapter.LiveDailyTaskAdapter
import com.brisalin.android.live.adapter.LiveUpgradeTaskAdapter
import com.brisalin.android.live.model.FanIntimacy
import com.brisalin.android.live.model.FansTaskIntimacy
import com.brisalin.android.live.view.IntimacyBannerView
import com.brisalin.android.live.view.IntimacyLevelView
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.event.LiveTaskEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import org.greenrobot.eventbus.EventBus

/**
 * 我的亲密值
 */
class LiveIntimacyDialog(
    var context: Context,
    var liveId: Long,
    var anchorUserId: Long,
    var fansLevels: java.util.ArrayList<FanIntimacy>
) : View.OnClickListener {
    /**
     * Null until show() builds it, so dismiss() and the dismiss branches in operateTask do nothing
     * before then.
     */
    private var dialog: AlertDialog? = null
    /**
     * Each view reference stays null until show() binds it, and every use goes through a safe
     * call, so loading data before show() only fills the lists.
     */
    private var tvIntimacyTitle: TextView? = null
    private var tvCouponsBanner: IntimacyBannerView? = null
    private var ivIntimacyRule: ImageView? = null
    private var tvIntimacyReceive: TextView? = null
    private var tvFocus: TextView? = null
    private var intimacyLevelView: IntimacyLevelView? = null
    private var notConcernGroup: Group? = null
    private var upgradeRecycler: RecyclerView? = null
    private var dailyRecycler: RecyclerView? = null
    /**
     * Both adapters are built over the list objects below, so loadDate only has to change those
     * lists and notify.
     */
    private var liveUpgradeTaskAdapter: LiveUpgradeTaskAdapter? = null
    private var liveDailyTaskAdapter: LiveDailyTaskAdapter? = null
    private var tvCoupons: TextView? = null

    /**
     * The adapters hold these exact list instances, so they must be changed in place and never
     * reassigned.
     */
    private var liveUpgradeTaskList: MutableList<FansTaskIntimacy.FansTaskListResultBean.UpgradeTasksBean> =
        ArrayList()
    private var liveDailyTaskList: MutableList<FansTaskIntimacy.FansTaskListResultBean.DailyTasksBean> = ArrayList()


    /**
     * These are compared with the taskCode of a clicked row in operateTask; any other code only
     * posts the event.
     */
    private val FOLLOW_ANCHOR = "follow_anchor"//关注主播
    private val INVITE_USER = "invite_user"//邀请好友
    private val LIKE = "fans_like"//点赞
    private val SPEAK = "fans_speak"//评论
    private val SHARE_LIVE = "share_live"//分享直播间
    private val PRESENT_GIFT = "present_gift"//赠送礼物

    fun show(): AlertDialog? {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_intimacy, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The window is full width and 350dp tall, converted to pixels, with light dimming and
        // bottom gravity.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(350f))
        dialog?.window?.setDimAmount(0.2f)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        tvIntimacyTitle = view.findViewById(R.id.tvIntimacyTitle)
        tvCouponsBanner = view.findViewById(R.id.tvCouponsBanner)
        ivIntimacyRule = view.findViewById(R.id.ivIntimacyRule)
        // The rule icon opens the fan-level rules page through SchemeUtil, with a fixed title.
        ivIntimacyRule?.setOnClickListener {
            SchemeUtil.schemePage(context, "https://m.shop.example/act/persistent/prompt/fans-rules.html", "粉丝等级规则")
        }
        tvIntimacyReceive = view.findViewById(R.id.tvIntimacyReceive)
        tvFocus = view.findViewById(R.id.tvFocus)
        // This class is the listener, so the click is handled in onClick below.
        tvFocus?.setOnClickListener(this)
        intimacyLevelView = view.findViewById(R.id.intimacyLevelView)
        notConcernGroup = view.findViewById(R.id.notConcernGroup)
        upgradeRecycler = view.findViewById(R.id.upgradeRecycler)
        dailyRecycler = view.findViewById(R.id.dailyRecycler)
        tvCoupons = view.findViewById(R.id.tvCoupons)
        // The request starts before the adapters exist, which is fine because the adapters will
        // share the lists it fills.
        initDate()
        initRecycleView()
        return dialog
    }

    private fun initRecycleView() {
        upgradeRecycler?.layoutManager = LinearLayoutManager(context)
        (upgradeRecycler?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false//去除默认的更新动画
        liveUpgradeTaskAdapter = LiveUpgradeTaskAdapter(liveUpgradeTaskList, context)
        // Position indexes liveUpgradeTaskList, and type 1 tells operateTask which list and
        // adapter to update.
        liveUpgradeTaskAdapter?.setOnItemChildClickListener { _, _, position ->
            operateTask(liveUpgradeTaskList[position].taskCode, position, 1)
        }
        upgradeRecycler?.adapter = liveUpgradeTaskAdapter
        dailyRecycler?.layoutManager = LinearLayoutManager(context)
        (dailyRecycler?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false//去除默认的更新动画
        liveDailyTaskAdapter = LiveDailyTaskAdapter(liveDailyTaskList, context)
        // Type 2 selects liveDailyTaskList and its adapter in operateTask.
        liveDailyTaskAdapter?.setOnItemChildClickListener { _, _, position ->
            operateTask(liveDailyTaskList[position].taskCode, position, 2)
        }
        dailyRecycler?.adapter = liveDailyTaskAdapter
    }

    /**
     * 接口请求，加载亲密值的数据
     */
    fun initDate() {
        // Only onSuccess is overridden, so a failed request leaves whatever the sheet showed
        // before.
        val requestMap = mutableMapOf<String, String>()
        requestMap["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestPost(context,
            Urls.GET_LIVE_FANS_INTIMACY,
            requestMap, object : JsonCallback<ResponseData<FansTaskIntimacy>>() {
                override fun onSuccess(response: Response<ResponseData<FansTaskIntimacy>>?) {
                    // Data may be null. loadDate then clears both lists, takes the else branch
                    // because null is not equal to 0, and hides the coupons.
                    loadDate(response?.body()?.data)
                }
            })
    }

    fun loadDate(fansDate: FansTaskIntimacy?) {
        // Clearing first makes a repeated load, after a follow or a refresh, replace the rows
        // rather than append to them.
        liveUpgradeTaskList.clear()
        liveDailyTaskList.clear()
        // currentLevel: 0=未关注
        if (fansDate?.fansIntimacyResult?.currentLevel == 0) {
            // Level 0 means the viewer has not followed, so the follow prompt and the receivable
            // value show instead of the level view.
            tvIntimacyTitle?.text = "领取亲密值"
            notConcernGroup?.setVisible(true)
            tvIntimacyReceive?.setVisible(true)
            tvFocus?.setVisible(true)
            intimacyLevelView?.setVisible(false)
            tvIntimacyReceive?.text = fansDate?.fansIntimacyResult?.currentIntimacy.toString()
        } else {
            tvIntimacyTitle?.text = "我的亲密值"
            notConcernGroup?.setVisible(false)
            tvIntimacyReceive?.setVisible(false)
            tvFocus?.setVisible(false)
            intimacyLevelView?.setVisible(true)
            // The level view gets both the server result and the fan level table passed into the
            // constructor.
            intimacyLevelView?.setDate(fansDate?.fansIntimacyResult, fansLevels)
        }
        val teams = fansDate?.liveCouponList

        // A null or empty coupon list hides the label and the banner together.
        if (teams.isNullOrEmpty()) {
            tvCoupons?.setVisible(false)
            tvCouponsBanner?.setVisible(false)
        } else {
            tvCoupons?.setVisible(true)
            tvCouponsBanner?.setVisible(true)
            tvCouponsBanner?.setData(teams, liveId)
        }
        // If a task list comes back null, the list stays cleared but its adapter is not notified,
        // so stale rows can stay on screen until the next layout.
        fansDate?.fansTaskListResult?.upgradeTasks?.let {
            liveUpgradeTaskList.addAll(it)
            liveUpgradeTaskAdapter?.notifyDataSetChanged()
        }
        fansDate?.fansTaskListResult?.dailyTasks?.let {
            liveDailyTaskList.addAll(it)
            liveDailyTaskAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Only the follow button is handled, and DoubleClickUtils throttles repeated taps.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvFocus ->                 //关注
                if (DoubleClickUtils.clickAble()) {
                    focusOn()
                }
        }
    }

    /**
     * 关注主播
     */
    fun focusOn() {
        // This call posts status 1 with the anchor's id, and its success path reports a follow.
        val requestMap = mutableMapOf<String, String>()
        requestMap["anchorUserId"] = anchorUserId.toString()
        requestMap["status"] = "1"
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_FOLLOW_UNFOLLOW,
            requestMap, object : JsonCallback<ResponseData<EmptyModel?>>() {
                override fun onError(response: Response<ResponseData<EmptyModel?>>?) {
                    super.onError(response)
                    // The toast text is built by CommonUtil.getErrorText from the failed response.
                    ToastUtil.showToast(context,
                        CommonUtil.getErrorText(response))
                }

                override fun onSuccess(response: Response<ResponseData<EmptyModel?>>?) { //刷新数据
                    ToastUtil.showToast(context,
                        "关注成功")
                    // Fetching again updates currentLevel, so once it is nonzero loadDate hides
                    // the follow prompt.
                    initDate()
                }
            })
    }

    /**
     * 操作任务
     */
    fun operateTask(taskcode: String, position: Int, type: Int) {
        // The event is posted for every code before branching, including codes that match none of
        // the constants.
        val liveTaskEvent = LiveTaskEvent()
        liveTaskEvent.msg = (taskcode)
        EventBus.getDefault().post(liveTaskEvent)
        if (taskcode == FOLLOW_ANCHOR) {//关注主播
            // The follow task uses the same throttle as the follow button.
            if (DoubleClickUtils.clickAble()) focusOn()
        } else if (taskcode == INVITE_USER) { //邀请好友
            dialog?.dismiss()
        } else if (taskcode == LIKE) {//点赞
            if (type == 1) {//一次性
                // Like progress changes only locally, with no request. For example, completeValue
                // 2 with targetValue 5 becomes 3 and that row redraws, and at 5 of 5 nothing
                // changes.
                if (liveUpgradeTaskList[position].completeValue != liveUpgradeTaskList[position].targetValue) {
                    liveUpgradeTaskList[position].completeValue =
                        liveUpgradeTaskList[position].completeValue + 1
                    liveUpgradeTaskAdapter?.notifyItemChanged(position)
                }
            } else {//每日任务
                // This is the same local increment applied to the daily list at the same position.
                if (liveDailyTaskList[position].completeValue != liveDailyTaskList[position].targetValue) {
                    liveDailyTaskList[position].completeValue =
                        liveDailyTaskList[position].completeValue + 1
                    liveDailyTaskAdapter?.notifyItemChanged(position)
                }
            }
        } else if (taskcode == SPEAK) { //评论
            // Comment, share and gift tasks only close the sheet after the event is posted.
            dialog?.dismiss()
        } else if (taskcode == SHARE_LIVE) { //分享直播间
            dialog?.dismiss()
        } else if (taskcode == PRESENT_GIFT) { //赠送礼物
            dialog?.dismiss()
        }
    }

    fun dismiss() {
        // This is safe to call before show() because dialog is still null then.
        dialog?.dismiss()
    }

    /**
     * 刷新页面数据
     */
    fun refreshIntimacy() {
        // This re-runs the whole fetch and loadDate cycle with the same liveId.
        initDate()
    }
}
