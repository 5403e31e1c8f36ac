/*
 * Decides which popup, if any, to show when a screen opens. It works from two sources: the
 * clipboard text and server-provided popup lists. Clipboard text is first classified as an invite
 * activity code, a configured password-regex match or a plausible search title. A network request
 * then turns it into a navigation, a product or cart dialog, a search redirect or a title dialog.
 * Popup list items are filtered by VIP frequency records or by show-once, daily, monthly or
 * every-time keys kept in ConfigUtil. Handled clipboard text is either cleared or saved as
 * copyText, and the match checks then reject that saved text.
 */
package com.brisalin.android.activity.home.popup.help

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.advert.AdvTypeEnum
import com.brisalin.android.activity.advert.gdt.GDTPopupAdvert
import com.brisalin.android.activity.home.listener.ActivityDialogClickListener
import com.brisalin.android.activity.home.popup.calback.AiClipboardConvertCallback
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.dialog.ActivityDialog
import com.brisalin.android.activity.home.popup.dialog.CuttingBoardDialog
import com.brisalin.android.activity.home.popup.dialog.MTCanNotConvertDialog
import com.brisalin.android.activity.home.popup.dialog.PushPopDialog
import com.brisalin.android.activity.home.popup.dialog.ShoppingCartDialog
import com.brisalin.android.activity.home.popup.dialog.TKLAndTitleDialog
import com.brisalin.android.activity.home.popup.dialog.TKLLoadingDialog
import com.brisalin.android.activity.me.dialog.VipGuideDialogShowFrequencyModel
import com.brisalin.android.activity.message.NewsActivity
import com.brisalin.android.activity.search.SearchHistoryActivity
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.Advert
import com.brisalin.android.model.AiTabClipboardModel
import com.brisalin.android.model.CopyCommentModel
import com.brisalin.android.model.PopupDialogModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.getDayStartTime
import com.brisalin.android.utils.isSameMonthAs
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.HomeVipReminderDialogModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.HttpResultSstrategy
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.date.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import okhttp3.OkHttpClient

/**
 * Holds no fields of its own; the state these methods consult lives in ConfigUtil, AccountUtil and
 * MMKV, so calls can come from any screen.
 */
object NewPopuManageHelp {

    /**
     * Returns the trimmed clipboard text when any one check passes, tried in this order: invite
     * activity code, configured password regex, then the title rules. Text that fails all three
     * yields null, while empty clipboard text skips the checks and is returned unchanged.
     */
    fun checkClipboardConten(): String? {
        val content = CommonUtil.getClipboardContent(NPlusApplication.instance)
        if (!TextUtils.isEmpty(content)) {
            val clipboardContent = content.trim()
            val activityCode = com.brisalin.android.utils.CommonUtil.getInviteActivityCode(NPlusApplication.instance, false, clipboardContent)
            return if (!TextUtils.isEmpty(activityCode)) {
                clipboardContent
            } else if (checkIsMateTKL(clipboardContent)) {
                clipboardContent
            } else if (checkIsMateTitlePopuWindowContent(clipboardContent)) {
                clipboardContent
            } else null
        }
        return content
    }


