/*
 * Runs on its own to send the current device token and its type code to the risk-token endpoint,
 * logging the response message on success. Only type 2 fetches a token, from
 * SMRiskControl.getSMDeviceID; any other type, or an empty device ID, makes run return before any
 * request is made.
 */
package com.brisalin.android.utils

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.utils.LogUtil

class RiskControlPost constructor(val ctx: Context, val type: Int) : Runnable {

    override fun run() {
        var tokenSM = ""
        if (type == 2) {
            tokenSM = SMRiskControl.getSMDeviceID()
        }
        if (tokenSM.isEmpty()){
            return
        }
        val requestParams = LinkedHashMap<String, Any>().apply {
            put("token", tokenSM)
            put("type", type)
        }
        HttpHelp.getInstance().requestPost(
            ctx,
            Urls.URL_RISK_TOKEN_ADD,
            requestParams,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    LogUtil.errorLog("Risk Control ${response.message()}")
                }
            })


    }

}
