/*
 * Decides whether a push can be shown now or must be queued with addDataToList. A push is queued
 * while another is showing, when the activity is finishing, a WelcomeActivity or a
 * LoadingActivity, or when ProcessObserver reports state 1. Otherwise the push is recorded as the
 * shown data and a countdown starts, and its finish callback opens the popup.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.brisalin.android.activity.LoadingActivity
import com.brisalin.android.activity.welcome.WelcomeActivity
import com.brisalin.android.model.DanDanCaiPushBaseModel
import com.brisalin.android.utils.ProcessObserver
import com.vellevan.base.utils.LogUtil

class ShowOnMainRunnable(
    private val pushData: DanDanCaiPushBaseModel,
    private val activity: Activity,
) :
    Runnable {
    override fun run() {
        if(DanDanCaiManager.isShowing() == true){
            //正在显示，走队列
            DanDanCaiManager.addDataToList(pushData)
            return
        }
        if (activity.isFinishing || activity is WelcomeActivity || activity is LoadingActivity) {
            LogUtil.debugLog("Activity 不符合弹出")
            DanDanCaiManager.addDataToList(pushData)
            return
        }
        //防止处于后台开启
        if(ProcessObserver.currentState == 1){
            LogUtil.debugLog("APP 已经切换到了后台")
            DanDanCaiManager.addDataToList(pushData)
            return
        }
        //开启后将当前数据保存下来
        DanDanCaiManager.mBackShowData = pushData
        DanDanCaiManager.showEvent(if(pushData.type > 3) pushData.type else null)

        //默认 5 秒
        var showTime = 5L
        // For example, type 8 with countdownTime 12 uses 12, type 8 with countdownTime 0 or null
        // keeps 5, and type 2 uses 10.
        if(pushData.type == 8){
            //价格监控优先使用下发的倒计时时长
            val countdownTime = pushData.pushPriceMonitorModel?.countdownTime ?: 0L
           if(countdownTime > 0){
               val countdownTime1 = pushData.pushPriceMonitorModel?.countdownTime
               if (countdownTime1 != null) {
                   showTime = countdownTime1
               }
           }
        }else{
            //其他类型 10 秒
            showTime = 10L
        }
        //开始倒计时
        DanDanCaiManager.mCountDownTimerUtil.startCountDownTimer(
            showTime,
            ShowCountDownTick,
            onFinish = ShowCountDownFinish(activity, pushData),
            onError = ShowCountDownError
        )
    }
}
