/*
 * Sends the assistant-settings requests as POSTs through HttpHelp, one method per endpoint, each
 * with its own JsonCallback. On success the caller's lambda runs; on error a toast shows the text
 * from CommonUtil.getErrorText and the caller's lambda is not called. Every callback hides the
 * shared LoadingUtil progress dialog, while only requestSettings and saveUserNickname show it
 * before sending. The view model keeps no state between calls.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.vm

import android.content.Context

import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.AiAssistantSettings
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil

class AiAssistantSettingsViewModel : BaseViewModel() {

    /**
     * Posts an empty body; onSuccess receives the data field of the response, which is null when
     * the body or its data is absent, and nothing is delivered when no lambda is passed.
     */
    fun requestSettings(context: Context, onSuccess: ((AiAssistantSettings?) -> Unit)? = null) {
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_BUTLER_SETTING,
            emptyMap<String, Any>(),
            object : JsonCallback<ResponseData<AiAssistantSettings>>() {
                override fun onSuccess(response: Response<ResponseData<AiAssistantSettings>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    onSuccess?.invoke(response.body()?.data)
                }

                override fun onError(response: Response<ResponseData<AiAssistantSettings>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // Errors only produce a toast; onSuccess is not called, so a caller waiting on
                    // it gets no signal.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * Sends the nickname under the key userAlias; the response data is typed Any and ignored, so
     * success means only that the request itself succeeded.
     */
    fun saveUserNickname(context: Context, nickname: String, onSuccess: () -> Unit) {
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_BUTLER_USER_NICK,
            mapOf("userAlias" to nickname),
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    onSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * Sends butlerName as the only field and calls onSuccess with no result; no progress dialog is
     * shown before the request.
     */
    fun saveAIButlerNickname(context: Context, butlerName: String, onSuccess: () -> Unit) {
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_BUTLER_BUTLER_NAME,
            mapOf("butlerName" to butlerName),
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    onSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * Sends personaCode as an Int in the body; success and error handling match the two nickname
     * save methods.
     */
    fun saveAIButlerPersona(context: Context, personaCode: Int, onSuccess: () -> Unit) {
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_BUTLER_PERSONA,
            mapOf("personaCode" to personaCode),
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    onSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }
}
