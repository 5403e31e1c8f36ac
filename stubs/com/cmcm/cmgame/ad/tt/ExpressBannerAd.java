// Stands in for the mini-game SDK's in-game express banner. It requests the banner from the ad SDK
// (which fills none here), so the SDK's own listener reports the failure and the container stays
// empty; a rendered banner would be placed in the container once show() was asked for.
package com.cmcm.cmgame.ad.tt;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;

import java.util.List;

public class ExpressBannerAd {
    final ViewGroup container;
    String sourceId;
    /** 1: shown, 2: show requested before the banner rendered. */
    int state;
    View expressView;
    private final Activity activity;
    private String codeId;

    public ExpressBannerAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    static void access$14500(ExpressBannerAd owner, byte action) {
        owner.report(action);
    }

    static void access$14900(ExpressBannerAd owner, List<TTNativeExpressAd> ads) {
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(new BannerExpressAdListener(owner));
        ad.setDislikeCallback(owner.activity, new BannerDislikeCallback(owner));
    }

    public void loadAd(String codeId, String sourceId) {
        if (TextUtils.isEmpty(codeId)) return;
        this.codeId = codeId;
        this.sourceId = sourceId;
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(320, 50).setImageAcceptedSize(640, 100).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, new BannerAdListener(this));
    }

    public void show() {
        state = 2;
        if (expressView != null) showExpressView();
    }

    void showExpressView() {
        container.removeAllViews();
        if (expressView.getParent() instanceof ViewGroup) ((ViewGroup) expressView.getParent()).removeView(expressView);
        container.addView(expressView);
        container.setVisibility(View.VISIBLE);
        state = 1;
    }

    void report(byte action) {
        new gamemoneysdk_sdk_ad_action().doReportEx(sourceId, codeId, "", action, "模板banner", sourceId, "banner", "tt");
    }
}
