/*
 * Exchanges the code and state from a JD authorization callback with the server, then updates the
 * cached user relation and reports the outcome. bindAuthorParams sends a GET through HttpHelp. Its
 * callback reads the relation model from MMKV, marks JD as authorized when the server confirms a
 * relation, and saves the model through GetAuthCacheData. Every outcome posts an EntryWrapper to
 * authorDataObserve (AUTHOR_SUCCESS with true, or AUTHOR_ERROR with false) and commits a DotLog
 * event. Failures also show a toast.
 */
package com.torrerex.njia_lib_authorization.jd

import android.annotation.SuppressLint
import android.content.Context
import com.torrerex.njia_lib_authorization.GetAuthCacheData
import com.lzy.okgo.model.Response
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.dot.DotLog
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.BuildJdChannelIdModel
import com.vellevan.base.model.JDOauthModel
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.network.BaseUrls
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil

/**
 * 授权
 */
@SuppressLint("CheckResult")
class JDAuthorDataViewModel : BaseViewModel() {
    /**
     * 获取授权数据liveData
     */
    val authorDataObserve = VmLiveData<EntryWrapper<Boolean>>()

    /**
     * 京东授权参数绑定
     */
    fun bindAuthorParams(context: Context, event: JDAuthorSchemeParamEvent) {
        // A null code or state is sent as an empty string, so the request always carries both
        // keys.
        val params: MutableMap<String, String> = HashMap()
        params["code"] = event.code ?: ""
        params["state"] = event.state ?: ""
        HttpHelp.getInstance().requestGet(
            context, BUILD_JD_CHANNEL_ID, params,
            object : JsonCallback<ResponseData<BuildJdChannelIdModel>>() {
                override fun onSuccess(response: Response<ResponseData<BuildJdChannelIdModel>>?) {
                    // When no user info is cached, a fresh UserRelationModel stands in, so a
                    // confirmed relation can still be recorded and saved.
                    var userRelationModel = MMKVUtil.getUserInfo()?.userRelationResult
                    if (userRelationModel == null) userRelationModel = UserRelationModel()
                    val data = response?.body()?.data
                    // Only an explicit true counts here. A null body, null data or null flag
                    // leaves the cached model untouched.
                    if (data?.buildRelation == true) {
                        if (userRelationModel.jdOauthResult != null) {
                            userRelationModel.jdOauthResult.isOauth = true
                            userRelationModel.jdOauthResult.appOauthUrl = ""
                        } else {
                            userRelationModel.jdOauthResult = JDOauthModel().apply {
                                isOauth = true
                                appOauthUrl = ""
                            }
                        }
                        GetAuthCacheData.setAuthorizationInf(userRelationModel)
                    }
                    // Success is read from the model, not from the response. A relation already
                    // marked authorized in the cache is reported as success even when this
                    // response does not confirm one.
                    if (userRelationModel.jdOauthResult != null && userRelationModel.jdOauthResult.isOauth) {//授权成功
                        authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_SUCCESS, true))
                        DotLog()
                            .setEventName(CHECK_RELATION_INFO_REQUEST)
                            .add("type", "jd")
                            .add("success", "1")
                            .commit()
                    } else {
                        // Message priority is the body's message, then the HTTP response message,
                        // then the fixed failure text. For example, blank data.message with
                        // response message "Not Found" shows "Not Found".
                        ToastUtil.showToast(
                            context, if (data?.message.isNullOrBlank()) {
                                if (response?.message().isNullOrBlank()) {
                                    "授权失败"
                                } else {
                                    response?.message()
                                }
                            } else {
                                data?.message
                            }
                        )
                        // The UI learns of the failure only through this value. The toast is shown
                        // separately.
                        authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, false))
                        DotLog()
                            .setEventName(CHECK_RELATION_INFO_REQUEST)
                            .add("type", "jd")
                            .add("success", "0")
                            .commit()
                    }
                }

                // Network or parse failures never touch the cache. They only show a toast, post
                // AUTHOR_ERROR and log success "0".
                override fun onError(response: Response<ResponseData<BuildJdChannelIdModel>>?) {
                    ToastUtil.showToast(
                        context, if (CommonUtil.getNewErrorText(response).isNullOrBlank()) {
                            "授权失败"
                        } else {
                            CommonUtil.getNewErrorText(response)
                        }
                    )
                    authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, false))
                    DotLog()
                        .setEventName(CHECK_RELATION_INFO_REQUEST)
                        .add("type", "jd")
                        .add("success", "0")
                        .commit()
                }
            })
    }

    companion object {
        /**
         * 京东授权成功
         */
        public const val AUTHOR_SUCCESS = 0

        /**
         * 京东授权失败
         */
        public const val AUTHOR_ERROR = 1

        /**
         * One event name is shared by all three outcomes, which are told apart only by the
         * "success" field, "1" or "0".
         */
        const val CHECK_RELATION_INFO_REQUEST = "check_relation_info_request"

        /**
         * 用户关系
         */
        val URL_USERS_RELATION = "${BaseUrls.SERVER}users/relation/info"

        /**
         * 生成京东渠道ID
         */
        val BUILD_JD_CHANNEL_ID = "${BaseUrls.SERVER}relation/buildJdChannelId"
    }

}
