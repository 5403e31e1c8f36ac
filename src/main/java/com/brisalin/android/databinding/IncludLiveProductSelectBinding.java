/*
 * Binds the views of includ_live_product_select: one barrier, two images and six text views found
 * under a root view. Unlike the other bindings shown, inflate requires a parent, adds the layout's
 * views to it and then binds against that parent, so getRoot returns the caller's ViewGroup rather
 * than a view created here. bind looks up each ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a complete holder exists only when
 * all nine views are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class IncludLiveProductSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStock;

  private IncludLiveProductSelectBinding(@NonNull View rootView, @NonNull Barrier barrierCoupon,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivProduct, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponText, @NonNull TextView tvMakeMoney,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.barrierCoupon = barrierCoupon;
    this.ivPlatform = ivPlatform;
    this.ivProduct = ivProduct;
    this.tvCoupon = tvCoupon;
    this.tvCouponText = tvCouponText;
    this.tvMakeMoney = tvMakeMoney;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludLiveProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with the argument's name, because the layout is inflated into parent
    // and parent is the view that bind then searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // its result is ignored and parent is bound instead.
    inflater.inflate(R.layout.includ_live_product_select, parent);
    // Because bind searches all of parent, findViewById returns the first matching descendant
    // anywhere under it, not only among the views added by this call.
    return bind(parent);
  }

  @NonNull
  public static IncludLiveProductSelectBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it still holds the ID that
    // failed; for example, if tvCoupon is absent, the first three lookups succeed and id ends as
    // R.id.tvCoupon.
    int id;
    missingId: {
      id = R.id.barrierCoupon;
      Barrier barrierCoupon = rootView.findViewById(id);
      if (barrierCoupon == null) {
        break missingId;
      }

      id = R.id.ivPlatform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TextView tvCouponText = rootView.findViewById(id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = rootView.findViewById(id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      return new IncludLiveProductSelectBinding(rootView, barrierCoupon, ivPlatform, ivProduct,
          tvCoupon, tvCouponText, tvMakeMoney, tvProductName, tvProductPrice, tvStock);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
