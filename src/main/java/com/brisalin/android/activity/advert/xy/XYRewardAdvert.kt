/*
 * Loads and shows one reward video ad from the xy SDK on each loadAD call and reports the outcome
 * to a GDTAdvertEndListener. loadAD first pushes device identifiers and a user agent into SDK and
 * sets the global LandingPageActivity options. It then builds a RewardVideoAd with an ad listener
 * and a video listener and calls load(). The ad is shown automatically in onRendered. Either
 * onRewarded or onVideoEnd sets isRewardVerify, and onClosed reads that flag to choose onSuccess
 * or onFailed. A load failure or a setup exception ends in onFailed instead. Each stage is
 * recorded as a result event through advertResultDot.
 */
package com.brisalin.android.activity.advert.xy

import android.app.Activity
import android.content.res.Configuration
import android.webkit.WebView

import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.dot.DotLog
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.ToastUtil
import com.xy.sdk.LandingPageActivity
import com.xy.sdk.RewardVideoAd
import com.xy.sdk.RewardVideoListener
import com.xy.sdk.SDK
import com.xy.sdk.VideoListener

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * 新义广告
 */
class XYRewardAdvert(private val activity: Activity) {

    /**
     * This flag is set by either the reward callback or the end of video playback. It is read in
     * onClosed to decide between success and failure, and it is reset for each load.
     */
    private var isRewardVerify = false

    /**
     * Sent as ad_from in every result event and embedded in several message texts.
     */
    companion object {
        private const val ADVERT_NAME = "新义激励视频广告"
    }

