/*
 * Shows a confirmation dialog with the invitation code owner's nickname, avatar and optional
 * mobile number, and on confirm posts the code to the bind-parent endpoint. getInstance stores its
 * arguments in companion fields before it creates and shows the dialog, so the instance reads that
 * shared state rather than constructor arguments. initData fills the views, then looks up an
 * activity code and a passed-in invitation code, either from WXLabelDate or, after a 200 ms delay,
 * from other sources. On success the dialog is dismissed, LoginHelp handles the returned user
 * data, and the WX label data is cleared.
 */
package com.brisalin.android.activity.account.dialog

import android.app.Activity
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogInvitationCodeTrueBinding
import com.brisalin.android.model.InvitationCodeCheckModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.wxapi.data.WXLabelDate
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.LogUtil
import java.util.regex.Pattern

class InvitationCodeTrueDialog :
    BaseNewDialog<DialogInvitationCodeTrueBinding, BaseViewModel>(DialogInvitationCodeTrueBinding::inflate,
        BaseViewModel::class.java) {

    /**
     * Set by getActivityCode. It is sent to the server only under the condition checked in the
     * tvOK handler.
     */
    private var activityCode: String? = ""
    /**
     * Code that came from outside the dialog, either from WXLabelDate or from the clipboard. It is
     * compared with the code being confirmed.
     */
    private var passedInInvitationCode: String? = ""

    override fun initData() {
        binding?.tvNickname?.text = model?.nickname ?: ""
        activity?.let { act ->
            binding?.ivHeaderPic?.let { ivHeaderPic ->
                Glide.with(act)
                    .load(model?.headPic ?: "")
                    .into(ivHeaderPic)
            }
        }
        // Plain let, not ?.let, so this block also runs when mobile is null. In that case
        // isNullOrBlank hides the account view.
        model?.mobile.let {
            if (it.isNullOrBlank()) {
                binding?.tvAccount?.setVisible(false)
            } else {
                binding?.tvAccount?.let {tvAccount ->
                    tvAccount.setVisible(true)
                    tvAccount.text = it
                }
            }
        }

        // Either lookup may finish only after 200 ms. That is why the tvOK handler reads both
        // fields when it is tapped rather than copying them here.
        getActivityCode()
        getPassedInInvitationCode()
    }

    override fun initListener() {
        super.initListener()
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
        }

        binding?.tvReset?.onClick {
            // Hands the companion's activity and code back to the caller's reset handler, then
            // closes the dialog.
            methodReset?.let { it(mActivity,invitationCode) }
            dismissAllowingStateLoss()
        }

        binding?.tvOK?.onClick {
            LoadingUtil.getInstance().showProgressDialog(requireContext())
            val map = HashMap<String, String>()
            map["invitationCode"] = invitationCode
            // Example: if the clipboard gave ABC, the dialog confirms ABC and activityCode is X,
            // the map carries activityCode X. If the dialog confirms XYZ instead, the activity
            // code is omitted.
            if (!passedInInvitationCode.isNullOrBlank() &&
                passedInInvitationCode == invitationCode && !activityCode.isNullOrBlank()) {
                map["activityCode"] = activityCode ?: ""
            }
            map["userId"] = userId ?: ""
            HttpHelp.getInstance()
                .requestPost(requireContext(), Urls.URL_ACCOUNT_BIND_PARENT, map, object : JsonCallback<ResponseData<UserInfoModel>>() {
                    override fun onSuccess(response: Response<ResponseData<UserInfoModel>>?) {
                        dismissAllowingStateLoss()
                        LoadingUtil.getInstance().hideProgressDialog()
                        LoginHelp.getInstens().closeActivity(mActivity, response?.body()?.data, schemeUrl, true)
                        WXLabelDate.clearWXLabelDate()
                    }

                    // The dialog stays open on error, so the user can try again or use reset.
                    override fun onError(response: Response<ResponseData<UserInfoModel>>?) {
                        super.onError(response)
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(requireContext(), CommonUtil.getErrorText(response))
                    }
                })

        }
    }

    /**
     * These fields are static. Each getInstance call overwrites them, and they keep their values
     * after the dialog closes.
     */
    companion object{
        private var mActivity: Activity? = null
        private var methodReset: ((Activity?,String?) -> Unit)? = null
        private var model: InvitationCodeCheckModel? = null
        private var invitationCode = ""
        var schemeUrl: String? = ""
        private var userId: String? = ""

        fun getInstance(activity: Activity?, invitationCode: String, schemeUrl: String?, userId: String?, model: InvitationCodeCheckModel, methodReset: ((Activity?,String?) -> Unit)? = null) {
            // Returns without showing anything and without changing the stored state when the
            // activity cannot host a dialog.
            if (activity == null || activity.isDestroyed || activity.isFinishing) return

            InvitationCodeTrueDialog.model = model
            mActivity = activity
            InvitationCodeTrueDialog.invitationCode = invitationCode
            InvitationCodeTrueDialog.schemeUrl = schemeUrl
            InvitationCodeTrueDialog.userId = userId
            InvitationCodeTrueDialog.methodReset = methodReset

            InvitationCodeTrueDialog()
               .show(activity)
        }
    }

    /**
     * If WXLabelDate has no code, a fallback is posted on tvNickname. No fallback runs if the
     * binding is null, or if the context is gone when the 200 ms delay ends.
     */
    private fun getActivityCode(){
        activityCode = WXLabelDate.wxLabelModel?.activityCode
        if (activityCode.isNullOrBlank()) {
            binding?.tvNickname?.postDelayed({
                context?.let { activityCode = CommonUtil.getInviteActivityCode(it, true) }
            },200)
        }
    }

    /**
     * Each configured rule is compiled as a regex, and the first rule whose group 1 is non-blank
     * wins. For example, rule code=(\w+) on clipboard text code=ABC gives ABC.
     */
    private fun getPassedInInvitationCode(){
        passedInInvitationCode = WXLabelDate.wxLabelModel?.invitationCode
        if (passedInInvitationCode.isNullOrBlank()) {
            binding?.tvNickname?.postDelayed({
                // Extract the invitation code from the clipboard using the configured prefix rules
                try {
                    val content = com.vellevan.base.utils.CommonUtil.getClipboardContent(requireContext())
                    if (!content.isNullOrBlank()) {
                        val mInviteCodePreRules =  ConfigUtil.getInstance().appConfigInfo.inviteCodePreRule
                        if (mInviteCodePreRules != null && mInviteCodePreRules.size >= 1) {
                            for(rule: String? in mInviteCodePreRules){
                                val pattern1 = Pattern.compile(rule)
                                val matcher1 = pattern1.matcher(content)
                                val rawCode =if (matcher1.find()) matcher1.group(1) else null
                                if(!rawCode.isNullOrBlank()){
                                    passedInInvitationCode = rawCode
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.debugLog(e.message)
                }
            },200)
        }
    }
}
