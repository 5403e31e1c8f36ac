/*
 * Binds the item_goods_banner layout, a FrameLayout root that holds one Banner from the
 * com.youth.banner package. inflate builds the tree and calls bind, which checks the single banner
 * id and reuses the root for the second field.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.youth.banner.Banner;

public final class ItemGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * This is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout flBannerItemView;

  private ItemGoodsBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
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
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is attached solely by the addView below.
    View root = inflater.inflate(R.layout.item_goods_banner, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBannerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    missingId: {
      // banner is the only child that is looked up, so any missing-id failure names this id.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flBannerItemView = (FrameLayout) rootView;

      return new ItemGoodsBannerBinding((FrameLayout) rootView, banner, flBannerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
