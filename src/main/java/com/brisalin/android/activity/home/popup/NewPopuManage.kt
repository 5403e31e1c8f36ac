/*
 * Runs the startup popup chain for the home screen: a push-notice popup, then clipboard-driven
 * dialogs (hand-off to the AI assistant, activity code, TKL or title popups), then the HOME
 * operation popup, the public popup and last the launch ad. Each step starts from the previous
 * step's FunctionEndCallback, so the order comes from callback nesting, not from back-to-back
 * calls. Two shared fields, both stored trimmed, track clipboard state: the text a flow is working
 * on and the text already sent to the AI assistant. They stop one clipboard text from starting two
 * flows, and they let late callbacks stop once the clipboard has changed. isHotStart is set on
 * every inPopup call. It turns off the cold-start log and keeps isPageInHome false, which blocks
 * HOME popups on hot starts.
 */
package com.brisalin.android.activity.home.popup

import android.app.Activity
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.home.popup.calback.AiClipboardConvertCallback
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.dialog.SubsidyDialog
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.activity.me.dialog.VipGuideDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.PopupDialogModel
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.model.VipGuideDialogModel
import com.vellevan.base.utils.CommonUtil

/**
 * A singleton, so the two clipboard markers and isHotStart are shared by every activity that calls
 * in and outlive any single activity.
 */
object NewPopuManage {
    /**
     * 是否是热启动，热启动不检查导流红包
     */
    var isHotStart = false
    /**
     * Trimmed clipboard text that a flow is handling now, or null when no flow is running; it is
     * cleared once the clipboard no longer holds this text.
     */
    private var activeClipboardFlowContent: String? = null
    /**
     * Trimmed text already sent to the AI assistant; while the clipboard still holds it, every
     * clipboard step returns early.
     */
    private var aiInterceptedClipboardContent: String? = null

