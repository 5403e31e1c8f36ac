/*
 * Forwards full-screen video playback events to FullScreenVideoAdLoader. Each event is reported
 * through the loader's reportAction, show, click, close and skip also go to GameAdUtils in
 * category 4, and the optional rewardListener is notified. Two flags are kept for each showing and
 * reset on every show. Closing the ad starts a new load with the loader's stored id, scene and
 * extra.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cmcm.cmgame.ad.cache.FullScreenAdCache;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.utils.GameAdUtils;

class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final FullScreenVideoAdLoader mLoader;
    boolean videoCompleted;
    boolean barClicked;

    FullScreenVideoInteractionListener(FullScreenVideoAdLoader loader) {
        mLoader = loader;
        videoCompleted = false;
    }

    @Override
    public void onAdShow() {
        FullScreenAdCache.getInstance().onAdShown(mLoader.fullScreenVideoAd);
        // Both flags are cleared so a new showing starts fresh, after FullScreenAdCache has
        // recorded the shown ad.
        videoCompleted = false;
        barClicked = false;
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd show");
        mLoader.reportAction((byte) 1);
        GameAdUtils.onAdAction(mLoader.extra, 4, 1);
        if (mLoader.rewardListener != null) {
            mLoader.rewardListener.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd bar click");
        // Action 5 is reported only on the first bar click of a showing, while action 2 and the
        // click callbacks fire on every click; two clicks report 5, 2, 2.
        if (!barClicked) {
            mLoader.reportAction((byte) 5);
        }
        barClicked = true;
        mLoader.reportAction((byte) 2);
        GameAdUtils.onAdAction(mLoader.extra, 4, 2);
        if (mLoader.rewardListener != null) {
            mLoader.rewardListener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd close");
        mLoader.reportAction((byte) 20);
        GameAdUtils.onAdAction(mLoader.extra, 4, 3);
        if (mLoader.rewardListener != null) {
            mLoader.rewardListener.onAdClose();
        }
        // Reloading on close prepares the next ad with the same id, scene and extra as the last
        // load.
        mLoader.loadAd(mLoader.adId, mLoader.scene, mLoader.extra);
    }

    @Override
    public void onVideoComplete() {
        videoCompleted = true;
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd complete");
        mLoader.reportAction((byte) 22);
        if (mLoader.rewardListener != null) {
            mLoader.rewardListener.onAdPlayComplete();
        }
    }

    @Override
    public void onSkippedVideo() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd skipped");
        mLoader.reportAction((byte) 25);
        GameAdUtils.onAdAction(mLoader.extra, 4, 4);
        if (mLoader.rewardListener != null) {
            mLoader.rewardListener.onSkippedVideo();
        }
    }
}
