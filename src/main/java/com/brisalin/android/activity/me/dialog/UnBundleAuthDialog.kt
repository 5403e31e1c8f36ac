/*
 * Shows a confirmation dialog that unbinds one linked account, chosen by the numeric authType,
 * from the signed-in user. The static instance call stores the host activity, the platform code
 * and a result callback in companion fields and then shows the dialog; initData reads the same
 * fields to pick the title and prompt. Confirming runs a login check, posts the unbind request,
 * then fetches the relation info again, and treats the unbind as done only if the flag matching
 * that code reads false. In that case it writes the new relation data into the cached user info
 * and calls the callback. Every failure path logs an event, shows a toast and closes the dialog.
 */
package com.brisalin.android.activity.me.dialog

import android.app.Activity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogUnbundleAuthBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil

class UnBundleAuthDialog : BaseNewDialog<DialogUnbundleAuthBinding, BaseViewModel>(DialogUnbundleAuthBinding::inflate, BaseViewModel::class.java) {

    override fun initData() {
        // Codes 2, 3, 7 and 14 each set their own title and prompt; any other value, including
        // null, leaves whatever text the layout already holds.
        when (authType) {
            2 -> {
                binding?.tvTitle?.text = "解绑拼多多"
                binding?.tvPrompt?.text = "确定解绑拼多多账号的绑定吗?"
            }
            3 -> {
                binding?.tvTitle?.text = "解绑淘宝"
                binding?.tvPrompt?.text = "确定解绑淘宝账号的绑定吗?"
            }
            7 -> {
                binding?.tvTitle?.text = "解绑淘礼金"
                binding?.tvPrompt?.text = "确定解绑淘宝礼金账号的绑定吗?"
            }
            14 -> {
                binding?.tvTitle?.text = "解绑京东"
                binding?.tvPrompt?.text = "确定解绑京东账号的绑定吗?"
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.tvNo?.onClick {
            // dismissAllowingStateLoss closes the dialog without throwing even if the host has
            // already saved its instance state.
            dismissAllowingStateLoss()
        }
        binding?.tvOk?.onClick {
            getUnBind()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop the shared references so the host screen is not kept alive after this dialog goes.
        if (mActivity === activity && activity?.isChangingConfigurations != true) {
            mActivity = null
            method = null
        }
    }

    private fun getUnBind() {
        // The request is sent from haveLogin, so it only starts once the login check reports a
        // signed-in user.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()

                LoadingUtil.getInstance().showProgressDialog(requireContext())
                val map = HashMap<String, String>()
                // The platform code goes out as a string and a null authType becomes "0"; for
                // example authType 14 sends platform=14.
                map["platform"] = (authType ?: 0).toString()
                HttpHelp.getInstance(false).requestPost(requireContext(), Urls.URL_USERS_RELATION_UNBIND, map, object : JsonCallback<ResponseData<Any>?>() {
                    override fun onSuccess(response: Response<ResponseData<Any>?>) {
                        // 解绑后重新查询授权状态，确认是否已解绑
                        HttpHelp.getInstance().requestGet(Urls.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel?>?>() {
                            override fun onSuccess(response: Response<ResponseData<UserRelationModel?>?>?) {
                                // The progress dialog shown before the POST stays up through both
                                // requests and is hidden only here or in one of the two onError
                                // handlers.
                                LoadingUtil.getInstance().hideProgressDialog()
                                val body = response?.body()
                                val data = body?.data
                                val userInfoModel = MMKVUtil.getUserInfo()
                                // With no cached user info, or a response without data, there is
                                // nothing to store, so this counts as a failure even though the
                                // unbind call itself succeeded.
                                if (userInfoModel != null && data != null) {
                                    // Codes 3 and 7 test isBuildRelation while 2 and 14 test
                                    // isOauth, each on its own sub-result. Comparing with false
                                    // means a null field or null sub-result counts as still bound.
                                    // Any other authType matches no branch, so there is no toast
                                    // or dismiss and the dialog stays open.
                                    when (authType) {
                                        // 淘宝授权
                                        3 -> {
                                            if (data.fxRelationResult?.isBuildRelation == false) {
                                                // Putting the fresh relation result on the cached
                                                // user model and saving it keeps later MMKV reads in
                                                // step with the server.
                                                userInfoModel.userRelationResult = data
                                                MMKVUtil.saveUserInfo(userInfoModel)
                                                ToastUtil.showToast(mActivity, "淘宝授权解绑成功")
                                                dismissAllowingStateLoss()
                                                // The callback runs after dismiss and receives the
                                                // re-fetched relation data and the platform code, so
                                                // the caller can refresh its own view.
                                                method?.invoke(data,authType)
                                            } else {
                                                // Scene 4 marks the case where the unbind call
                                                // returned success but the follow-up query still
                                                // reports the account as linked.
                                                DotLog().setEventName("android_app_auth_unbind").add("scene","4")
                                                    .add("authType", authType)
                                                    .add("results", "失败")
                                                    .add("message", "调用解绑接口成功，但是再次通过users/relation/info查询返回未解绑")
                                                    .commit()
                                                ToastUtil.showToast(mActivity, "淘宝授权解绑失败")
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                        // 京东授权
                                        14 -> {
                                            if (data.jdOauthResult?.isOauth == false) {
                                                userInfoModel.userRelationResult = data
                                                MMKVUtil.saveUserInfo(userInfoModel)
                                                ToastUtil.showToast(mActivity, "京东授权解绑成功")
                                                dismissAllowingStateLoss()
                                                method?.invoke(data,authType)
                                            } else {
                                                DotLog().setEventName("android_app_auth_unbind").add("scene","4")
                                                    .add("authType", authType)
                                                    .add("results", "失败")
                                                    .add("message", "调用解绑接口成功，但是再次通过users/relation/info查询返回未解绑")
                                                    .commit()
                                                ToastUtil.showToast(mActivity, "京东授权解绑失败")
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                        // 拼多多授权
                                        2 -> {
                                            if (data.pddOauthResult?.isOauth == false) {
                                                userInfoModel.userRelationResult = data
                                                MMKVUtil.saveUserInfo(userInfoModel)
                                                ToastUtil.showToast(mActivity, "拼多多授权解绑成功")
                                                dismissAllowingStateLoss()
                                                method?.invoke(data,authType)
                                            } else {
                                                DotLog().setEventName("android_app_auth_unbind").add("scene","4")
                                                    .add("authType", authType)
                                                    .add("results", "失败")
                                                    .add("message", "调用解绑接口成功，但是再次通过users/relation/info查询返回未解绑")
                                                    .commit()
                                                ToastUtil.showToast(mActivity, "拼多多授权解绑失败")
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                        // 淘礼金授权
                                        7 -> {
                                            if (data.tljRelationResult?.isBuildRelation == false) {
                                                userInfoModel.userRelationResult = data
                                                MMKVUtil.saveUserInfo(userInfoModel)
                                                ToastUtil.showToast(mActivity, "淘礼金授权解绑成功")
                                                dismissAllowingStateLoss()
                                                method?.invoke(data,authType)
                                            } else {
                                                DotLog().setEventName("android_app_auth_unbind").add("scene","4")
                                                    .add("authType", authType)
                                                    .add("results", "失败")
                                                    .add("message", "调用解绑接口成功，但是再次通过users/relation/info查询返回未解绑")
                                                    .commit()
                                                ToastUtil.showToast(mActivity, "淘礼金授权解绑失败")
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                    }
                                } else {
                                    // Scene 3 is logged when the relation data could not be stored
                                    // locally.
                                    DotLog().setEventName("android_app_auth_unbind").add("scene","3")
                                        .add("authType", authType)
                                        .add("results", "失败")
                                        .add("message", "数据无法同步，解绑失败")
                                        .commit()
                                    ToastUtil.showToast(mActivity, "数据无法同步，解绑失败")
                                    dismissAllowingStateLoss()
                                }

                            }

                            override fun onError(response: Response<ResponseData<UserRelationModel?>?>) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                // The same error text is used both for the logged message and for
                                // the toast.
                                val errorText = CommonUtil.getErrorText(response)
                                DotLog().setEventName("android_app_auth_unbind").add("scene","2")
                                    .add("authType", authType)
                                    .add("results", "失败")
                                    .add("message", errorText)
                                    .commit()
                                ToastUtil.showToast(mActivity, errorText)
                                dismissAllowingStateLoss()
                            }
                        })

                    }

                    override fun onError(response: Response<ResponseData<Any>?>) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val errorText = CommonUtil.getErrorText(response)
                        // Scene 1 is the unbind POST itself failing, so the follow-up query is
                        // never made.
                        DotLog().setEventName("android_app_auth_unbind").add("scene","1")
                            .add("authType", authType)
                            .add("results", "失败")
                            .add("message", errorText)
                            .commit()
                        ToastUtil.showToast(mActivity, errorText)
                        dismissAllowingStateLoss()
                    }
                })
            }
        })
    }

    companion object {
        /**
         * These fields are shared by every dialog instance: instance writes them before show, and
         * initData and all callbacks read them. Opening a second dialog before the first finishes
         * overwrites the authType and callback the first one will use.
         */
        private var mActivity: Activity? = null
        private var method: ((data:UserRelationModel?,Int?) -> Unit)? = null
        private var authType : Int ?= null

        /**
         * Returns without showing anything when the activity is null, destroyed or finishing, and
         * leaves the previous field values as they were.
         */
        fun instance(activity: Activity?,
                     authType : Int,
                     method: (data:UserRelationModel?,Int?) -> Unit) {
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }
            this.authType = authType
            mActivity = activity
            this.method = method
            UnBundleAuthDialog().show(activity, "UnBundleAuthDialog")
        }
    }
}
