/*
 * Forwards express-ad callbacks for a TTTemplateAdResult to its operation-listener proxy. Clicks,
 * shows and render failures map one to one.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
  final TTTemplateAdResult owner;

  ExpressInteractionListener(TTTemplateAdResult owner) {
    this.owner = owner;
  }

  @Override
  public void onAdClicked(View view, int type) {
    owner.getAdOperationListenerProxy().onAdClicked();
  }

  @Override
  public void onAdShow(View view, int type) {
    owner.getAdOperationListenerProxy().onAdShowed();
  }

  @Override
  public void onRenderFail(View view, String msg, int code) {
    owner.getAdOperationListenerProxy().onAdShowFailed();
  }

  @Override
  public void onRenderSuccess(View view, float width, float height) {
    // Setting rendered first lets a later onBind on the owner confirm the bind at once.
    owner.rendered = true;
    owner.getAdOperationListenerProxy().onBindAdCallback(true);
  }
}