    fun inPopup(activity: Activity?, hotStart: Boolean = false) {
        // Assigned before the finishing check, so even a call that shows nothing updates the
        // hot-start flag used later by isPageInHome.
        isHotStart = hotStart
        // With a null activity these safe calls give false, but the BaseActivity check below is
        // then false too, so nothing runs.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        if (activity is BaseActivity && activity.isShowCopyDialog) {
            //检查运营推送通知弹窗
            checkNoticePopup(activity)
        }
    }

    /**
     * 检查推送通知弹窗
     */
    fun checkNoticePopup(activity: Activity) {
        // The clipboard check runs only when the helper calls functionEnd; if it never does, the
        // chain stops here.
        NewPopuManageHelp.showPushPopDialog(activity, object : FunctionEndCallback<Any?>() {
            override fun functionEnd() {
                checkClipboardOrOperatePopuWindow(activity)
            }
        })
    }

    /**
     * 检查是否有剪切板数据 或者 其他运营弹窗
     *
     * @param activity
     */
    fun checkClipboardOrOperatePopuWindow(activity: Activity) {
        // On the AI tab the raw clipboard is read, otherwise the helper's reading;
        // isClipboardFlowStillActive makes the same choice through useRawClipboard, so later
        // checks compare against the same source.
        val clipboardContent = if (shouldShowAiClipboardConvertDialog(activity)) {
            CommonUtil.getClipboardContent(NPlusApplication.instance)
        } else {
            NewPopuManageHelp.checkClipboardConten()
        }
        // Syncing first clears stale markers: with "abc" marked as intercepted and "xyz" now
        // copied, the marker is cleared and "xyz" can go on; with " abc " still copied, the
        // trimmed text matches, the marker stays, and the method returns below.
        syncAiInterceptClipboardState(clipboardContent)
        syncActiveClipboardFlowState(clipboardContent)
        // Logged only on cold start; act_key is empty when the clipboard is blank.
        if (!isHotStart) {
            DotLog()
                    .setEventName("get_app_userfrom")
                    .add("act_key", if (clipboardContent.isNullOrBlank()) "" else com.brisalin.android.utils.CommonUtil.getInviteActivityCode(activity, true, clipboardContent))
                    .add("type", "冷启动")
                    .add("step", "打开app")
                    .commit()
        }
        if (isAiInterceptClipboardContent(clipboardContent)) {
            return
        }
        if (!clipboardContent.isNullOrEmpty()) {
            // Guards against duplicates: if the same trimmed text is already in a flow, for
            // example when inPopup runs twice before the first flow ends, the second call does
            // nothing.
            if (isActiveClipboardFlowContent(clipboardContent)) {
                return
            }
            // Marked before any async work, so the later isClipboardFlowStillActive checks in this
            // flow can pass.
            markClipboardFlowActive(clipboardContent)
            if (shouldShowAiClipboardConvertDialog(activity)) {
                NewPopuManageHelp.checkAiClipboardConvert(activity, clipboardContent, object : AiClipboardConvertCallback {
                    override fun onNeedAiConvert() {
                        // Reads the raw clipboard again at callback time; if the user copied
                        // something else meanwhile, the active marker is cleared and this callback
                        // does nothing.
                        if (!isClipboardFlowStillActive(clipboardContent, useRawClipboard = true)) return
                        if (isAiInterceptClipboardContent(clipboardContent)) return
                        // Marking first means a later pass with the same clipboard text returns
                        // early at the intercept check.
                        markAiClipboardIntercepted(clipboardContent)
                        // The cast holds because this branch is entered only when
                        // shouldShowAiClipboardConvertDialog found a MainActivity.
                        showAiClipboardConvertDialog(activity as MainActivity, clipboardContent)
                        DotLog()
                                .setEventName("ai_tab_clipboard_content")
                                .add("result", "success")
                                .add("content", clipboardContent)
                                .commit()
                    }

                    override fun onFallback() {
                        if (!isClipboardFlowStillActive(clipboardContent, useRawClipboard = true)) return
                        // The fallback clears the clipboard and then goes to the HOME operation
                        // popup, which only proceeds if isPageInHome is true.
                        com.brisalin.android.utils.CommonUtil.cleanClipboard(activity)
                        operatePopuWindow(activity, PopupTypeEnum.HOME)
                        DotLog()
                                .setEventName("ai_tab_clipboard_content")
                                .add("result", "fail")
                                .add("content", clipboardContent)
                                .commit()
                    }
                })
                // Returns so the regular clipboard popup chain is not started as well.
                return
            }
            clipboardPopuWindow(activity, clipboardContent)
        } else {
            // With an empty clipboard, the super red password and HOME popups run only on the home
            // tab and on cold start.
            if (isPageInHome(activity)) {
                //检查超级红包密码
                NewPopuManageHelp.requestSuperRedPassword(activity)
                operatePopuWindow(activity, PopupTypeEnum.HOME)
            }
        }
    }

    private fun shouldShowAiClipboardConvertDialog(activity: Activity): Boolean {
        // All three must hold: a MainActivity, showing its main page, with the AI assistant tab
        // selected.
        return activity is MainActivity && activity.isPageInMainActivity && activity.isAiAssistantTabSelected
    }

    internal fun showAiClipboardConvertDialog(activity: MainActivity, clipboardContent: String?) {
        // The clipboard is cleared after the hand-off, so the same text is not read again on the
        // next check.
        activity.sendClipboardToAiAssistant(clipboardContent)
        com.brisalin.android.utils.CommonUtil.cleanClipboard(activity)
    }

    /**
     * 根据显示的页面的tab index
     *
     * @param activity
     * @return
     */
    fun isPageInHome(activity: Activity): Boolean {
        if (activity is MainActivity) {
            //如果显示中的tab等于首页
            return activity.showTabindex <= 0 && activity.isPageInMainActivity && !isHotStart
        }
        return false
    }

    /**
     * 剪切板弹窗
     *
     * @param activity
     * @param clipboardContent
     */
    fun clipboardPopuWindow(activity: Activity, clipboardContent: String) {
        // Uses the helper's clipboard reading (useRawClipboard is false), the same source as on
        // non-AI tabs.
        if (!isClipboardFlowStillActive(clipboardContent)) {
            return
        }
        if (isAiInterceptClipboardContent(clipboardContent)) {
            return
        }
        // Two ways forward: functionEnd goes to the TKL or title check, functionEndCallBackData
        // goes to the activity-code popup with the returned model; which one runs depends on the
        // helper.
        NewPopuManageHelp.clipboardActivityCodePopuWindowData(activity, clipboardContent, object : FunctionEndCallback<FirstEnterDialogModel?>() {
            override fun functionEnd() {
                checkTKLOrTitlePopuWindow(activity, clipboardContent)
            }

            override fun functionEndCallBackData(data: FirstEnterDialogModel?) {
                checkActivityCodePopuWindow(activity, data, clipboardContent)
            }
        })
    }

    /**
     * 检测是否有活动码，然后检测其他弹窗
     *
     * @param activity
     * @param clipboardContent
     */
    fun checkActivityCodePopuWindow(activity: Activity, data: FirstEnterDialogModel?, clipboardContent: String) {
        if (!isClipboardFlowStillActive(clipboardContent)) {
            return
        }
        if (isAiInterceptClipboardContent(clipboardContent)) {
            return
        }
        // On finish, the HOME popup is requested without clipboard content, so its default empty
        // string is used.
        NewPopuManageHelp.openActivityCodeOrOperatePopuWindow(activity, data, clipboardContent,
                object : FunctionEndCallback<Any?>() {
                    override fun functionEnd() {
                        operatePopuWindow(activity, PopupTypeEnum.HOME)
                    }
                }, true, null)
    }

    /**
     * 检测口令弹窗，然后检测其他运营弹窗
     *
     * @param activity
     * @param clipboardContent
     */
    fun checkTKLOrTitlePopuWindow(activity: Activity, clipboardContent: String) {
        if (!isClipboardFlowStillActive(clipboardContent)) {
            return
        }
        if (isAiInterceptClipboardContent(clipboardContent)) {
            return
        }
        // TKL is tested before the title match; if neither matches, the chain ends here and no
        // HOME operation popup follows.
        if (NewPopuManageHelp.checkIsMateTKL(clipboardContent)) {
            //淘口令弹窗
            NewPopuManageHelp.openTKLPopupWindow(activity, clipboardContent, object : FunctionEndCallback<Any?>() {
                override fun functionEnd() {
                    operatePopuWindow(activity, PopupTypeEnum.HOME, clipboardContent)
                }
            })
        } else if (NewPopuManageHelp.checkIsMateTitlePopuWindowContent(clipboardContent)) {
            //标题弹窗
            AccountUtil.getInstance().saveCopyText(clipboardContent)
            NewPopuManageHelp.openTitlePopupWindow(activity,
                    null,
                    clipboardContent,
                    object : FunctionEndCallback<Any?>() {
                        override fun functionEnd() {
                            operatePopuWindow(activity, PopupTypeEnum.HOME, clipboardContent)
                        }
                    })
        }
    }

    /**
     * Keeps the intercept marker only while the current clipboard, trimmed, equals it; a blank or
     * different clipboard clears it, so the same text copied again later is treated as new.
     */
    private fun syncAiInterceptClipboardState(clipboardContent: String?) {
        val intercepted = aiInterceptedClipboardContent
        if (intercepted.isNullOrBlank()) {
            return
        }
        // Only the current text is trimmed here, because the stored marker was trimmed when it was
        // set.
        if (clipboardContent.isNullOrBlank() || intercepted != clipboardContent.trim()) {
            aiInterceptedClipboardContent = null
        }
    }

    private fun syncActiveClipboardFlowState(clipboardContent: String?) {
        val active = activeClipboardFlowContent
        if (active.isNullOrBlank()) {
            return
        }
        if (clipboardContent.isNullOrBlank() || active != clipboardContent.trim()) {
            activeClipboardFlowContent = null
        }
    }

    internal fun markAiClipboardIntercepted(clipboardContent: String?) {
        // Null, empty or blank-only input stores null, so blank text can never count as
        // intercepted.
        aiInterceptedClipboardContent = clipboardContent?.trim()?.takeIf { it.isNotEmpty() }
    }

    internal fun isAiInterceptClipboardContent(clipboardContent: String?): Boolean {
        val intercepted = aiInterceptedClipboardContent
        // A blank marker never matches, so null or blank input returns false.
        return !intercepted.isNullOrBlank() && intercepted == clipboardContent?.trim()
    }

    private fun markClipboardFlowActive(clipboardContent: String?) {
        activeClipboardFlowContent = clipboardContent?.trim()?.takeIf { it.isNotEmpty() }
    }

    private fun isActiveClipboardFlowContent(clipboardContent: String?): Boolean {
        val active = activeClipboardFlowContent
        return !active.isNullOrBlank() && active == clipboardContent?.trim()
    }

    /**
     * This has a side effect: it first updates the active marker from the current clipboard, then
     * returns true only if the given text, trimmed, is still the marker, meaning the clipboard has
     * not changed since the flow started.
     */
    internal fun isClipboardFlowStillActive(clipboardContent: String?, useRawClipboard: Boolean = false): Boolean {
        val current = if (useRawClipboard) {
            CommonUtil.getClipboardContent(NPlusApplication.instance)
        } else {
            NewPopuManageHelp.checkClipboardConten()
        }
        syncActiveClipboardFlowState(current)
        return isActiveClipboardFlowContent(clipboardContent)
    }

    /**
     * 运营弹窗
     * @param activity
     */
    fun operatePopuWindow(activity: Activity, popupTypeEnum: PopupTypeEnum, clipboardContent: String? = "") {
        //判断是否应该在此页面
        if (isPageInHome(activity) || popupTypeEnum == PopupTypeEnum.ME || popupTypeEnum == PopupTypeEnum.LIFE) {
            // ME and LIFE popups skip the home-page check; HOME needs isPageInHome.
            NewPopuManageHelp.requestPopupData(activity, popupTypeEnum, null, object : FunctionEndCallback<PopupDialogModel?>() {
                // If isPopWindowInfo returns false, the public popup runs at once; if it returns
                // true, the chain goes on through its callback below.
                override fun functionEndCallBackData(data: PopupDialogModel?) {
                    //没有接口弹窗数据,弹公共弹窗
                    if (!NewPopuManageHelp.isPopWindowInfo(true, data,
                                    object : FunctionEndCallback<FirstEnterDialogModel?>() {
                                        override fun functionEndCallBackData(firstEnterDialogModel: FirstEnterDialogModel?) {
                                            if (firstEnterDialogModel != null) {
                                                val vipCashbackModel = firstEnterDialogModel.getVipCashbackModel()
                                                when {
                                                    vipCashbackModel != null -> {
                                                        // Picks the guide type: type 1 with userType 1 gives
                                                        // 7, type 1 otherwise gives 6, type 2 gives 5, and
                                                        // anything else gives 0.
                                                        var vipGuideDialogModelType: Int = when (vipCashbackModel.type) {
                                                            1 -> { if (vipCashbackModel.userType == 1) 7 else 6 }
                                                            2 -> 5
                                                            else -> 0
                                                        }
                                                        // The expiry is multiplied by 1000, with null taken
                                                        // as 0; for example 1,000 becomes 1,000,000.
                                                        val dialogModel = VipGuideDialogModel(vipGuideDialogModelType, 0, 0, vipCashbackModel.savingMoney, (vipCashbackModel.vipExpireTime ?: 0) * 1000, vipCashbackModel.url)
                                                        // Both dialog callbacks go on to the public popup,
                                                        // so either way of leaving the dialog keeps the
                                                        // chain going.
                                                        VipGuideDialog.getInstance(activity, dialogModel,
                                                                { publicPopWindow(activity, popupTypeEnum, data) },
                                                                { publicPopWindow(activity, popupTypeEnum, data) })
                                                    }
                                                    firstEnterDialogModel.isRepurchasePopup() -> {
                                                        SubsidyDialog.getInstance(activity) { publicPopWindow(activity, popupTypeEnum, data) }
                                                    }
                                                    else -> {
                                                        NewPopuManageHelp.openActivityCodeOrOperatePopuWindow(activity, firstEnterDialogModel, clipboardContent,
                                                                object : FunctionEndCallback<Any?>() {
                                                                    override fun functionEnd() {
                                                                        publicPopWindow(activity, popupTypeEnum, data)
                                                                    }
                                                                }, false, popupTypeEnum)
                                                    }
                                                }
                                                // Returns so the fallback public popup below is not
                                                // started a second time.
                                                return
                                            }
                                            // With no first-enter model, the chain goes straight
                                            // to the public popup.
                                            publicPopWindow(activity, popupTypeEnum, data)
                                        }

                                        override fun functionEnd() {}
                                    })) {
                        publicPopWindow(activity, popupTypeEnum, data)
                    }
                }

                override fun functionEnd() {}
            })
        }
    }

    fun publicPopWindow(activity: Activity, popupTypeEnum: PopupTypeEnum, popupDialogModel: PopupDialogModel?) {
        // The ad step is given this PUBLIC response, not the popupDialogModel parameter.
        NewPopuManageHelp.requestPopupData(activity, PopupTypeEnum.PUBLIC, null, object : FunctionEndCallback<PopupDialogModel?>() {
            override fun functionEndCallBackData(data: PopupDialogModel?) {
                //没有接口弹窗数据，检查启动广告
                if (data == null || data.list.isNullOrEmpty()) {
                    // With no public data, the launch ad is loaded; its advert is null when data
                    // is null.
                    loadAdDialog(activity, popupTypeEnum, data)
                    return
                }
                val model = data.list[0]
                // Only the first list item is used; if it has neither superRedInfo nor a picture
                // URL, the chain ends with no launch ad.
                if (model?.superRedInfo == null && model?.picUrl.isNullOrBlank()) return
                //DOT数据
                DotLog().setEventName("push_app_guidance_official_account").commit()
                NewPopuManageHelp.openPublicPopuWindow(activity, model,
                        object : FunctionEndCallback<Any?>() {
                            override fun functionEnd() {
                                //检查启动广告
                                loadAdDialog(activity, popupTypeEnum, data)
                            }
                        }, false, popupTypeEnum)
            }

            override fun functionEnd() {}
        })
    }

    /**
     * 加载启动广告
     */
    fun loadAdDialog(activity: Activity?, popupTypeEnum: PopupTypeEnum, popupDialogModel: PopupDialogModel?) {
        // Passes only the model's advert, which is null when the model is null.
        NewPopuManageHelp.loadAdDialog(activity, popupTypeEnum, popupDialogModel?.advert)
    }
}
