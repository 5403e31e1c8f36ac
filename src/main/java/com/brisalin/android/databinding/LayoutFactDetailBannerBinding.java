/*
 * Gives typed access to layout_fact_detail_banner: a ConstraintLayout root with a Banner, a
 * background ImageView and an indicator TextView. inflate builds the tree and hands its root to
 * bind. bind resolves the three children in that order and throws a NullPointerException with the
 * resource name of the first missing id. The holder cannot change once built, and callers reach
 * the root through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class LayoutFactDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIndicator;

  private LayoutFactDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivBg, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBg = ivBg;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFactDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFactDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is used only for layout parameters until addView attaches
    // the root, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fact_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFactDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The banner id comes from the R class of the com.vellevan.promotion package, while the next
      // two come from this module's R.id. The lookups therefore depend on ids from two packages
      // matching the inflated XML.
      id = com.vellevan.promotion.R.ViewId.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new LayoutFactDetailBannerBinding((ConstraintLayout) rootView, banner, ivBg,
          tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
