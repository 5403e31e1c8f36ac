/*
 * Shows a splash ad inside the given container and tells a listener when the app may move on. The
 * constructor sets up the ad SDK, records a request event and registers as a lifecycle observer.
 * ON_CREATE then creates and loads the ad, which is shown as soon as it loads and cancelled on
 * ON_DESTROY. The canJumpImmediately flag is changed by ON_PAUSE, ON_RESUME and the ad-closed
 * callback. When the ad closes while the activity is paused, the flag holds back onSuccess until
 * the activity resumes.
 */
package com.brisalin.android.activity.advert.bz

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.beizi.fusion.AdListener
import com.beizi.fusion.BeiZis
import com.beizi.fusion.SplashAd
import com.brisalin.android.NPlusApplicationLike
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.activity.advert.AdvertReusltDot
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LogUtil
import com.vellevan.base.network.BaseUrls
import com.vellevan.base.utils.ConfigUtil

class BZSplashAdvert(
    private val activity: Activity,
    private val viewGroup: ViewGroup,
    private val advId: String?,
    private val listener: GDTAdvertEndListener?,
    //默认5秒
    private val totalTime: Long? = 5000L,
) :LifecycleObserver {
    /**
     * Set in onCreate and subtracted in the failure event to report how long the load took, in
     * milliseconds.
     */
    private var loadAdvertTime:Long = 0
    private val mTotalTime = totalTime ?: 5000L
    private var splashAd: SplashAd? = null
    /**
     * False until the first ON_RESUME and cleared on every ON_PAUSE. A close that arrives while it
     * is false sets it instead of jumping, so the next resume does the jump.
     */
    private var canJumpImmediately = false

    init {
        //非正式环境使用测试id
        val initId = when{
            // The real app ID is used only when the selected server's domain contains the
            // production host; any other server gets the fixed test ID.
            BaseUrls.getDomainName(ConfigUtil.getInstance().serverIndex).contains("https://api.app.example")->{
                AdvertAppID.BZAppId
            }
            else ->{
                "20681"
            }
        }
        BeiZis.init(
            NPlusApplicationLike.getInstance(),
            initId,
            null,
            null,
            ConfigUtil.getInstance().httpRequestOAID
        )
        BeiZis.setDownloadDirect(false)
        // Only an AppCompatActivity gets the observer, and createASplashAd is reached only through
        // ON_CREATE, so other activity types load no ad. An observer added late is still brought
        // up to the current state, so ON_CREATE is still delivered.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(this)
        }
        DotLog().setEventName("request_app_ad_openscreen")
            .add("ad_from", "倍孜")
            .add("id",  advId)
            .commit()


    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        loadAdvertTime = System.currentTimeMillis()
        createASplashAd()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        LogUtil.debugLog("倍孜广告:onResume canJumpImmediately== $canJumpImmediately")
        //从广告跳出后返回APP时继续跳转
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        // The first resume only sets the flag. A later resume jumps if a close was recorded while
        // the activity was paused.
        canJumpImmediately = true

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        LogUtil.debugLog("倍孜广告:onPause canJumpImmediately== $canJumpImmediately")
        canJumpImmediately=false
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Does nothing if createASplashAd returned early and no ad exists.
        splashAd?.cancel(activity)
    }

    private fun createASplashAd() {
        // A null or blank ID skips loading entirely, so no listener callback is ever made.
        if(advId==null  || advId.isBlank()) return
        // mTotalTime, which is 5000 ms when totalTime is null, is passed as the last argument.
        splashAd = SplashAd(activity, null, advId, object : AdListener {
            override fun onAdLoaded() {
                this@BZSplashAdvert.listener?.onStart()
                LogUtil.debugLog("倍孜广告："+"加载成功")
                // Shown from the loaded callback, right after onStart tells the listener the ad is
                // ready.
                splashAd?.show(viewGroup) //展示开屏广告
                DotLog().setEventName("show_app_ad_openscreen")
                    .add("ad_from", "倍孜")
                    .add("id",  advId)
                    .commit()
            }

            override fun onAdShown() {
                LogUtil.debugLog("倍孜广告："+"展示中")

            }

            override fun onAdTick(millisUnitFinished: Long) {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                DotLog().setEventName("request_app_ad_openscreen_fail")
                    .add("ad_from", "倍孜")
                    .add("id",  advId)
                    .add("error",  errorCode.toString())
                    .add("diff_time", (System.currentTimeMillis() - loadAdvertTime).toString())
                    .add("status", "失败")
                    .commit()
                LogUtil.debugLog("倍孜广告："+"加载错误code=" + errorCode)
                AdvertReusltDot().advertDot("倍孜", false, advId, "", "错误code=$errorCode")
                // 可以根据返回的错误码，自行处理
                listener?.onFailed()
            }

            override fun onAdClosed() {
                LogUtil.debugLog("倍孜广告："+"关闭广告")
                // Closing does not finish directly. jumpWhenCanClick decides whether to report
                // onSuccess now or wait for the next resume.
                jumpWhenCanClick()
            }

            override fun onAdClicked() {
                LogUtil.debugLog("倍孜广告："+"点击了广告")
                DotLog().setEventName("click_app_ad_openscreen")
                    .add("ad_from", "倍孜")
                    .add("id",  advId)
                    .commit()
            }
        }, mTotalTime)
        splashAd?.loadAd(CommonUtil.getScreenWidth(), CommonUtil.getScreenHeight())
        splashAd?.setSupportRegionClick(true) // 支持开屏区域点击
    }

    private fun jumpWhenCanClick() {
        LogUtil.debugLog("倍孜广告:jumpWhenCanClick canJumpImmediately== $canJumpImmediately")
        if (canJumpImmediately) {
            this.listener?.onSuccess()
        } else {
            canJumpImmediately = true
        }
    }
}
