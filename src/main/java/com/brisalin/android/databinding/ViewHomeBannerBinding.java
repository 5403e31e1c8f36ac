/*
 * Binds the view_home_banner layout, whose ExposureLayout root holds an ImageView. inflate builds
 * the views and calls bind, which finds the one child and calls the private constructor. The root
 * is stored under two fields that always refer to the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class ViewHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final ExposureLayout rootHomeBannerExposure;

  private ViewHomeBannerBinding(@NonNull ExposureLayout rootView, @NonNull ImageView bannerIv,
      @NonNull ExposureLayout rootHomeBannerExposure) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.rootHomeBannerExposure = rootHomeBannerExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the ExposureLayout itself. A true attachToParent
    // requires a non-null parent, which is then given the view with addView.
    View root = inflater.inflate(R.layout.view_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    // With a single lookup, the missing id is known in advance, so the error is raised inline
    // without tracking a variable.
    ImageView bannerIv = rootView.findViewById(R.id.banner_iv);
    if (bannerIv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootHomeBannerExposure is the root cast to ExposureLayout, the same object as rootView. A
    // root of any other type throws ClassCastException.
    ExposureLayout rootHomeBannerExposure = (ExposureLayout) rootView;

    return new ViewHomeBannerBinding((ExposureLayout) rootView, bannerIv, rootHomeBannerExposure);
  }
}
