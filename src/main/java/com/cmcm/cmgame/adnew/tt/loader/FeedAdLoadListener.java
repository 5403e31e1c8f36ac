/*
 * Adapts the SDK's plain feed ad callbacks for TTFeedAdLoader. Each loaded TTFeedAd becomes a
 * TTFeedAdWrapper carrying the loader's adConfig and adSource and is passed to loader.adListener.
 * Errors are logged and passed on as onAdFailed.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cmcm.cmgame.ad.tt.model.TTFeedAdWrapper;

import java.util.ArrayList;
import java.util.List;

class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    final TTFeedAdLoader loader;

    FeedAdLoadListener(TTFeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        loader.logWithAdParams("TTFeedAdLoader  onError - code: " + code + " message: " + message);
        if (loader.adListener != null) {
            loader.adListener.onAdFailed("onError", code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // A null or empty list calls loader.loadNext rather than onAdFailed, so the caller hears
        // nothing from this callback.
        if (list == null || list.isEmpty()) {
            loader.loadNext();
            return;
        }
        List iAdList = new ArrayList<>();
        for (TTFeedAd ad : list) {
            TTFeedAdWrapper feedAd = new TTFeedAdWrapper(ad, loader.adConfig, loader.adSource);
            iAdList.add(feedAd);
        }
        if (loader.adListener != null) {
            loader.adListener.onAdLoaded(iAdList);
        }
    }
}
