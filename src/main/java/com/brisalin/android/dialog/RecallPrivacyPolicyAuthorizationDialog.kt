/*
 * Confirmation dialog for withdrawing privacy consent, built on FxCommonBaseDialog with the layout
 * from getLayout. onViewCreated looks up the two buttons and then attaches their listeners. Cancel
 * only dismisses. Confirm posts to the logout URL, and on a successful response it sets the
 * permissions-tip flag and logs out through the application context. If the fragment is still
 * attached, it then dismisses and opens NotAgreePrivacyActivity.
 */
package com.brisalin.android.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.not_agree_privacy.NotAgreePrivacyActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog
import com.vellevan.base.utils.ConfigUtil

class RecallPrivacyPolicyAuthorizationDialog : FxCommonBaseDialog() {
    private var tvCancel: TextView? = null
    private var tvConfirmed: TextView? = null

    companion object {
        /**
         * Creates the dialog with no arguments bundle; it needs no input state.
         */
        fun newInstance(): RecallPrivacyPolicyAuthorizationDialog {
            return RecallPrivacyPolicyAuthorizationDialog()
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_recall_privacy_auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found first because initListener uses the fields through safe calls, and a
        // null field would leave that button without a listener.
        initView(view)
        initListener()
    }

    /**
     * 初始化布局
     */
    private fun initView(view: View) {
        tvCancel = view.findViewById(R.id.tvCancel)
        tvConfirmed = view.findViewById(R.id.tvConfirmed)
    }

    /**
     * 初始化监听事件
     */
    private fun initListener() {
        tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        tvConfirmed?.setOnClickListener {
            // Captured before the request because the fragment's context becomes null once it
            // detaches, while logout in the callback still needs a context.
            val appContext = it.context.applicationContext
            // Posts an empty parameter map, using the fragment's context at the moment of the tap.
            HttpHelp.getInstance().requestPost(context, Urls.URL_OUT_LOGIN, HashMap<String, Any>(), object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    val body: ResponseData<Any>? = response?.body()
                    // A missing response or body is ignored, and the dialog stays open.
                    if (response == null || body == null) {
                        return
                    }
                    // A non-success body does nothing, so the user can retry or cancel.
                    if (body.isSuccess) {
                        //显示用户协议与隐私政策被撤回的dialog
                        ConfigUtil.getInstance().putShowPermissionsTip(true)
                        // Logout uses the application context, so it also runs once the fragment
                        // has detached; the dismiss and the activity start need it attached.
                        CommonUtil.logout(appContext, 1)
                        if (!isAdded || context == null) {
                            return
                        }
                        // The state-loss variant lets the dismissal go through even if the host
                        // has already saved its state.
                        dismissAllowingStateLoss()
                        startActivity(Intent(context, NotAgreePrivacyActivity::class.java))
                    }
                }
            })
        }
    }
}