    /**
     * True when the text, with newlines removed, contains a match for any regex in
     * appConfigInfo.regex; find() lets the match sit anywhere in the text. Text equal to the saved
     * copyText, both sides trimmed, is rejected first, so text already handled here is not offered
     * again.
     */
    fun checkIsMateTKL(clipboardContent: String): Boolean {
        if (TextUtils.isEmpty(clipboardContent)) {
            return false
        }
        if (!TextUtils.isEmpty(AccountUtil.getInstance().copyText)
            && clipboardContent.trim() == AccountUtil.getInstance().copyText.trim()
        ) {
            return false
        }
        val regular= ConfigUtil.getInstance().appConfigInfo.regex
        if (regular!=null && regular.size > 0) {
            for (reg in regular) {
                val r = Pattern.compile(reg)
                val repContent = clipboardContent.replace("\n", "")
                val m = r.matcher(repContent)
                if (m.find()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Unlike checkIsMateTKL, the saved copyText is trimmed here but the clipboard text is compared
     * exactly as given.
     */
    fun checkIsMateTitlePopuWindowContent(clipboardContent: String): Boolean {
        if (TextUtils.isEmpty(clipboardContent)) {
            return false
        }
        if (!TextUtils.isEmpty(AccountUtil.getInstance().copyText) && AccountUtil.getInstance().copyText.trim() == clipboardContent) {
            return false
        }
        // Pattern.matches needs the whole string to match. So "ab12cd" (six letters and digits),
        // "12345" and "shoes" are rejected, while "red shoes" passes on because of its space.
        if (Pattern.matches("^[A-Za-z0-9]{6,8}$", clipboardContent) || Pattern.matches(
                "[0-9]{1,}",
                clipboardContent
            ) || Pattern.matches("^[A-Za-z]+$", clipboardContent)
        ) {
            return false
        }
        // && binds tighter than ||, so text containing "http" passes whatever its length; other
        // text must lie within the configured bounds. With min 2 and max 30, a 40-character title
        // fails unless it contains "http".
        return clipboardContent.contains("http") || clipboardContent.length <= ConfigUtil.getInstance().appConfigInfo.maxSearchWordLength
                && clipboardContent.length >= ConfigUtil.getInstance().appConfigInfo.minSearchWordLength
    }


    /**
     * Shows the push-permission prompt only after a chain of early exits; each exit calls
     * functionEnd so the caller can continue its sequence.
     */
    fun showPushPopDialog(activity: Activity, functionEndCallback: FunctionEndCallback<Any?>?) {
        if (activity is NewsActivity) {
            functionEndCallback?.functionEnd()
            return
        }
        if (!AccountUtil.getInstance().isLogin) {
            functionEndCallback?.functionEnd()
            return
        }
        // Captured once and reused for the same-day check and as the value stored when either
        // dialog button is pressed.
        val currentTime = System.currentTimeMillis()
        val lastRegisterTime = ConfigUtil.getInstance().registerActiveTime
        // Users whose registerActiveTime falls on the current day are not prompted.
        if (lastRegisterTime > 0 && DateUtil.isSameData(currentTime, lastRegisterTime)) {
            functionEndCallback?.functionEnd()
            return
        }
        val openPush = PermissionUtils.getInstance().isOpenPushPermisson(activity)
        // The push state is logged before the check, so the event fires whether or not the prompt
        // is later shown.
        DotLog().setEventName("openpush_onoff")
            .add("flag", if (openPush) 1 else 0)
            .commit()
        if (openPush) {
            functionEndCallback?.functionEnd()
            return
        }
        val firstPushTime = ConfigUtil.getInstance().firstPushTime
        // When firstPushTime is non-zero, the prompt is skipped while the gap from it is below
        // schedule, or whenever schedule is 0; a zero firstPushTime goes straight to the dialog.
        // With schedule 7, a gap of 3 exits here and a gap of 8 shows the prompt. A negative
        // firstPushTime also exits.
        if ((firstPushTime <= 0 || com.brisalin.android.utils.CommonUtil.getTwoTimeDiffer(currentTime, firstPushTime)
            < ConfigUtil.getInstance().appConfigInfo.schedule
            || ConfigUtil.getInstance().appConfigInfo.schedule == 0)
            && ConfigUtil.getInstance().firstPushTime != 0L
        ) {
            functionEndCallback?.functionEnd()
            return
        }
        // Both buttons store currentTime through setIfFirstPushTime before ending; only open()
        // also calls openAppPush.
        PushPopDialog.show(activity, object : PushPopDialog.OpenPushCallBackListener {
            override fun open() {
                PermissionUtils.getInstance().openAppPush(activity)
                ConfigUtil.getInstance().setIfFirstPushTime(currentTime)
                functionEndCallback?.functionEnd()
            }

            override fun close() {
                ConfigUtil.getInstance().setIfFirstPushTime(currentTime)
                functionEndCallback?.functionEnd()
            }
        })
    }

    /**
     * 检查剪切板内容是否需要 AI 转换：
     * 接口返回 goodsIdentifier 为 false 或请求失败时回退，否则走 AI 转换。
     */
    fun checkAiClipboardConvert(
        activity: Activity,
        clipboardContent: String,
        callback: AiClipboardConvertCallback
    ) {
        // Only an explicit goodsIdentifier of false falls back; a missing body, null data or a
        // null flag all lead to onNeedAiConvert.
        val params = HashMap<String, Any>()
        params["content"] = clipboardContent
        HttpHelp.getInstance()
            .requestPost(
                activity,
                Urls.URL_GOODS_IDENTIFIER_DETECT,
                params,
                object : JsonCallback<ResponseData<AiTabClipboardModel?>?>(
                    HttpResultSstrategy(
                        false
                    )
                ) {
                    override fun onSuccess(response: Response<ResponseData<AiTabClipboardModel?>?>?) {
                        if (response?.body()?.data?.goodsIdentifier==false) {
                            callback.onFallback()
                            return
                        }
                        callback.onNeedAiConvert()
                    }

                    override fun onError(response: Response<ResponseData<AiTabClipboardModel?>?>?) {
                        callback.onFallback()
                    }
                })
    }

    /**
     * Delivers the activity popup model through functionEndCallBackData, or calls functionEnd when
     * the text has no invite code or the server has nothing to show.
     */
    fun clipboardActivityCodePopuWindowData(
        activity: Activity,
        clipboardContent: String,
        functionEndCallback: FunctionEndCallback<FirstEnterDialogModel>
    ) {
        if (!TextUtils.isEmpty(com.brisalin.android.utils.CommonUtil.getInviteActivityCode(NPlusApplication.instance,false,clipboardContent)
            )
        ) {
            val map = HashMap<String, Any>()
            // The whole clipboard text is sent as activityCode, not just the code that
            // getInviteActivityCode extracted.
            map["activityCode"] = clipboardContent
            HttpHelp.getInstance()
                .requestPost(
                    activity,
                    Urls.URL_ACTIVITY_POPUP,
                    map,
                    object :
                        JsonCallback<ResponseData<FirstEnterDialogModel?>?>(HttpResultSstrategy(false)) {
                        override fun onSuccess(response: Response<ResponseData<FirstEnterDialogModel?>?>?) {
                            val responseData = response?.body()
                            val data = responseData?.data
                            if (data == null) {
                                functionEndCallback.functionEnd()
                                return
                            }
                            // The model is passed on only when url or picUrl is non-blank; a model
                            // with both blank ends the chain instead.
                            if (data.url.isNullOrBlank()) {
                                //没有更多数据
                                if (data.picUrl.isNullOrBlank()) {
                                    functionEndCallback.functionEnd()
                                    return
                                }
                            }
                            functionEndCallback.functionEndCallBackData(data)
                        }

                        override fun onError(response: Response<ResponseData<FirstEnterDialogModel?>?>) {
                            functionEndCallback.functionEnd()
                        }
                    } )
        } else {
            functionEndCallback.functionEnd()
        }
    }


    /**
     * 请求超级返红包密码
     * 请求成功 将口令写入剪切板上
     */
    fun requestSuperRedPassword(activity: Activity) {
        // No parameters are sent. The result reaches the clipboard only when tpwd is non-blank,
        // and errors are ignored without any callback.
        val params = HashMap<String, Any>()
        HttpHelp.getInstance()
            .requestPost(
                activity,
                Urls.URL_ACTIVITY_CLIP_RED_TPWD,
                params,
                object : JsonCallback<ResponseData<CopyCommentModel?>?>(HttpResultSstrategy(false)) {
                    override fun onSuccess(response: Response<ResponseData<CopyCommentModel?>?>?) {
                        val copyCommentModel = response?.body()?.data
                        copyCommentModel?.tpwd?.let {
                            if (it.isNotBlank()) {
                                com.brisalin.android.utils.CommonUtil.copy(activity, it)
                            }
                        }

                    }

                    override fun onError(response: Response<ResponseData<CopyCommentModel?>?>?) {
                    }
                })
    }

    /**
     * @param data           弹窗数据
     * @param clipboardContent 剪切板文案
     *                         直接打开优先
     */
    fun openActivityCodeOrOperatePopuWindow(
        activity: Activity,
        data: FirstEnterDialogModel?,
        clipboardContent: String?,
        functionEndCallback: FunctionEndCallback<Any?>,
        isActivityPopWindow: Boolean,
        popuptypeenum : PopupTypeEnum?
    ) {
        // A null model throws NullPointerException here, so callers must pass data.
        val firstEnterDialogModel: FirstEnterDialogModel = data!!
        //直接打开
        if (firstEnterDialogModel.isDirectOpen) {
            // Navigation is skipped when url and picUrl are both empty, but copyText is still
            // saved and functionEnd still runs.
            if (!TextUtils.isEmpty(firstEnterDialogModel.url) || !TextUtils.isEmpty(firstEnterDialogModel.picUrl)) {
                SchemeUtil.taobaoAuthorschemePage(
                    activity,
                    firstEnterDialogModel.url, firstEnterDialogModel.title,
                    firstEnterDialogModel.forceLogin,
                    firstEnterDialogModel.handleType
                )
            }
            // Saving the text as copyText makes checkIsMateTKL and
            // checkIsMateTitlePopuWindowContent reject it on the next check.
            if (!clipboardContent.isNullOrBlank()) {
                AccountUtil.getInstance().saveCopyText(clipboardContent)
            }
            functionEndCallback.functionEnd()
            return
        }
        // Showing a ME-type popup clears the application's cold-start flag.
        if (popuptypeenum == PopupTypeEnum.ME){
            NPlusApplication.instance.isColdStart = false
        }
        ActivityDialog.show(
            activity,
            data,
            object : ActivityDialogClickListener {
                override fun onClick(data: FirstEnterDialogModel?) {
                    // With forceLogin 1 and no login, navigation waits for haveLogin. The copyText
                    // save, click event and functionEnd below still run at once, without waiting
                    // for login.
                    if (data != null && data.forceLogin == 1 && !MMKVUtil.isLogin()){
                        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                            override fun haveLogin() {
                                super.haveLogin()
                                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity,
                                    data.url,
                                    data.title,
                                    null,
                                    "source=homePop",data.handleType)

                            }
                        })
                    }else{
                        // handleType is asserted non-null, so a null model or a null handleType
                        // throws here.
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity,
                            data?.url,
                            data?.title,
                            null,
                            "source=homePop",data?.handleType!!)
                    }
                    if (!clipboardContent.isNullOrBlank()) {
                        AccountUtil.getInstance().saveCopyText(clipboardContent)
                    }
                    popupWindowClickDot(data,isActivityPopWindow,popuptypeenum)
                    functionEndCallback.functionEnd()
                }

                // close() takes no argument, so data below is the outer parameter, and the AI tab
                // redirect runs after functionEnd has already been called.
                override fun close() {
                    if (!clipboardContent.isNullOrBlank()) {
                        AccountUtil.getInstance().saveCopyText(clipboardContent)
                    }
                    functionEndCallback.functionEnd()
                    // 如果弹窗是AI 导购弹窗，且用户关闭了弹窗，重新回到 AI tab
                    if (data.url=="nplus://nativePage/openAiTab"){
                        //显式由关闭触发的强制跳转 AITAB
                        SchemeUtil.schemePage(activity,"nplus://nativePage/openAiTab?isSkipAiTab=false")
                    }
                }

                // The show event uses the model the dialog reports back, logged at the moment the
                // dialog signals it is shown.
                override fun showDialog(data: FirstEnterDialogModel?) {
                    popupWindowShowDot(data,isActivityPopWindow,popuptypeenum)
                }
            })
    }

