/*
 * Forwards express feed ad events from the ad SDK to its ExpressFeedAd owner. Each show and each
 * click is logged, then reported twice: through the owner and through GameAdUtils with the owner's
 * scene. A successful render places the rendered view on screen.
 */
package com.cmcm.cmgame.cmif;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.utils.GameAdUtils;

class ExpressFeedInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final ExpressFeedAd owner;

    ExpressFeedInteractionListener(ExpressFeedAd expressFeed) {
        owner = expressFeed;
    }

    @Override
    public void onAdClicked(View view, int type) {
        SdkLog.debug("gamesdk_ttExpressFeedAd",
                "onAdClicked and mCodeId: " + owner.codeId);
        owner.reportAdEvent((byte) 2);
        GameAdUtils.onAdAction(owner.adScene, 14, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        SdkLog.debug("gamesdk_ttExpressFeedAd",
                "onAdShow and mCodeId: " + owner.codeId);
        owner.reportAdEvent((byte) 1);
        // Shows and clicks pass the same second argument, 14, and differ only in the last value.
        GameAdUtils.onAdAction(owner.adScene, 14, 1);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {

    }


    @Override
    public void onRenderSuccess(View view, float width, float height) {
        SdkLog.debug("gamesdk_ttExpressFeedAd",
                "onRenderSuccess and mCodeId: " + owner.codeId);
        // The rendered view is placed only while the owner still has a content layout; the owner's
        // requestAd is then called, so the next request starts once this ad is on screen.
        if (owner.contentLayout != null) {
            owner.contentLayout.removeAllViews();
            owner.contentLayout.addView(view);
            owner.requestAd();
        }
    }
}
