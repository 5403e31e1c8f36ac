/*
 * Sends a face-verification result to the server and follows the link that the server returns. A
 * loading dialog covers the POST and is hidden in both callbacks. On success the returned url is
 * opened and a hosting CustomWebViewActivity is finished. On error a toast is shown and the
 * withdraw page is opened.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.IdCardOcrResponseModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 *  人脸识别
 */

class FaceRecognitionRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        LoadingUtil.getInstance().showProgressDialog(context)
        // The request body is an empty map, so this code sends no fields to the endpoint.
        val params: MutableMap<String?, Any?> = HashMap()
        HttpHelp.getInstance().requestPost(context, Urls.URL_PAY_SIGNING_UPLOADFACEVERIFYRESULT, params, object : JsonCallback<ResponseData<IdCardOcrResponseModel>>() {
            override fun onSuccess(response: Response<ResponseData<IdCardOcrResponseModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                // A missing body, data or url gives an empty string, and that string is still
                // passed to schemePage.
                val url = response?.body()?.data?.url ?: ""
                SchemeUtil.schemePage(context, url)
                // The host is finished only after schemePage has started the next page. Other
                // context types stay open.
                val customWebViewActivity = context as? CustomWebViewActivity
                customWebViewActivity?.finish()
            }

            override fun onError(response: Response<ResponseData<IdCardOcrResponseModel>?>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                SchemeUtil.schemePage(context, "nplus://nativePage/accountWithdraw")
            }
        })
    }
}
