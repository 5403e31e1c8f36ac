/*
 * Holds typed references to the views of the item_plarform_shop layout, whose root must be a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind, and bind can
 * also be called on a view tree inflated elsewhere. bind looks up twelve child views by id in a
 * fixed order and, if every lookup succeeds, hands them and the root to the private constructor,
 * so every field of a returned object is non-null. The first failed lookup ends binding with a
 * NullPointerException that names that view's resource id.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class ItemPlarformShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView ivItemTitle;

  @NonNull
  public final TextView labelRMB;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvItemCouponsValue;

  @NonNull
  public final TextView tvItemNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvZYSubTitle;

  @NonNull
  public final RelativeLayout viewCoupons;

  @NonNull
  public final RelativeLayout viewGoods;

  /**
   * This view is not found by id: bind casts the root itself to LinearLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewItemMian;

  /**
   * Only bind calls this, after all twelve lookups have returned a view, which keeps every field
   * non-null.
   */
  private ItemPlarformShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView ivItemTitle, @NonNull TextView labelRMB, @NonNull TextView tvActivity,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvItemCouponsValue,
      @NonNull TextView tvItemNowPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPlatformName, @NonNull TextView tvZYSubTitle,
      @NonNull RelativeLayout viewCoupons, @NonNull RelativeLayout viewGoods,
      @NonNull LinearLayout viewItemMian) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemTitle = ivItemTitle;
    this.labelRMB = labelRMB;
    this.tvActivity = tvActivity;
    this.tvBonusAmount = tvBonusAmount;
    this.tvItemCouponsValue = tvItemCouponsValue;
    this.tvItemNowPrice = tvItemNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlatformName = tvPlatformName;
    this.tvZYSubTitle = tvZYSubTitle;
    this.viewCoupons = viewCoupons;
    this.viewGoods = viewGoods;
    this.viewItemMian = viewItemMian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root yield no layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ItemPlarformShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlarformShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's root, not parent,
    // for bind. If a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.item_plarform_shop, parent, false);
    // Attaching needs a non-null parent. It happens before bind, so the view is already in parent
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlarformShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. Example: if tvActivity is absent, the first three lookups succeed,
    // id is R.ViewIds.tvActivity at the break, and the exception names that resource.
    missingId: {
      id = R.ViewIds.ivItemImage;
      ImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivItemTitle;
      TextView ivItemTitle = rootView.findViewById(id);
      if (ivItemTitle == null) {
        break missingId;
      }

      id = R.ViewIds.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.ViewIds.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.ViewIds.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvItemCouponsValue;
      TextView tvItemCouponsValue = rootView.findViewById(id);
      if (tvItemCouponsValue == null) {
        break missingId;
      }

      id = R.ViewIds.tvItemNowPrice;
      TextView tvItemNowPrice = rootView.findViewById(id);
      if (tvItemNowPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlatformName;
      TextView tvPlatformName = rootView.findViewById(id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.ViewIds.tvZYSubTitle;
      TextView tvZYSubTitle = rootView.findViewById(id);
      if (tvZYSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewCoupons;
      RelativeLayout viewCoupons = rootView.findViewById(id);
      if (viewCoupons == null) {
        break missingId;
      }

      id = R.ViewIds.viewGoods;
      RelativeLayout viewGoods = rootView.findViewById(id);
      if (viewGoods == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the NullPointerException
      // below.
      LinearLayout viewItemMian = (LinearLayout) rootView;

      return new ItemPlarformShopBinding((LinearLayout) rootView, ivItemImage, ivItemTitle,
          labelRMB, tvActivity, tvBonusAmount, tvItemCouponsValue, tvItemNowPrice, tvOriginalPrice,
          tvPlatformName, tvZYSubTitle, viewCoupons, viewGoods, viewItemMian);
    }
    // This is reached only by a break. getResourceName gives the id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
