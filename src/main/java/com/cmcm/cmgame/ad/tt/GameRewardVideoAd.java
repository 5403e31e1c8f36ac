// Stands in for the mini-game SDK's in-game reward video. It requests the video from the ad SDK
// (which fills none here), so the SDK's own listeners report the failure; with no video, showAd
// tries the full-screen replacement and otherwise tells the caller's listener onAdError.
package com.cmcm.cmgame.ad.tt;
import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.ad.RewardAdListener;
import com.cmcm.cmgame.ad.cmdo.RewardVideoCache;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;

public class GameRewardVideoAd {
    Activity activity;
    String rewardVideoAdId;
    TTRewardVideoAd rewardVideoAd;
    RewardAdListener rewardAdListener;
    private String gameName = "";
    private FullScreenVideoAdLoader replacement;

    public GameRewardVideoAd(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(String adId, String gameName) {
        this.rewardVideoAdId = adId;
        this.gameName = gameName;
        reloadAd();
    }

    void reloadAd() {
        if (TextUtils.isEmpty(rewardVideoAdId) || activity == null) return;
        TTRewardVideoAd cached = RewardVideoCache.getInstance().get();
        if (cached != null) {
            bindAd(cached);
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(rewardVideoAdId).setSupportDeepLink(true).setOrientation(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new RewardVideoLoadListener(this));
    }

    void bindAd(TTRewardVideoAd ad) {
        rewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
    }

    void loadReplacementAd() {
        if (replacement == null) replacement = new FullScreenVideoAdLoader(activity);
        replacement.loadAd(rewardVideoAdId, gameName, gameName);
    }

    public boolean showAd(RewardAdListener listener) {
        rewardAdListener = listener;
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.showRewardVideoAd(activity);
            return true;
        }
        if (replacement != null && replacement.showAd(true, new RewardAdListenerWrapper(this))) return true;
        reportAction((byte) 4);
        if (listener != null) listener.onAdError();
        reloadAd();
        return false;
    }

    void reportAction(byte action) {
        new gamemoneysdk_sdk_ad_action().doReportEx(gameName, rewardVideoAdId, "", action, "游戏激励视频", gameName, "激励视频", "tt");
    }

    public void release() {
        activity = null;
        if (replacement != null) replacement.release();
    }
}
