/*
 * Collects an invitation code, checks it with the server and, when the code exists, hands over to
 * InvitationCodeTrueDialog. Callers open it through getInstance, which stores the activity, code,
 * scheme URL and user id in companion fields. initData and the network callback read those fields
 * later. The confirm button is enabled only while the field has text. A successful check opens the
 * next dialog with a callback that reopens this one through getInstance.
 */
package com.brisalin.android.activity.account.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogFillInInvitationCodeBinding
import com.brisalin.android.model.InvitationCodeCheckModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.CommonUtil

/**
 * 邀请码弹框
 */
class FillInInvitationCodeDialog : BaseNewDialog<DialogFillInInvitationCodeBinding, BaseViewModel>(DialogFillInInvitationCodeBinding::inflate,
    BaseViewModel::class.java) {

    /**
     * These fields are static and outlive each dialog instance. Every successful getInstance call
     * overwrites all four, and null arguments are stored as empty strings.
     */
    companion object{
        private var mActivity : Activity?= null
        private var invitationCode : String = ""
        private var schemeUrl: String = ""
        private var userId: String = ""
        fun getInstance(activity: Activity?,invitationCode: String?, schemeUrl: String?, userId: String?) {
            activity?.let {
                // A destroyed or finishing activity gets no dialog, and the previously stored
                // values stay unchanged.
                if (!activity.isDestroyed && !activity.isFinishing){
                    this.invitationCode = invitationCode?:""
                    this.schemeUrl = schemeUrl?:""
                    this.userId = userId?:""
                    mActivity = activity

                    FillInInvitationCodeDialog().show(it)
                }
            }

        }
    }

    override fun getCanceled(): Boolean {
        return false
    }

    /**
     * Prefilling happens only for a non-blank stored code. It puts the cursor after the last
     * character, shows the delete icon, enables confirm and opens the keyboard. A blank code
     * leaves the layout's initial state.
     */
    override fun initData() {
        if (invitationCode.isBlank().not()){
            binding?.edtInvitationCode?.setText(invitationCode)
            binding?.edtInvitationCode?.setSelection(invitationCode.length)
            binding?.ivDel?.setInVisible(true)
            binding?.tvOk?.isEnabled = true
            showInputMethod()
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let { view->
            view.edtInvitationCode.setOnFocusChangeListener { _, hasFocus ->
                view.line.setBackgroundResource(if (hasFocus)R.color.color_assist_FF0E38 else R.color.color_assist_e6e6e6)
            }

            view.edtInvitationCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Enablement follows emptiness, not blankness. For example, "  " enables confirm,
                // but the click handler below rejects it with a toast.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding?.tvOk?.isEnabled = !s.isNullOrEmpty()
                    binding?.ivDel?.setInVisible(!s.isNullOrEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            view.tvOk.onClick {
                // This local value shadows the companion's invitationCode, so what gets submitted
                // is the edited text.
                val invitationCode = binding?.edtInvitationCode?.text?.toString()
                if (invitationCode.isNullOrBlank()){
                    ToastUtil.showToast(requireContext(),"请填写邀请码")
                    return@onClick
                }
                getInvitation(invitationCode)
            }

            view.ivDel.onClick {
                binding?.edtInvitationCode?.setText("")
                showInputMethod()
            }

            view.ivExit.onClick {
                // Hiding the keyboard is posted to the field's message queue while the dialog is
                // dismissed right away.
                binding?.edtInvitationCode?.post { CommonUtil.hideSoftInputFromWindow(binding?.edtInvitationCode) }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showInputMethod(){
        // Opening the keyboard waits 200 ms after posting rather than running immediately.
        binding?.edtInvitationCode?.postDelayed({ CommonUtil.showSoftInputFromWindow(binding?.edtInvitationCode) }, 200)
    }

    /**
     * A loading dialog is shown first, and each callback below hides it before doing anything
     * else.
     */
    private fun getInvitation(invitationCode: String){
        LoadingUtil.getInstance().showProgressDialog(requireContext())
        val map = HashMap<String, String>()
        map["invitationCode"] = invitationCode
        HttpHelp.getInstance().requestPost(requireContext(), Urls.URL_CHECK_CODE,
            map, object : JsonCallback<ResponseData<InvitationCodeCheckModel>>(){
                override fun onSuccess(response: Response<ResponseData<InvitationCodeCheckModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val data = response?.body()?.data
                    // A response without data is treated as a nonexistent code. The dialog stays
                    // open so the user can correct the input.
                    if (data==null){
                        ToastUtil.showToast(requireContext(),"该邀请码不存在")
                        return
                    }
                    binding?.edtInvitationCode?.post { CommonUtil.hideSoftInputFromWindow(binding?.edtInvitationCode) }
                    // The next dialog receives the stored activity, the typed code, the stored
                    // scheme URL and user id, and the check result. Its callback reopens this
                    // dialog with the code it supplies, reusing the companion's current schemeUrl
                    // and userId.
                    InvitationCodeTrueDialog.getInstance(mActivity,invitationCode, schemeUrl,userId,data ){ activity, inviCode ->
                        getInstance(activity, inviCode, schemeUrl, userId)
                    }
                    dismissAllowingStateLoss()
                }

                // On a request error the loading dialog is hidden, the derived error text is
                // shown, and this dialog remains open.
                override fun onError(response: Response<ResponseData<InvitationCodeCheckModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(requireContext(), com.brisalin.android.utils.CommonUtil.getErrorText(response))
                }
            })
    }
}
