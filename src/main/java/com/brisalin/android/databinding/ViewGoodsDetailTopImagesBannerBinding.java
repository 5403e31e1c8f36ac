/*
 * Gives typed access to the view_goods_detail_top_images_banner layout: a ConstraintLayout root
 * with a plain view, an indicator text view and a ViewPager2. The inflate overloads create the
 * tree and pass its root to bind. bind finds the three IDs in order and throws with the resource
 * name of the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisalin.android.R;

public final class ViewGoodsDetailTopImagesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topViewImage;

  @NonNull
  public final TextView tvBannerIndicator;

  /**
   * Held as a bare ViewPager2; bind attaches no adapter, so pages appear only after the caller
   * sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ViewGoodsDetailTopImagesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topViewImage, @NonNull TextView tvBannerIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topViewImage = topViewImage;
    this.tvBannerIndicator = tvBannerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailTopImagesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailTopImagesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_detail_top_images_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailTopImagesBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the first absent view
    // for the message.
    missingId: {
      id = R.id.topViewImage;
      View topViewImage = rootView.findViewById(id);
      if (topViewImage == null) {
        break missingId;
      }

      id = R.id.tvBannerIndicator;
      TextView tvBannerIndicator = rootView.findViewById(id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast after the lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewGoodsDetailTopImagesBannerBinding((ConstraintLayout) rootView, topViewImage,
          tvBannerIndicator, viewPager);
    }
    // For example, with tvBannerIndicator absent, topViewImage passes, id equals
    // R.id.tvBannerIndicator, and that ID's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
