/*
 * Holds the recommended goods list item layout's image, price, coupon, title and bonus views as
 * final fields beside the RelativeLayout root. Its lookups match the goods list binding except
 * that there are no sales count or recommend views, so a layout lacking those still binds here.
 * inflate builds the tree and passes it to bind. bind looks up each child by ID in order and
 * constructs the instance only when every lookup succeeds.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemGoodsRecommendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView itemCouponsValueTv;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final RelativeLayout itemImageRl;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemOriginalPriceTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvBonusAmount;

  private ItemGoodsRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsRl, @NonNull TextView itemCouponsValueTv,
      @NonNull SimpleDraweeView itemImageIv, @NonNull RelativeLayout itemImageRl,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemOriginalPriceTv,
      @NonNull TextView itemTitleTv, @NonNull RelativeLayout itemView,
      @NonNull TextView tvBonusAmount) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemImageIv = itemImageIv;
    this.itemImageRl = itemImageRl;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view; addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls to the error path after it, with
    // id holding the ID of the failed lookup.
    missingId: {
      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      id = R.id.item_coupons_value_tv;
      TextView itemCouponsValueTv = rootView.findViewById(id);
      if (itemCouponsValueTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_image_rl;
      RelativeLayout itemImageRl = rootView.findViewById(id);
      if (itemImageRl == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_original_price_tv;
      TextView itemOriginalPriceTv = rootView.findViewById(id);
      if (itemOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id still holds item_title_tv's ID, and a root that
      // is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // This is the last lookup; a missing bonus view is reported only when every earlier view was
      // found, since each break ends the sequence.
      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      return new ItemGoodsRecommendListBinding((RelativeLayout) rootView, goodsRl,
          itemCouponsValueTv, itemImageIv, itemImageRl, itemNowPriceTv, itemOriginalPriceTv,
          itemTitleTv, itemView, tvBonusAmount);
    }
    // getResourceName expands the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
