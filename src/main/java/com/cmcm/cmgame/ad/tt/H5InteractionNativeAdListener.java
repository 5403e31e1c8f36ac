/*
 * Handles the result of a native interstitial load for its controller. Failures are retried with
 * the controller's slot and listener. A non-empty result is appended to the controller's ad list,
 * and the next ad is shown.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.report.AdErrorReporter;

import java.util.List;

class H5InteractionNativeAdListener implements TTAdNative.NativeAdListener {
    final InterstitialNativeAdController owner;

    H5InteractionNativeAdListener(InterstitialNativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        GameLog.d("gamesdk_InterAD", "loadH5Interaction onError - code: " + code + " message: " + message);
        // With retryCount at 0, 1 and 2 the load is repeated. So the first attempt and three
        // retries all fail before the fourth error resets the count and reports action 21.
        if (this.owner.retryCount < 3) {
            this.owner.retryCount++;
            // Without a loader the count still rises, but nothing is reloaded and nothing is
            // reported.
            if (this.owner.adNative != null) {
                this.owner.adNative.loadNativeAd(this.owner.adSlot, this.owner.adListener);
                return;
            }
            return;
        }
        this.owner.retryCount = 0;
        this.owner.adReady = false;
        this.owner.reportAction((byte) 21, "");
        AdErrorReporter.report("onError-游戏内插屏", code, message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        if (ads != null && ads.size() > 0) {
            this.owner.adList.addAll(ads);
            // The loop logs every ad in the list, earlier ones included, not only the new batch.
            for (TTNativeAd nativeAd : this.owner.adList) {
                GameLog.d("gamesdk_InterAD", "loadH5Interaction onNativeAdLoad mTTPosId: " + this.owner.codeId + " size: " + nativeAd.getTitle());
            }
            this.owner.showNextAd();
            return;
        }
        // A null or empty result marks the controller as not ready, without any report.
        this.owner.adReady = false;
    }
}