    /**
     * 说明：
     * 只显示描述和点击一个按钮，点击按钮跳转到对应的连接地址
     */
    fun openPublicPopuWindow(
        activity: Activity,
        data: FirstEnterDialogModel?,
        functionEndCallback: FunctionEndCallback<Any?>,
        isActivityPopWindow: Boolean,
        popuptypeenum : PopupTypeEnum?
    ) {
        // Unlike openActivityCodeOrOperatePopuWindow, a click here ignores forceLogin and copyText
        // and logs the subscribe event, while showDialog logs nothing.
        ActivityDialog.show(
            activity, data!!,
            object : ActivityDialogClickListener {
                override fun onClick(data: FirstEnterDialogModel?) {
                    SchemeUtil.schemePage(activity, data?.url)
                    DotLog().setEventName("click_app_guidance_official_account_subscribe").commit()
                    functionEndCallback.functionEnd()
                }

                override fun close() {
                    functionEndCallback.functionEnd()
                }

                override fun showDialog(data: FirstEnterDialogModel?) {
                }

            })
    }

    /**
     * 打开淘口令弹窗
     */
    fun openTKLPopupWindow(
        activity: Activity,
        clipboardContent: String,
        functionEndCallback: FunctionEndCallback<Any?>
    ) {
        // Races the TKL request against a delayed loading dialog. The two flags below are shared
        // by the delayed runnable, the loading dialog callback and the HTTP callback, and they
        // decide which path continues the chain.
        val map = HashMap<String, Any>()
        map["tpwd"] = clipboardContent
        val startTime = System.currentTimeMillis()
        //用户是否已请求到结果数据
        var isRequestCompleted = false
        //请求是否已取消
        var isRequestCancelled = false

        // 使用 Handler 实现延迟显示
        val handler = android.os.Handler(android.os.Looper.getMainLooper())

        // 延迟显示 Dialog 的 Runnable
        val showLoadingRunnable = Runnable {
            // Runs after boardAnimationTime (default 1000 ms); if a response has already been
            // handled or the user cancelled, nothing is shown.
            if (!isRequestCompleted && !isRequestCancelled) {
                // progress is true for a manual cancel and false when the progress bar ran out.
                // Both mark the request cancelled and clear the clipboard. After that, a timeout
                // opens the title dialog, while a manual cancel ends the chain unless
                // CuttingBoardDialog is showing.
                TKLLoadingDialog.show(activity) { progress ->
                    if (!isRequestCompleted) {
                        DotLog().setEventName("tkl_text")
                            .add("title", clipboardContent)
                            .add("result", if (progress) "手动取消" else "进度条结束，未返回数据")
                            .add("time", (System.currentTimeMillis() - startTime))
                            .commit()
                        isRequestCancelled = true
                        TKLLoadingDialog.dismiss()
                        clearClipboardTxt(activity, true, clipboardContent)
                        if (!progress ){
                            openTitlePopupWindow(activity,null,clipboardContent,functionEndCallback)
                        }else{
                            if (!CuttingBoardDialog.isShowing()){
                                functionEndCallback.functionEnd()
                            }
                        }
                    }
                }
            }
        }
        // 按配置延迟显示，默认 1000ms
        handler.postDelayed(showLoadingRunnable, ConfigUtil.getInstance().appConfigInfo?.boardAnimationTime?:1000)
        /**
         * dismiss dialog 时播放动画，请求结束后确保动画播完再跳转。
         *
         * [invoke]加载 `Dialog` 后回调，无论加载是否真正显示
         */
        val runAfterLoadingDismiss: (() -> Unit) -> Unit = { invoke ->
            handler.removeCallbacks(showLoadingRunnable)
            if (TKLLoadingDialog.isShowing()) {
                // invoke runs from the dismissal callback, after the closing animation's last
                // frame, so follow-up navigation starts only once the loading dialog is gone.
                TKLLoadingDialog.dismissWithLastFrame { invoke() }
            } else {
                invoke()
            }
        }

        // Outcomes are logged as tkl_text events whose result is start, success, the failure text
        // or the cancel reason; all but start also carry the elapsed time since startTime.
        HttpHelp.getInstance().requestPost(
            activity,
            Urls.URL_TKL,
            map,
            object : JsonCallback<ResponseData<GoodsModel?>?>() {
                override fun onStart(request: Request<ResponseData<GoodsModel?>?, out Request<*, *>?>?) {
                    super.onStart(request)
                    DotLog().setEventName("tkl_text").add("title",clipboardContent).add("result","start").commit()
                }

                override fun onSuccess(response: Response<ResponseData<GoodsModel?>?>?) {
                    // A response that arrives after cancellation only clears the clipboard again;
                    // the cancel path has already chosen what follows.
                    if (isRequestCancelled) {
                        clearClipboardTxt(activity, true, clipboardContent)
                        return
                    }
                    isRequestCompleted = true
                    // Outcomes are tried in this order: jumpUrl navigation, cannot-convert dialog,
                    // shopping cart dialog, direct search redirect, product title dialog, and
                    // finally the clipboard text itself as a title. Anything else ends the chain.
                    runAfterLoadingDismiss {
                        val data = response?.body()?.data
                        DotLog().setEventName("tkl_text").add("shop_type", data?.shopType?:"").add("title",clipboardContent).add("time", (System.currentTimeMillis() - startTime)).add("result","success").commit()
                        if (!data?.jumpUrl.isNullOrBlank()) {
                            clearClipboardTxt(activity, data?.isClearClipboard, clipboardContent)
                            SchemeUtil.schemePage(activity, data?.jumpUrl?:"")
                        }else
                            if (data?.canNotConvertPromote != null){
                                MTCanNotConvertDialog.instance(activity, data.canNotConvertPromote,functionEndCallback)
                            } else
                            if (!data?.shoppingCartUrl.isNullOrBlank()) {
                                TKLAndTitleDialog.closePreviousDialog()
                                clearClipboardTxt(activity, data?.isClearClipboard, clipboardContent)
                                ShoppingCartDialog.instance(
                                    activity, clipboardContent,
                                    data?.shoppingCartUrl, functionEndCallback
                                )
                            } else if (isDirectlyJumpSearchResultPage(activity,clipboardContent,data,functionEndCallback )) {

                            } else if (data != null && !data.itemTitle.isNullOrBlank()
                            ) {

                                // Without a shopType, the returned itemTitle must itself pass the
                                // title rules or the chain ends. With a shopType, the dialog opens
                                // with its flag set to true without that check.
                                if (data.shopType.isNullOrBlank()){
                                    if (checkIsMateTitlePopuWindowContent(data.itemTitle)) {
                                        clearClipboardTxt(activity, data.isClearClipboard, clipboardContent)
                                        TKLAndTitleDialog.show(activity, clipboardContent, data, false, functionEndCallback)
                                    } else functionEndCallback.functionEnd()
                                } else {
                                    clearClipboardTxt(activity, data.isClearClipboard, clipboardContent)
                                    TKLAndTitleDialog.show(activity, clipboardContent, data, true, functionEndCallback)
                                }
                            } else if (checkIsMateTitlePopuWindowContent(clipboardContent)) {
                                clearClipboardTxt(activity, data?.isClearClipboard, clipboardContent)
                                openTitlePopupWindow(activity,data?.isTitleJumpSearchPage, clipboardContent, functionEndCallback)
                            } else functionEndCallback.functionEnd()
                    }
                }

                override fun onError(response: Response<ResponseData<GoodsModel?>?>?) {
                    super.onError(response)
                    if (isRequestCancelled) {
                        clearClipboardTxt(activity, true, clipboardContent)
                        return
                    }
                    isRequestCompleted = true
                    runAfterLoadingDismiss {
                        // A non-200 HTTP status reports the transport code and exception text. A
                        // 200 that still lands here reports the code and message from the response
                        // body.
                        val msg: String = when {
                            response?.code() != 200->{
                                ("faily:"+"http状态码:"
                                        + response?.code()
                                        + ",失败原因:"
                                        + response?.exception?.message
                                        + "-----"
                                        + response?.message()
                                        )
                            }
                            else-> {
                                ("faily:"+"接口返回code:"
                                        + response.body()?.code
                                        + ",失败原因:"
                                        + response.body()?.message
                                        )
                            }
                        }
                        DotLog().setEventName("tkl_text").add("title",clipboardContent).add("result",msg).add("time", (System.currentTimeMillis() - startTime)).commit()
                        // On failure the text is saved as copyText before the title dialog opens,
                        // so the same clipboard text is not offered again.
                        if (checkIsMateTitlePopuWindowContent(clipboardContent
                            )
                        ) {
                            AccountUtil.getInstance().saveCopyText(clipboardContent)
                            openTitlePopupWindow(activity,null, clipboardContent, functionEndCallback)
                        } else functionEndCallback.functionEnd()
                    }
                }
            }
        )
    }

