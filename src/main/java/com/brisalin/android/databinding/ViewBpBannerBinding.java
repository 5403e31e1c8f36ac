/*
 * Binds view_bp_banner, a layout that is a single ImageView, so the root and bannerIv are one
 * object and no child lookups take place.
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

public final class ViewBpBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerIv;

  private ViewBpBannerBinding(@NonNull ImageView rootView, @NonNull ImageView bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_bp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBpBannerBinding bind(@NonNull View rootView) {
    // There are no IDs to look up, so no missing-ID path exists; this explicit check throws
    // NullPointerException with the message rootView when the argument is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not an ImageView throws ClassCastException here, and the same reference is
    // then stored as both root and bannerIv.
    ImageView bannerIv = (ImageView) rootView;

    return new ViewBpBannerBinding((ImageView) rootView, bannerIv);
  }
}
