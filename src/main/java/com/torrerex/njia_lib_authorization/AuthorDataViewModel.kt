/*
 * Fetches the user's relation info from the server, caches it through GetAuthCacheData and
 * publishes whether PDD authorization is present through authorDataObserve. Callers observe
 * authorDataObserve and then call getAuthorizationParameters. The result arrives later, from the
 * JsonCallback, and a network error publishes the same unauthorized value as a missing
 * authorization.
 */
package com.torrerex.njia_lib_authorization

import android.content.Context
import com.lzy.okgo.model.Response
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.dot.DotLog
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.network.BaseUrls
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData

open class AuthorDataViewModel : BaseViewModel() {

    /**
     * Emits EntryWrapper(AUTHOR_SUCCESS, true) only when the fetched PDD result reports isOauth.
     * In every other case, including a null body or an error, it emits EntryWrapper(AUTHOR_ERROR,
     * false).
     */
    val authorDataObserve = VmLiveData<EntryWrapper<Boolean>>()

    //****************************************************************************
    //*****************************鉴权相关Method*********************************
    //****************************************************************************
    fun getAuthorizationParameters(context: Context) {
        HttpHelp.getInstance().requestGet(
            context,
            URL_USERS_RELATION,
            object : JsonCallback<ResponseData<UserRelationModel>>() {
                override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                    val model = response?.body()?.data
                    // The response is cached before the value is emitted, so an observer that
                    // reacts by calling AuthorManager.isPDDAuthorized reads the fresh data. A null
                    // model leaves the cache unchanged.
                    GetAuthCacheData.setAuthorizationInf(model)
                    val pddOauthModel = model?.pddOauthResult
                    // Only the PDD status decides the emitted value. JD and MT results in the same
                    // model are cached but not checked here.
                    if (pddOauthModel != null && pddOauthModel.isOauth) {
                        //发送通知已经授权
                        authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_SUCCESS, true))
                    } else {
                        //发送通知未授权
                        authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, false))
                    }
                    // Success and error each log one CHECK_RELATION_INFO_REQUEST event, with
                    // success set to "1" or "0".
                    DotLog().setEventName(CHECK_RELATION_INFO_REQUEST)
                        .add("success", "1").commit()
                }

                override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                    authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, false))
                    DotLog().setEventName(CHECK_RELATION_INFO_REQUEST)
                        .add("success", "0").commit()
                }
            })
    }

    companion object {
        @JvmField
        val AUTHOR_SUCCESS = 0

        @JvmField
        val AUTHOR_ERROR = 1

        /***查询协议**/
        const val CHECK_RELATION_INFO_REQUEST = "check_relation_info_request"

        /**
         * Shared with AuthorManager's background fetch, so both paths request the same endpoint.
         */
        val URL_USERS_RELATION = BaseUrls.SERVER + "users/relation/info"
    }
}
