/*
 * Reports native interstitial interactions back to InterstitialNativeAdController. Both click
 * callbacks send action 2 with the ad title and a GameAdUtils action in category 5. Shows send
 * action 1 only once per registered ad, using the controller's reported flag that registerAdView
 * resets.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.utils.GameAdUtils;

class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {

    final InterstitialNativeAdController mAd;

    NativeAdInteractionListener(InterstitialNativeAdController ad) {
        mAd = ad;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        SdkLogger.debug("gamesdk_InterAD", "onAdClicked");
        // A null ad reports an empty title instead of failing.
        String adTitle = ad != null ? ad.getTitle() : "";
        mAd.reportAction((byte) 2, adTitle);
        GameAdUtils.onAdAction(mAd.extra, 5, 2);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        SdkLogger.debug("gamesdk_InterAD", "onAdCreativeClick");
        String adTitle = ad != null ? ad.getTitle() : "";
        mAd.reportAction((byte) 2, adTitle);
        GameAdUtils.onAdAction(mAd.extra, 5, 2);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        String adTitle = ad != null ? ad.getTitle() : "";
        // Later show callbacks for the same registered ad only log, so repeated exposures are
        // counted once.
        if (!mAd.reported) {
            mAd.reported = true;
            SdkLogger.debug("gamesdk_InterAD", "onAdShow mTTPosId: " + mAd.codeId);
            mAd.reportAction((byte) 1, adTitle);
            GameAdUtils.onAdAction(mAd.extra, 5, 1);
        } else {
            SdkLogger.debug("gamesdk_InterAD", "onAdShow and not report");
        }
    }
}
