/*
 * Binds layout_intimacy_banner, a LinearLayout root holding a Banner and an IndicatorLayout. Both
 * inflate overloads end in bind. bind finds the two children by id and constructs the holder, or
 * throws a NullPointerException naming whichever child was missing first.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.IndicatorLayout;

public final class LayoutIntimacyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorLayout indicator;

  private LayoutIntimacyBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IndicatorLayout indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntimacyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntimacyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters. With attachToParent true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_intimacy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntimacyBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the same promotion-package banner id as LayoutFactDetailBannerBinding, so both
      // layouts must declare their Banner under that one id.
      id = com.vellevan.promotion.R.ViewId.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewId.indicator;
      IndicatorLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException even when every child is present.
      return new LayoutIntimacyBannerBinding((LinearLayout) rootView, banner, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
