/*
 * Loads and shows one express interstitial at a time through the TTAdSdk native loader and reports
 * its lifecycle. loadAd() remembers the ad id, report name and position id, builds or reuses an
 * AdSlot and starts an asynchronous load. If an expressAd is set, show() displays it and
 * immediately starts the next load. If none is set, show() marks state 2 and reloads, so that
 * ExpressInteractionAdListener.onRenderSuccess can show the ad later. Static access methods let
 * the package's listener classes reach the private reporting, binding and showing code.
 */
package com.cmcm.cmgame.ad.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.dislike.DislikeDialog;
import com.cmcm.cmgame.gamedata.GameAdConfig;
import com.cmcm.cmgame.report.AdErrorReporter;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;

public class ExpressInteractionAd {

    Activity activity;

    private String codeId;

    private String reportName;

    private TTAdNative adNative;

    private AdSlot adSlot;

    TTNativeExpressAd expressAd;

    private TTNativeExpressAd.AdInteractionListener interactionListener;

    String posId;

    // 1: shown, 2: show requested while no ad was loaded
    int state = 3;

    public ExpressInteractionAd(Activity act){
        this.activity = act;
    }

    // accessors used by the listeners of this package
    static void access$14500(ExpressInteractionAd owner, byte action) {
        owner.reportAction(action);
    }

    static void access$14700(ExpressInteractionAd owner, TTNativeExpressAd ad) {
        owner.bindListener(ad);
    }

    private void createListener(){
        interactionListener = new ExpressInteractionAdListener(this);
    }

    private void reloadAd(){
        loadAd(codeId, reportName, posId);
    }

    public boolean show() {
        return bindAd(activity);
    }

    static boolean access$15200(ExpressInteractionAd owner, Activity act) {
        return owner.bindAd(act);
    }

    public void loadAd(String adId, String reportName, String posId){
        if (TextUtils.isEmpty(adId)) {
            GameLog.d("gamesdk_ExpressInterac", "loadInteraction codeId is empty");
            return;
        }
        GameLog.d("gamesdk_ExpressInterac", "loadInteraction ADId:" + adId);
        // Without an express config, the requested view is 320 wide and 0 high.
        float h = 0;
        float w = 320;
        if (GameAdConfig.getExpressConfig() != null) {
            h = GameAdConfig.getExpressConfig().getExpress_height();
            w = GameAdConfig.getExpressConfig().getExpress_width();
        }
        // On the first call adSlot is null, so the short-circuit keeps codeId.equals from running
        // on a null codeId. Later calls with the same id reuse the slot as it was built, sizes
        // included.
        if (adSlot == null || !codeId.equals(adId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setExpressViewAcceptedSize(w, h)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        // These are stored before the loader is created, so reloadAd() repeats them even when this
        // call then returns early.
        this.codeId = adId;
        this.reportName = reportName;
        this.posId = posId;
        if (adNative == null){
            try {
                // The loader is created once from the activity and then kept. If creation throws
                // or yields null, the load is abandoned after the error report.
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                Log.e("gamesdk_ExpressInterac", "loadInteraction ", e);
                AdErrorReporter.report("createAdNative-模板插屏",
                        0, e.getMessage());
            }
            if(adNative == null){
                return;
            }
        }
        // Each load gets a fresh InteractionExpressAdListener bound to this instance.
        adNative.loadInteractionExpressAd(adSlot, new InteractionExpressAdListener(this));
    }

    private void bindListener(TTNativeExpressAd ad){
        if (ad == null){
            return;
        }
        // The interaction listener is built once and shared by every ad bound afterwards.
        if (interactionListener == null) {
            createListener();
        }
        // bindListener passes false, so the SDK dislike callback is attached rather than the
        // custom DislikeDialog.
        setupDislike(ad, false);
        ad.setExpressInteractionListener(interactionListener);
    }

    private void setupDislike(TTNativeExpressAd ad, boolean isNew) {
        if (isNew) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words there is nothing to offer, so no custom dialog is attached.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog d = new DislikeDialog(activity, dislikeInfo.getFilterWords());
            d.setListener(new DislikeWordListener(this));
            ad.setDislikeDialog(d);
        } else {
            ad.setDislikeCallback(activity, new ExpressInteractionDislikeCallback(this));
        }
    }

    private boolean bindAd(Activity act) {
        GameLog.d("gamesdk_ExpressInterac", "bindAd");
        if (expressAd == null) {
            state = 2;
            // state stays at 2, so the next successful render shows the ad without another call to
            // show().
            reloadAd();
            return false;
        }
        try {
            state = 1;
            expressAd.showInteractionExpressAd(act);
            // The next ad is requested right after showing this one.
            reloadAd();
            return true;
        } catch (Exception e){
            Log.e("gamesdk_ExpressInterac", "context", e);
            return false;
        }
    }

    /**
     * Clears everything tied to the activity and destroys the current ad. The ids kept from loadAd
     * remain.
     */
    public void release() {
        activity = null;
        interactionListener = null;
        adNative = null;
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
    /**
     * reportName fills both name slots of the report, alongside the fixed interstitial labels and
     * the stored codeId.
     */
    private void reportAction(byte action) {
        gamemoneysdk_sdk_ad_action adAction = new gamemoneysdk_sdk_ad_action();
        adAction.doReportEx(reportName, codeId, "", action,
                "模板插屏", reportName,
                "模板插屏", "穿山甲");
    }
}
