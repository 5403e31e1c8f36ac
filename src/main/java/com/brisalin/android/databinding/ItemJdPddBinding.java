/*
 * Binds the item_jd_pdd layout: a FrameLayout root with image, text and container children plus an
 * included coupon layout. Both inflate overloads send the root through bind, which makes thirteen
 * lookups in turn. The coupon child is wrapped in its own LayoutCouponBinding before the remaining
 * lookups run. The root is kept in rootFrame, while the public rootView field is a separate
 * RelativeLayout child with id root_view. Lookups stop at the first absent id and throw with its
 * name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.view.HeaderImageView;
import com.vellevan.base.databinding.LayoutCouponBinding;

public final class ItemJdPddBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns. It is kept apart from the rootView field below,
   * which is a child view.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final HeaderImageView hiBroadcastHead;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final TextView itemNowBuyTv;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemNowShareTv;

  @NonNull
  public final TextView itemPriceDescriptionTv;

  @NonNull
  public final TextView itemShareTv;

  @NonNull
  public final FrameLayout itemShareView;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * A binding, not a view. Callers reach the coupon's children through it, and its own root is the
   * view with id layoutCoupon.
   */
  @NonNull
  public final LayoutCouponBinding layoutCoupon;

  @NonNull
  public final RelativeLayout rlHeaderImageViewBg;

  /**
   * Not the layout root: this is a RelativeLayout child found by R.id.root_view, so getRoot() and
   * rootView refer to different views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBonusAmount;

  private ItemJdPddBinding(@NonNull FrameLayout rootFrame,
      @NonNull HeaderImageView hiBroadcastHead, @NonNull SimpleDraweeView itemImageIv,
      @NonNull TextView itemNowBuyTv, @NonNull TextView itemNowPriceTv,
      @NonNull TextView itemNowShareTv, @NonNull TextView itemPriceDescriptionTv,
      @NonNull TextView itemShareTv, @NonNull FrameLayout itemShareView,
      @NonNull TextView itemTitleTv, @NonNull LayoutCouponBinding layoutCoupon,
      @NonNull RelativeLayout rlHeaderImageViewBg, @NonNull RelativeLayout rootView,
      @NonNull TextView tvBonusAmount) {
    this.rootFrame = rootFrame;
    this.hiBroadcastHead = hiBroadcastHead;
    this.itemImageIv = itemImageIv;
    this.itemNowBuyTv = itemNowBuyTv;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemNowShareTv = itemNowShareTv;
    this.itemPriceDescriptionTv = itemPriceDescriptionTv;
    this.itemShareTv = itemShareTv;
    this.itemShareView = itemShareView;
    this.itemTitleTv = itemTitleTv;
    this.layoutCoupon = layoutCoupon;
    this.rlHeaderImageViewBg = rlHeaderImageViewBg;
    this.rootView = rootView;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemJdPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout itself while still giving it
    // parent's layout params. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jd_pdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdPddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the first view not found,
    // layoutCoupon included.
    missingId: {
      id = R.id.hiBroadcastHead;
      HeaderImageView hiBroadcastHead = rootView.findViewById(id);
      if (hiBroadcastHead == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_now_buy_tv;
      TextView itemNowBuyTv = rootView.findViewById(id);
      if (itemNowBuyTv == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_now_share_tv;
      TextView itemNowShareTv = rootView.findViewById(id);
      if (itemNowShareTv == null) {
        break missingId;
      }

      id = R.id.item_price_description_tv;
      TextView itemPriceDescriptionTv = rootView.findViewById(id);
      if (itemPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_share_tv;
      TextView itemShareTv = rootView.findViewById(id);
      if (itemShareTv == null) {
        break missingId;
      }

      id = R.id.item_share_view;
      FrameLayout itemShareView = rootView.findViewById(id);
      if (itemShareView == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      // Fetched as a plain View because LayoutCouponBinding.bind takes the included layout's root
      // and finds the coupon's own children inside it.
      View layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }
      // This runs between lookups. If it throws, rlHeaderImageViewBg, root_view and tvBonusAmount
      // are never checked.
      LayoutCouponBinding binding_layoutCoupon = LayoutCouponBinding.bind(layoutCoupon);

      id = R.id.rlHeaderImageViewBg;
      RelativeLayout rlHeaderImageViewBg = rootView.findViewById(id);
      if (rlHeaderImageViewBg == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because rootView is already the method's parameter. This is the root_view
      // child, not the parameter.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      // The parameter is cast to FrameLayout for rootFrame and throws ClassCastException if the
      // layout root is another type. rootView2 fills the rootView field.
      return new ItemJdPddBinding((FrameLayout) rootView, hiBroadcastHead, itemImageIv, itemNowBuyTv,
          itemNowPriceTv, itemNowShareTv, itemPriceDescriptionTv, itemShareTv, itemShareView,
          itemTitleTv, binding_layoutCoupon, rlHeaderImageViewBg, rootView2, tvBonusAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
