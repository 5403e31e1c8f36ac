/*
 * Loads and shows a rewarded video through the TTAdSdk ad SDK for one activity, and logs a
 * tracking event at each stage. A caller starts with initAdLoader, which checks the unit id and
 * GMAdManagerHolder.sInit, starts the SDK, builds the listeners and requests a load. The cached
 * callback then calls showRewardAd, which attaches the interaction listeners and plays the ad.
 * Those listeners share the isComplete flag: video completion or a valid reward sets it, and on
 * close it picks onSuccess or onFailed on the GDTAdvertEndListener. A lifecycle observer destroys
 * the held ad's mediation manager when the activity is destroyed.
 */
package com.brisalin.android.activity.advert.csj

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.ToastUtil

class CSJRewardVideoAdvert(val activity: AppCompatActivity) {
    private var mRewardVideoAdInteractionListener: RewardAdInteractionListener? = null
    private var mRewardVideoAdPlayAgainInteractionListener: RewardAdInteractionListener? = null
    /**
     * Set by the load and cache callbacks, cleared on a load error and right after each show;
     * showRewardAd refuses to play while it is false.
     */
    private var mLoadSuccess: Boolean = false
    /**
     * Read on close to choose onSuccess or onFailed. Each show resets it and a video error clears
     * it; completion or a valid reward sets it.
     */
    private var isComplete = false
    /**
     * Holds the most recently loaded ad. It is replaced by each load or cache callback, and its
     * mediation manager is destroyed before a new load and on activity destroy.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Assigned only after the blank-id and SDK-init checks pass, so the early failure events use
     * the parameter instead of this field.
     */
    private var mAdUnitId: String? = null
    private var advertEndListener: GDTAdvertEndListener? = null
    /**
     * Null until initListeners runs; initAdLoader calls that just before passing this listener to
     * loadRewardVideoAd.
     */
    var mRewardVideoListener: RewardVideoAdListener? = null

