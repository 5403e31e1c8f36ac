/*
 * Binds the item_jingxuan_banner_list layout, a FrameLayout root containing a Banner view. Both
 * inflate overloads lead to bind, which finds the banner by id and throws if it is absent.
 * flBannerItemView is the root itself, so it and getRoot() are the same view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.youth.banner.Banner;

public final class ItemJingxuanBannerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout flBannerItemView;

  private ItemJingxuanBannerListBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBannerItemView) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBannerItemView = flBannerItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingxuanBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingxuanBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate gives back the FrameLayout root, which bind expects. Here
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.item_jingxuan_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingxuanBannerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast comes after the banner check, so a missing banner is reported first. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout flBannerItemView = (FrameLayout) rootView;

      return new ItemJingxuanBannerListBinding((FrameLayout) rootView, banner, flBannerItemView);
    }
    // Only the banner lookup can reach this point, so the message names banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
