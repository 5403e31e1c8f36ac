/*
 * Exposes the views of the item_my_like_goods layout as final fields: three images, a line View,
 * six TextViews and the ConstraintLayout root. The root is stored twice, as rootView and as
 * llItemLikeGood. inflate builds the layout and passes its root to bind, or bind can be applied to
 * an existing root. bind resolves children in declaration order, stops at the first missing one
 * and reports its resource name in a NullPointerException. An instance therefore exists only when
 * all ten looked-up children are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemMyLikeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlaceTop;

  /**
   * Typed as RoundedImageView, so the view with ID ivProduct must be that class or a subclass. Any
   * other class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final View lineView;

  /**
   * This is the same object as getRoot(). bind takes it directly from the root instead of finding
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout llItemLikeGood;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemMyLikeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlaceTop, @NonNull RoundedImageView ivProduct, @NonNull View lineView,
      @NonNull ConstraintLayout llItemLikeGood, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponText, @NonNull TextView tvMakeMoney, @NonNull TextView tvOnline,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlaceTop = ivPlaceTop;
    this.ivProduct = ivProduct;
    this.lineView = lineView;
    this.llItemLikeGood = llItemLikeGood;
    this.tvCoupon = tvCoupon;
    this.tvCouponText = tvCouponText;
    this.tvMakeMoney = tvMakeMoney;
    this.tvOnline = tvOnline;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only informs the root's layout params, and
    // addView performs the attach.
    View root = inflater.inflate(R.layout.item_my_like_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLikeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so that, after a break, it names the first absent child.
    // For example, a layout lacking both tvCoupon and tvOnline reports only tvCoupon.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPlaceTop;
      ImageView ivPlaceTop = rootView.findViewById(R.id.ivPlaceTop);
      if (ivPlaceTop == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RoundedImageView ivProduct = rootView.findViewById(R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      // There is no lookup and no id update here because the root is reused. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llItemLikeGood = (ConstraintLayout) rootView;

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TextView tvCouponText = rootView.findViewById(R.id.tvCouponText);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = rootView.findViewById(R.id.tvMakeMoney);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(R.id.tvOnline);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(R.id.tvProductPrice);
      if (tvProductPrice == null) {
        break missingId;
      }

      // rootView and llItemLikeGood are passed as the same object, so changes made through either
      // field affect one view.
      return new ItemMyLikeGoodsBinding((ConstraintLayout) rootView, ivDelete, ivPlaceTop, ivProduct,
          lineView, llItemLikeGood, tvCoupon, tvCouponText, tvMakeMoney, tvOnline, tvProductName,
          tvProductPrice);
    }
    // This is reached only through a break. getResourceName gives the full resource name of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
