/*
 * Lets the user enter a new nickname, posts it to the server, and on success stores it in the
 * cached user info and passes it to the caller's callback. Callers open it through getInstance.
 * That method keeps the activity, hint and callback in companion fields shared by every instance,
 * so a later call replaces an earlier call's values. Cancel and a successful save both hide the
 * keyboard and dismiss. A failed save leaves the dialog open and shows an error toast.
 */
package com.brisalin.android.activity.me.dialog

import android.app.Activity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogChangeUsernameBinding
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CommonUtil

class ChangeUsernameDialog : BaseNewDialog<DialogChangeUsernameBinding, BaseViewModel>(DialogChangeUsernameBinding::inflate,BaseViewModel::class.java) {

    companion object{
        /**
         * These are held in the companion, not in the instance, so any dialog created later reads
         * whatever the latest getInstance call stored.
         */
        private var mActivity:Activity? = null
        private var method:((String) -> Unit)? = null
        private var hintText:String? = ""
        fun getInstance(activity: Activity?,hintText:String?,method:((String) -> Unit)? = null){
            // For a missing, finishing or destroyed activity nothing is shown, and the values
            // stored by the previous call stay in place.
            if(activity==null|| activity.isDestroyed ||activity.isFinishing) return
            mActivity = activity
            this@Companion.hintText = hintText
            this@Companion.method = method
            ChangeUsernameDialog().show(activity)
        }
    }

    override fun initData() {
        // A null hint shows as an empty hint.
        binding?.edtNickname?.hint = hintText?:""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the activity is cleared. The hint and callback stay until the next getInstance
        // call.
        mActivity = null
    }

    override fun initListener() {
        super.initListener()
        binding?.tvCancel?.onClick {
            // Hiding the keyboard is posted to the text field's queue, so it runs after this click
            // handler returns.
            binding?.edtNickname?.post {
                CommonUtil.hideSoftInputFromWindow(binding?.edtNickname)
            }
            dismissAllowingStateLoss()
        }
        binding?.tvOK?.onClick {
            var content:String = binding?.edtNickname?.text?.toString() ?: ""
            // Input made only of whitespace counts as blank, and no request is sent.
            if(content.isBlank()) {
                ToastUtil.showToast(requireContext(),"请填写用户名")
                return@onClick
            }
            changeNickname(content)
        }
    }

    /**
     * 修改用户昵称
     */
    private fun changeNickname(nickName: String) {
        // The progress dialog is hidden in both onSuccess and onError, so each path must keep that
        // call.
        LoadingUtil.getInstance()?.showProgressDialog(requireContext())
        val params = HashMap<String, String>()
        params["nickname"] = nickName
        HttpHelp.getInstance()?.requestPost(requireContext(), Urls.URL_USER_UPDATENICKNAME, params,
            object : JsonCallback<ResponseData<Any>>()
            {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    binding?.edtNickname?.post {
                        CommonUtil.hideSoftInputFromWindow(binding?.edtNickname)
                    }
                    LoadingUtil.getInstance()?.hideProgressDialog()
                    // The cached nickname is updated only when cached user info exists. The
                    // callback still runs when there is none.
                    MMKVUtil.getUserInfo()?.let { userInfoModel ->
                        userInfoModel.userInfo?.nickname = nickName
                        MMKVUtil.saveUserInfo(userInfoModel)
                    }
                    if(method != null){
                        method!!(nickName)
                    }
                    dismissAllowingStateLoss()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance()?.hideProgressDialog()
                    // context is null once the dialog is detached, and the error toast is then
                    // skipped.
                    context?.let { ToastUtil.showToast(it, com.brisalin.android.utils.CommonUtil.getErrorText(response)) }
                }
            })
    }


}
