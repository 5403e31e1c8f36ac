/*
 * Fetches the user's relation info with a GET request, stores the returned model through
 * GetAuthCacheData, and reports the PDD authorization state to observers. A successful response
 * always posts to authorDataObserve: true tagged AUTHOR_SUCCESS when pddOauthResult.isOauth is
 * true, otherwise false tagged AUTHOR_ERROR. The error callback posts a message to
 * errorDataObserve instead. Both callbacks log a CHECK_RELATION_INFO_REQUEST event with success
 * set to 1 or 0.
 */
package com.torrerex.njia_lib_authorization.pdd

import android.content.Context
import com.torrerex.njia_lib_authorization.GetAuthCacheData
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
import com.vellevan.base.utils.CommonUtil

open class PDDAuthorDataViewModel : BaseViewModel() {

    companion object {
        //用户授权关系查询地址
        val URL_USERS_RELATION = BaseUrls.SERVER + "users/relation/info"

        //成功授权
        public const val AUTHOR_SUCCESS = 0

        //错误回调
        public const val AUTHOR_ERROR = 1

        //授权关系查询埋点事件名
        public const val CHECK_RELATION_INFO_REQUEST: String = "check_relation_info_request"


    }


    //拼多多返回状态
    val authorDataObserve = VmLiveData<EntryWrapper<Boolean>>()

    //错误回调
    val errorDataObserve = VmLiveData<EntryWrapper<String>>()

    /**
     * 授权参数配置
     */
    fun getAuthorizationParameters(context: Context) {
        // The call returns nothing. Results reach callers only through the two LiveData fields,
        // once the request answers.
        HttpHelp.getInstance().requestGet(context, URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                val responseData = response?.body()
                // A null response, body or data falls through as null. That null is still handed
                // to the cache, and the check below then counts it as not authorized.
                val data: UserRelationModel? = responseData?.data
                /**
                 * 参数配置
                 */
                GetAuthCacheData.setAuthorizationInf(data)

                //是否授权
                if (data?.pddOauthResult?.isOauth == true) {
                    authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_SUCCESS, true))
                } else {
                    authorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, false))
                }

                // The event marks the request as answered, so it is logged with success 1 even
                // when isOauth is false.
                DotLog().setEventName(CHECK_RELATION_INFO_REQUEST).add("success", "1").commit()
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                // The error text comes from CommonUtil.getNewErrorText on the failed response, and
                // AUTHOR_ERROR is reused as the tag.
                errorDataObserve.innerSetValue(EntryWrapper(AUTHOR_ERROR, CommonUtil.getNewErrorText(response)))
                DotLog().setEventName(CHECK_RELATION_INFO_REQUEST).add("success", "0").commit()
            }
        })
    }
}
