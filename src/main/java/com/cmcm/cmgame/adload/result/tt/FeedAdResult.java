/*
 * Wraps a self-rendered feed ad in an inflated layout. The views are inflated once, on first need.
 * During bind they are filled from the ad's first image, title, description and logo. When shown,
 * the layout is added to the banner container. Only the main image is registered as clickable, and
 * click and show events return through FeedInteractionListener.
 */
package com.cmcm.cmgame.adload.result.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdOperationListener;
import com.cmcm.cmgame.adnew.result.AbstractAdResult;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.image.loader.ImageLoader;
import com.cmcm.cmgame.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染信息流广告
 */
public class FeedAdResult extends AbstractAdResult<TTFeedAd> {
  /**
   * Null until ensureViews inflates it. The four child-view fields below are assigned in the same
   * step.
   */
  private ViewGroup container;
  private TextView titleView;
  private TextView descView;
  private ImageView flowImage;
  private ImageView logoView;

  public FeedAdResult(TTFeedAd ad, AdConfig adConfig, AdSource adSource) {
    super(ad, adConfig, adSource);
  }

  /**
   * Safe to call repeatedly, because inflation and view lookup happen only while container is
   * null.
   */
  private void ensureViews() {
    if (container == null) {
      container = (ViewGroup) LayoutInflater.from(AppContextHolder.getAppContext())
          .inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null);
      flowImage = container.findViewById(R.id.cmgame_sdk_flow_ad_image);
      logoView = container.findViewById(R.id.cmgame_sdk_ad_logo);
      descView = container.findViewById(R.id.cmgame_sdk_ad_desc);
      titleView = container.findViewById(R.id.cmgame_sdk_ad_title);
    }
  }

  @Override
  public View getView() {
    ensureViews();
    return container;
  }

  @Override
  protected void onBind(Activity activity, AdParams adParams,
      IAdOperationListener adOperationListener) {
    ensureViews();
    // The image is loaded only when the first list entry has a non-empty URL. Otherwise flowImage
    // keeps whatever it already shows.
    if (originObj.getImageList() != null && !originObj.getImageList().isEmpty() && !TextUtils
        .isEmpty(originObj.getImageList().get(0).getImageUrl())) {
      ImageLoader
          .loadImage(AppContextHolder.getAppContext(), originObj.getImageList().get(0).getImageUrl(), flowImage);
    }
    descView.setText(originObj.getDescription());
    titleView.setText(originObj.getTitle());
    logoView.setImageBitmap(originObj.getAdLogo());

    List<View> clickViewList = new ArrayList<>();
    clickViewList.add(flowImage);
    // The same list is passed as both the click views and the creative views.
    originObj.registerViewForInteraction(container, clickViewList, clickViewList,
        new FeedInteractionListener(this));
  }

  @Override
  public void onHandleShow(Activity activity) {
    View view = getView();
    // Adding is skipped when the view already has a parent, so repeated show calls do not attach
    // it twice.
    if (view != null && view.getParent() == null && adParams != null
        && adParams.getBannerContainer() != null) {
      adParams.getBannerContainer().addView(view);
    }
  }
}
