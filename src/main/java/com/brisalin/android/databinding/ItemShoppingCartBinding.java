/*
 * Binds the views of the shopping-cart row layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up each required child in a fixed order. It then either builds the holder or throws
 * an exception naming the first id it could not find. Every field is set once in the constructor,
 * and itemView is the same object as the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

/**
 * 我的购物车列表item item_shopping_cart.xml
 */
public final class ItemShoppingCartBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind's casts require the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponsValueLayout;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView itemCouponsValueTv;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemPlatformTv;

  @NonNull
  public final TextView itemPriceDescriptionTv;

  @NonNull
  public final TextView itemSaleNumTv;

  @NonNull
  public final TextView itemShopTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Holds the root itself rather than a child, so changes made through it and through getRoot act
   * on one view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ItemShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponsValueLayout, @NonNull RelativeLayout goodsRl,
      @NonNull TextView itemCouponsValueTv, @NonNull SimpleDraweeView itemImageIv,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemPlatformTv,
      @NonNull TextView itemPriceDescriptionTv, @NonNull TextView itemSaleNumTv,
      @NonNull TextView itemShopTv, @NonNull TextView itemTitleTv,
      @NonNull RelativeLayout itemView, @NonNull View line, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.couponsValueLayout = couponsValueLayout;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemImageIv = itemImageIv;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemPlatformTv = itemPlatformTv;
    this.itemPriceDescriptionTv = itemPriceDescriptionTv;
    this.itemSaleNumTv = itemSaleNumTv;
    this.itemShopTv = itemShopTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.line = line;
    this.tvBonusAmount = tvBonusAmount;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root rather than the
    // parent. The parent is used only to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the error code, with id still
    // set to the view that was missing. For example, if goods_rl is absent, id holds R.id.goods_rl
    // and that name is reported. Lookups after the first failure are never run.
    missingId: {
      id = R.id.coupons_value_layout;
      LinearLayout couponsValueLayout = rootView.findViewById(id);
      if (couponsValueLayout == null) {
        break missingId;
      }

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

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_platform_tv;
      TextView itemPlatformTv = rootView.findViewById(id);
      if (itemPlatformTv == null) {
        break missingId;
      }

      id = R.id.item_price_description_tv;
      TextView itemPriceDescriptionTv = rootView.findViewById(id);
      if (itemPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_sale_num_tv;
      TextView itemSaleNumTv = rootView.findViewById(id);
      if (itemSaleNumTv == null) {
        break missingId;
      }

      id = R.id.item_shop_tv;
      TextView itemShopTv = rootView.findViewById(id);
      if (itemShopTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused, and a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // This id comes from a different package's R class, so the divider in the layout must carry
      // that id to be found.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      return new ItemShoppingCartBinding((RelativeLayout) rootView, couponsValueLayout, goodsRl,
          itemCouponsValueTv, itemImageIv, itemNowPriceTv, itemPlatformTv, itemPriceDescriptionTv,
          itemSaleNumTv, itemShopTv, itemTitleTv, itemView, line, tvBonusAmount, tvRecommend);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
