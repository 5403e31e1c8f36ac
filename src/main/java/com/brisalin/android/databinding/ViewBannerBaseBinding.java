/*
 * Wraps the view_banner_base layout, a RelativeLayout root with five required child views, and
 * keeps a direct reference to each so callers need no repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by ID, checks that it is
 * present and builds the immutable holder. bind can also be called on a view inflated elsewhere.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance is returned.
 */
public final class ViewBannerBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final TextView commission;

  private ViewBannerBaseBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bannerIv, @NonNull RelativeLayout bannerLayout,
      @NonNull ImageView closeBanner, @NonNull TextView commission) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIv = bannerIv;
    this.bannerLayout = bannerLayout;
    this.closeBanner = closeBanner;
    this.commission = commission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewBannerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params for the root, and
   * attaching is done afterwards by addView; attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ViewBannerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path below; id always holds the ID
    // tried last, so a null from the close_banner lookup, for example, reports close_banner's
    // resource name.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_iv;
      ImageView bannerIv = rootView.findViewById(id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.close_banner;
      ImageView closeBanner = rootView.findViewById(id);
      if (closeBanner == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewBannerBaseBinding((RelativeLayout) rootView, banner, bannerIv, bannerLayout,
          closeBanner, commission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
