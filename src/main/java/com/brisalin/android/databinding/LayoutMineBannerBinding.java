/*
 * Binds the mine_banner layout, giving typed access to a Banner, a background image, an indicator
 * text and a plain View. Inflation goes through bind, which looks up the four children in a fixed
 * order and builds the instance only when every one is present.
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

public final class LayoutMineBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Typed as plain View, so callers must cast it themselves to reach any subtype behaviour.
   */
  @NonNull
  public final View view;

  private LayoutMineBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBg, @NonNull TextView tvIndicator, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBg = ivBg;
    this.tvIndicator = tvIndicator;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order banner, ivBg, tvIndicator, view; the first null breaks out with
    // id holding that ID, so if both ivBg and view are absent only ivBg is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of another type throws ClassCastException
      // before any binding is returned.
      return new LayoutMineBannerBinding((ConstraintLayout) rootView, banner, ivBg, tvIndicator,
          view);
    }
    // The error message carries the resource name of the first absent view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
