/*
 * Shows one GroMore splash ad inside a host activity and reports how it ended through a
 * GDTAdvertEndListener. initAd inflates the splash layout into the caller's container and posts
 * loadSplashAd, which builds a GMSplashAd, attaches the show listener and requests an ad. A load
 * success shows the ad at once, and a load failure reports onFailed and then preloads. When the ad
 * is skipped or dismissed, isSuccess, which is set only once the ad has been displayed, decides
 * between onSuccess and onFailed.
 */
package com.brisalin.android.activity.advert.csj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.brisalin.android.R
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LogUtil

/**
 * The fields below are shared state that loadSplashAd, the load callback and the show listener all
 * read and write on this one instance.
 */
class CSJSplashAdvert(private val activity: Activity) {

    private var adContainerView: View? = null

    private var splashContainer: ViewGroup? = null

    private var mTTSplashAd: GMSplashAd? = null

    //是否广告投放成功
    private var isSuccess = false

    private var mAdUnitId = ""

    //展示失败后是否已重新加载过
    private var hasRetriedShow = false

    /**
     * Passed to setTimeOut for the main request; initAd replaces it, so initAd(container, id,
     * null, listener) keeps 5000.
     */
    private var timeout = 5000

    //加载广告开始时间
    private var loadAdvertTime = 0L

    private var advertEndListener: GDTAdvertEndListener? = null

    companion object {
        private const val TAG = "CSJSplashAdvert"
        private const val CODE_BITS = "887933389"
    }

    /**
     * A null unit id becomes an empty string, so loadSplashAd later reports onFailed without
     * sending a request. post runs the load only after construction has finished, so the listener
     * properties declared further down are initialized by then. If R.id.splashContainer is not
     * found, the ?. call skips the post, and neither a load nor any listener call happens.
     */
    fun initAd(adContainer: ViewGroup, mAdUnitId: String?, timeout: Int?, advertEndListener: GDTAdvertEndListener?) {
        this.advertEndListener = advertEndListener
        this.mAdUnitId = mAdUnitId ?: ""
        this.timeout = timeout ?: 5000
        adContainerView = activity.layoutInflater.inflate(R.layout.layout_splash_advert, null)
        adContainer.addView(adContainerView)
        splashContainer = adContainerView?.findViewById(R.id.splashContainer)
        splashContainer?.post {
            loadSplashAd()
        }
    }

    /**
     * A blank id ends the flow with onFailed before onStart is ever called.
     */
    private fun loadSplashAd() {
        if (mAdUnitId.isBlank()) {
            advertEndListener?.onFailed()
            return
        }
        advertEndListener?.onStart()
        // Reset on every load, including the retry from onAdShowFail, so diff_time in failure
        // events is measured from the latest request.
        loadAdvertTime = System.currentTimeMillis()

        DotLog().setEventName("request_app_ad_openscreen").add("ad_from","GroMore").add("id", mAdUnitId).commit()
        //创建开屏广告对象，此处的context为Activity
        mTTSplashAd?.destroy()
        // When a retry reaches this point, the ad object from the earlier attempt has just been
        // destroyed above and is replaced here.
        mTTSplashAd = GMSplashAd(activity, mAdUnitId);
        //设置广告事件监听
        mTTSplashAd?.setAdSplashListener(mSplashAdListener)
        val adSlot: GMAdSlotSplash = GMAdSlotSplash.Builder()
            .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
            .setSplashPreLoad(true)  //开屏广告二次预加载技术    true打开，false关闭
            .setMuted(false)
            .setVolume(1f)
            .setTimeOut(timeout)
            .setSplashButtonType(1)
            .setDownloadType(1)
            .build()

        val networkRequestInfo = PangleNetworkRequestInfo(AdvertAppID.GroMoreAppId, CODE_BITS)
        //发起广告请求，加载广告结果回调
        mTTSplashAd?.loadAd(adSlot,networkRequestInfo,mSplashAdLoadCallback)
    }

