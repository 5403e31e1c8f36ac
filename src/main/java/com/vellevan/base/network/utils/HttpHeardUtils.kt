/*
 * Builds the header set attached to outgoing requests: a trace id, random nonce, device id,
 * optional token, timestamp, version and optional source, then common parameters from
 * PhoneParamsManager. Signing happens in two stages, so order matters: the headers present when
 * SignUtils.getSign runs are signed together with the body map, while the device JSON, risk token,
 * unsigned parameters and sti-data are added only afterwards.
 */
package com.vellevan.base.network.utils

import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.lzy.okgo.model.HttpHeaders
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.network.model.DeviceModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.PddRiskTokenUtil
import com.vellevan.base.utils.SignUtils
import com.vellevan.base.utils.sign.StiDataModel
import java.util.Random
import java.util.UUID

/**
 * 注释：http请求头Token
 */
object HttpHeardUtils {

    /**
     * 获取请求头
     */
    @JvmStatic
    fun getHttpHeaders(bodyMap: Map<*, *>?, vararg source: String?): HttpHeaders {
        val noncestr = getRandomNumber()
        val httpHeaders = HttpHeaders()
        httpHeaders.put("traceid", getTraceId())
        httpHeaders.put("platform", "android")
        httpHeaders.put("noncestr", noncestr)
        httpHeaders.put("did", PhoneParamsManager.getInstance().getPhoneParam("did"))
        val token = getToken()
        if (!TextUtils.isEmpty(token)) {
            httpHeaders.put("token", token)
        }
        httpHeaders.put("timestamp", System.currentTimeMillis().toString() + "")
        httpHeaders.put("version", "6.9.6")
        // Only the first vararg element is used; no argument, or a null or empty first one, leaves
        // the source header out.
        if (source.isNotEmpty() && !TextUtils.isEmpty(source[0])) {
            httpHeaders.put("source", source[0])
        }
        //设置共同参数
        val commonHeaders = PhoneParamsManager.getInstance().addsParametersToHttpHeadersSign(httpHeaders)
        // The sign is computed from the body map and the headers gathered so far, so headers put
        // after this line are not part of its input.
        commonHeaders.put("sign", SignUtils.getSign(bodyMap, commonHeaders))
        commonHeaders.put("device", getDevice())
        commonHeaders.put("pdd-risk-token", PddRiskTokenUtil.getInstance().getPddRiskToken())
        val finalHttpHeaders = PhoneParamsManager.getInstance().addsParametersToHttpHeadersNoSign(commonHeaders)
        // sti-data is always set; with no usable source an empty string is passed, which leaves
        // the model's source unset.
        if (source.isNotEmpty() && !TextUtils.isEmpty(source[0])) {
            finalHttpHeaders.put("sti-data", getStiData(source[0]))
        } else {
            finalHttpHeaders.put("sti-data", getStiData(""))
        }
        return finalHttpHeaders
    }

    private fun getStiData(source: String?): String {
        val stiDataModel = StiDataModel()
        // umId is filled only for a positive user id and carries its MD5 hash, not the raw id.
        if (MMKVUtil.getUserId() > 0) {
            stiDataModel.umId = CommonUtil.getMD5(MMKVUtil.getUserId().toString())
        }
        if (!TextUtils.isEmpty(source)) {
            stiDataModel.source = source
        }
        return Gson().toJson(stiDataModel)
    }

    /**
     * 获取随机数
     */
    @JvmStatic
    fun getRandomNumber(): String {
        val random = Random()
        var noncestr = ""
        // Eight rounds, each adding a lowercase letter or a single digit with equal chance, giving
        // strings such as "a3k90bz1".
        for (i in 0..7) {
            noncestr = if (random.nextBoolean()) {
                //一次性返回一个随机布尔值。50% 概率为 true
                val cha = (97 + random.nextInt(26)).toChar() //小写字母a-z
                noncestr + cha
            } else {
                noncestr + random.nextInt(10)
            }
        }
        return noncestr
    }


    @JvmStatic
    fun getTraceId(): String {
        // The MD5 input is current milliseconds, a slash and a random UUID, so two ids from the
        // same millisecond still differ.
        return CommonUtil.getMD5(System.currentTimeMillis().toString() + "/" + UUID.randomUUID().toString())
    }

    /**
     * 获取token
     */
    @JvmStatic
    fun getToken(): String? {
        val userInfo = MMKVUtil.getUserInfo()
        // The cached user info token wins; when the info is null or its token empty, the
        // separately stored user token is returned, which may itself be empty.
        return if (userInfo != null && !TextUtils.isEmpty(
                userInfo.token
            )
        ) {
            userInfo.token
        } else MMKVUtil.getUserToken()
    }

    private fun getDevice(): String {
        val deviceModel = DeviceModel()
        deviceModel.chId = "nplus"
        deviceModel.debd = Build.DEVICE
        deviceModel.did = PhoneParamsManager.getInstance().getPhoneParam("did")
        deviceModel.firm = Build.BRAND
        deviceModel.dml = Build.MODEL
        deviceModel.verCode = 696
        deviceModel.sysver = Build.VERSION.RELEASE
        // The channel field is set only when the application channel is non-empty.
        if (!TextUtils.isEmpty(BaseNjiaApplication.channel)) {
            deviceModel.channel = BaseNjiaApplication.channel
        }
        return Gson().toJson(deviceModel)
    }

}
