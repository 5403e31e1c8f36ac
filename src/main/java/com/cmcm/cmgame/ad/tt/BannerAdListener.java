/*
 * Receives the result of an express banner load for its ExpressBannerAd owner. An error is logged,
 * reported to the owner as action 21 and sent to the error reporter. A non-empty result is handed
 * to the owner, and then its first ad is rendered.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.report.AdErrorReporter;

import java.util.List;

class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    final ExpressBannerAd owner;

    BannerAdListener(ExpressBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        GameLog.d("gamesdk_ExpressBanner", "loadExpressBannerAd  onError - code: " + code + " message: " + message);
        ExpressBannerAd.access$14500(this.owner, (byte) 21);
        AdErrorReporter.report("onError-模板banner", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result does nothing at all, not even a report.
        if (!ads.isEmpty()) {
            GameLog.d("gamesdk_ExpressBanner", "load success express : " + ads.size());
            ExpressBannerAd.access$14900(this.owner, ads);
            ads.get(0).render();
            // The removal happens after the hand-off and works on the same list object the owner
            // received.
            ads.remove(0);
        }
    }
}