    private val mSplashAdLoadCallback: GMSplashAdLoadCallback = object : GMSplashAdLoadCallback{
        override fun onSplashAdLoadFail(adError: AdError) {
            LogUtil.debugLog(TAG, "load splash ad error : ${adError.code}, ${adError.message}")
            // Nothing is shown after this, so the flow ends here; preloadAds only prepares a later
            // request.
            isSuccess = false
            advertEndListener?.onFailed()
            preloadAds()
            DotLog().setEventName("request_app_ad_openscreen_fail").add("ad_from","GroMore").add("id", mAdUnitId).add("error", adError.code.toString()).add("diff_time", "${System.currentTimeMillis() - loadAdvertTime}").add("status","失败").commit()

            if (mTTSplashAd != null) {
                LogUtil.debugLog(TAG, "ad load infos: ${mTTSplashAd?.adLoadInfoList}")
            }
        }

        override fun onSplashAdLoadSuccess() {
            LogUtil.debugLog(TAG, "load splash ad success ")

            // The load callback can arrive after the activity is gone, so the logo view is touched
            // only while the activity is alive.
            if (!activity.isDestroyed) {
                adContainerView?.findViewById<FrameLayout>(R.id.viewSplashlogo)?.alpha = 1.0f
            }

            if (null != mTTSplashAd) {
                // Showing happens straight from the load callback; the outcome arrives later
                // through mSplashAdListener.
                mTTSplashAd?.showAd(splashContainer)
            }
            LogUtil.debugLog(TAG, "ad load infos: ${mTTSplashAd?.adLoadInfoList}")
        }

        override fun onAdLoadTimeout() {
        }
    }

    private val mSplashAdListener: GMSplashAdListener = object : GMSplashAdListener{
        override fun onAdClicked() {
            LogUtil.debugLog(TAG, "开屏广告被点击")
            DotLog().setEventName("click_app_ad_openscreen").add("ad_from","GroMore").add("id", mAdUnitId).commit()
        }

        override fun onAdShow() {
            LogUtil.debugLog(TAG, "开屏广告展示")
            // This flag is what lets a later onAdSkip or onAdDismiss report onSuccess instead of
            // onFailed.
            isSuccess = true
            DotLog().setEventName("show_app_ad_openscreen").add("ad_from","GroMore").add("id", mAdUnitId).commit()
        }

        override fun onAdShowFail(adError: AdError) {
            LogUtil.debugLog(TAG, "开屏广告展示失败")
            DotLog().setEventName("request_app_ad_openscreen_fail").add("ad_from","GroMore").add("id", mAdUnitId).add("error", adError.code.toString()).add("diff_time", "${System.currentTimeMillis() - loadAdvertTime}").add("status","失败").commit()
            isSuccess = false
            // A failed show triggers one fresh load with the same unit id; a second show
            // failure ends the flow with onFailed.
            if (hasRetriedShow) {
                advertEndListener?.onFailed()
                return
            }
            // This flag is never reset, so an instance retries at most once over its lifetime.
            hasRetriedShow = true
            loadSplashAd()
        }

        override fun onAdSkip() {
            LogUtil.debugLog(TAG, "开屏广告点击跳过按钮")
            // Skip and dismiss end the flow the same way: an ad that reached onAdShow counts as
            // success, and anything else counts as failure.
            if (isSuccess) {
                advertEndListener?.onSuccess()
            } else {
                advertEndListener?.onFailed()
            }
            preloadAds()
        }

        override fun onAdDismiss() {
            LogUtil.debugLog(TAG, "开屏广告倒计时结束关闭")
            if (isSuccess) {
                advertEndListener?.onSuccess()
            } else {
                advertEndListener?.onFailed()
            }
            preloadAds()
        }

    }

    //预加载广告
    private fun preloadAds() {
        // The preload request differs from the main one: it always uses 5000 instead of the
        // caller's timeout, its height is the screen height minus CommonUtil.dip2px(120f), and it
        // enables the shake button.
        if (mAdUnitId.isBlank()) return
        var adSlot: GMAdSlotSplash = GMAdSlotSplash.Builder()
            .setImageAdSize(
                UIUtils.getScreenWidth(activity),
                UIUtils.getScreenHeight(activity) - CommonUtil.dip2px(120f))
            .setSplashPreLoad(true)
            .setMuted(false)
            .setVolume(1f)
            .setTimeOut(5000)
            .setSplashButtonType(1)
            .setDownloadType(1)
            .setSplashShakeButton(true)
            .build()

        // The preload covers only the current unit id, wrapped in a single GMPreloadRequestInfo.
        var list = arrayListOf<String>()
        list.add(mAdUnitId)
        var preloadInfo = GMPreloadRequestInfo(adSlot, list)
        var preloadInfos = arrayListOf<GMPreloadRequestInfo>()
        preloadInfos.add(preloadInfo)
        GMMediationAdSdk.preload(activity, preloadInfos, 2, 2)
    }
}
