/*
 * Exposes the goods list item layout's image, price, coupon, sales count, title, bonus and
 * recommend views as final fields next to the RelativeLayout root. inflate builds the view tree
 * and hands it to bind. bind looks up each child by ID in declaration order and calls the private
 * constructor only after every lookup succeeds, so a built instance never holds a null field. The
 * root is exposed twice, through getRoot and as the itemView field.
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

public final class ItemGoodsListBinding implements ViewBinding {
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
  public final TextView itemSaleNumTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Same object as rootView: bind passes the root itself here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private; bind is its only caller, and it passes the root as both rootView and itemView.
   */
  private ItemGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout goodsRl,
      @NonNull TextView itemCouponsValueTv, @NonNull SimpleDraweeView itemImageIv,
      @NonNull RelativeLayout itemImageRl, @NonNull TextView itemNowPriceTv,
      @NonNull TextView itemOriginalPriceTv, @NonNull TextView itemSaleNumTv,
      @NonNull TextView itemTitleTv, @NonNull RelativeLayout itemView,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemImageIv = itemImageIv;
    this.itemImageRl = itemImageRl;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.itemSaleNumTv = itemSaleNumTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.tvBonusAmount = tvBonusAmount;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view; addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls to the error path after it, with
    // id still holding the ID of the failed lookup.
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

      id = R.id.item_sale_num_tv;
      TextView itemSaleNumTv = rootView.findViewById(id);
      if (itemSaleNumTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // itemView needs no lookup, so it can never be missing and id is left unchanged; the cast
      // throws ClassCastException if the root is not a RelativeLayout, before tvBonusAmount is
      // looked up.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Because the lookups run in sequence, only the first missing view is reported; if both
      // tvBonusAmount and tv_recommend were absent, the message would name tvBonusAmount.
      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemGoodsListBinding((RelativeLayout) rootView, goodsRl, itemCouponsValueTv,
          itemImageIv, itemImageRl, itemNowPriceTv, itemOriginalPriceTv, itemSaleNumTv, itemTitleTv,
          itemView, tvBonusAmount, tvRecommend);
    }
    // getResourceName expands the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
