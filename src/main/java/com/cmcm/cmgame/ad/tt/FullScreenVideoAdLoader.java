/*
 * Loads and shows one full-screen video ad for a host Activity. loadAd takes a cached ad from
 * FullScreenVideoCache if there is one, and otherwise requests one with
 * FullScreenVideoLoadListener. bindAd stores the ad and attaches
 * FullScreenVideoInteractionListener. The loading and hasAd flags keep a second request from
 * starting while one is pending or an ad is waiting. release drops the activity, slot, client and
 * ad, after which showAd can no longer show.
 */
package com.cmcm.cmgame.ad.tt;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cmcm.cmgame.ad.RewardAdListener;
import com.cmcm.cmgame.ad.cache.FullScreenVideoCache;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.report.AdErrorReporter;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.ContextHolder;

/**
 * for fullscreen interstitial ad
 */
public class FullScreenVideoAdLoader {

    private Activity activity;
    private TTAdNative adNative;
    private AdSlot adSlot;
    TTFullScreenVideoAd fullScreenVideoAd = null;

    String adId = "";
    String scene = "";
    String extra;
    RewardAdListener rewardListener;

    boolean loading = false;
    boolean hasAd = false;
    boolean isReplenish = false;

    boolean showing = false;

    public FullScreenVideoAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Example: with loading true or hasAd true, loadAd returns at once and leaves adId, scene and
     * extra unchanged.
     */
    private boolean canLoad() {
        return !loading && !hasAd;
    }

    public void loadAd(String adId, String scene, String extra) {
        if (!canLoad()) {
            Logger.debug("gamesdk_FullScreen", "loadAd not need to load Ad and mLoading: " + loading + " mHasAd: " + hasAd);
            return;
        }

        // adId must not be null; an empty id ends the call before any SDK client is created.
        if (adId.isEmpty()) {
            return;
        }

        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(ContextHolder.getContext());
            } catch (Exception e) {
                Log.e("gamesdk_FullScreen", "context", e);
                AdErrorReporter.report("createAdNative-全屏视频补量", 0, e.getMessage());
            }

            // If the SDK client still cannot be created, the call ends and loading stays false.
            if (adNative == null) {
                return;
            }
        }

        // this.adId still holds the previous id here. So the slot is rebuilt only on the first
        // load or when the id changes, and repeated loads of one id reuse it.
        if (adSlot == null || !this.adId.equals(adId)) {
            adSlot = new AdSlot.Builder().setCodeId(adId).setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(1)
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
        }

        Logger.debug("gamesdk_FullScreen", "loadAd mFullScreenAdID: " + adId);

        this.adId = adId;
        this.scene = scene;
        this.extra = extra;

        // A cached ad is bound straight away without a network request, and loading is never set
        // on this path.
        TTFullScreenVideoAd fullScreenVideoAd = FullScreenVideoCache.getInstance().peek();
        if (fullScreenVideoAd != null) {
            Logger.debug("gamesdk_FullScreen", "loadFullScreenAd peek return");
            bindAd(fullScreenVideoAd);
            return;
        }

        // loading is set before the request, so a call arriving before the callback is turned away
        // by canLoad.
        loading = true;
        adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoLoadListener(this));
    }

    void bindAd(TTFullScreenVideoAd fullScreenVideoAd) {
        hasAd = true;
        this.fullScreenVideoAd = fullScreenVideoAd;
        this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
    }

    void reportAction(byte action) {
        // isReplenish, set by the most recent showAd, chooses which of the two ad type labels goes
        // into the report.
        String adType = isReplenish ? "全屏视频补量" : "游戏内全屏视频";
        new gamemoneysdk_sdk_ad_action().doReportEx("key_ad_tt", adId, scene, action, adType, scene, "全屏视频", "穿山甲");
    }

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new FullScreenVideoInteractionListener(this);

    public boolean showAd(boolean isReplenish, RewardAdListener listener) {
        this.rewardListener = listener;
        if (rewardListener != null) {
            rewardListener.setAdChannel("穿山甲");
        }

        this.isReplenish = isReplenish;
        boolean showAd = false;

        // Showing needs both a bound ad and a live activity. Otherwise the miss is reported with
        // code 4 and a new load starts with the last adId, scene and extra.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activity);
            // hasAd is cleared so the next loadAd may fetch a fresh ad; the fullScreenVideoAd
            // field itself stays set.
            hasAd = false;
            showAd = true;
        } else {
            reportAction((byte) 4);
            loadAd(adId, scene, extra);
        }
        return showAd;
    }

    public void release() {
        activity = null;
        adSlot = null;
        adNative = null;
        // Detaching the listener stops further callbacks from the ad into this loader.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
            fullScreenVideoAd = null;
        }
    }

}
