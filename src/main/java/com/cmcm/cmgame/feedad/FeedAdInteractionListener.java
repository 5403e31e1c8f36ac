// Stands in for the mini-game SDK's interaction callback of the exit-dialog express feed ad: a
// rendered ad goes into the ad container.
package com.cmcm.cmgame.feedad;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.utils.GameAdUtils;

class FeedAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final ExpressFeedAd owner;

    FeedAdInteractionListener(ExpressFeedAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        GameAdUtils.onAdAction(owner.sceneName, 14, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        GameAdUtils.onAdAction(owner.sceneName, 14, 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (owner.adContainer != null) {
            owner.adContainer.removeAllViews();
            owner.adContainer.addView(view);
        }
    }
}
