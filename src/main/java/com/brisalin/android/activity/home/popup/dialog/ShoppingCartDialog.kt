/*
 * Shows a popup for a shopping-cart link taken from the clipboard and, on confirmation, turns that
 * link into a detail page to open. The Yes path runs only for a logged-in user: it fetches the
 * link's content as text, compresses it and posts it with the link to the analysis endpoint, then
 * opens the returned h5Url through SchemeUtil. The companion holds the activity, clipboard text,
 * link and end callback, which instance() stores before showing the dialog and which the instance
 * methods read. Exit, No and a successful redirect dismiss the dialog and call the end callback,
 * while failures leave it open and show a toast.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogShoppingCartBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ShoppingCartToolAnalysisModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CompressionToolUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.utils.LogUtil

class ShoppingCartDialog : BaseNewDialog<DialogShoppingCartBinding, BaseViewModel>(
    DialogShoppingCartBinding::inflate,
    BaseViewModel::class.java
){

    /**
     * Logs the open event once the dialog is set up, sending an empty title when the clipboard
     * text is null.
     */
    override fun initData() {
        DotLog().setEventName("open_app_shoppingcart_discern")
            .add("title", clipboardContent ?: "")
            .add("shop_type", "J")
            .commit()
    }

    override fun initListener() {
        super.initListener()
        // Exit and No differ only in the operation value logged: both dismiss first and then
        // notify the end callback.
        binding?.ivExit?.onClick {
            DotLog().setEventName("click_app_shoppingcart_discern")
                .add("title", clipboardContent ?: "")
                .add("shop_type", "J")
                .add("operation", "关闭")
                .commit()
            dismissAllowingStateLoss()
            functionEndCallback?.functionEnd()
        }
        binding?.tvNo?.onClick {
            DotLog().setEventName("click_app_shoppingcart_discern")
                .add("title", clipboardContent ?: "")
                .add("shop_type", "J")
                .add("operation", "否")
                .commit()
            dismissAllowingStateLoss()
            functionEndCallback?.functionEnd()
        }
        // Yes does not dismiss, so the dialog stays open while the requests run and closes only if
        // a detail link comes back.
        binding?.tvOk?.onClick {
            DotLog().setEventName("click_app_shoppingcart_discern")
                .add("title", clipboardContent ?: "")
                .add("shop_type", "J")
                .add("operation", "是")
                .commit()
            getUrlContent()
        }
    }

    private fun getUrlContent() {
        // The fetch starts inside haveLogin, so it runs only when the login check reports a
        // logged-in user.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // This progress dialog stays up across both requests and is hidden on a blank
                // body, on a fetch error, or in putContent's callbacks.
                LoadingUtil.getInstance().showProgressDialog(requireContext())
                // Plain GET to the stored link with no parameters, with the raw body read as a
                // string.
                HttpHelp.getInstance(false).requestGet(
                    requireContext(),
                    shoppingCartUrl,
                    emptyMap<String, Any>(),
                    object : JsonCallback<String>(){
                        override fun onSuccess(response: Response<String>?) {
                            val content = response?.body()
                            // A null or blank body ends the flow here and no analysis request is
                            // sent.
                            if (content.isNullOrBlank()) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                ToastUtil.showToast(requireContext(), "未获取到链接内容")
                                return
                            }
                            // The loading indicator is left showing; putContent hides it when the
                            // analysis request finishes.
                            putContent(CompressionToolUtil.compressString(content))
                        }

                        override fun onError(response: Response<String>) {
                            LoadingUtil.getInstance().hideProgressDialog()
                            ToastUtil.showToast(requireContext(), "未获取到链接内容")
                        }
                    })
            }
        })
    }

    /**
     * Sends the link, or an empty string when it is null, with the compressed content and a
     * compressionType of gzip, so the server can decode the body.
     */
    fun putContent(content: String?){
        val params = HashMap<String, String?>()
        params["url"] = shoppingCartUrl ?: ""
        params["content"] = content
        params["compressionType"] = "gzip"
        HttpHelp.getInstance(false)
            .requestPost(
                requireContext(),
                Urls.URL_SHOPPING_CART_TOOL_ANALYSIS,
                params,
                object : JsonCallback<ResponseData<ShoppingCartToolAnalysisModel>>() {
                    override fun onSuccess(response: Response<ResponseData<ShoppingCartToolAnalysisModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        // Only a non-blank h5Url leads to navigation. A null body, null data or
                        // blank URL falls through to the toast below, and the dialog stays open.
                        response?.body()?.data?.let {
                            if (!it.h5Url.isNullOrBlank()) {
                                SchemeUtil.schemePage(mActivity, it.h5Url)
                                dismissAllowingStateLoss()
                                functionEndCallback?.functionEnd()
                                return
                            }
                        }
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(requireContext(), "暂无详情链接")
                    }

                    override fun onError(response: Response<ResponseData<ShoppingCartToolAnalysisModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        // The toast text comes from CommonUtil, built from the failed response.
                        ToastUtil.showToast(requireContext(), CommonUtil.getErrorText(response))
                    }
                })
    }


    /**
     * This state is static, so only one dialog is tracked at a time, and each new instance() call
     * overwrites the previous values.
     */
    companion object {
        private var mActivity: Activity? = null
        private var clipboardContent: String? = ""
        private var shoppingCartUrl: String? = ""
        private var functionEndCallback: FunctionEndCallback<Any>? = null
        var mDialog: ShoppingCartDialog? = null

        fun instance(
            activity: Activity?,
            clipboardContent: String?,
            shoppingCartUrl: String?,
            functionEndCallback: FunctionEndCallback<Any>?) {
            // A blank link shows nothing, and the end callback is not called.
            if (shoppingCartUrl.isNullOrBlank()) {
                return
            }
            // A null, destroyed or finishing activity also skips showing, again without calling
            // the callback.
            if (activity != null && !(activity.isDestroyed) && !(activity.isFinishing)) {
                // Closing first clears mActivity and mDialog, so the new values must be assigned
                // after this call.
                closeShowing()
                mActivity = activity
                this.functionEndCallback = functionEndCallback
                this.shoppingCartUrl = shoppingCartUrl
                this.clipboardContent = clipboardContent
                mDialog = ShoppingCartDialog()
                mDialog?.show(activity, "ShoppingCartDialog")
            }
        }

        fun closeShowing() {
            try {
                // Dismisses only a dialog that is attached and showing. The references are cleared
                // either way, and any exception is only logged.
                if (mDialog?.activity != null && mDialog?.isAdded == true && mDialog?.dialog != null) {
                    if (mDialog?.dialog?.isShowing == true) {
                        mDialog?.dismissAllowingStateLoss()
                    }
                }
                mDialog = null
                mActivity = null
            } catch (e: Exception) {
                LogUtil.debugLog(e.message)
            }
        }
    }
}
