/*
 * Forwards interaction events of a game-list express ad to its owning
 * GameListExpressInteractionAd. Each event passes an action code to access$14500; clicks and shows
 * also pass one, with the owner's posId, to GameAdUtils.onAdAction. A show also notifies the
 * owner's callback when one is set, while a render failure is only logged after its code is passed
 * on.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.utils.GameAdUtils;

class ExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final GameListExpressInteractionAd owner;

    ExpressAdInteractionListener(GameListExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        GameListExpressInteractionAd.access$14500(owner, (byte) 2);

        GameAdUtils.onAdAction(owner.posId, 10, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        GameListExpressInteractionAd.access$14500(owner, (byte) 1);

        GameAdUtils.onAdAction(owner.posId, 10, 1);
        if (owner.callback != null) {
            owner.callback.onAdShow();
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        GameListExpressInteractionAd.access$14500(owner, (byte) 40);

        Logger.debug("gamesdk_GL_EI_AD", "express onRenderFail:" + code + ":" + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The reported width and height are not used; the caller shows the ad through show().
    }

}
