/*
 * Binds layout_feating_fun_banner: a FrameLayout root with a Banner, a ConstraintLayout and an
 * indicator text view, exposed as fields. Both inflate overloads route to bind, which finds
 * banner, layoutContent and tvIndicator in that order and throws a NullPointerException naming the
 * first id that resolves to no view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class LayoutFeatingFunBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvIndicator;

  private LayoutFeatingFunBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutContent = layoutContent;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatingFunBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatingFunBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout params; with
    // attachToParent true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_feating_fun_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatingFunBannerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the failing id; if banner is found and
    // layoutContent is not, the message names layoutContent.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // This id is taken from com.vellevan.life.R, not this module's R, so the view must be declared
      // under that package's resources.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Built only after all three views are found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new LayoutFeatingFunBannerBinding((FrameLayout) rootView, banner, layoutContent,
          tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
