/*
 * Receives the result of a full-screen video load made by FullScreenVideoAdLoader. An error is
 * logged, reported as action 21 and to AdErrorReporter with a label chosen by isReplenish, then
 * clears the loader's loading and hasAd flags. A successful load clears loading, registers the ad
 * with FullScreenAdCache and hands it to bindAd.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cmcm.cmgame.ad.cache.FullScreenAdCache;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.report.AdErrorReporter;

class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {

    final FullScreenVideoAdLoader mLoader;

    FullScreenVideoLoadListener(FullScreenVideoAdLoader loader) {
        mLoader = loader;
    }

    @Override
    public void onError(int code, String message) {
        SdkLogger.error("gamesdk_FullScreen", "loadAd onError mFullScreenAdID: " + mLoader.adId + " code: " + code + " message: " + message);
        mLoader.reportAction((byte) 21);
        AdErrorReporter.report(
                "onError-" + (mLoader.isReplenish ? "全屏视频补量" : "游戏内全屏视频"),
                code, message
        );
        mLoader.loading = false;
        mLoader.hasAd = false;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd loaded");
        mLoader.loading = false;

        // A null ad counts as no ad: hasAd goes false and nothing is cached or bound.
        if (ad == null) {
            mLoader.hasAd = false;
            return;
        }

        FullScreenAdCache.getInstance().onAdLoaded(ad);

        mLoader.bindAd(ad);
    }

    @Override
    public void onFullScreenVideoCached() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd video cached");
    }
}
