/*
 * Receives the outcome of a native feed ad request for a NativeFeedAd. Errors are logged and
 * reported through the owner and AdErrorReport. A non-empty batch replaces the owner's ad cache.
 */
package com.cmcm.cmgame.cmif;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.report.AdErrorReport;

import java.util.List;

class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    final NativeFeedAd owner;
    /**
     * When true, a successful load shows the first cached ad at once, using the container,
     * position and scene stored by the owner's last showAd.
     */
    final boolean autoShow;

    FeedAdLoadListener(NativeFeedAd feedAd, boolean auto) {
        owner = feedAd;
        autoShow = auto;
    }

    @Override
    public void onError(int code, String message) {
        SdkLog.debug("gamesdk_ttFeedAd", "loadAd onError code: " + code + " message: " + message);
        owner.reportAdAction((byte) 21);
        AdErrorReport.report("onError-游戏退出信息流", code, message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // An empty result leaves the existing cache as it is.
        if (!ads.isEmpty()) {
            for (TTFeedAd ttFeedAd : ads) {
                SdkLog.debug("gamesdk_ttFeedAd", "loadAd onNativeAdLoad imageMode: "
                        + ttFeedAd.getImageMode() + " title:" +
                        ttFeedAd.getTitle() + " desc: " + ttFeedAd.getDescription());
            }
            owner.adList.clear();
            owner.adList.addAll(ads);

            if (autoShow) {
                owner.showAd(owner.container, owner.adPosition, owner.adScene);
            }
        }
    }
}