    /**
     * true clears the system clipboard and the copt_text MMKV entry. false or null keeps the
     * clipboard but saves the text as copyText, which the match checks then reject.
     */
    private fun clearClipboardTxt(activity: Activity, clearClipboard: Boolean?, clipboardContent: String?) {
        if (clearClipboard == true) {
            com.brisalin.android.utils.CommonUtil.cleanClipboard(activity)
            MMKVUtil.getMmkv()?.remove("copt_text")
        } else AccountUtil.getInstance().saveCopyText(clipboardContent)
    }

    /**
     * Returns true when it has handled the result, either by ending the chain for text already
     * saved as copyText or by opening search results. false leaves the caller to try its next
     * branch.
     */
    private fun isDirectlyJumpSearchResultPage(activity: Activity, clipboardContent: String?, goodsModel: GoodsModel?, functionEndCallback: FunctionEndCallback<Any?>?): Boolean {
        if (goodsModel == null || !goodsModel.isJumpSearchPage)  return false
        if (goodsModel.itemTitle.isNullOrBlank()) return false
        // 与已保存的文案相同时不再重复跳转
        if (!AccountUtil.getInstance().copyText.isNullOrBlank()
            && AccountUtil.getInstance().copyText.trim() == clipboardContent
        ){
            functionEndCallback?.functionEnd()
            return true
        }
        // An open search history or search result screen is finished before a new result page is
        // opened.
        if (activity is SearchHistoryActivity || activity is SearchResultActivity) {
            activity.finish()
        }
        TKLAndTitleDialog.closePreviousDialog()
        clearClipboardTxt(activity, goodsModel.isClearClipboard, clipboardContent ?: "")
        // searchText takes itemTitle, which the earlier check guarantees is non-blank here.
        ARouter.getInstance().build("/search/main/SearchResultActivity")
            .withString("searchText", goodsModel.itemTitle ?: clipboardContent ?: "")
            .withString("convertErrToastMsg",goodsModel.convertErrToastMsg ?: "")
            .withInt("shopType", goodsModel.searchTabType)
            .withInt("source", 8)
            .withBoolean("showAllHistory", false)
            .withBoolean("isJumpSearchPage",goodsModel.isJumpSearchPage)
            .navigation()
        return true

    }

