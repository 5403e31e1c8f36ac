/*
 * Sets up and starts a content-feed ad view. A request parameter set is built once per instance
 * and carries a stored 16-character user ID. loadAdView works out a channel number, builds the
 * view with those parameters and a status listener, then requests data. The listener passes data
 * errors on as onFailed and content impressions as onSuccess; the other callbacks only log.
 */
package com.brisalin.android.activity.advert.bd.stencil_render

import android.app.Activity
import android.util.Log
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.vellevan.base.mmkv.MMKVUtil
import java.util.UUID

private const val TAG = "百度联盟："
private const val OUTER_ID = "OUTER_ID"

/**
 * 百度信息流广告
 */
class BDContentAdvert{
    /**
     * Built once when the object is constructed, so the user ID is settled before any loadAdView
     * call.
     */
    private var cpuWebAdRequestParam:CPUWebAdRequestParam = run {
        var outer_id = MMKVUtil.mmkv?.decodeString(OUTER_ID,"")
        // 设备唯一值：已持久化则直接使用，不存在则生成并保存
        if(outer_id.isNullOrEmpty()){
            // A random UUID without its four dashes is 32 hex characters, and the first 16 are
            // kept as the ID. If the MMKV store is null, nothing is read or saved, so each
            // instance gets a new ID.
            outer_id = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            MMKVUtil.mmkv?.encode(OUTER_ID,outer_id)
        }
        CPUWebAdRequestParam.Builder()
            .setLpFontSize(CpuLpFontSize.REGULAR) // 设置第三方落地页的正文页面的字体大小
            .setLpDarkMode(true) // 设置内部webview和第三方webview是否是暗黑模式
            .setCustomUserId(outer_id) // 设置用户在开发者侧的用户ID
            .build()
    }

    /** 信息流广告视图 */
    var mCpuView: CpuAdView? = null

    /**
     * @param listener 加载结果回调
     */
    fun loadAdView(
        context: Activity,
        channleid: String?,
        listener: GDTAdvertEndListener?
    ){
        //这里加载指定的广告位数据，无法解析时使用默认渠道
        var desChannelId = 1022
        // For example, "1033" gives channel 1033. A null value becomes "", which fails to parse,
        // as does "abc", and both keep the fallback 1022.
        if (checkStrParseInt(channleid ?: "")){
            desChannelId = channleid!!.toInt()
        }
        // Each call replaces the view held from any earlier call.
        mCpuView = CpuAdView(
            context,
            AdvertAppID.BDAppsId,
            desChannelId,
            cpuWebAdRequestParam,
            object : CpuAdView.CpuAdViewInternalStatusListener {
                /** 素材加载失败 */
                override fun loadDataError(message: String) {
                    Log.i(TAG, "loadDataError: $message")
                    listener?.onFailed()
                }

                /** Feeds 广告点击 */
                override fun onAdClick() {
                    Log.i(TAG, "onAdClick: ")
                }

                override fun onAdImpression(impressionAdNums: String) {
                    Log.i(TAG, "onAdImpression: impressionAdNums $impressionAdNums")
                }

                override fun onContentClick() {
                    Log.i(TAG, "onContentClick: ")
                }

                /** 内容曝光，视为加载成功 */
                override fun onContentImpression(impressionContentNums: String) {
                    // onSuccess is called on every content-impression callback, not once per load.
                    listener?.onSuccess()
                    Log.i(TAG, "onContentImpression:  = $impressionContentNums")
                }

                /** 落地页状态回调，用户点击广告后触发落地页的调起和关闭，根据状态值判断落地页状态 */
                override fun onLpContentStatus(data: Map<String, Any>) {
                    Log.i(TAG, "onLpCustomEventCallBack: " + data.toString())
                }

                override fun onExitLp() {
                    Log.i(TAG, "onExitLp: 退出sdk详情页")
                }
            })
        mCpuView?.requestData()
    }

}
/**
 * Returns whether toInt succeeds. Empty text, spaces or values beyond Int range such as
 * "3000000000" throw; the exception is logged and false is returned.
 */
fun checkStrParseInt(str: String):Boolean{
    return try {
        str.toInt()
        true
    }catch (e:Exception){
        e.printStackTrace()
        false
    }
}