    /**
     * Registered once at construction. On destroy it releases only the ad held at that moment and
     * does nothing if no ad was loaded.
     */
    init {
        //设置监听生命周期
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                mTTRewardVideoAd?.mediationManager?.destroy()
            }
        })
    }

    //穿山甲广告监听
    fun initListeners() {
        // onRewardVideoAdLoad only stores the ad. Playback starts from onRewardVideoCached, the
        // only caller of showRewardAd here, so a load with no later cache callback never plays.
        mRewardVideoListener = object : RewardVideoAdListener {
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mTTRewardVideoAd = ad
                mLoadSuccess = true //视频广告加载成功
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "成功")
                    .add("cause", "Load成功")
                    .commit()
            }

            override fun onError(code: Int, msg: String) {
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "失败")
                    .add("cause", "code=${code}errorMsg=$msg")
                    .commit()
                // The failure path toasts the error code and ends the flow with onFailed.
                mLoadSuccess = false //视频广告加载失败
                ToastUtil.showToast(activity, "CSJ:$code-暂时没有广告资源，请稍后再试")
                advertEndListener?.onFailed()
                LogUtil.debugLog(TAG, "load RewardVideo ad error : $code, $msg")
            }

            // The parameterless cache overload does nothing; only the overload that receives the
            // ad triggers playback.
            @Deprecated("Deprecated in Java")
            override fun onRewardVideoCached() {}
            // The ad may be null here. It still sets mLoadSuccess, and showRewardAd then fails on
            // its null-or-not-ready check.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                mLoadSuccess = true
                mTTRewardVideoAd = ad
                LogUtil.debugLog(TAG, "onRewardVideoCached....缓存成功")
                //播放
                showRewardAd()
            }
        }
        // Listener for the first play of the ad.
        mRewardVideoAdInteractionListener = object : RewardAdInteractionListener {
            override fun onAdShow() {
                LogUtil.debugLog(TAG, "onAdShow")
                // Every show starts as incomplete, so closing before completion or a valid reward
                // reports onFailed.
                isComplete = false
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "成功")
                    .add("cause", "成功展示")
                    .commit()
            }

            override fun onAdVideoBarClick() {
                LogUtil.debugLog(TAG, "onAdVideoBarClick")
            }

            // Example: the video finishes, so isComplete is true and closing calls onSuccess. If
            // the user closes early, isComplete stays false and onFailed is called.
            override fun onAdClose() {
                LogUtil.debugLog(TAG, "onAdClose")
                if (isComplete) {
                    advertEndListener?.onSuccess()
                } else {
                    advertEndListener?.onFailed()
                }
            }

            override fun onVideoComplete() {
                LogUtil.debugLog(TAG, "onVideoComplete")
                isComplete = true
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "成功")
                    .add("cause", "视频播放完成")
                    .commit()
            }

            override fun onVideoError() {
                LogUtil.debugLog(TAG, "onVideoError")
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "失败")
                    .add("cause", "视频播放失败")
                    .commit()
                // An error after completion clears the flag, so the following close reports
                // failure.
                isComplete = false
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                LogUtil.debugLog(TAG, "onRewardVerify")
            }

            override fun onSkippedVideo() {}
            // A valid reward counts as completion even if onVideoComplete never fired. An invalid
            // reward only logs and leaves the flag as it was.
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                if (!isRewardValid) {
                    LogUtil.debugLog(TAG, "发送奖励失败")
                } else {
                    isComplete = true
                    LogUtil.debugLog(TAG, "发送奖励成功,奖励类型：$rewardType")
                }
            }
        }
        // Listener for the SDK's play-again round, with the same flag rules. Its onAdClose also
        // calls the end listener, so one loaded ad can end in more than one onSuccess or onFailed
        // if a replay is shown.
        mRewardVideoAdPlayAgainInteractionListener = object : RewardAdInteractionListener {
            override fun onAdVideoBarClick() {
                LogUtil.debugLog(TAG, "onRewardClick---play again")
            }

            override fun onAdShow() {
                LogUtil.debugLog(TAG, "onRewardedAdShow---play again")
                isComplete = false
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "成功")
                    .add("cause", "成功展示")
                    .commit()
            }

            override fun onAdClose() {
                LogUtil.debugLog(TAG, "onRewardedAdClosed---play again")
                if (isComplete) {
                    advertEndListener?.onSuccess()
                } else {
                    advertEndListener?.onFailed()
                }
            }

            override fun onVideoComplete() {
                LogUtil.debugLog(TAG, "onVideoComplete---play again")
                isComplete = true
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "成功")
                    .add("cause", "视频播放完成")
                    .commit()
            }

            override fun onVideoError() {
                LogUtil.debugLog(TAG, "onVideoError---play again")
                isComplete = false
                //视频埋点
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "失败")
                    .add("cause", "视频播放失败")
                    .commit()
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
            }

            override fun onSkippedVideo() {}
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                if (!isRewardValid) {
                    LogUtil.debugLog(TAG, "发送奖励失败")
                } else {
                    isComplete = true
                    LogUtil.debugLog(TAG, "发送奖励成功,奖励类型：$rewardType")
                }
            }
        }
    }

    /**
     * 请求广告
     */
    fun initAdLoader(mAdUnitId: String?, advertEndListener: GDTAdvertEndListener?) {
        // Stored before any check so the early failures below reach this listener.
        this@CSJRewardVideoAdvert.advertEndListener = advertEndListener
        // A null or blank id fails at once, before onStart, so the caller gets onFailed with no
        // preceding onStart.
        if (mAdUnitId.isNullOrBlank()) {
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "GroMore激励视频")
                .add("id", mAdUnitId)
                .add("result", "失败")
                .add("cause", "广告id为空")
                .commit()
            advertEndListener?.onFailed()
            return
        }
        DotLog()
            .setEventName("request_app_ad_video_result")
            .add("ad_from", "GroMore激励视频")
            .add("id", mAdUnitId)
            .add("result", "开始")
            .add("cause", "打开GroMore激励视频页面")
            .commit()
        advertEndListener?.onStart()
        // The SDK must already be initialised elsewhere. If it is not, the flow ends here with
        // onFailed after onStart has been sent.
        if (!GMAdManagerHolder.sInit) {
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "GroMore激励视频")
                .add("id", mAdUnitId)
                .add("result", "失败")
                .add("cause", "初始化SDK失败")
                .commit()
            advertEndListener?.onFailed()
            return
        }
        this.mAdUnitId = mAdUnitId
        // The load runs inside the asynchronous start callback; if the start fails, the flow ends
        // with onFailed and the SDK's message, or a fallback text when that is null.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // The user id is read when the request is made and passed as a string alongside
                // the stored unit id.
                val adSlot = AdSlot.Builder().setCodeId(mAdUnitId)
                    .setUserID(MMKVUtil.getUserId().toString()).setOrientation(1).build()
                val ttan = TTAdSdk.getAdManager().createAdNative(activity)
                // The listeners are rebuilt on every request, replacing those from any earlier
                // call.
                initListeners()
                // Releases the previous ad before requesting the next one, because
                // mTTRewardVideoAd still holds it until the new load callback replaces it.
                mTTRewardVideoAd?.mediationManager?.destroy()
                ttan.loadRewardVideoAd(adSlot, mRewardVideoListener)
            }

            override fun fail(code: Int, msg: String?) {
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "失败")
                    .add("cause", msg ?: "未返回失败原因")
                    .commit()
                advertEndListener?.onFailed()
            }

        })
    }

    /**
     * There are three outcomes. If nothing is loaded, it toasts and calls onFailed. If the ad is
     * loaded but null or not ready, it also toasts and calls onFailed. Otherwise it attaches both
     * interaction listeners, shows the ad and clears mLoadSuccess.
     */
    private fun showRewardAd() {
        if (mLoadSuccess) {
            // A null ad or a null mediation manager both count as not ready.
            val isReady = mTTRewardVideoAd?.mediationManager?.isReady() ?: false
            if (mTTRewardVideoAd == null || !isReady) {
                //调用show前需要验证视频素材是否命中缓存
                ToastUtil.showToast(activity, "当前广告不满足播放条件")
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "GroMore激励视频")
                    .add("id", mAdUnitId)
                    .add("result", "失败")
                    .add("cause", "当前广告不满足show的条件")
                    .commit()
                advertEndListener?.onFailed()
                return
            }
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "GroMore激励视频")
                .add("id", mAdUnitId)
                .add("result", "成功")
                .add("cause", "Cached成功并调用展示代码")
                .commit()
            // Both listeners are attached before showRewardVideoAd, so show, completion and close
            // events from this play reach the shared isComplete logic.
            mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
            mTTRewardVideoAd?.setRewardPlayAgainInteractionListener(
                mRewardVideoAdPlayAgainInteractionListener
            )
            mTTRewardVideoAd?.showRewardVideoAd(activity)
            // Another showRewardAd call now takes the "load failed" branch until a new load or
            // cache callback sets the flag again.
            mLoadSuccess = false
        } else {
            ToastUtil.showToast(activity, "广告加载失败")
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "GroMore激励视频")
                .add("id", mAdUnitId)
                .add("result", "失败")
                .add("cause", "请先加载广告")
                .commit()
            advertEndListener?.onFailed()
        }
    }

    companion object {
        private val TAG = "CSJRewardVideoAdvert"
    }
}
