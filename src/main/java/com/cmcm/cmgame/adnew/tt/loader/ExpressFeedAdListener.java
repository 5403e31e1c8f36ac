/*
 * Turns the ad SDK's express feed load callbacks into events on the loader's own listener. Each
 * returned TTNativeExpressAd is wrapped with the loader's adConfig and adSource, and the list goes
 * to loader.adListener. An SDK error is logged and reported as onAdFailed.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.ad.tt.model.TTExpressFeedAdWrapper;

import java.util.ArrayList;
import java.util.List;

class ExpressFeedAdListener implements TTAdNative.NativeExpressAdListener {

    final TTExpressFeedAdLoader loader;

    ExpressFeedAdListener(final TTExpressFeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        loader.logWithAdParams("TTExpressFeedAdLoader  onError - code: " + code + " message: " + message);
        // adListener may be null; the failure is then only logged.
        if (loader.adListener != null) {
            loader.adListener.onAdFailed("onError", code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result is not reported as a failure; control goes back to the loader
        // through loadNext instead.
        if (ads == null || ads.isEmpty()) {
            loader.loadNext();
            return;
        }
        List result = new ArrayList<>(ads.size());
        for (TTNativeExpressAd ttNativeExpressAd : ads) {
            TTExpressFeedAdWrapper ad = new TTExpressFeedAdWrapper(ttNativeExpressAd, loader.adConfig, loader.adSource);
            result.add(ad);
        }
        if (loader.adListener != null) {
            loader.adListener.onAdLoaded(result);
        }
    }
}
