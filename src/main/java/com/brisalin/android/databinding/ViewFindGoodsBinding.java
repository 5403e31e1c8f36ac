/*
 * Binds the view_find_goods layout, whose ConstraintLayout root doubles as childViewGoods and
 * holds an image and five text views. inflate creates the tree and then calls bind. bind takes the
 * root as childViewGoods without a lookup and finds the other six children by ID in order. A
 * missing child stops the search and throws with that child's resource name.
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

public final class ViewFindGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout childViewGoods;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvCouponMoneyTitle;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvShareWin;

  private ViewFindGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childViewGoods, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvCouponMoneyTitle, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvItemPrice, @NonNull TextView tvShareWin) {
    this.rootView = rootView;
    this.childViewGoods = childViewGoods;
    this.ivGoodsImage = ivGoodsImage;
    this.tvCouponMoneyTitle = tvCouponMoneyTitle;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvItemPrice = tvItemPrice;
    this.tvShareWin = tvShareWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout parameters. addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root stands in as childViewGoods, so no ID is checked for it. This cast runs before
      // any lookup and throws ClassCastException first if the root is not a ConstraintLayout.
      ConstraintLayout childViewGoods = (ConstraintLayout) rootView;

      // From here, each lookup records its ID before searching. For example, if tvCouponPrice is
      // missing, id holds R.id.tvCouponPrice at the break, and tvGoodsTitle, tvItemPrice and
      // tvShareWin are not searched.
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(R.id.iv_goods_image);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tvCouponMoneyTitle;
      TextView tvCouponMoneyTitle = rootView.findViewById(R.id.tvCouponMoneyTitle);
      if (tvCouponMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(R.id.tvCouponPrice);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(R.id.tvItemPrice);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvShareWin;
      TextView tvShareWin = rootView.findViewById(R.id.tvShareWin);
      if (tvShareWin == null) {
        break missingId;
      }

      // This runs only when all six lookups succeed. The root and childViewGoods are passed as the
      // same object.
      return new ViewFindGoodsBinding((ConstraintLayout) rootView, childViewGoods, ivGoodsImage,
          tvCouponMoneyTitle, tvCouponPrice, tvGoodsTitle, tvItemPrice, tvShareWin);
    }
    // The stored ID is resolved to its resource name, for example one ending in id/tvShareWin, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
