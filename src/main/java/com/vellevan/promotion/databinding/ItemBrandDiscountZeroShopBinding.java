/*
 * Gives typed access to the views of the item_brand_discount_zero_shop layout, a FrameLayout root.
 * The children are two images, a corner image, a divider view, two price texts, a title text and
 * three ConstraintLayout containers. Each inflate overload creates the tree, attaches it only on
 * request, and passes it to bind. bind checks the ten children in field order and builds the
 * holder only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class ItemBrandDiscountZeroShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; all ten public fields are descendants found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivSubscript;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only viewGoods1 is bound, so any other goods container in the layout has no field here and
   * must be found by the caller.
   */
  @NonNull
  public final ConstraintLayout viewGoods1;

  @NonNull
  public final ConstraintLayout viewItemBrandDiscount;

  @NonNull
  public final ConstraintLayout viewTitle;

  private ItemBrandDiscountZeroShopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivSubscript,
      @NonNull View line, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewGoods1,
      @NonNull ConstraintLayout viewItemBrandDiscount, @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivSubscript = ivSubscript;
    this.line = line;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
    this.viewGoods1 = viewGoods1;
    this.viewItemBrandDiscount = viewItemBrandDiscount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDiscountZeroShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDiscountZeroShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root rather than the parent; attaching is left to
    // addView, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_brand_discount_zero_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDiscountZeroShopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.ViewIds.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivSubscript;
      ImageView ivSubscript = rootView.findViewById(id);
      if (ivSubscript == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // line is fetched as a plain View, so an element of any type with this id passes.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewGoods1;
      // The ConstraintLayout lookups cast their results, so an element with one of these ids but
      // another type throws ClassCastException here.
      ConstraintLayout viewGoods1 = rootView.findViewById(id);
      if (viewGoods1 == null) {
        break missingId;
      }

      id = R.ViewIds.viewItemBrandDiscount;
      ConstraintLayout viewItemBrandDiscount = rootView.findViewById(id);
      if (viewItemBrandDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.viewTitle;
      ConstraintLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the FrameLayout cast requires the layout's
      // root to be a FrameLayout.
      return new ItemBrandDiscountZeroShopBinding((FrameLayout) rootView, ivImage1, ivImage2,
          ivSubscript, line, tvPrice1, tvPrice2, tvTitle, viewGoods1, viewItemBrandDiscount,
          viewTitle);
    }
    // getResourceName turns the stored id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