    /**
     *  打开弹框口令
     */
    fun openTitlePopupWindow(
        activity: Activity,
        titleJumpSearchPage: Boolean?,
        clipboardContent: String,
        functionEndCallback: FunctionEndCallback<Any?>
    ) {
        // Wraps the bare text in a GoodsModel so TKLAndTitleDialog can show it like a product
        // title; a null jump flag counts as false.
        val model = GoodsModel()
        model.itemTitle = clipboardContent
        model.isTitleJumpSearchPage = titleJumpSearchPage ?: false
        TKLAndTitleDialog.show(activity, clipboardContent, model, false, functionEndCallback)
    }


    /**
     * 请求对应界面的弹窗信息
     *
     * @param builder   请求使用的 OkHttpClient.Builder
     */
    fun requestPopupData(
        activity: Activity?,
        pte: PopupTypeEnum?,
        builder: OkHttpClient.Builder?,
        functionEndCallback: FunctionEndCallback<PopupDialogModel?>?
    ) {
        // A null activity returns at once without calling either callback method.
        if (activity == null) return
        val params = HashMap<String, Any?>()
        params["code"] = pte?.type
        HttpHelp.getInstance().requestGet(
            activity, Urls.URL_FIRST_DIALOG, params,
            object : JsonCallback<ResponseData<PopupDialogModel?>?>() {
                override fun onSuccess(response: Response<ResponseData<PopupDialogModel?>?>?) {
                    val responseData = response?.body()
                    val data = responseData?.data

                    // Data is dropped when the screen is finishing or the data is null;
                    // functionEnd from onFinish still follows.
                    if (!activity.isFinishing && data != null) {
                        functionEndCallback?.functionEndCallBackData(data)
                    }
                }

                override fun onError(response: Response<ResponseData<PopupDialogModel?>?>) {
                    super.onError(response)
                    // An error yields a null data call, followed by functionEnd from onFinish.
                    functionEndCallback?.functionEndCallBackData(null)
                }

                override fun onFinish() {
                    functionEndCallback?.functionEnd()
                }
            }

            , builder
        )
    }

