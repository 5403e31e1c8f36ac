/*
 * Tracks when the app moves between foreground and background, and decides which pop-ups to show
 * when the user comes back. The constructor registers activity callbacks that keep the
 * application's current-activity reference up to date. onAppForeground and onAppBackground run
 * once the instance observes a Lifecycle, and they act on whatever activity that reference holds.
 * onAppBackground stamps cutToBackstageTime and onAppForeground stamps cutToFrontDeskTime. The gap
 * between these two times drives the helper refresh, the advert choice and the pending cashback
 * dialog, whose item id and click time live in the companion.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.home.popup.HotStartAdvertPopupManage
import com.brisalin.android.activity.home.popup.NewPopuManage
import com.brisalin.android.activity.home.popup.dialog.CashbackDialog
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.activity.webview.SaveWebUrlUtil
import com.brisalin.android.dialog.DanDanCaiManager
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.GDTAdCloseEvent
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.model.event.SmallHelperSwitchRefreshPageEvent
import com.vellevan.base.utils.isVisible
import com.vellevan.base.utils.LogUtil

import org.greenrobot.eventbus.EventBus

class ProcessObserver(application: Application) : LifecycleObserver {
    private val TAG = "ProcessObserver"
    /**
     * Written together with isDisplayADPage by assignsAValueToTheControlField just before
     * onAppForeground reads them, and the two are never both true.
     */
    private var isDisplayOnlyBusinessPopUps: Boolean = false
    private var isDisplayADPage: Boolean = false
    /**
     * Epoch milliseconds, and 0 means the app has not been backgrounded yet, a case
     * onAppForeground checks before refreshing the helper.
     */
    private var cutToBackstageTime: Long = 0 //切换到后台的时间
    private var cutToFrontDeskTime: Long = 0 //切换到前台的时间

    companion object {
        const val STATE_FOREGROUND = 0
        const val STATE_BACKGROUND = 1

        // 默认是未初始化状态
        var currentState = -1

        /**
         * Pending cashback target, publicly writable; onAppForeground shows the dialog and clears
         * both fields, and onAppBackground clears them once the click is over 5 s old.
         */
        var noneCPSItemId = "" //非cps商品的 itemId
        var noneCPSClickBuyBtnTime = 0L //点击 noneCPS 的 buy button 按钮的时间
    }

    //在这个方法中注册
    init {
        //注册 activity 生命周期监听回调
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {


            }

            override fun onActivityStarted(activity: Activity) {
                // Read before mActivity is overwritten below, so this tests the activity that was
                // current before the one now starting.
                val simpleName = NPlusApplication.getInstance().mActivity?.javaClass?.simpleName
                if (simpleName == "NplusActivity") {
                    // The 100 ms post defers the pop-up queue until after this callback returns,
                    // and it is queued for the activity that is starting.
                    Handler().postDelayed({
                        NewPopuManage.inPopup(activity, true)
                    }, 100)
                }
                LogUtil.debugLog(TAG, "类名：${activity.javaClass.simpleName}")
                NPlusApplication.getInstance().mActivity = activity
                //获取当前Activity
                BaseNjiaApplication.mActivity = activity

                // Runs for every started activity, and performCloseView returns early for all but
                // one class name.
                performCloseView(activity)
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    //监听应用回到前台
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground(owner: LifecycleOwner) {
        LogUtil.debugLog(TAG, "前台, 触发时间点:${System.currentTimeMillis()}")
        if (currentState == -1) {
            return
        }
        currentState = STATE_FOREGROUND
        //1.触发当前时间
        cutToFrontDeskTime = System.currentTimeMillis()


        //4.当前时间 - 上次切换到后台的时间 , 是否大于1分钟
        // 刷新小助手
        if (cutToFrontDeskTime - cutToBackstageTime >= 60000 && cutToBackstageTime != 0L) {
            // Posted when the user was away at least 60,000 ms, for example backgrounded at
            // t=1,000 and foregrounded at t=61,000, and never while cutToBackstageTime is still 0.
            EventBus.getDefault().post(SmallHelperSwitchRefreshPageEvent(false))
        }

        // 检查本地dialog数据
        val activity = NPlusApplication.getInstance().mActivity
        if (activity != null) {
            DanDanCaiManager.checkLocalAndShow(activity, false)
        }

        // 高额返弹窗, 展示条件: noneCPSItemId不为空, 与点击buy btn的时间间隔>5s
        val isShowNoneCPSDialog =
                noneCPSItemId.isNotBlank() && System.currentTimeMillis() - noneCPSClickBuyBtnTime > 5000

        // isShowNoneCPSDialog needs a non-blank item id and a click more than 5,000 ms ago, so a
        // click at t=10,000 fails at t=15,000 and passes at t=15,001.
        val mActivity = NPlusApplication.getInstance().mActivity
        if (mActivity != null) {
            // 上报app打开事件 - 热启动
            DotLog().setEventName("get_app_userfrom").add("type", "热启动")
                .add("step", "打开app")
                .commit()
            // When this is false the advert and pop-up queue are skipped, and only the type 1
            // cashback dialog can show.
            if (isShowDialogLink()) {
                // Must follow the cutToFrontDeskTime stamp above, since the advert decision
                // compares it with cutToBackstageTime.
                assignsAValueToTheControlField(mActivity)
                //1.如果弹广告布尔值为true,就直接弹。
                if (isDisplayADPage) {
                    Handler().postDelayed({
                        HotStartAdvertPopupManage.loadHotStartAdver(
                            mActivity,
                            isShowNoneCPSDialog
                        ) {
                            NewPopuManage.inPopup(it, true)
                        }
                    }, 100)
                } else if (isDisplayOnlyBusinessPopUps) {
                    Handler().postDelayed({
                        // With clipboard content, cashback type 1 is shown and the pending fields
                        // are cleared at once before the queue runs; without it, type 0 is shown
                        // and the clearing and the queue wait for the dialog's callback.
                        if (!TextUtils.isEmpty(NewPopuManageHelp.checkClipboardConten())) {
                            if (isShowNoneCPSDialog && mActivity is FragmentActivity) {
                                CashbackDialog.instance(mActivity, noneCPSItemId, 1)
                                noneCPSItemId = ""
                                noneCPSClickBuyBtnTime = 0
                            }
                            NewPopuManage.inPopup(mActivity, true)
                        } else {
                            if (isShowNoneCPSDialog && mActivity is FragmentActivity) {
                                CashbackDialog.instance(mActivity, noneCPSItemId, 0) {
                                    noneCPSItemId = ""
                                    noneCPSClickBuyBtnTime = 0
                                    NewPopuManage.inPopup(mActivity, true)
                                }
                            } else {
                                NewPopuManage.inPopup(mActivity, true)
                            }
                        }
                    }, 100)
                } else {
                    // 高额返弹窗, 展示条件: noneCPSItemId不为空, 与点击buy btn的时间间隔>5s
                    if (isShowNoneCPSDialog && mActivity is FragmentActivity) {
                        // Neither advert nor business-only applies, so only the cashback dialog
                        // may show, and the pending fields stay set until its callback runs.
                        CashbackDialog.instance(mActivity, noneCPSItemId, 0) {
                            noneCPSItemId = ""
                            noneCPSClickBuyBtnTime = 0
                        }
                    } else {
                        LogUtil.debugLog("啥也不干")
                    }
                }
            } else {
                // 高额返弹窗, 展示条件: noneCPSItemId不为空, 与点击buy btn的时间间隔>5s
                if (isShowNoneCPSDialog && mActivity is FragmentActivity) {
                    CashbackDialog.instance(mActivity, noneCPSItemId, 1) {
                        noneCPSItemId = ""
                        noneCPSClickBuyBtnTime = 0
                    }
                }
            }
        }
    }


    //监听应用退到后台
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground(owner: LifecycleOwner) {
        LogUtil.debugLog(TAG, "后台, 触发时间点:${System.currentTimeMillis()}")

        // 大于5s, 则清除
        if (noneCPSItemId.isNotBlank() && System.currentTimeMillis() - noneCPSClickBuyBtnTime > 5000) {
            // Uses the same 5,000 ms test as onAppForeground, so an old pending item does not
            // carry over to the next return.
            noneCPSItemId = ""
            noneCPSClickBuyBtnTime = 0
        }
        currentState = STATE_BACKGROUND

        //1.切换到后台时,进行埋点
        //2.记录切换到后台的时间
        cutToBackstageTime = System.currentTimeMillis()
        //3.上报home键退出的事件
        DotLog().setEventName("quit_app_way").add("type", "home键退出")
                .add("diff_time", Math.abs(cutToBackstageTime - cutToFrontDeskTime).toString()).commit()
    }

    /**
     * Example with the switch on and a 60,000 ms threshold: being away 90,000 ms sets
     * isDisplayADPage unless checkActivity rejects the activity, while being away 30,000 ms sets
     * business-only only for a BaseActivity whose isShowCopyDialog is true. With the switch off,
     * business-only is always true.
     */
    private fun assignsAValueToTheControlField(activity: Activity) {
        //获取后台的热启动配置
        val appConfigInfo = ConfigUtil.getInstance().getAppConfigInfo()
        val hotStartConfigResult =
            appConfigInfo?.getPopupConfig()?.getHotStartConfigResult()
        val adverShowSwitch = hotStartConfigResult?.isAdverShowSwitch ?: false
        // Without hot-start config the threshold falls back to 60,000 ms, but adverShowSwitch then
        // defaults to false, so no advert is chosen.
        val showAdverTime = if (hotStartConfigResult == null) {
            60000L
        } else {
            hotStartConfigResult.androidShowAdverTime.toLong()
        }
        val isOverShowAdverTime = cutToFrontDeskTime - cutToBackstageTime > showAdverTime
        isDisplayADPage = adverShowSwitch && isOverShowAdverTime && !checkActivity(activity)
        val localIsShowBusinessPopup = adverShowSwitch && !isOverShowAdverTime &&
                (activity as? BaseActivity)?.isShowCopyDialog == true
        // 广告开关关闭, 或未到广告展示间隔且当前页面允许复制弹窗时, 只展示商务弹窗
        isDisplayOnlyBusinessPopUps = !adverShowSwitch || localIsShowBusinessPopup
    }

    /**
     * Returns true when nothing is saved, and false when the first saved URL has
     * hideClipboardDialog=1 or when any saved URL contains any entry of linkUrls.
     */
    private fun isShowDialogLink(): Boolean {
        if (SaveWebUrlUtil.getWebUrl().isEmpty()) {
            return true
        }
        if (isHideClipboardDialog(SaveWebUrlUtil.getWebUrl().first())) {
            return false
        }
        linkUrls.forEach { linkUrl ->
            SaveWebUrlUtil.getWebUrl().forEach { s ->
                if (s.contains(linkUrl)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * True only when hideClipboardDialog equals exactly "1", so "true" gives false.
     * getQueryParameter throws for non-hierarchical input such as a mailto: string, and the catch
     * turns that into false.
     */
    private fun isHideClipboardDialog(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        return try {
            val uri = Uri.parse(url)
            val hide = uri.getQueryParameter("hideClipboardDialog")
            hide == "1"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Walks from content to the first FrameLayout, its first ViewGroup, that view's first
     * LinearLayout and finally its third child. Any type mismatch makes a safe cast yield null, so
     * nothing happens. A found ImageView is made visible, and clicking it posts GDTAdCloseEvent
     * with this activity.
     */
    private fun performCloseView(context: Activity) {
        if (context.javaClass.simpleName != "RewardvideoPortraitADActivity") {
            return
        }
        if (ConfigUtil.getInstance().appConfigInfo?.isVideoAdvertCloseSwitch == true) {
            try {
                val view =
                    ((((context.findViewById<View>(android.R.id.content) as? FrameLayout)?.getChildAt(
                        0
                    ) as? FrameLayout)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? LinearLayout)?.getChildAt(
                        2
                    ) as? ImageView
                if (view != null) {
                    if (!view.isVisible()) {
                        view.setVisible(true)
                    }
                    view.onClick {
                        EventBus.getDefault().post(GDTAdCloseEvent(context))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
