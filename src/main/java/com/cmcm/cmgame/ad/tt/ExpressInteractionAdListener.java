/*
 * Turns the SDK's interaction events for an express interstitial into reports. Show and click go
 * to the owner's action report as 1 and 2, and to GameAdUtils with type 8. Dismiss goes only to
 * GameAdUtils, and a render failure is reported as 40 and logged.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.utils.GameAdUtils;

class ExpressInteractionAdListener implements TTNativeExpressAd.AdInteractionListener {
    final ExpressInteractionAd owner;

    ExpressInteractionAdListener(ExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ExpressInteractionAd.access$14500(owner, (byte) 2);
        GameAdUtils.onAdAction(owner.posId, 8, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        ExpressInteractionAd.access$14500(owner, (byte) 1);
        GameAdUtils.onAdAction(owner.posId, 8, 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ExpressInteractionAd.access$14500(owner, (byte) 40);
        GameLog.d("gamesdk_ExpressInterac", "express onRenderFail:" + code + ":" + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // a show was requested before the ad was ready
        if (owner.state == 2){
            // bindAd sets state to 1 when an ad is present, so a later render does not show again
            // unless show() once more finds no ad.
            ExpressInteractionAd.access$15200(owner, owner.activity);
        }
    }

    @Override
    public void onAdDismiss() {
        GameLog.d("gamesdk_ExpressInterac", "onAdDismiss");
        GameAdUtils.onAdAction(owner.posId, 8, 3);
    }
}