    /**
     * 判断数据是否包含弹窗数据。
     * 此方法只是简单判断 fifth中是否有数据，且返回首个有效数据
     * 具体的逻辑分类需结合具体界面
     */
    fun isPopWindowInfo(isColdOrHot: Boolean,popupDialogModel: PopupDialogModel?,functionEndCallback: FunctionEndCallback<FirstEnterDialogModel>?): Boolean {
        // Returns true on the first item that passes isReturnPopWindow, hands it to
        // functionEndCallBackData and stops. For AI assistant white-list users, items linking to
        // the AI tab scheme are passed over.
        val fifth = popupDialogModel?.list ?: return false
        for (firstEnterDialogModel in fifth) {
            // 判断弹窗是否需要返回
            if (isReturnPopWindow(isColdOrHot,firstEnterDialogModel)) {
                // AI 导购白名单用户不返回跳转 AI tab 的弹窗
                if (ConfigUtil.getInstance().appConfigInfo.isAiAssistantWhiteListUser){
                    // isReturnPopWindow has already run for a passed-over AI tab entry, so any
                    // show state it recorded for that entry stays recorded.
                    if (firstEnterDialogModel.url!="nplus://nativePage/openAiTab"){
                        functionEndCallback?.functionEndCallBackData(
                            firstEnterDialogModel
                        )
                        return true
                    }
                } else {
                    functionEndCallback?.functionEndCallBackData(
                        firstEnterDialogModel
                    )
                    return true
                }

            }
        }
        return false
    }

