/*
 * Picks at most one startup popup for an activity and reports the end of the process through
 * OnHotStartAdvListener.onAdvertLoadEnd. loadHotStartAdver tries the clipboard-driven cashback
 * dialog first, then the CPS cashback dialog, and only then the configured popup, falling back to
 * thirdPartyAdver when that popup is not shown. The ProcessObserver noneCPS fields are shared
 * state that the cashback branches read and then reset.
 */
package com.brisalin.android.activity.home.popup

import android.app.Activity
import android.app.FragmentTransaction
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.dialog.CashbackDialog
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.dialog.HotAdviseDialog
import com.brisalin.android.model.PopupDialogModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ProcessObserver
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.utils.CommonUtil
import com.google.gson.Gson

object HotStartAdvertPopupManage {

    /**
     * 加载热启广告
     * @param activity
     * @param showNoneCPSDialog 是否显示返补差弹框/倒计时弹框
     */
    fun loadHotStartAdver(
        activity: Activity,
        showNoneCPSDialog: Boolean,
        listener: OnHotStartAdvListener
    ) {
        // Non-empty clipboard text takes this branch: the dialog opens with mode 1 when requested,
        // the noneCPS fields are cleared at once, and the listener is told the load has ended
        // without waiting for the dialog.
        if (!TextUtils.isEmpty(NewPopuManageHelp.checkClipboardConten())) {
            //活动倒计时 短期返现弹框
            if (showNoneCPSDialog && activity is FragmentActivity) {
                CashbackDialog.instance(
                    activity,
                    ProcessObserver.noneCPSItemId,
                    1
                )
                ProcessObserver.noneCPSItemId = ""
                ProcessObserver.noneCPSClickBuyBtnTime = 0
            }
            listener.onAdvertLoadEnd(activity)
            return
        }
        // Here the noneCPS fields are cleared and the listener is notified only from the dialog's
        // callback, so the end signal waits for that callback.
        if (showNoneCPSDialog && activity is FragmentActivity) {
            //CPS返点，返现弹框
            CashbackDialog.instance(
                activity,
                ProcessObserver.noneCPSItemId,
                0
            ) {
                //回调
                ProcessObserver.noneCPSItemId = ""
                ProcessObserver.noneCPSClickBuyBtnTime = 0
                listener.onAdvertLoadEnd(activity)
            }
            return
        }
        // Requests fresh HOT_START popup data to store; the check below reads
        // hotActivityConfigInfo from ConfigUtil.
        cacheHotStartAdverData(activity)
        // One-element array used as a mutable flag that the anonymous callback and thirdPartyAdver
        // set once a dialog is added.
        var isShow = booleanArrayOf(false)//是否已显示弹框
        val dialogInfo = ConfigUtil.getInstance().hotActivityConfigInfo
        // A missing or empty list, or a finishing activity, goes straight to the third-party path.
        if (dialogInfo != null && dialogInfo.list != null && dialogInfo.list.size > 0 && !activity.isFinishing) {
            val oneInfo = dialogInfo
            // A false result sends control to thirdPartyAdver; a non-null model passed to the
            // callback is shown as a HotAdviseDialog through the framework fragment manager.
            val flag = NewPopuManageHelp.isPopWindowInfo(
                false,
                oneInfo, object : FunctionEndCallback<FirstEnterDialogModel?>(){
                    override fun functionEndCallBackData(data: FirstEnterDialogModel?) {
                        if (null != data) {
                            val mFirstEnterDialog = HotAdviseDialog.getInstance(true, listener)
                            mFirstEnterDialog.setOperationAD(data)
                            val transaction = activity.fragmentManager.beginTransaction()
                            transaction.add(mFirstEnterDialog, "HotStartDialog")
                            // commitAllowingStateLoss lets the add go through even after the
                            // activity has saved its state, at the cost of the dialog not being
                            // restored.
                            transaction.commitAllowingStateLoss()
                            isShow[0] = true
                        }
                    }

                    override fun functionEnd() {

                    }
                })
            if (!flag) {
                thirdPartyAdver(activity, isShow, dialogInfo, listener)
            }
        } else {
            thirdPartyAdver(activity, isShow, dialogInfo, listener)
        }
        if (isShow[0]) {

        }

    }


    /**
     * 第三方广告展示
     */
    private fun thirdPartyAdver(
        activity: Activity,
        isShow: BooleanArray,
        infoThird: PopupDialogModel?,
        listener: OnHotStartAdvListener
    ) {
        val adver = if (infoThird != null) infoThird.advert else null
        // A dialog is shown only for a non-null advert with a non-null Android third-party id and
        // a platform other than 0; every other case, and any exception while adding the dialog,
        // ends the load through the listener at once.
        if (adver != null && adver.getAndroidThirdAdvertId() != null) {
            //第三方广告
            if (adver.platform != 0) {
                try {
                    // If a dialog tagged HotAdviseDialog is already visible, the method returns
                    // without calling the listener.
                    if (CommonUtil.isNowDialogFragmentIsVisible(
                            activity,
                            "HotAdviseDialog"
                        )
                    ) return
                    val mFirstEnterDialog = HotAdviseDialog.getInstance(false, listener)
                    var transaction: FragmentTransaction? = null
                    if (activity != null) {
                        val manager = activity.fragmentManager
                        if (manager != null) transaction = manager.beginTransaction()
                    }
                    if (transaction != null) transaction.add(mFirstEnterDialog, "HotAdviseDialog")
                    transaction?.commitAllowingStateLoss()
                    isShow[0] = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onAdvertLoadEnd(activity)
                }
            } else {
                listener.onAdvertLoadEnd(activity)
            }
        } else {
            listener.onAdvertLoadEnd(activity)
        }
    }

    /**
     * 缓存热启动广告数据（HotActivityConfig--）
     */
    private fun cacheHotStartAdverData(activity: Activity) {
        NewPopuManageHelp.requestPopupData(
            activity,
            PopupTypeEnum.HOT_START,
            null,
            object : FunctionEndCallback<PopupDialogModel?>() {
                override fun functionEndCallBackData(data: PopupDialogModel?) {
                    // A null result saves nothing, so the stored config is not overwritten here.
                    if (null != data) {
                        ConfigUtil.getInstance()
                            .saveHotActivityConfig(Gson().toJson(data))
                    }
                }

                override fun functionEnd() {

                }
            })
    }


}
