package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cmcm.cmgame.ad.cache.FullScreenAdCache;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.utils.GameAdUtils;

/**
 * Forwards full-screen video events to the loader's reports and its optional listener. It also
 * tracks whether the current ad's video finished.
 */
class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final FullScreenVideoAdLoader mLoader;
    boolean videoCompleted;

    FullScreenVideoInteractionListener(FullScreenVideoAdLoader loader) {
        mLoader = loader;
        videoCompleted = false;
    }

    @Override
    public void onAdShow() {
        // Each show starts with the completion and bar-click flags cleared, so state from an
        // earlier ad does not carry over.
        FullScreenAdCache.getInstance().onAdShown(mLoader.videoAd);
        videoCompleted = false;
        mLoader.barClicked = false;
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd show");
        mLoader.reportToGlobalReceiver((byte) 1);
        GameAdUtils.onAdAction(mLoader.sourceId, 4, 1);
        if (mLoader.listener != null) {
            mLoader.listener.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd bar click");
        // Action 5 is reported only on the first bar click after a show. Every click still reports
        // action 2.
        if (!mLoader.barClicked) {
            mLoader.reportToGlobalReceiver((byte) 5);
        }
        mLoader.barClicked = true;
        mLoader.reportToGlobalReceiver((byte) 2);
        GameAdUtils.onAdAction(mLoader.sourceId, 4, 2);
        if (mLoader.listener != null) {
            mLoader.listener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd close");
        mLoader.reportToGlobalReceiver((byte) 20);
        GameAdUtils.onAdAction(mLoader.sourceId, 4, 3);
        if (mLoader.listener != null) {
            mLoader.listener.onAdClose();
        }
        // After a close, another ad is requested with the same ids.
        mLoader.loadAd(mLoader.adId, mLoader.codeId, mLoader.sourceId);
    }

    @Override
    public void onVideoComplete() {
        // The flag is set before the reports and the listener callback run.
        videoCompleted = true;
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd complete");
        mLoader.reportToGlobalReceiver((byte) 22);
        if (mLoader.listener != null) {
            mLoader.listener.onAdPlayComplete();
        }
    }

    @Override
    public void onSkippedVideo() {
        SdkLogger.debug("gamesdk_FullScreen", "FullVideoAd skipped");
        mLoader.reportToGlobalReceiver((byte) 25);
        GameAdUtils.onAdAction(mLoader.sourceId, 4, 4);
        if (mLoader.listener != null) {
            mLoader.listener.onSkippedVideo();
        }
    }
}
