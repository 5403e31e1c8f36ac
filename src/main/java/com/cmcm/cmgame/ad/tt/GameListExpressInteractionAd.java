/*
 * Loads and shows a single express interstitial for the game list through the TTAdSdk native
 * loader. loadAd() builds or reuses an AdSlot for the id and starts an asynchronous load whose
 * result goes to GameListExpressAdListener. show() only displays an expressAd that is already set;
 * it neither retries nor reloads. Static access methods let the package's listener classes reach
 * the private report and bind code, and callback is stored for package code to read.
 */
package com.cmcm.cmgame.ad.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.ad.AdShowListener;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.gamedata.GameAdConfig;
import com.cmcm.cmgame.report.AdErrorReporter;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;

public class GameListExpressInteractionAd {

    private Activity activity;

    private String codeId;

    /**
     * This field is private and never reassigned, so every report carries an empty name.
     */
    private String reportName = "";

    private TTAdNative adNative;

    private AdSlot adSlot;

    TTNativeExpressAd expressAd;

    AdShowListener callback;

    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * Package-visible and left empty by this class.
     */
    String posId = "";

    public GameListExpressInteractionAd(Activity act){
        this.activity = act;
    }

    // accessors used by the listeners of this package
    static void access$14500(GameListExpressInteractionAd owner, byte action) {
        owner.reportAction(action);
    }

    static void access$14700(GameListExpressInteractionAd owner, TTNativeExpressAd ad) {
        owner.bindListener(ad);
    }

    private void createListener(){
        interactionListener = new ExpressAdInteractionListener(this);
    }

    final boolean show() {
        GameLog.d("gamesdk_GL_EI_AD", "bindAd");
        // Returns false without starting any load when no ad is ready.
        if (expressAd == null) {
            return false;
        }
        try {
            // Uses the activity captured at construction, which release() sets to null.
            expressAd.showInteractionExpressAd(activity);
            return true;
        } catch (Exception e){
            Log.e("gamesdk_GL_EI_AD", "context", e);
            return false;
        }
    }

    public void setCallback(AdShowListener callback) {
        this.callback = callback;
    }

    public void loadAd(String adId){
        if (TextUtils.isEmpty(adId)) {
            GameLog.d("gamesdk_GL_EI_AD", "loadInteraction codeId is empty");
            return;
        }
        GameLog.d("gamesdk_GL_EI_AD", "loadInteraction ADId:" + adId);
        float h = 0;
        float w = 320;
        if (GameAdConfig.getExpressConfig() != null) {
            h = GameAdConfig.getExpressConfig().getExpress_height();
            w = GameAdConfig.getExpressConfig().getExpress_width();
        }
        // On the first call a null adSlot short-circuits before codeId.equals runs on a null
        // codeId. Later calls with the same id reuse the slot with its original sizes.
        if (adSlot == null || !codeId.equals(adId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setExpressViewAcceptedSize(w, h)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        this.codeId = adId;
        // The loader is created once from the activity. On failure the error is reported and the
        // load is skipped.
        if (adNative == null){
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                Log.e("gamesdk_GL_EI_AD", "context", e);
                AdErrorReporter.report("createAdNative-游戏列表模板插屏",
                        0, e.getMessage());
            }
            if(adNative == null){
                return;
            }
        }
        adNative.loadInteractionExpressAd(adSlot, new GameListExpressAdListener(this));
    }

    private void bindListener(TTNativeExpressAd ad){
        if (ad == null){
            return;
        }
        // One listener instance is created lazily and attached to every ad bound.
        if (interactionListener == null) {
            createListener();
        }
        ad.setExpressInteractionListener(interactionListener);
    }

    /**
     * The activity, listener and SDK handle are dropped and expressAd is destroyed; callback keeps
     * its value.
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
     * Sends the fixed game-list interstitial labels together with the stored codeId.
     */
    private void reportAction(byte action) {
        gamemoneysdk_sdk_ad_action adAction = new gamemoneysdk_sdk_ad_action();
        adAction.doReportEx(reportName, codeId, "", action,
                "游戏列表模板插屏", reportName, "模板插屏", "穿山甲");
    }
}
