/*
 * When the user picks a dislike word for a template ad, this removes that ad's view from the
 * banner container if the params supply one. It then reports the ad as closed through the owner's
 * proxy.
 */
package com.cmcm.cmgame.adload.result.tt;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.dislike.DislikeDialog;

class DislikeWordListener implements DislikeDialog.OnWordSelectedListener {
  final TTTemplateAdResult owner;
  final AdParams params;

  DislikeWordListener(TTTemplateAdResult owner, AdParams params) {
    this.owner = owner;
    this.params = params;
  }

  @Override
  public void onWordSelected(FilterWord filterWord) {
    if (params != null && params.getBannerContainer() != null) {
      params.getBannerContainer().removeView(owner.getView());
    }
    owner.getAdOperationListenerProxy().onAdClosed();
  }
}