    /**
     * 判断弹窗是否需要返回
     */
    fun isReturnPopWindow(isColdOrHot: Boolean,data: FirstEnterDialogModel?): Boolean {
        //判断是否需要弹窗
        var isReturn = false
        // With isColdOrHot false, a VIP model is ignored and the item is judged by picUrl or the
        // repurchase flag. An item that meets none of these conditions returns false.
        val homeVipReminderDialogModel = data?.vipCashbackModel
        if (isColdOrHot && homeVipReminderDialogModel!=null){
            //VIP 引导弹窗展示频次过滤
            isReturn = isVipDialog(homeVipReminderDialogModel)
        } else if (data?.picUrl?.isNotBlank() == true || data?.isRepurchasePopup == true) {
            //其它弹窗根据类型显示
            isReturn = displayPopUpsBasedOnDisplayType(data)
        }
        return isReturn
    }

    /**
     * Only reads the frequency records stored under vip_guide_dialog_show_frequency; nothing in
     * this method writes them.
     */
    private fun isVipDialog(homeVipReminderDialogModel: HomeVipReminderDialogModel): Boolean {
        // `type` 不在 (0,2] 内不展示
        if ((homeVipReminderDialogModel.type) ?: 0 <= 0 ||
            (homeVipReminderDialogModel.type) ?: 0 > 2) {
            return false
        }
        //没有登录不显示弹框
        val userId = MMKVUtil.getUserId()
        if (userId <= 0) return false
        /**
         * showType 为 5 时按截止时间过滤，否则按月过滤
         */
        val deadline = homeVipReminderDialogModel.type == 1
        // type 2 maps to showType 5, which is judged by deadlineTime. type 1 maps to 6 when
        // userType is not 1 and to 7 when it is 1; both are judged by calendar month.
        val showType = if (!deadline) {
            5
        } else if (homeVipReminderDialogModel.userType != 1) {
            6
        } else {
            7
        }
        val filter =
            userId
        val json = MMKVUtil.decodeListModel(
            "vip_guide_dialog_show_frequency",
            VipGuideDialogShowFrequencyModel::class.java
        )
        // No stored records, no record for this user, or a record with a different showType all
        // allow the dialog.
        if (json.isNullOrEmpty()) return true

        // When several records match the user, the last one in the stored list is used.
        var vipGuideDialog =
            json.toMutableList().findLast {
                it.userId == filter
            }
        if (vipGuideDialog == null) return true

        if (vipGuideDialog.showType != showType) {
            return true
        } else {
            // For showType 5 the dialog returns once deadlineTime has passed, while a deadlineTime
            // of 0 keeps it hidden. Other types return once the current month differs from the
            // month of the recorded showTime.
            if (showType == 5) {
                val deadlineTime = vipGuideDialog.deadlineTime ?: 0
                if (deadlineTime > 0 && System.currentTimeMillis() > deadlineTime) {
                    return true
                }
            } else if (!System.currentTimeMillis().isSameMonthAs(vipGuideDialog.showTime.getDayStartTime())) {
                return true
            }
        }
        return false
    }

