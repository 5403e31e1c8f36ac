/*
 * Shows a home-page subsidy popup. The companion's getInstance posts a request, and when the reply
 * has items it builds the dialog with setData and setDismissListener, then shows it. initData
 * colors the top tip, fills a two-column grid with at most six items and logs a show event. An
 * item click logs a click event, then either only closes, routes to login, or opens the model url
 * through TaobaoAuthorUtil. methodDismiss is the callback shared by the close button, item clicks
 * and the companion's early exits.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.home.adapter.DialogSubsidyAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogSubsidyBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.DialogSubsidyModel
import com.vellevan.base.model.StrColorList

/**
 *@description: home页-补贴弹窗
 */
class SubsidyDialog : BaseNewDialog<DialogSubsidyBinding, BaseViewModel>(DialogSubsidyBinding::inflate, BaseViewModel::class.java) {
    /**
     * Used only when opening the url after a click, and checked for finishing or destroyed first.
     */
    private var activity: Activity? = null
    /**
     * Read by initData and the click handler, so setData has to be called before show.
     */
    private var mDialogSubsidyModel: DialogSubsidyModel? = null
    private var methodDismiss: (() -> Unit)? = null

    override fun initData() {
        // The tip is hidden when topTip is null or empty, and otherwise shows the text built by
        // createColoredString.
        binding?.tvPrompt?.setVisible(!mDialogSubsidyModel?.topTip.isNullOrEmpty())
        binding?.tvPrompt?.text = createColoredString(mDialogSubsidyModel?.topTip) ?: ""

        // The handler never uses the clicked item: every item opens the same model url and title.
        val adapter = DialogSubsidyAdapter(this) {
            DotLog().setEventName("click_app_popwindow").add("id", mDialogSubsidyModel?.id)
                .add("title", mDialogSubsidyModel?.title).add("type", "补贴权益").add("code", 2).add("url", mDialogSubsidyModel?.url ?: "")
                .commit()

            // With no url an item click only closes the dialog and reports the dismissal, after the
            // click event has already been logged.
            if (mDialogSubsidyModel?.url.isNullOrBlank()) {
                dismissAllowingStateLoss()
                methodDismiss?.invoke()
                return@DialogSubsidyAdapter
            }
            // Only a forceLogin of 1 requires login; null or any other value does not.
            val needLogin = mDialogSubsidyModel?.forceLogin?.let {
                // 强制登录
                it == 1
            } ?: false

            // When login is needed the user is sent to the login route, and the dialog still
            // closes afterwards.
            if (needLogin && !MMKVUtil.isLogin()) {
                ARouter.getInstance().build("/excessive/login_excessive").navigation()
            } else {
                // With a null, finishing or destroyed activity the handler returns before
                // dismissing, so the dialog stays open and methodDismiss is not called.
                activity?.let {
                    if (it.isFinishing || it.isDestroyed){
                        return@DialogSubsidyAdapter
                    }
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(it, mDialogSubsidyModel?.url, mDialogSubsidyModel?.title ?: "", null,
                        "source=homePop", mDialogSubsidyModel?.handleType ?: 0)
                } ?: return@DialogSubsidyAdapter
            }
            dismissAllowingStateLoss()
            methodDismiss?.invoke()
        }
        binding?.recyclerView?.let {
            // Only the first six items are shown in two columns, so ten items give three rows of
            // two.
            val data = mDialogSubsidyModel?.itemInfo?.take(6)?.toMutableList()
            KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(it, data, 2, adapter, true, 7f)
        }
        DotLog().setEventName("show_app_popwindow").add("id", mDialogSubsidyModel?.id).add("title", mDialogSubsidyModel?.title)
            .add("type", "补贴权益").add("code", 2).add("url", mDialogSubsidyModel?.url ?: "").commit()

    }

    override fun initListener() {
        super.initListener()
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
            // The close button calls methodDismiss, as do dismissals from an item click.
            methodDismiss?.invoke()
        }
    }

    fun setData(activity: Activity?, dialogSubsidyModel: DialogSubsidyModel?): SubsidyDialog {
        this.activity = activity
        this.mDialogSubsidyModel = dialogSubsidyModel
        return this
    }

    fun setDismissListener(methodDismiss: (() -> Unit)?): SubsidyDialog {
        this.methodDismiss = methodDismiss
        return this
    }

    /**
     * Joins the non-blank parts in order, each in its validColor, or in #444444 when that color is
     * blank or fails isValidColor. For example, parts "Save " in red and "5" with no color give
     * "Save 5" with "5" in gray. A null or empty list gives null, which initData turns into "".
     */
    private fun createColoredString(strColorList: List<StrColorList>?): SpannableStringBuilder? {
        if (strColorList.isNullOrEmpty()) return null
        val spannableStringBuilder = SpannableStringBuilder()
        for (colorItem in strColorList) {
            if (!colorItem.text.isNullOrBlank()) {
                val text = colorItem.text ?: ""
                val textColor = colorItem.validColor
                val hexColor =
                    if (!textColor.isNullOrBlank() && KotlinExecutorsUtil.isValidColor(textColor)) textColor else "#444444"
                // start and end cover only the text just appended, and SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps each color from spreading onto later parts.
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(text)
                val end = spannableStringBuilder.length
                spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(hexColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableStringBuilder
    }


    companion object {
        /**
         *@param activity：当前activity，methodDismiss：弹窗消失后 回调
         */
        fun getInstance(activity: Activity?, methodDismiss: () -> Unit) {
            // A null or dying activity skips the request but still calls methodDismiss, so the
            // caller is not left waiting.
            if (activity == null || (activity.isDestroyed || activity.isFinishing)) {
                methodDismiss.invoke()
                return
            }

            HttpHelp.getInstance().requestPost(activity, Urls.URL_INDEX_REPURCHASE_POPUP, emptyMap<String, Any>(),
                object : JsonCallback<ResponseData<DialogSubsidyModel>>() {
                    override fun onSuccess(response: Response<ResponseData<DialogSubsidyModel>>?) {
                        val model = response?.body()?.data
                        // A null response, null data or empty itemInfo all mean there is nothing
                        // to show, and no dialog is created.
                        if (model?.itemInfo.isNullOrEmpty()) {
                            methodDismiss.invoke()
                            return
                        }
                        SubsidyDialog().setData(activity, model)
                            .setDismissListener(methodDismiss)
                            .show(activity)
                    }

                    // A failed request also just reports the dismissal.
                    override fun onError(response: Response<ResponseData<DialogSubsidyModel>>?) {
                        methodDismiss.invoke()
                    }
                })
        }
    }
}
