// Stand-in for the Baidu ad SDK's reward video: loads nothing and answers onAdFailed on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private String appSid;
    private boolean useRewardCountdown;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) { this.listener = listener; }

    public void setAppSid(String sid) { appSid = sid; }

    public void setUseRewardCountdown(boolean use) { useRewardCountdown = use; }

    public void load() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad: ad service not available"));
    }

    /**
     * Does nothing here, while the Baidu SDK plays the loaded video; load never succeeds here, so
     * there is never anything to show.
     */
    public void show() {
    }
}
