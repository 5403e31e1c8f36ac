/*
 * Relays interstitial express-ad callbacks to the owning TTInteractionAdResult. Clicks, dismissals
 * and shows go to its operation-listener proxy. Render success marks the owner as rendered and
 * confirms the bind.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.Logger;

class InteractionAdListener implements TTNativeExpressAd.AdInteractionListener {
  final TTInteractionAdResult owner;

  InteractionAdListener(TTInteractionAdResult owner) {
    this.owner = owner;
  }

  @Override
  public void onAdClicked(View view, int type) {
    owner.getAdOperationListenerProxy().onAdClicked();
  }

  @Override
  public void onAdDismiss() {
    owner.getAdOperationListenerProxy().onAdClosed();
  }

  @Override
  public void onAdShow(View view, int type) {
    owner.getAdOperationListenerProxy()
        .onAdShowed();
  }

  @Override
  public void onRenderFail(View view, String msg, int code) {
    // A render failure is reported with the byte value 40 and logged. No show-failed or bind
    // callback reaches the proxy.
    owner.report((byte) 40);

    Logger
        .error("gamesdk_AdResult",
            "TTInteractionAdResult onRenderFail , code : " + code + ", msg : " + msg);
  }

  @Override
  public void onRenderSuccess(View view, float width, float height) {
    owner.rendered = true;
    owner.getAdOperationListenerProxy().onBindAdCallback(true);
  }
}
