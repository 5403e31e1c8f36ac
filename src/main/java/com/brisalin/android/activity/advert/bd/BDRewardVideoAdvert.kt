/*
 * Loads a Baidu rewarded video and reports its outcome to one listener. loadAdView stores the
 * listener, builds the ad with this object as its callback, and starts loading. The SDK then calls
 * back here, and onAdLoaded shows the ad at once.
 */
package com.brisalin.android.activity.advert.bd

import android.app.Activity
import android.util.Log

import com.baidu.mobads.sdk.api.RewardVideoAd
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener

private const val TAG = "百度联盟："

class BDRewardVideoAdvert : RewardVideoAd.RewardVideoAdListener {

    private var listener: GDTAdvertEndListener? = null
    var mRewardVideoAd: RewardVideoAd? = null


    /**
     * Each call replaces the stored listener and ad, so callbacks from an earlier ad go to the
     * newest listener.
     */
    fun loadAdView(context: Activity, adid: String?, listener: GDTAdvertEndListener?) {
        this.listener = listener
        mRewardVideoAd = RewardVideoAd(context, adid, this, false)
        mRewardVideoAd?.setAppSid(AdvertAppID.BDAppsId);
        mRewardVideoAd?.setUseRewardCountdown(true)
        mRewardVideoAd?.load()
    }


    override fun onAdShow() {
        Log.i(TAG, "onAdShow:   ")
    }

    override fun onAdClick() {
        Log.i(TAG, "onAdClick:   ")

    }

    override fun onAdClose(progress: Float) {
        Log.i(TAG, "onAdClose:    $progress")
        // Closing reports failure whatever the progress; success comes only through
        // onRewardVerify.
        listener?.onFailed()
    }

    override fun onAdFailed(reason: String?) {
        Log.i(TAG, "onAdFailed:   $reason")
        listener?.onFailed()
    }

    override fun onVideoDownloadSuccess() {
        Log.i(TAG, "onVideoDownloadSuccess:   ")
    }

    override fun onVideoDownloadFailed() {
        Log.i(TAG, "onVideoDownloadFailed:   ")
    }

    override fun playCompletion() {
        Log.i(TAG, "playCompletion:   ")
    }

    override fun onAdSkip(progress: Float) {
        Log.i(TAG, "onAdSkip:   ")
    }

    override fun onAdLoaded() {
        Log.i(TAG, "onAdLoaded:   ")
        // Showing from this callback makes the ad appear as soon as loading finishes.
        mRewardVideoAd?.show();
    }

    override fun onRewardVerify(verify: Boolean) {
        if (verify) {
            listener?.onSuccess()
        }
    }

}
