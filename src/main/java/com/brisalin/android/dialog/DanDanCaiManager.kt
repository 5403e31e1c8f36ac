/*
 * Queues incoming push messages and shows them one at a time as a full-width EasyFloat overlay
 * pinned below the status bar. show checks that the model for the push type is present. It then
 * either queues the push at the front of mPushListData or makes it the current end item, waits on
 * mCountDownTimerUtil and dispatches by type to one of five builders. Each builder's dismiss
 * callback resets followUpOperations and calls checkLocalAndShow, which drops the finished end
 * item, reorders the queue by type and shows the new end item. cancelDialog and clearContent reset
 * the shared display state, and MMKV keys limit how often some types appear.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.helper.widget.Flow
import com.alibaba.ariver.app.api.ui.StatusBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.brisalin.android.R
import com.brisalin.android.activity.LoadingActivity
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.welcome.WelcomeActivity
import com.brisalin.android.model.CommonPushModel
import com.brisalin.android.model.DanDanCaiPushBaseModel
import com.brisalin.android.model.DialogPriceProtectModel
import com.brisalin.android.model.DropDialogModel
import com.brisalin.android.model.PushPriceMonitorModel
import com.brisalin.android.model.type_enum.DandanCaiEnum
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ProcessObserver
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.getDayStartTime
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.TextWithArrowEndView
import com.brisalin.android.view.UpScrollConstraintLayout
import com.vellevan.base.dot.DotLog
import com.vellevan.base.extension.showRichText
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CountDownTimerUtil
import com.vellevan.base.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * All callers share one instance, so the queue, the current item and the flags below are global.
 * show moves itself onto the main looper before it reads or changes them.
 */
object DanDanCaiManager {

    /**
     * Shared by all five builders and by isShowing and cancelDialog, so it always refers to
     * whichever overlay is current.
     */
    private const val FLOAT_TAG = "dandancaifloat"
    /**
     * MMKV key for the stored DropDialogModel list that isShowType reads and rewrites to enforce
     * showType 1 and 2.
     */
    private const val DROP_DIALOG = "drop_dialog"
    /**
     * MMKV key holding the wall-clock millis at which a type 8 overlay last inflated. Both
     * showPriceMonitorDialog and addDataToList skip type 8 when this falls on today's date.
     */
    private const val PUSH_PRICE_MONITOR_DIALOG_SHOW_TIME = "push_price_monitor_dialog_show_time"
    /**
     * MMKV key holding the millis at which a type 9 overlay last inflated; showHomeVipDialog
     * measures its seven-day window from it.
     */
    private const val HOME_VIP_DIALOG_SHOW_TIME = "home_vip_dialog_show_time"

    /**
     * Set by each builder when its layout inflates and cleared by clearContent. updateUI, goneBall
     * and initBallUI find their views through it, so they change nothing once it is null.
     */
    private var mView: View? = null //悬浮窗view
    /**
     * Assigned in show before the delay starts and cleared by clearContent. showEvent, clickEvent,
     * isShowType and the builder for types 3 or less read the push from here rather than from a
     * parameter.
     */
    internal var mBackShowData: DanDanCaiPushBaseModel? = null  //当前显示的item data 数据
    internal val executorService: ExecutorService by lazy { Executors.newSingleThreadExecutor() }  //线程池
    /**
     * Pending pushes. addDataToList inserts at the front, show appends the push it is about to
     * display, and checkLocalAndShow takes from the end, so the end item is the current or next
     * push.
     */
    private val mPushListData: LinkedList<DanDanCaiPushBaseModel> = LinkedList()

    /**
     * Holds the one-second interval that drives the draw countdown. updateUI disposes the old one
     * before subscribing, and clearContent disposes it on close.
     */
    private var disposable: Disposable? = null
    /**
     * Delays each overlay after show accepts it; clearContent stops it.
     */
    internal val mCountDownTimerUtil: CountDownTimerUtil by lazy {
        CountDownTimerUtil()
    }
    //后续操作：3 点击  4 上滑关闭
    internal var followUpOperations: Int = 0
    /**
     * True from the start of the delay until its onFinish or onError runs, or until clearContent
     * resets it. While it is true, show queues new pushes and checkLocalAndShow leaves the list
     * untouched.
     */
    private var isCountingDown: Boolean = false

