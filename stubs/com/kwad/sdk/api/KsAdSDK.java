// Stand-in for the Kuaishou ad SDK entry: initialises and starts without error; its load manager fills no ad.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    static SdkConfig config;
    private static final KsLoadManager loadManager = new KsLoadManager() {
        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) { noAd(() -> listener.onError(NO_AD, NO_AD_MSG)); }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) { noAd(() -> listener.onError(NO_AD, NO_AD_MSG)); }
    };

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig != null && sdkConfig.initCallback != null) sdkConfig.initCallback.onSuccess();
    }

    public static void start() {
        if (config != null && config.startCallback != null) config.startCallback.onSuccess();
    }

    public static KsLoadManager getLoadManager() { return loadManager; }

    static void noAd(Runnable answer) { new android.os.Handler(android.os.Looper.getMainLooper()).post(answer); }
}
