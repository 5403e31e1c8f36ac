/*
 * Binds the item_new_home_goods_14 layout into final typed fields: an ExposureLayout root with two
 * ConstraintLayouts, a RoundImageView, an ImageView, a TagListView and eight TextViews beneath it.
 * inflate creates the tree and hands its root to bind. bind looks up the thirteen children by id
 * one at a time, and the first one absent ends the search with a NullPointerException naming it.
 * Only a complete set reaches the private constructor, so every field of a returned instance
 * refers to a found view.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * <p>
 *     ...为每一个layout里面的view创建绑定关系，并关联到viewBinding上，实现识别和赋值功能
 * </p>
 */
public final class ItemNewHomeGoods14Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ExposureLayout so callers need no cast.
   */
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivTags;

  /**
   * Typed as a plain ConstraintLayout rather than a nested binding object.
   */
  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvCountCouponsReceived;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponUnit;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPromptUponArrival;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references; bind, its sole caller, has already checked each one.
   */
  private ItemNewHomeGoods14Binding(@NonNull ExposureLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull RoundImageView ivGoodsImg,
      @NonNull ImageView ivTags, @NonNull ConstraintLayout layoutCoupon,
      @NonNull TagListView tagListView, @NonNull TextView tvCountCouponsReceived,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponUnit, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPromptUponArrival, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivTags = ivTags;
    this.layoutCoupon = layoutCoupon;
    this.tagListView = tagListView;
    this.tvCountCouponsReceived = tvCountCouponsReceived;
    this.tvCoupon = tvCoupon;
    this.tvCouponUnit = tvCouponUnit;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPromptUponArrival = tvPromptUponArrival;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root are not turned into layout
   * params; prefer the parent overload when adding to a container.
   */
  @NonNull
  public static ItemNewHomeGoods14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeGoods14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's own root rather than
    // the parent; attaching happens next if requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_home_goods_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeGoods14Binding bind(@NonNull View rootView) {
    // Each assignment comes before its lookup, so the last id assigned before a break is the
    // missing one.
    int id;
    missingId: {
      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivTags;
      ImageView ivTags = rootView.findViewById(id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.tagListView;
      // findViewById casts the result to the declared type, so a view of another class under this
      // id would throw ClassCastException here instead of breaking.
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvCountCouponsReceived;
      TextView tvCountCouponsReceived = rootView.findViewById(id);
      if (tvCountCouponsReceived == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponUnit;
      TextView tvCouponUnit = rootView.findViewById(id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPromptUponArrival;
      TextView tvPromptUponArrival = rootView.findViewById(id);
      if (tvPromptUponArrival == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root is the last step, so a layout whose root is not an ExposureLayout fails
      // here with ClassCastException even after every child was found.
      return new ItemNewHomeGoods14Binding((ExposureLayout) rootView, itemView, ivGoodsImg, ivTags,
          layoutCoupon, tagListView, tvCountCouponsReceived, tvCoupon, tvCouponUnit, tvFinalPrice,
          tvMoneyUnit, tvOriginalPrice, tvPromptUponArrival, tvTitle);
    }
    // Resolves the numeric id to its full resource name; for example, a missing tvCoupon gives a
    // message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