    /**
     * 加载激励视频广告
     *
     * @param posId 广告位ID
     */
    fun loadAD(posId: String, advertEndListener: GDTAdvertEndListener) {
        // Reset before anything else, so a reward earned on an earlier ad cannot make this one
        // succeed.
        isRewardVerify = false
        // Only exceptions thrown synchronously by the setup calls or by load() reach this catch.
        try {
            //设置OAID
            SDK.setOAID(PhoneParamsManager.getInstance().getPhoneParam("oaid").let {
                if (it.isNullOrBlank()) {
                    PhoneParamsManager.getInstance().getPhoneParam("did")
                } else {
                    it
                }
            })
            SDK.setAndroidID(PhoneParamsManager.getInstance().getPhoneParam("android_id"))
            SDK.setIMEI(PhoneParamsManager.getInstance().getPhoneParam("imei"))
            // A WebView is constructed only when the SDK has no user agent yet; constructing a
            // WebView needs the UI thread, so loadAD must be called there.
            if (SDK.getUserAgent().isNullOrBlank()) {
                //设置userAgent
                WebView(activity).settings.userAgentString.let {
                    // The user agent is URL-encoded as UTF-8, e.g. spaces become "+" and "/"
                    // becomes "%2F".
                    SDK.setUserAgent(
                        URLEncoder.encode(
                            it ?: "", StandardCharsets.UTF_8.toString()
                        )
                    )
                }
            }
            //是否显示APP的actionBar
            LandingPageActivity.setDisplayActionBarEnabled(true)
            //是否开启打开APP的动画
            LandingPageActivity.setAnimationEnabled(true)
            //是否全屏
            LandingPageActivity.setFullScreenEnabled(false)
            //设置打开App的APP方向
            LandingPageActivity.setOrientation(Configuration.ORIENTATION_PORTRAIT)
            //声明RewardVideoAd对象
            val rewardVideoAd = RewardVideoAd(posId)
            //设置监听
            rewardVideoAd.setListener(object : RewardVideoListener {

                //请求接口前
                override fun onBeforeRequest() {
                    super.onBeforeRequest()
                    LogUtil.debugLog("xinyi_advertisement", "请求接口前")
                    //埋点：请求新义激励视频广告
                    advertResultDot(true, posId, "", "请求${ADVERT_NAME}")
                }

                /**
                 * 请求接口失败
                 *
                 * @param exception 错误信息
                 */
                override fun onFailedToLoad(exception: Exception?) {
                    LogUtil.debugLog(
                        "xinyi_advertisement", "请求接口失败:${exception?.message ?: "未知原因"}"
                    )
                    // The toast shows the exception message, or a fallback text when it is null.
                    ToastUtil.showToast(
                        activity,
                        "XY:${exception?.message ?: "未知原因"}-暂时没有广告资源，请稍后再试"
                    )
                    //埋点：新义激励视频请求失败
                    advertResultDot(
                        false, posId, "", "${ADVERT_NAME}请求失败:${exception?.message ?: "未知原因"}"
                    )
                    // A load failure is reported here directly; onClosed is not the path for this
                    // outcome.
                    advertEndListener.onFailed()
                }

                //加载完毕
                override fun onLoaded() {
                    super.onLoaded()
                    LogUtil.debugLog("xinyi_advertisement", "广告加载完毕")
                }

                //广告渲染完毕
                override fun onRendered() {
                    // The caller never shows the ad itself; rendering triggers show() immediately.
                    LogUtil.debugLog("xinyi_advertisement", "广告渲染完毕")
                    //展示广告
                    rewardVideoAd.show()
                }

                //广告展示完毕
                override fun onShown() {
                    super.onShown()
                    LogUtil.debugLog("xinyi_advertisement", "广告展示完毕")
                    //埋点：展示新义激励视频广告
                    advertResultDot(true, posId, "", "展示${ADVERT_NAME}")
                }

                /**
                 * 获取激励奖励回调
                 *
                 * @param reward 该广告对应的奖励
                 */
                override fun onRewarded(reward: String?) {
                    super.onRewarded(reward)
                    LogUtil.debugLog("xinyi_advertisement", "获取激励奖励")
                    // onVideoEnd sets the same flag, so either event alone is enough for success
                    // at close.
                    isRewardVerify = true
                }

                //广告中的有效连接被点击
                override fun onClicked() {
                    super.onClicked()
                    LogUtil.debugLog("xinyi_advertisement", "广告中的有效连接被点击")
                }

                //广告跳转至第三方应用
                override fun onLeftApplication() {
                    super.onLeftApplication()
                }

                //广告关闭
                override fun onClosed() {
                    LogUtil.debugLog("xinyi_advertisement", "广告关闭")
                    // Closing before a reward callback or the end of playback reports failure,
                    // e.g. a user who closes mid-video gets onFailed.
                    if (isRewardVerify) {
                        //埋点：新义激励视频关闭时需要发放激励
                        advertResultDot(true, posId, "", "新义激励视频关闭时需要发放激励")
                        advertEndListener.onSuccess()
                    } else {
                        //埋点：新义激励视频关闭时无法发送激励
                        advertResultDot(false, posId, "", "新义激励视频关闭时无法发送激励")
                        advertEndListener.onFailed()
                    }
                }
            })
            // 视频监听器
            rewardVideoAd.setVideoListener(object : VideoListener {

                //广告开始播放
                override fun onVideoStart() {
                    super.onVideoStart()
                    //埋点：新义激励视频广告播放开始
                    advertResultDot(true, posId, "", "${ADVERT_NAME}播放开始")
                }

                //广告播放完毕
                override fun onVideoEnd() {
                    super.onVideoEnd()
                    // Finishing playback counts as earning the reward even if onRewarded never
                    // fires.
                    isRewardVerify = true
                }

                //广告播放失败
                override fun onVideoError() {
                    super.onVideoError()
                    //埋点：新义激励视频播放失败
                    advertResultDot(false, posId, "", "新义激励视频播放失败")
                }
            })
            //设置SDK全面屏的沉浸模式
            rewardVideoAd.setImmersiveMode(false)
            // 设置自动重试次数
            rewardVideoAd.autoRetry(0)
            // 请求广告
            rewardVideoAd.load()
        } catch (e: Exception) {
            // The exception message is appended to the event text, then the listener is told the
            // ad failed.
            advertResultDot(
                false, posId, "", "新义激励视频执行代码失败${e.message ?: "未知原因"}"
            )
            advertEndListener.onFailed()
        }
    }

    /**
     * 广告结果埋点
     *
     * @param isSuccess 是否成功
     * @param posId 广告位ID
     * @param code 错误码
     * @param msg 说明
     */
    private fun advertResultDot(
        isSuccess: Boolean, posId: String, code: String, msg: String
    ) {
        // Every result shares one event name, with the result set to the success or failure text;
        // every call in this class passes an empty code.
        DotLog().setEventName("request_app_ad_video_result").add("ad_from", ADVERT_NAME)
            .add("id", posId).add("result", if (isSuccess) "成功" else "失败").add("code", code)
            .add("msg", msg).commit()
    }

}