    /**
     * 展示推送弹窗，弹窗显示中、App在后台或页面不合适时先加入本地列表
     */
    fun show(activity: Activity?, pushData: DanDanCaiPushBaseModel?) {
        // A null push, a null activity or a finishing activity drops the push outright instead of
        // queuing it.
        if (activity == null || pushData == null || activity.isFinishing) return
        // Each type needs its own model. Types 3 or less need ddcPushModel, 7 needs
        // dialogPriceProtectModel, and 8 and 9 need pushPriceMonitorModel. Every type above 3,
        // including 7 to 9, also needs pushModel.
        if (pushData.type <= 3 && pushData.ddcPushModel == null) {
            return
        }
        if (pushData.type == 7 && pushData.dialogPriceProtectModel == null) {
            return
        }
        if ((pushData.type == 8 || pushData.type == 9) && pushData.pushPriceMonitorModel == null) {
            return
        }

        if ((pushData.type > 3 && pushData.pushModel == null)) {
            return
        }

        // Off the main thread the call is re-posted to the main looper and runs again there, so
        // queue and float changes happen on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only one float with FLOAT_TAG can exist at a time. While one is up or counting down,
            // the new push is queued and shown later from the dismiss callback through checkLocalAndShow.
            if (isShowing() == true || isCountingDown) {
                addDataToList(pushData)
                return
            }
            // These two activities never host the overlay. The push waits in the queue for a later
            // checkLocalAndShow from a suitable activity.
            if (activity.isFinishing || activity is WelcomeActivity || activity is LoadingActivity) {
                LogUtil.debugLog("Activity 不符合弹出")
                addDataToList(pushData)
                return
            }

            // State 1 means the app is in the background. The identity check stops a push that is
            // already queued from being added a second time, such as the end item that
            // checkLocalAndShow passes back in.
            if (ProcessObserver.currentState == 1) {
                LogUtil.debugLog("APP 已经切换到了后台")
                if (mPushListData.none { it === pushData }) {
                    addDataToList(pushData)
                }
                return
            }
            // From here the push is current: it becomes mBackShowData and the end item of the
            // list, and the dismiss path later removes it from that position.
            mBackShowData = pushData
            // checkLocalAndShow passes the list's own end item, so this identity check stops it
            // being appended twice.
            if (mPushListData.lastOrNull() !== pushData) {
                mPushListData.addLast(pushData)
            }
            // Types 3 or less log the show event without a type field.
            showEvent(if (pushData.type <= 3) null else pushData.type)
            // Delay before the overlay appears. Type 8 uses its countdownTime when that is
            // positive and 5 otherwise; every other type uses 10. For example, countdownTime 0 or
            // null gives 5, and countdownTime 3 gives 3.
            val time: Long = if (pushData.type == 8) {
                val countdownTime = pushData.pushPriceMonitorModel?.countdownTime ?: 0L
                if (countdownTime > 0) countdownTime else 5L
            } else {
                10L
            }
            // Set before the timer starts, so pushes that arrive during the delay are queued
            // rather than started in parallel.
            isCountingDown = true
            mCountDownTimerUtil.startCountDownTimer(
                total = time,
                onTick = { },
                onFinish = {
                    isCountingDown = false
                    if (!activity.isFinishing) {
                        // The dispatch mirrors the model checks above. The builder for types 3 or
                        // less reads its data from mBackShowData; the others get their model
                        // directly.
                        when {
                            pushData.type <= 3 -> showPushTTLDialog(activity)
                            pushData.type == 7 -> showPriceProtectDialog(pushData.dialogPriceProtectModel, activity)
                            pushData.type == 8 -> showPriceMonitorDialog(pushData.pushPriceMonitorModel, activity)
                            pushData.type == 9 -> showHomeVipDialog(pushData.pushPriceMonitorModel, activity)
                            else -> showPushCommonDialog(pushData.type, pushData.pushModel, activity)
                        }
                    }
                },
                onError = { isCountingDown = false }
            )
        } else
            Handler(Looper.getMainLooper()).post { show(activity, pushData) }
    }

    //显示价格监控弹窗
    fun showPriceMonitorDialog(pushPriceMonitorModel: PushPriceMonitorModel?, activity: Activity?) {
        if (pushPriceMonitorModel == null) {
            return
        }
        if (activity == null) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // sendMsgTime is in seconds and is scaled to millis. A null becomes 0, the epoch, which
        // falls on a different day from now, so the push is skipped and the queue advances through
        // checkLocalAndShow.
        val isSameDay = isSameDay(
            currentTime,
            (pushPriceMonitorModel?.sendMsgTime ?: 0) * 1000
        )
        if (!isSameDay) {
            checkLocalAndShow(activity)
            return
        }
        // Once-per-day limit: if the stored show time is dated today, this push is skipped the
        // same way.
        val isShow: Long = MMKVUtil.mmkv?.decodeLong(PUSH_PRICE_MONITOR_DIALOG_SHOW_TIME, 0) ?: 0
        if (isShow > 0) {
            val show = isSameDay(System.currentTimeMillis(), isShow)
            if (show) {
                checkLocalAndShow(activity)
                return
            }
        }

        AlertDialog.Builder(activity, R.style.dialog_comment_full).setCancelable(false)
        // A top-anchored, full-width, non-draggable overlay limited to this activity and placed
        // just below the status bar. The other builders repeat this setup with a different layout.
        EasyFloat.with(activity)
            .setTag(FLOAT_TAG)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation(0, StatusBarUtils.getStatusBarHeight(activity))
            .setSidePattern(SidePattern.TOP)
            .setMatchParent(
                widthMatch = true,
                heightMatch = false
            )
            .setGravity(Gravity.TOP)
            .setAnimator(DefaultAnimator())
            .setDragEnable(false)
            .setLayout(R.layout.dialog_push_price_monitor) {
                // The time is recorded inside the layout callback, so the daily limit counts only
                // overlays that actually inflated, not pushes dropped earlier.
                MMKVUtil.mmkv?.encode(
                    PUSH_PRICE_MONITOR_DIALOG_SHOW_TIME,
                    System.currentTimeMillis()
                )
                mView = it
                it.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)?.text = pushPriceMonitorModel?.title ?: ""
                // The subtitle gets a fixed suffix, and the same suffix is passed as the second
                // argument to TextWithArrowEndView.setText.
                it.findViewById<TextWithArrowEndView>(R.id.tvSubTitle)?.setText(
                    (pushPriceMonitorModel?.subTitle ?: "") + " 查看详情",
                    "查看详情"
                )
                val layouts: UpScrollConstraintLayout? = it.findViewById(R.id.clContent)
                // Swipe-up sets 4 and closes. A tap logs the click with type 8, closes, then sets
                // 3. This dialog's dismiss callback does not act on the 3.
                layouts?.setUpListener(object : UpScrollConstraintLayout.UpListener {
                    override fun onUpScroll() {
                        followUpOperations = 4
                        cancelDialog()
                    }

                    override fun onClick() {
                        clickEvent(8)
                        cancelDialog()
                        if (!activity.isFinishing) {
                            followUpOperations = 3
                        }
                    }
                })
            }
            .registerCallback {
                // Runs on every close, whether from a swipe, a tap or cancelDialog. It hands
                // control back to the queue, which is what shows the next push.
                dismiss {
                    followUpOperations = 0
                    checkLocalAndShow(activity)
                }
            }
            .show()
    }

    //显示降价保护弹窗
    fun showPriceProtectDialog(
        dialogPriceProtectModel: DialogPriceProtectModel?,
        activity: Activity?
    ) {
        if (dialogPriceProtectModel == null) {
            return
        }
        if (activity == null) {
            return
        }
        AlertDialog.Builder(activity, R.style.dialog_comment_full).setCancelable(false)
        // Same overlay setup with the price-protect layout. Type 7 has no frequency limit here.
        EasyFloat.with(activity)
            .setTag(FLOAT_TAG)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation(0, StatusBarUtils.getStatusBarHeight(activity))
            .setSidePattern(SidePattern.TOP)
            .setMatchParent(
                widthMatch = true,
                heightMatch = false
            )
            .setGravity(Gravity.TOP)
            .setAnimator(DefaultAnimator())
            .setDragEnable(false)
            .setLayout(R.layout.dialog_price_protect) {
                mView = it
                val layouts: UpScrollConstraintLayout? = it.findViewById(R.id.ccContent)
                val ivImg = it.findViewById<ImageView>(R.id.ivPushCommonImg)
                val tvTitle = it.findViewById<TextView>(R.id.tvPushCommonTitle)
                val tvContent = it.findViewById<TextView>(R.id.tvPushCommonContent)
                val tvProtectPrice = it.findViewById<TextView>(R.id.tvProtectPrice)
                val tvBtn = it.findViewById<TextView>(R.id.tvBtn)
                // A null img is loaded as an empty string. The placeholder and the error use the
                // same colour.
                Glide.with(activity)
                    .load(dialogPriceProtectModel.img ?: "")
                    .apply(
                        RequestOptions().placeholder(R.color.color_assist_D8D8D8)
                            .error(R.color.color_assist_D8D8D8)
                            .centerCrop()
                    ).into(ivImg)
                tvTitle.text = dialogPriceProtectModel.title ?: ""
                // secondLineText goes through showRichText only when it is non-empty; otherwise
                // tvContent keeps its layout text.
                if (!dialogPriceProtectModel.secondLineText.isNullOrEmpty()) {
                    tvContent.showRichText(
                        dialogPriceProtectModel.secondLineText,
                        "#444444"
                    )
                }
                tvProtectPrice.text = dialogPriceProtectModel.itemChangePrice ?: ""
                // INVISIBLE rather than GONE keeps the button's space in the layout when linkText
                // is blank.
                if (dialogPriceProtectModel.linkText.isNullOrBlank()) {
                    tvBtn.visibility = View.INVISIBLE
                } else {
                    tvBtn.visibility = View.VISIBLE
                    tvBtn.text = dialogPriceProtectModel.linkText ?: ""
                }

                layouts?.setUpListener(object : UpScrollConstraintLayout.UpListener {
                    override fun onUpScroll() {
                        followUpOperations = 4
                        cancelDialog()
                    }

                    override fun onClick() {
                        clickEvent(7)
                        cancelDialog()
                        if (!activity.isFinishing) {
                            followUpOperations = 3
                        }
                    }
                })
            }
            .registerCallback {
                // A tap on this overlay only logs an event; no navigation runs on dismiss.
                dismiss {
                    followUpOperations = 0
                    checkLocalAndShow(activity)
                }
            }
            .show()
    }

    //显示会员弹窗
    fun showHomeVipDialog(pushPriceMonitorModel: PushPriceMonitorModel?, activity: Activity?) {
        if (pushPriceMonitorModel == null) {
            return
        }
        if (activity == null) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Same send-date check as type 8: sendMsgTime, in seconds, must fall on today's date.
        val isSameDay = isSameDay(currentTime, (pushPriceMonitorModel?.sendMsgTime ?: 0) * 1000)
        if (!isSameDay) {
            checkLocalAndShow(activity)
            return
        }
        // Seven-day limit: the push is skipped while now minus getDayStartTime of the stored show
        // time is at most 1000·60·60·24·7 = 604,800,000 ms. That value still fits in an Int.
        val isShow: Long = MMKVUtil.mmkv?.decodeLong(HOME_VIP_DIALOG_SHOW_TIME, 0) ?: 0
        if (isShow > 0) {
            val show = (System.currentTimeMillis() - isShow.getDayStartTime() <= 1000 * 60 * 60 * 24 * 7)
            if (show) {
                checkLocalAndShow(activity)
                return
            }
        }

        AlertDialog.Builder(activity, R.style.dialog_comment_full).setCancelable(false)
        // Reuses the price-monitor layout, with the vip image and a different arrow text swapped
        // in.
        EasyFloat.with(activity)
            .setTag(FLOAT_TAG)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation(0, StatusBarUtils.getStatusBarHeight(activity))
            .setSidePattern(SidePattern.TOP)
            .setMatchParent(
                widthMatch = true,
                heightMatch = false
            )
            .setGravity(Gravity.TOP)
            .setAnimator(DefaultAnimator())
            .setDragEnable(false)
            .setLayout(R.layout.dialog_push_price_monitor) {
                // Stored on inflation under its own key, like the type 8 time.
                MMKVUtil.mmkv?.encode(
                    HOME_VIP_DIALOG_SHOW_TIME,
                    System.currentTimeMillis()
                )
                mView = it
                it.findViewById<ImageView>(com.vellevan.life.R.id.ivIcon)
                    ?.setImageResource(R.mipmap.banner_img_vip)
                it.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)?.text = pushPriceMonitorModel?.title ?: ""
                it.findViewById<TextWithArrowEndView>(R.id.tvSubTitle)
                    ?.setText(pushPriceMonitorModel?.subTitle ?: "", "立即领取")
                val layouts: UpScrollConstraintLayout? = it.findViewById(R.id.clContent)
                // A tap logs with type 9. As with type 8, the dismiss callback only resets
                // followUpOperations and does not act on it.
                layouts?.setUpListener(object : UpScrollConstraintLayout.UpListener {
                    override fun onUpScroll() {
                        followUpOperations = 4
                        cancelDialog()
                    }

                    override fun onClick() {
                        clickEvent(9)
                        cancelDialog()
                        if (!activity.isFinishing) {
                            followUpOperations = 3
                        }
                    }
                })
            }
            .registerCallback {
                dismiss {
                    followUpOperations = 0
                    checkLocalAndShow(activity)
                }
            }
            .show()
    }


    /**
     * 显示通用推送弹窗
     */
    fun showPushCommonDialog(type: Int, commonPushModel: CommonPushModel?, activity: Activity?) {
        if (commonPushModel == null) {
            return
        }

        if (activity == null) {
            return
        }

        // The showType 1 and 2 limits are checked against the stored records. A refused push still
        // lets the queue advance.
        if (!isShowType(type)) {
            checkLocalAndShow(activity)
            return
        }

        AlertDialog.Builder(activity, R.style.dialog_comment_full).setCancelable(false)
        // Same overlay setup with the common layout.
        EasyFloat.with(activity)
            .setTag(FLOAT_TAG)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation(0, StatusBarUtils.getStatusBarHeight(activity))
            .setSidePattern(SidePattern.TOP)
            .setMatchParent(
                widthMatch = true,
                heightMatch = false
            )
            .setGravity(Gravity.TOP)
            .setAnimator(DefaultAnimator())
            .setDragEnable(false)
            .setLayout(R.layout.dialog_push_common) {
                mView = it
                val layouts: UpScrollConstraintLayout? = it.findViewById(R.id.ccContent)
                val ivImg = it.findViewById<ImageView>(R.id.ivPushCommonImg)
                val tvTitle = it.findViewById<TextView>(R.id.tvPushCommonTitle)
                val tvContent = it.findViewById<TextView>(R.id.tvPushCommonContent)
                val tvBtn = it.findViewById<TextView>(R.id.tvBtn)
                Glide.with(activity)
                    .load(commonPushModel.picUrl ?: "")
                    .apply(
                        RequestOptions().placeholder(R.color.color_assist_D8D8D8)
                            .error(R.color.color_assist_D8D8D8)
                            .centerCrop()
                    ).into(ivImg)
                tvTitle.text = commonPushModel.title ?: ""
                tvContent.text = commonPushModel.subTitle ?: ""
                // A blank buttonTitle hides the button but keeps its space.
                if (commonPushModel.buttonTitle.isNullOrBlank()) {
                    tvBtn.visibility = View.INVISIBLE
                } else {
                    tvBtn.visibility = View.VISIBLE
                    tvBtn.text = commonPushModel.buttonTitle ?: ""
                }

                layouts?.setUpListener(object : UpScrollConstraintLayout.UpListener {
                    override fun onUpScroll() {
                        followUpOperations = 4
                        cancelDialog()
                    }

                    override fun onClick() {
                        // The click event name is chosen by buriedPoint and written onto
                        // mBackShowData's dandanCaiEnum, where clickEvent then reads it. Any
                        // buriedPoint other than 1, 2 or 3 gets the last name.
                        mBackShowData?.dandanCaiEnum?.clickEvent = when (mBackShowData?.buriedPoint) {
                            1 -> "click_homepage_growthvalue_commonuser_dropwindow_message"
                            2 -> "click_homepage_growthvalue_vipuser_dropwindow_message"
                            3 -> "click_homepage_growthvalue_upgradevip_dropwindow_message"
                            else -> "click_homepage_heaven_welfare_dropwindow_message"
                        }
                        clickEvent(type)
                        cancelDialog()
                        if (!activity.isFinishing) {
                            followUpOperations = 3
                        }

                    }
                })
            }
            .registerCallback {
                dismiss {
                    // Navigation happens here, after the overlay closes, and only after a tap. It
                    // uses the model captured when this builder was called, not mBackShowData,
                    // which cancelDialog has already cleared.
                    if (followUpOperations == 3) {
                        commonDialogSkip(activity, commonPushModel)
                    }
                    followUpOperations = 0
                    checkLocalAndShow(activity)
                }
            }
            .show()
    }

    /**
     * 显示单单有彩弹窗
     */
    fun showPushTTLDialog(activity: Activity) {
        // Captured when the layout inflates, so the dismiss callback can still navigate after
        // cancelDialog clears mBackShowData.
        var url: String = ""
        AlertDialog.Builder(activity, R.style.dialog_comment_full).setCancelable(false)
        EasyFloat.with(activity)
            .setTag(FLOAT_TAG)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLocation(0, StatusBarUtils.getStatusBarHeight(activity))
            .setSidePattern(SidePattern.TOP)
            .setMatchParent(
                widthMatch = true,
                heightMatch = false
            )
            .setGravity(Gravity.TOP)
            .setAnimator(DefaultAnimator())
            .setDragEnable(false)
            .setLayout(R.layout.dialog_dandancai) {
                mView = it
                url = mBackShowData?.ddcPushModel?.routeUrl ?: ""
                // updateUI finds its views through mView, so it must run after the assignment
                // above.
                updateUI(mBackShowData, activity)
            }
            .registerCallback {
                dismiss {
                    if (followUpOperations == 3) {
                        SchemeUtil.schemePage(activity, url)
                    }
                    followUpOperations = 0
                    checkLocalAndShow(activity)
                }
            }
            .show()
    }

    /**
     * 展示事件
     */
    fun showEvent(type: Int?) {
        // Nothing is logged when there is no current push, no dandanCaiEnum or an empty event
        // name. The type field is added only when type is non-null.
        mBackShowData?.let {
            it.dandanCaiEnum?.let { dan ->
                val event: String? = dan.showEvent
                if (event != null && !TextUtils.isEmpty(event)) {
                    val dotLog = DotLog()
                        .setEventName(event)
                    if (type != null) {
                        dotLog.add("type", type)
                    }
                    dotLog.commit()
                }
            }
        }
    }

    /**
     * 点击事件
     */
    fun clickEvent(type: Int?) {
        // Same rules as showEvent, but it reads the enum's clickEvent, which the common builder
        // may have just overwritten.
        mBackShowData?.let {
            it.dandanCaiEnum?.let { dan ->
                val event: String? = dan.clickEvent
                if (event != null && !TextUtils.isEmpty(event)) {
                    val dotLog = DotLog()
                        .setEventName(event)
                    if (type != null) {
                        dotLog.add("type", type)
                    }
                    dotLog.commit()
                }
            }
        }
    }


    /**
     * Handles navigation after a tap on a common push. A blank routeUrl does nothing, and a blank
     * shopType opens routeUrl directly. Otherwise the shop type decides whether an authorization
     * step comes first.
     */
    fun commonDialogSkip(activity: Activity?, commonPushModel: CommonPushModel?) {
        if (commonPushModel?.routeUrl.isNullOrBlank()) {
            return
        }
        if (commonPushModel?.shopType.isNullOrBlank()) {//为空就跳转url
            SchemeUtil.schemePage(activity, commonPushModel?.routeUrl)
            return
        }
        activity?.let {
            // For the first two groups the activity is cast to MainActivity, so these shop types
            // require a MainActivity here. Navigation then waits for authorSuccess.
            when (ShopTypeEnums.queryEnumByKeyAndJdSale(commonPushModel?.shopType)) {
                ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                    AuthorManager(activity as MainActivity).startAuthorize(
                        "拼多多",
                        true,
                        null,
                        object : AuthorListener() {
                            override fun authorSuccess() {
                                skip(activity, commonPushModel)
                            }
                        }
                    )
                }
                ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE, ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                    AuthorManager(activity as MainActivity).startAuthorize(
                        "京东",
                        true,
                        null,
                        object : AuthorListener() {
                            override fun authorSuccess() {
                                skip(activity, commonPushModel)
                            }
                        }
                    )
                }
                ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                    // For this group, navigation happens only when the check returns true;
                    // otherwise nothing follows.
                    if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity, true)) {
                        skip(activity, commonPushModel)
                    }
                }
                else -> skip(
                    activity,
                    commonPushModel
                )
            }
        }
    }

    /**
     * Requires both routeUrl and shopType to be non-blank. commonDialogSkip reaches this only with
     * a non-blank shopType.
     */
    internal fun skip(activity: Activity, pushModel: CommonPushModel?) {
        if (pushModel?.routeUrl.isNullOrBlank() || pushModel?.shopType.isNullOrBlank()) return
        SchemeUtil.schemePage(activity, pushModel?.routeUrl)
    }


    /**
     * 判断当前类型是否需要展示
     */
    private fun isShowType(type: Int): Boolean {
        //判断是否是当天展示
        val model = mBackShowData
        // showType 1 allows a type once ever, and showType 2 allows it once per calendar day. Any
        // other or missing showType, or no current push, passes. Records are matched by type and
        // showType.
        return when (model?.pushModel?.showType) {
            1, 2 -> {
                val dropDialogModels = MMKVUtil.decodeListModel(
                    DROP_DIALOG,
                    DropDialogModel::class.java
                )
                // The first record ever is stored and the push is allowed. The record is written
                // at check time, before the overlay is built.
                if (dropDialogModels.isNullOrEmpty()) {
                    MMKVUtil.encodeListModel(
                        DROP_DIALOG,
                        mutableListOf(
                            DropDialogModel(
                                type,
                                System.currentTimeMillis(),
                                model?.pushModel?.showType
                            )
                        )
                    )
                    return true
                }
                // Example: type 12 with showType 2, once allowed on a day, is refused for the rest
                // of that day. The next day its record is replaced with a fresh timestamp and the
                // push is allowed again.
                val dropDialogModel = dropDialogModels.firstOrNull {
                    it.type != null && it.type == type && it.showType == model?.pushModel?.showType
                }
                val list = dropDialogModels.toMutableList()
                if (dropDialogModel == null) {
                    list.add(
                        DropDialogModel(
                            type,
                            System.currentTimeMillis(),
                            model?.pushModel?.showType
                        )
                    )
                    MMKVUtil.encodeListModel(DROP_DIALOG, list)
                    return true
                } else if (dropDialogModel.showType == 1) {
                    // A matching showType 1 record means the type was already shown once, so it is
                    // refused from now on.
                    return false
                } else if (dropDialogModel.showType == 2) {
                    if (isSameDay(
                            System.currentTimeMillis(),
                            dropDialogModel.createTime
                        )
                    ) {
                        return false
                    } else {
                        list.remove(dropDialogModel)
                        list.add(
                            DropDialogModel(
                                type,
                                System.currentTimeMillis(),
                                2
                            )
                        )
                        MMKVUtil.encodeListModel(DROP_DIALOG, list)
                        return true
                    }
                }
                return true
            }
            else -> {
                true
            }
        }

    }

    //传入时间是否为同一天
    private fun isSameDay(currentTime: Long, pushTime: Long): Boolean {
        // Compares year, month and day in the default time zone. Two times one second apart across
        // midnight therefore count as different days.
        val current = Calendar.getInstance()//当前时间
        current.timeInMillis = currentTime
        val push = Calendar.getInstance()//要比较的时间
        push.timeInMillis = pushTime
        return current.get(Calendar.YEAR) == push.get(Calendar.YEAR) &&
                current.get(Calendar.MONTH) == push.get(Calendar.MONTH) &&
                current.get(Calendar.DAY_OF_MONTH) == push.get(Calendar.DAY_OF_MONTH)
    }


    /**
     * The result is nullable. Every caller compares it with true, so null counts as not showing.
     */
    fun isShowing(): Boolean? {
        return EasyFloat.isShow(FLOAT_TAG)
    }

    /**
     * Called by every swipe and tap handler, and by updateUI when the draw has already ended. The
     * builders' dismiss callbacks then advance the queue.
     */
    fun cancelDialog() {
        EasyFloat.dismiss(FLOAT_TAG)
        clearContent()
    }

    /**
     * Resets all per-overlay state, so it also ends a pending delay. mBackShowData is null
     * afterwards, which is why the dismiss callbacks use captured values.
     */
    fun clearContent() {
        mCountDownTimerUtil.stopCountDownTimer()
        isCountingDown = false
        mView = null
        mBackShowData = null
        disposable?.dispose()
    }

    /**
     * Binds the overlay for types 3 or less by dandanCaiEnum. DRAW_PRICE shows a live countdown,
     * and LOSER and GET_NUMBER show number balls. WINNER and FIRST_LOGIN show cards without balls,
     * and any other value leaves the layout as inflated.
     */
    private fun updateUI(mDandancaiMsg: DanDanCaiPushBaseModel?, context: Activity) {
        val ivMoneyView: ImageView? = mView?.findViewById(R.id.ivMoneyView)
        val tvMoneyPoolText: TextView? = mView?.findViewById(R.id.tvMoneyPoolText)
        val tvMoneyPool: TextView? = mView?.findViewById(R.id.tvMoneyPool)
        val tvDrawSet: TextView? = mView?.findViewById(R.id.tvLotteryDrawCount)
        val tvUserName1: TextView? = mView?.findViewById(R.id.tvOwnerNumber1)
        val tvUserName2: TextView? = mView?.findViewById(R.id.tvOwnerNumber2)
        val tvCashAmount: TextView? = mView?.findViewById(R.id.tvOwnerNumber3)
        val tvPayAmount: TextView? = mView?.findViewById(R.id.tvLotteryMoney)
        val tvLineTakePlace: TextView? = mView?.findViewById(R.id.tvBtn)
        val layout: UpScrollConstraintLayout? = mView?.findViewById(R.id.clContent)
        val tvDivinationType: DandanCaiEnum? = mDandancaiMsg?.dandanCaiEnum
        // A tap logs with no type field, closes and sets 3, so the dismiss callback of
        // showPushTTLDialog opens the captured routeUrl.
        layout?.setUpListener(object : UpScrollConstraintLayout.UpListener {
            override fun onUpScroll() {
                followUpOperations = 4
                cancelDialog()
            }

            override fun onClick() {
                clickEvent(null)
                cancelDialog()
                if (!context.isFinishing) {
                    followUpOperations = 3
                }
            }
        })
        val currentPeriod: String? = mDandancaiMsg?.ddcPushModel?.periodicalStr
        // Any earlier countdown is disposed before the branch below can start a new one.
        disposable?.dispose()
        when (tvDivinationType) {
            DandanCaiEnum.DRAW_PRICE -> {
                val codes = mDandancaiMsg?.ddcPushModel?.codes
                val endTime: Long? = mDandancaiMsg?.ddcPushModel?.endTime
                val totalReward = mDandancaiMsg?.ddcPushModel?.totalReward
                val currentTimeMillis = System.currentTimeMillis()
                // endTime is in millis. A missing or past end time closes the overlay before any
                // draw text is bound.
                if (endTime == null || endTime < currentTimeMillis) {
                    cancelDialog()
                    return
                }
                // Whole seconds remaining, truncated: 125,400 ms left gives 125.
                val mTimeCount = TimeUnit.MILLISECONDS.toSeconds(endTime - System.currentTimeMillis())
                ivMoneyView?.setImageResource(R.mipmap.banner_img_prizepool)
                tvMoneyPoolText?.text = "单单有彩 本期奖池"
                tvMoneyPoolText?.setTextColor(Color.parseColor("#8C380F"))
                tvMoneyPool?.text = "¥" + CommonUtil.getNumber(totalReward)
                tvDrawSet?.text = "第" + currentPeriod + "期即将开奖"
                tvLineTakePlace?.text = mTimeCount.toString() + "秒后开奖"
                tvPayAmount?.text = ""

                // Emits 0, 1, 2 and so on, one second apart. take(1 + mTimeCount) stops after the
                // tick where the remaining time reaches 0. With 125 seconds that is 126 ticks, and
                // the last one shows the drawing state.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(1 + mTimeCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Remaining seconds for this tick, counting down from mTimeCount to 0.
                        val currentTime = mTimeCount - it
                        val timeStr = convertTime(currentTime)
                        if (currentTime > 0) {
                            tvLineTakePlace?.text = "$timeStr" + "后开奖"
                            tvUserName1?.text = "一等奖最高可获得"
                            // The top prize shown is topMoney rounded down to a multiple of 100 by
                            // convertTopMoney.
                            tvUserName2?.text = "¥" + CommonUtil.getNumber(convertTopMoney(mDandancaiMsg))
                            tvCashAmount?.text = ""
                        } else {
                            tvLineTakePlace?.text = "开奖中"
                            tvUserName1?.text = "即将开奖，去直播间围观吧"
                            tvUserName2?.text = ""
                            tvCashAmount?.text = ""
                        }
                    }

                // This card has no number balls.
                goneBall()
            }
            DandanCaiEnum.LOSER -> {
                // The pool figure is totalReward rounded down to a multiple of 100.
                val reward = convertReward(mDandancaiMsg)

                ivMoneyView?.setImageResource(R.mipmap.banner_img_noprize)
                tvMoneyPoolText?.text = "本期开奖号码"
                tvMoneyPoolText?.setTextColor(Color.parseColor("#8C380F"))
                tvMoneyPool?.text = ""
                tvDrawSet?.text = "第" + currentPeriod + "期已开奖"
                tvUserName1?.text = "本期奖池"
                tvUserName2?.text = "¥" + CommonUtil.getNumber(reward)
                tvCashAmount?.text = ""
                tvPayAmount?.text = ""
                tvLineTakePlace?.text = "我的中奖码"
                // These balls show the draw's openCode; GET_NUMBER below shows the user's code
                // instead.
                initBallUI(mDandancaiMsg?.ddcPushModel?.openCode)
            }
            DandanCaiEnum.WINNER -> {
                val rewardTypeStr = mDandancaiMsg?.ddcPushModel?.rewardTypeStr
                val rewardAmount = mDandancaiMsg?.ddcPushModel?.rewardAmount
                ivMoneyView?.setImageResource(R.mipmap.banner_img_winprize)
                tvMoneyPoolText?.text = "第" + currentPeriod + "期 " + rewardTypeStr
                tvMoneyPoolText?.setTextColor(Color.parseColor("#8C380F"))
                tvDrawSet?.text = "恭喜你，获得" + mDandancaiMsg?.ddcPushModel?.rewardTypeStr
                tvMoneyPool?.text = "¥" + CommonUtil.getNumber(rewardAmount)
                tvPayAmount?.text = ""
                tvUserName1?.text = "请及时兑奖，24小时后作废"
                tvUserName2?.text = ""
                tvCashAmount?.text = ""
                tvLineTakePlace?.text = "去兑换奖金"
                goneBall()
            }
            DandanCaiEnum.FIRST_LOGIN -> {
                ivMoneyView?.setImageResource(R.mipmap.banner_img_freecode)
                tvMoneyPoolText?.text = ""
                tvMoneyPool?.text = ""
                tvPayAmount?.text = ""
                tvDrawSet?.text = "送你一张抽奖码"
                tvUserName1?.text = "瓜分百万现金，下单可再领一张"
                tvUserName2?.text = ""
                tvCashAmount?.text = ""
                tvLineTakePlace?.text = "如何中奖"
                goneBall()
            }
            DandanCaiEnum.GET_NUMBER -> {
                val reward = convertReward(mDandancaiMsg)
                ivMoneyView?.setImageResource(R.mipmap.banner_img_freecode_1)
                tvMoneyPoolText?.text = "获得抽奖码"
                tvMoneyPoolText?.setTextColor(Color.parseColor("#8C380F"))
                tvMoneyPool?.text = ""
                tvDrawSet?.text = "恭喜你，获得抽奖码"
                tvPayAmount?.text = ""
                tvUserName1?.text = "本期预估奖池"
                tvUserName2?.text = "¥" + CommonUtil.getNumber(reward)
                val lotteryInf = AccountUtil.getInstance().lotteryInf
                // The draw time comes from the account's current period, with a fixed fallback
                // when it is missing.
                val time = lotteryInf?.nowPeriodical?.openTime ?: "20:25"
                tvCashAmount?.text = "，" + time + "开奖"
                tvLineTakePlace?.text = "查看活动"
                initBallUI(mDandancaiMsg?.ddcPushModel?.code)
            }
            else -> {
            }
        }
    }

    /**
     * Formats seconds for the countdown. Under 60 it gives the seconds alone; otherwise it gives
     * whole minutes and leftover seconds, each followed by its escaped unit character. For
     * example, 125 gives minute 2 and second 5.
     */
    private fun convertTime(count: Long): String {
        val second = count % 60
        val minute = count / 60
        return if (count >= 60) "$minute\u5206$second\u79d2" else "$second\u79d2"
    }

    /**
     * Integer division followed by multiplication drops the last two digits: 123,456 gives
     * 123,400, 99 gives 0, and a missing totalReward gives 0.
     */
    private fun convertReward(mDandancaiMsg: DanDanCaiPushBaseModel?): Long {
        val totalReward: Long? = mDandancaiMsg?.ddcPushModel?.totalReward
        return (totalReward?.div(100) ?: 0) * 100
    }

    /**
     * Same rounding as convertReward, applied to topMoney.
     */
    private fun convertTopMoney(mDandancaiMsg: DanDanCaiPushBaseModel?): Long {
        val topMoney: Long? = mDandancaiMsg?.ddcPushModel?.topMoney
        return (topMoney?.div(100) ?: 0) * 100
    }

    /**
     * Restores the flow to balls 1 to 5 and hides balls 6 and 7. It calls setInVisible(false) on
     * the flow, the opposite of the setInVisible(true) that initBallUI uses before filling the
     * balls.
     */
    private fun goneBall() {
        val ballFlow: Flow? = mView?.findViewById(R.id.ballFlow)
        ballFlow?.setReferencedIds(
            intArrayOf(
                R.id.tvBall1, R.id.tvBall2,
                R.id.tvBall3, R.id.tvBall4, R.id.tvBall5
            )
        )
        val mBall6: TextView? = mView?.findViewById(R.id.tvBall6)
        val mBall7: TextView? = mView?.findViewById(R.id.tvBall7)
        mBall6?.setVisible(false)
        mBall7?.setVisible(false)
        ballFlow?.setInVisible(false)
    }

    /**
     * 初始化 号码推送框 ui显示
     */
    private fun initBallUI(openCode: String?) {
        // An empty or null code leaves the balls as they were.
        if (TextUtils.isEmpty(openCode)) return
        val length = openCode?.length
        val ballFlow: Flow? = mView?.findViewById(R.id.ballFlow)
        ballFlow?.setInVisible(true)
        val mBall1: TextView? = mView?.findViewById(R.id.tvBall1)
        val mBall2: TextView? = mView?.findViewById(R.id.tvBall2)
        val mBall3: TextView? = mView?.findViewById(R.id.tvBall3)
        val mBall4: TextView? = mView?.findViewById(R.id.tvBall4)
        val mBall5: TextView? = mView?.findViewById(R.id.tvBall5)
        val mBall6: TextView? = mView?.findViewById(R.id.tvBall6)
        val mBall7: TextView? = mView?.findViewById(R.id.tvBall7)

        // A code shorter than 5 characters throws at the first missing index. The exception is
        // printed, the balls before it keep their new text, and the length switch below matches no
        // branch.
        try {
            mBall1?.text = openCode?.get(0).toString()
            mBall2?.text = openCode?.get(1).toString()
            mBall3?.text = openCode?.get(2).toString()
            mBall4?.text = openCode?.get(3).toString()
            mBall5?.text = openCode?.get(4).toString()
            if (openCode!!.length > 5) {
                mBall6?.text = openCode[5].toString()
            }
            if (openCode.length > 6) {
                mBall7?.text = openCode[6].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Layout by length: 5 puts all balls in one row. 6 wraps after 3, giving two rows of 3,
        // and shifts the first three balls 10 dp left. 7 wraps after 4, giving rows of 4 and 3. A
        // code longer than 7 fills 7 balls and changes no layout.
        when (length) {
            5 -> {
                ballFlow?.setMaxElementsWrap(5)
                ballFlow?.setReferencedIds(
                    intArrayOf(
                        R.id.tvBall1, R.id.tvBall2,
                        R.id.tvBall3, R.id.tvBall4, R.id.tvBall5
                    )
                )
                mBall6?.setVisible(false)
                mBall7?.setVisible(false)
                mBall1?.translationX = 0f
                mBall2?.translationX = 0f
                mBall3?.translationX = 0f
            }
            6 -> {
                ballFlow?.setMaxElementsWrap(3)
                ballFlow?.setReferencedIds(
                    intArrayOf(
                        R.id.tvBall1, R.id.tvBall2,
                        R.id.tvBall3, R.id.tvBall4, R.id.tvBall5, R.id.tvBall6
                    )
                )
                mBall6?.setVisible(true)
                mBall7?.setVisible(false)
                mBall1?.translationX = (-10).getDp().toFloat()
                mBall2?.translationX = (-10).getDp().toFloat()
                mBall3?.translationX = (-10).getDp().toFloat()
            }
            7 -> {
                ballFlow?.setMaxElementsWrap(4)
                ballFlow?.setReferencedIds(
                    intArrayOf(
                        R.id.tvBall1, R.id.tvBall2,
                        R.id.tvBall3, R.id.tvBall4, R.id.tvBall5, R.id.tvBall6, R.id.tvBall7
                    )
                )
                mBall6?.setVisible(true)
                mBall7?.setVisible(true)
                mBall1?.translationX = 0f
                mBall2?.translationX = 0f
                mBall3?.translationX = 0f
            }
        }
    }


    /**
     * 判断本地数据是否为空 取出最后一条显示
     */
    public fun checkLocalAndShow(activity: Activity, isDeleteLast: Boolean? = true) {
        // Called from every dismiss callback and from the builders when they skip a push. With
        // isDeleteLast true, the end item (the push just shown) is removed, and the new end item
        // is shown after reordering.
        if (mPushListData.size > 0) {
            val lastOrNull = mPushListData.lastOrNull()
            // Applies each type's model check to the end item. An end item that fails is dropped
            // below, and the check repeats on the reordered list until the list is empty or the
            // end item passes.
            val isEffective = lastOrNull?.let {
                (it.type > 3 || it.ddcPushModel != null) &&
                        (it.type != 7 || it.dialogPriceProtectModel != null) &&
                        (it.type <= 3 || it.type == 7 || it.type == 8 || it.type == 9 || it.pushModel != null) &&
                        (it.type != 8 || it.pushPriceMonitorModel != null) &&
                        (it.type != 9 || it.pushPriceMonitorModel != null)
            } ?: false
            if (isEffective) {
                // While a push counts down it is the end item, so nothing is removed or shown then.
                if (isShowing() != true && !isCountingDown &&
                    !activity.isFinishing &&
                    (activity !is WelcomeActivity) &&
                    (activity !is LoadingActivity)
                ) {
                    // With false, the current end item is kept and shown from its existing entry,
                    // since show does not append an item that is already last.
                    if (isDeleteLast == true) {
                        mPushListData.removeLast() //移除最后一条
                    }
                    //如果列表还有数据，则继续展示通知
                    if (mPushListData.size > 0) {
                        // The queue is reordered before each pick: types 7 and 9 move to the end
                        // and type 8 to the front, then the end item is shown. For example, [A,
                        // B7, C9, D8, E] becomes [D8, A, E, B7, C9], so C9 is shown next, then B7,
                        // E, A and D8.
                        priceReductionDataMoreLast()
                        prioritizePriceMonitorData()
                        show(activity, mPushListData.last())
                    }
                }
            } else {
                //不展示最后一条
                mPushListData.removeLast()//移除最后一条
                //重新排序后继续检查
                priceReductionDataMoreLast()
                // An invalid end item is removed whatever the activity state, even while an
                // overlay is showing.
                prioritizePriceMonitorData()
                // Each level removes one entry, so the recursion ends by the time the list is
                // empty.
                checkLocalAndShow(activity)
            }
        }
    }

    /**
     * Queues a push at the front, behind those already waiting, before any reordering by type. A
     * type 8 push is dropped when it was not sent today or when a type 8 overlay already inflated
     * today, matching the checks in showPriceMonitorDialog.
     */
    fun addDataToList(pushData: DanDanCaiPushBaseModel) {
        if (pushData.type == 8) {
            val currentTime = System.currentTimeMillis()
            val isSameDay = isSameDay(currentTime, (pushData?.pushPriceMonitorModel?.sendMsgTime ?: 0) * 1000)
            if (!isSameDay) {
                return
            }
            val isShow: Long = MMKVUtil.mmkv?.decodeLong(PUSH_PRICE_MONITOR_DIALOG_SHOW_TIME, 0) ?: 0
            if (isShow > 0) {
                val show = isSameDay(System.currentTimeMillis(), isShow)
                if (!show) {
                    mPushListData.addFirst(pushData)
                }
            } else {
                mPushListData.addFirst(pushData)
            }
        } else
            mPushListData.addFirst(pushData)

        LogUtil.debugLog("djsakjds", "数组中的消息条数:" + mPushListData.size)
    }

    /**
     * Moves every type 7 entry, then every type 9 entry, to the end in their existing order, so
     * type 9 entries sit last and are picked first.
     */
    private fun priceReductionDataMoreLast() {
        if (mPushListData.isNotEmpty()) {
            val filter = mPushListData.filter { it.type == 7 }
            if (filter?.isNotEmpty() == true) {
                mPushListData.removeAll(filter)
                mPushListData.addAll(filter)
            }
            val filters = mPushListData.filter { it.type == 9 }
            if (filters?.isNotEmpty() == true) {
                mPushListData.removeAll(filters)
                mPushListData.addAll(filters)
            }
        }
    }

    /**
     * Moves every type 8 entry to the front in their existing order, so they are picked after all
     * other entries.
     */
    private fun prioritizePriceMonitorData() {
        if (mPushListData.isNotEmpty()) {
            val filter = mPushListData.filter { it.type == 8 }
            if (filter?.isNotEmpty() == true) {
                mPushListData.removeAll(filter)
                mPushListData.addAll(0, filter)
            }
        }
    }


}
