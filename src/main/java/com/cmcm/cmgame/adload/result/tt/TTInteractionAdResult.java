/*
 * Holds an interstitial express ad that has no embeddable view. Binding attaches an
 * InteractionAdListener and starts rendering. The bind callback comes from onRenderSuccess, or at
 * once when an earlier render already succeeded. Showing opens the ad over the given activity.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdOperationListener;
import com.cmcm.cmgame.adnew.result.AbstractAdResult;
import com.cmcm.cmgame.adnew.source.AdSource;

/**
 * 插屏广告
 */
public class TTInteractionAdResult extends AbstractAdResult<TTNativeExpressAd> {
  boolean rendered;

  public TTInteractionAdResult(TTNativeExpressAd ad, AdConfig adConfig, AdSource adSource) {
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
  protected void onBind(Activity activity, AdParams adParams,
      IAdOperationListener adOperationListener) {
    originObj.setExpressInteractionListener(new InteractionAdListener(this));
    // When an earlier render succeeded, the bind is confirmed here, and render is still called
    // again afterwards.
    if (rendered) {
      getAdOperationListenerProxy().onBindAdCallback(true);
    }
    originObj.render();
  }

  @Override
  public void onHandleShow(Activity activity) {
    if (originObj != null) {
      originObj.showInteractionExpressAd(activity);
    }
  }

  @Override
  public View getView() {
    return null;
  }

  @Override
  protected boolean isCallbackBindImmediately() {
    return false;
  }
}
