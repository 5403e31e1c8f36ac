/*
 * Gives typed access to the views of an item layout rooted at a FrameLayout. inflate builds the
 * tree and passes it to bind, which finds twelve children in a fixed order and builds the object
 * only if every one is found. One child, layoutCoupon, is found as a plain view and wrapped in its
 * own LayoutCouponBinding, so its inner views are reached through that nested binding. The first
 * absent id is reported in a NullPointerException, and a root that is not a FrameLayout fails the
 * cast.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.databinding.LayoutCouponBinding;
import com.vellevan.base.view.RoundImageView;

public final class ItemGoodsFreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root; it is a different object from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  /**
   * Setting visibility on this ConstraintLayout Group applies it to every view the group
   * references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final ImageView ivNewerTag;

  @NonNull
  public final ImageView ivSellOut;

  @NonNull
  public final TextView labelRMB;

  /**
   * Holds the nested binding for the included view, not the view itself; its root and children are
   * reached through this object.
   */
  @NonNull
  public final LayoutCouponBinding layoutCoupon;

  @NonNull
  public final RoundImageView rivMainImage;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private ItemGoodsFreeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull Group couponGroup,
      @NonNull ImageView ivNewerTag, @NonNull ImageView ivSellOut, @NonNull TextView labelRMB,
      @NonNull LayoutCouponBinding layoutCoupon, @NonNull RoundImageView rivMainImage,
      @NonNull View space, @NonNull TextView tvBonusAmount, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.couponGroup = couponGroup;
    this.ivNewerTag = ivNewerTag;
    this.ivSellOut = ivSellOut;
    this.labelRMB = labelRMB;
    this.layoutCoupon = layoutCoupon;
    this.rivMainImage = rivMainImage;
    this.space = space;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root joins the parent only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFreeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the absent view; only a complete set of lookups
    // reaches the return inside.
    missingId: {
      id = R.id.clItemView;
      ConstraintLayout clItemView = rootView.findViewById(id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.couponGroup;
      Group couponGroup = rootView.findViewById(id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.ivNewerTag;
      ImageView ivNewerTag = rootView.findViewById(id);
      if (ivNewerTag == null) {
        break missingId;
      }

      id = R.id.ivSellOut;
      ImageView ivSellOut = rootView.findViewById(id);
      if (ivSellOut == null) {
        break missingId;
      }

      id = R.id.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      // Looked up as a plain View so it can be handed to LayoutCouponBinding.bind; the null check
      // comes first, so that call never receives null.
      View layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }
      // Built before the later lookups, so if any later view is absent this nested binding is
      // created and then dropped when the throw is reached.
      LayoutCouponBinding binding_layoutCoupon = LayoutCouponBinding.bind(layoutCoupon);

      id = R.id.rivMainImage;
      RoundImageView rivMainImage = rootView.findViewById(id);
      if (rivMainImage == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      // This id comes from another package's R class; findViewById compares only the int value, so
      // it works only if that value is the id set on the view in this layout.
      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type.
      return new ItemGoodsFreeBinding((FrameLayout) rootView, clItemView, couponGroup, ivNewerTag,
          ivSellOut, labelRMB, binding_layoutCoupon, rivMainImage, space, tvBonusAmount,
          tvCouponAmount, tvFinalPrice, tvGoodsTitle);
    }
    // Example: if layoutCoupon is absent, the seven views before it have been found, the message
    // names layoutCoupon, and no nested binding is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
