/*
 * Binds the view_bp_banner_base layout, a ConstraintLayout root holding one Banner found by the
 * bpBanner ID. bind throws a NullPointerException naming that ID when the Banner is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class ViewBpBannerBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bpBanner;

  private ViewBpBannerBaseBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bpBanner) {
    this.rootView = rootView;
    this.bpBanner = bpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * afterwards.
   */
  @NonNull
  public static ViewBpBannerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params while inflating, and attaching is done afterwards with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewBpBannerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bp_banner_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBpBannerBaseBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means bpBanner was missing, and id still holds its ID for
    // the message.
    missingId: {
      id = R.id.bpBanner;
      Banner bpBanner = rootView.findViewById(id);
      if (bpBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is anything other than a
      // ConstraintLayout.
      return new ViewBpBannerBaseBinding((ConstraintLayout) rootView, bpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
