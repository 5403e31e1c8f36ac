/*
 * Holds a template express ad that is embedded in the banner container. Binding attaches an
 * ExpressInteractionListener and wires a dislike dialog when the ad supplies filter words, then
 * renders. The bind callback is sent at once if an earlier render succeeded, otherwise when
 * onRenderSuccess arrives. Showing adds the ad view to the container only while it has no parent.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdOperationListener;
import com.cmcm.cmgame.adnew.result.AbstractAdResult;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.dislike.DislikeDialog;

/**
 * 模板广告
 */
public class TTTemplateAdResult extends AbstractAdResult<TTNativeExpressAd> {
  /**
   * Set by ExpressInteractionListener on render success. Nothing in this class resets it.
   */
  boolean rendered;

  public TTTemplateAdResult(TTNativeExpressAd ad, AdConfig adConfig, AdSource adSource) {
    super(ad, adConfig, adSource);
  }

  @Override
  public void destroy() {
    super.destroy();
    if (originObj != null) {
      originObj.destroy();
    }
  }

  @Override
  public View getView() {
    if (originObj != null) {
      return originObj.getExpressAdView();
    }
    return null;
  }

  @Override
  protected void onBind(Activity activity, AdParams adParams,
      IAdOperationListener adOperationListener) {
    originObj.setExpressInteractionListener(new ExpressInteractionListener(this));
    DislikeInfo dislikeInfo = originObj.getDislikeInfo();
    // No dialog is attached when the dislike info or its word list is null or empty.
    if (null != dislikeInfo && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords()
        .isEmpty()) {
      DislikeDialog dislikeDialog = new DislikeDialog(activity,
          dislikeInfo.getFilterWords());
      // Choosing a word removes the view from the container in this bind's params and reports a
      // close.
      dislikeDialog.setListener(new DislikeWordListener(this, adParams));
      originObj.setDislikeDialog(dislikeDialog);
    }
    if (rendered) {
      getAdOperationListenerProxy().onBindAdCallback(true);
    }
    originObj.render();
  }

  @Override
  public void onHandleShow(Activity activity) {
    View view = getView();
    if (view != null && view.getParent() == null && adParams != null
        && adParams.getBannerContainer() != null) {
      adParams.getBannerContainer().addView(view);
    }
  }

  @Override
  protected boolean isCallbackBindImmediately() {
    return false;
  }
}
