/*
 * Receives interaction express ad results for TTInteractionLoader. Successful loads are logged
 * with their count, wrapped as TTInteractionAdWrapper with the loader's adConfig and adSource, and
 * delivered to loader.adListener. Errors are logged and reported through onAdFailed.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.ad.tt.model.TTInteractionAdWrapper;
import com.cmcm.cmgame.common.log.GameLog;

import java.util.ArrayList;
import java.util.List;

class InteractionExpressAdListener implements TTAdNative.NativeExpressAdListener {
    final TTInteractionLoader loader;

    InteractionExpressAdListener(final TTInteractionLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        loader.logWithAdParams("TTInteractionLoader  onError - code: " + code + " message: " + message);
        if (loader.adListener != null) {
            loader.adListener.onAdFailed("onError", code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result skips both the success log and the listener and goes to
        // loader.loadNext.
        if (ads == null || ads.isEmpty()) {
            loader.loadNext();
            return;
        }
        GameLog.log("gamesdk_AdLoader", "TTInteractionLoader load success express : " + ads.size());
        List result = new ArrayList<>();
        for (TTNativeExpressAd ad : ads) {
            TTInteractionAdWrapper ttAd = new TTInteractionAdWrapper(ad, loader.adConfig, loader.adSource);
            result.add(ttAd);
        }
        // With no listener set, the wrapped ads are dropped.
        if (loader.adListener != null) {
            loader.adListener.onAdLoaded(result);
        }
    }
}