    /**
     * 根据每个弹窗设置的显示类型判断是否需要弹窗
     */
    fun displayPopUpsBasedOnDisplayType(data: FirstEnterDialogModel?): Boolean {
        // Checking also records the popup as shown, so a true result uses up its allowance for
        // that period whether or not the caller displays it.
        if (data == null) return false
        val id = data.id.toString()
        // Show once: keyed by the id alone, so id 42 passes until the key "42" has been stored.
        if (data.showType == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE) {
            if (id == ConfigUtil.getInstance().getPopWindowState(id)) return false

            ConfigUtil.getInstance().setPopWindowState(id, id)
        } else if (data.showType == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY) {
            // Daily: the key is today's date string followed by the id, so each new day produces a
            // fresh key.
            val todayId = DateUtil.getData() + data.id
            if (todayId == ConfigUtil.getInstance().getPopWindowState(todayId)) return false

            ConfigUtil.getInstance().setPopWindowState(todayId, todayId)
        } else if (data.showType == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYTIME) {
            // Every time: the state is written but never read back, so this type passes on every
            // call.
            ConfigUtil.getInstance().setPopWindowState(id, id)
        } else if (data.showType == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE_A_MONTH) {
            // Monthly: same scheme, with the year-and-month string as the key prefix.
            val monthId =  DateUtil.getYearAndMonth() + data.id.toString()
            if (monthId == ConfigUtil.getInstance().getPopWindowState(monthId)) return false

            ConfigUtil.getInstance().setPopWindowState(monthId, monthId)
        } else return false
        // Any showType outside the four handled values has already returned false.
        return true
    }

    fun loadAdDialog(
        activity: Activity?,
        popupTypeEnum: PopupTypeEnum,
        advert: Advert?
    ) {
        // Third-party ads load only for the home popup, only when the stored ttAdDialogDay differs
        // from today, and only for GDT adverts with a non-blank Android ad id. This method does
        // not update ttAdDialogDay.
        if (popupTypeEnum === PopupTypeEnum.HOME) {
            if (toDayTime() != ConfigUtil.getInstance().ttAdDialogDay && advert != null) {
                if (!advert.androidThirdAdvertId.isNullOrBlank()
                    && advert.platform == AdvTypeEnum.ADVERT_TYPE_GDT.type
                ) {
                    GDTPopupAdvert(
                        activity
                    )
                        .loadAD(
                            advert.androidThirdAdvertId
                        ) {
                            LogUtil.debugLog("首页弹框成功加载第三方广告")
                        }
                }
            }
        }
    }

    private fun toDayTime(): String {
        // Formats the current day in the default time zone; loadAdDialog compares the result with
        // ttAdDialogDay as a plain string.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(Date())
    }

    /**
     * Click and show events carry the same fields. type labels the popup as activity-landing or
     * ordinary based on isActivityPopWindow, and code is blank when no popup type is given.
     */
    fun popupWindowClickDot(data: FirstEnterDialogModel?,isActivityPopWindow:Boolean,popuptypeenum: PopupTypeEnum?) {
        val type = if (isActivityPopWindow) "活动承接弹窗" else "普通弹窗"
        val code = popuptypeenum?.type?:""
        DotLog().setEventName("click_app_popwindow")
            .add("id", data?.id)
            .add("title", data?.title)
            .add("type", type)
            .add("code", code)
            .add("url", data?.url)
            .commit()
    }

    /**
     * Same fields as popupWindowClickDot, logged under the show_app_popwindow event name.
     */
    fun popupWindowShowDot(data: FirstEnterDialogModel?,isActivityPopWindow: Boolean,popuptypeenum: PopupTypeEnum?) {
        val type = if (isActivityPopWindow) "活动承接弹窗" else "普通弹窗"
        val code = popuptypeenum?.type?:""
        DotLog().setEventName("show_app_popwindow")
            .add("id", data?.id)
            .add("title", data?.title)
            .add("type", type)
            .add("code", code)
            .add("url", data?.url)
            .commit()
    }

}
