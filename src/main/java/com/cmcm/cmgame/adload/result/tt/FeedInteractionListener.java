/*
 * Relays feed-ad interaction callbacks to the owning FeedAdResult's operation-listener proxy. Both
 * the plain click and the creative click are reported as the same click event.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

class FeedInteractionListener implements TTNativeAd.AdInteractionListener {
  final FeedAdResult owner;

  FeedInteractionListener(FeedAdResult owner) {
    this.owner = owner;
  }

  @Override
  public void onAdClicked(View view, TTNativeAd ad) {
    owner.getAdOperationListenerProxy().onAdClicked();
  }

  @Override
  public void onAdCreativeClick(View view, TTNativeAd ad) {
    owner.getAdOperationListenerProxy().onAdClicked();
  }

  @Override
  public void onAdShow(TTNativeAd ad) {
    owner.getAdOperationListenerProxy().onAdShowed();
  }
}
