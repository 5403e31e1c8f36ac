// Stand-in for the Pangle ad SDK's ad loader: every request answers onError (no fill) on the main thread.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    static final int NO_AD = -1;
    static final String NO_AD_MSG = "no ad: ad service not available";

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        default void onRewardVideoCached(TTRewardVideoAd ad) { onRewardVideoCached(); }
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * Each load ignores its slot and fails with code -1, while Pangle requests an ad for the
     * slot's placement id.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }

    public void loadNativeAd(AdSlot slot, NativeAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) { if (l != null) TTAdSdk.post(() -> l.onError(NO_AD, NO_AD_MSG)); }
}
