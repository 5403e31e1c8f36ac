/*
 * Binds the life_view_banner layout: it inflates the layout, looks up the banner and image views
 * by id, and keeps them with the root as final fields. inflate always ends in bind, so both paths
 * fail the same way when a required view is absent. The root must be an ExposureLayout, and
 * rootExposure and getRoot return that same object.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.vellevan.life.R;

public final class LifeViewBannerBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final ExposureLayout rootExposure;

  private LifeViewBannerBinding(@NonNull ExposureLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imBanner, @NonNull ExposureLayout rootExposure) {
    this.rootView = rootView;
    this.banner = banner;
    this.imBanner = imBanner;
    this.rootExposure = rootExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, and attaching is
    // done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.life_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break leaves id holding the first missing
    // view, which the exception then names.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imBanner;
      ImageView imBanner = rootView.findViewById(id);
      if (imBanner == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not an ExposureLayout
      // throws ClassCastException.
      ExposureLayout rootExposure = (ExposureLayout) rootView;

      return new LifeViewBannerBinding((ExposureLayout) rootView, banner, imBanner, rootExposure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
