/*
 * Receives the outcome of an express feed ad request for its ExpressFeedAd owner. A failure is
 * logged and reported through the owner and AdErrorReport. A non-empty batch replaces the owner's
 * cached ads and, when auto-show was requested, is shown right away with the container, position
 * and scene the owner already holds.
 */
package com.cmcm.cmgame.cmif;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.report.AdErrorReport;

import java.util.List;

class ExpressFeedAdLoadListener implements TTAdNative.NativeExpressAdListener {
    final ExpressFeedAd owner;
    final boolean autoShow;

    ExpressFeedAdLoadListener(ExpressFeedAd expressFeed, boolean auto) {
        this.owner = expressFeed;
        this.autoShow = auto;
    }

    @Override
    public void onError(int code, String message) {
        SdkLog.debug("gamesdk_ttExpressFeedAd",
                "loadAd onError code: " + code + " message: " + message);
        owner.reportAdEvent((byte) 21);
        AdErrorReport.report("onError-游戏退出模板信息流", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty batch leaves the previous cache and display untouched.
        if (!ads.isEmpty()) {
            for (TTNativeExpressAd ad : ads) {
                SdkLog.debug("gamesdk_ttExpressFeedAd",
                        "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() +
                        " type:" + ad.getInteractionType());
            }
            // Clearing first keeps only the newest batch in the cache instead of accumulating old
            // ones.
            owner.adList.clear();
            owner.adList.addAll(ads);

            if (autoShow) {
                owner.showAd(owner.container, owner.adPosition, owner.adScene);
            }
        }
    }
}
