/*
 * Binds the layout_banner layout: a FrameLayout root holding a Banner and a text indicator. The
 * inflate overloads pass the new tree to bind, which finds the Banner and then the indicator, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

/**
 * Unlike the other fields, banner is typed by a class from com.vellevan.base, so this binding
 * depends on that module being available.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * banner指示器
   */
  @NonNull
  public final TextView tvIndicator;

  private LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root is what bind receives; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The view with this id must be the Banner class from com.vellevan.base or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      // Checked only after the Banner is found, so when both are absent the exception names
      // banner.
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after both lookups succeed.
      return new LayoutBannerBinding((FrameLayout) rootView, banner, tvIndicator);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
