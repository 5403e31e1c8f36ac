/*
 * Sends an authorization code to the server as a GET query parameter and, on success, marks the
 * locally stored user info as authorized. onSuccess reads the cached user info, gives its relation
 * result a new authorization model flagged as authorized, saves the user back and then calls
 * methodSuccess. If the user info or its relation result is null, it reports failure through the
 * optional methodError with a built response. Network errors pass the original response to
 * methodError.
 */
package com.brisalin.android.utils

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.common.http.Urls
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.MTOauthModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData

object CommonRequestUtil {

    // 提交美团授权码，成功后在本地用户信息中标记为已授权
    fun putMTAuthCode(
        context: Context?, authCode: String,
        methodSuccess: () -> Unit,
        methodError: ((Response<ResponseData<Any>>?) -> Unit)? = null
    ) {
        val params = HashMap<String, String>()
        params["code"] = authCode
        HttpHelp.getInstance().requestGet(context, Urls.MEITUAN_AUTH_CALLBACK, params, object :
            JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                // Success depends on the cached user info, not on the reply; the response body is
                // never read.
                MMKVUtil.getUserInfo()?.let {
                    it.userRelationResult?.let { result ->
                        result.mtOauthResult = MTOauthModel().also { info ->
                            info.isOauth = true
                        }
                        // Saving happens before methodSuccess runs.
                        MMKVUtil.saveUserInfo(it)

                        methodSuccess()

                    } ?: kotlin.run {
                        // A missing relation result is reported like a network error, with the
                        // message in both the body and the exception.
                        methodError?.invoke(Response<ResponseData<Any>>().also { re ->
                            re.setBody(ResponseData<Any>().also { data ->
                                data.message ="获取授权信息失败，请您重新登录!"
                            })
                            re.exception = Exception("获取授权信息失败，请您重新登录!")
                        })
                    }
                } ?: run {
                    methodError?.invoke(Response<ResponseData<Any>>().also { re ->
                        re.setBody(ResponseData<Any>().also { data ->
                            data.message ="获取授权信息失败，请您重新登录!"
                        })
                        re.exception = Exception("获取授权信息失败，请您重新登录~")
                    })
                }
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                // With no methodError given, failures produce no callback.
                methodError?.invoke(response)
            }
        })
    }


}
