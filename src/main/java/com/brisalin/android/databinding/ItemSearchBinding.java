/*
 * Wraps the item_search layout so callers reach its child views through final fields instead of
 * repeated findViewById calls. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent, then hand the root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. After construction the fields are never
 * reassigned, so the binding keeps pointing at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Outer FrameLayout returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which is a different, inner view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imPlatform;

  @NonNull
  public final ImageView imTag;

  @NonNull
  public final ImageView imTkl;

  /**
   * Typed as a SimpleDraweeView rather than ImageView, so the layout must declare that class for
   * itemImageIv or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final ImageView ivGuessBuy;

  @NonNull
  public final ImageView ivRecommd;

  /**
   * Not the view getRoot returns: this is the inner ConstraintLayout carrying id R.id.rootView,
   * found by lookup like any other child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPricePlatform;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the layout may use any view class under this id and callers get no
   * TextView methods through this field.
   */
  @NonNull
  public final View tvView;

  @NonNull
  public final TextView tvZiYingDesc;

  private ItemSearchBinding(@NonNull FrameLayout rootView_, @NonNull ImageView imPlatform,
      @NonNull ImageView imTag, @NonNull ImageView imTkl, @NonNull SimpleDraweeView itemImageIv,
      @NonNull ImageView ivGuessBuy, @NonNull ImageView ivRecommd,
      @NonNull ConstraintLayout rootView, @NonNull TextView shopTv, @NonNull TextView tvCashBack,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPricePlatform, @NonNull TextView tvSale,
      @NonNull TextView tvTitle, @NonNull View tvView, @NonNull TextView tvZiYingDesc) {
    this.rootView_ = rootView_;
    this.imPlatform = imPlatform;
    this.imTag = imTag;
    this.imTkl = imTkl;
    this.itemImageIv = itemImageIv;
    this.ivGuessBuy = ivGuessBuy;
    this.ivRecommd = ivRecommd;
    this.rootView = rootView;
    this.shopTv = shopTv;
    this.tvCashBack = tvCashBack;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGrowthValue = tvGrowthValue;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPricePlatform = tvOriginalPricePlatform;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvZiYingDesc = tvZiYingDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a given parent only shapes the root's layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.imPlatform;
      ImageView imPlatform = rootView.findViewById(id);
      // Each failed lookup breaks out at once: if imPlatform and imTag are found but imTkl is not,
      // id is left at R.id.imTkl and no later lookup runs.
      if (imPlatform == null) {
        break missingId;
      }

      id = R.id.imTag;
      ImageView imTag = rootView.findViewById(id);
      if (imTag == null) {
        break missingId;
      }

      id = R.id.imTkl;
      ImageView imTkl = rootView.findViewById(id);
      if (imTkl == null) {
        break missingId;
      }

      id = R.id.itemImageIv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.iv_guess_buy;
      ImageView ivGuessBuy = rootView.findViewById(id);
      if (ivGuessBuy == null) {
        break missingId;
      }

      id = R.id.ivRecommd;
      ImageView ivRecommd = rootView.findViewById(id);
      if (ivRecommd == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter rootView already means the top-level view; this one
      // becomes the public rootView field.
      ConstraintLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.shopTv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.tvCashBack;
      TextView tvCashBack = rootView.findViewById(id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tvCouponMoney;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPricePlatform;
      TextView tvOriginalPricePlatform = rootView.findViewById(id);
      if (tvOriginalPricePlatform == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      // This id comes from the com.vellevan.res resource package, not this module's R, so the layout
      // must use that shared id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      View tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvZiYingDesc;
      TextView tvZiYingDesc = rootView.findViewById(id);
      if (tvZiYingDesc == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every child was found, so a root of another type
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemSearchBinding((FrameLayout) rootView, imPlatform, imTag, imTkl, itemImageIv,
          ivGuessBuy, ivRecommd, rootView2, shopTv, tvCashBack, tvCouponMoney, tvDiscountPrice,
          tvGrowthValue, tvOriginalPrice, tvOriginalPricePlatform, tvSale, tvTitle, tvView,
          tvZiYingDesc);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
