/*
 * Binds the view_goods_share layout and exposes its two ImageViews, nine TextViews and a
 * LinearLayout as final fields. It also exposes the root ConstraintLayout a second time as
 * viewMian. inflate builds the views and hands the root to bind, which checks each child by id in
 * turn and calls the private constructor only once all of them are found. Because of this, code
 * holding an instance can use every field without null checks, and a layout that lacks an id fails
 * fast at bind time with the id's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewGoodsShareBinding implements ViewBinding {
  /**
   * This is the view passed to bind. viewMian refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCodeImage;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCouponLastText;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginaPrice;

  @NonNull
  public final TextView tvOriginaPriceText;

  @NonNull
  public final TextView tvRmbLabel;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final LinearLayout viewCoupon;

  @NonNull
  public final ConstraintLayout viewMian;

  private ViewGoodsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCodeImage, @NonNull ImageView ivGoodsImage, @NonNull TextView text,
      @NonNull TextView tvCouponLastText, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNowPrice, @NonNull TextView tvOriginaPrice,
      @NonNull TextView tvOriginaPriceText, @NonNull TextView tvRmbLabel, @NonNull TextView tvSale,
      @NonNull LinearLayout viewCoupon, @NonNull ConstraintLayout viewMian) {
    this.rootView = rootView;
    this.ivCodeImage = ivCodeImage;
    this.ivGoodsImage = ivGoodsImage;
    this.text = text;
    this.tvCouponLastText = tvCouponLastText;
    this.tvCouponMoney = tvCouponMoney;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginaPrice = tvOriginaPrice;
    this.tvOriginaPriceText = tvOriginaPriceText;
    this.tvRmbLabel = tvRmbLabel;
    this.tvSale = tvSale;
    this.viewCoupon = viewCoupon;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind must receive.
    // If attachToParent is true, the view is added to parent afterwards, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.view_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run below in a fixed order, from ivCodeImage to viewCoupon. Each one records
    // its id first, so if both tvNowPrice and tvSale are missing, only tvNowPrice is named,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.ivCodeImage;
      ImageView ivCodeImage = rootView.findViewById(R.id.ivCodeImage);
      if (ivCodeImage == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = rootView.findViewById(R.id.ivGoodsImage);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCouponLastText;
      TextView tvCouponLastText = rootView.findViewById(R.id.tvCouponLastText);
      if (tvCouponLastText == null) {
        break missingId;
      }

      id = R.id.tvCouponMoney;
      TextView tvCouponMoney = rootView.findViewById(R.id.tvCouponMoney);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(R.id.tvNowPrice);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginaPrice;
      TextView tvOriginaPrice = rootView.findViewById(R.id.tvOriginaPrice);
      if (tvOriginaPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginaPriceText;
      TextView tvOriginaPriceText = rootView.findViewById(R.id.tvOriginaPriceText);
      if (tvOriginaPriceText == null) {
        break missingId;
      }

      id = R.id.tvRmbLabel;
      TextView tvRmbLabel = rootView.findViewById(R.id.tvRmbLabel);
      if (tvRmbLabel == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(R.id.tvSale);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.viewCoupon;
      LinearLayout viewCoupon = rootView.findViewById(R.id.viewCoupon);
      if (viewCoupon == null) {
        break missingId;
      }

      // viewMian is not looked up. It is the root cast to ConstraintLayout, so it is never null
      // here and always matches getRoot(). A root of any other type throws ClassCastException.
      ConstraintLayout viewMian = (ConstraintLayout) rootView;

      // This point is reached only when all twelve lookups have succeeded, so the constructor
      // receives no null views.
      return new ViewGoodsShareBinding((ConstraintLayout) rootView, ivCodeImage, ivGoodsImage, text,
          tvCouponLastText, tvCouponMoney, tvGoodsTitle, tvNowPrice, tvOriginaPrice,
          tvOriginaPriceText, tvRmbLabel, tvSale, viewCoupon, viewMian);
    }
    // Reached only by a break out of the block. id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
