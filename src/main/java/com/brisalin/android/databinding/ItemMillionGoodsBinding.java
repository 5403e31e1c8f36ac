/*
 * Gives typed access to the thirteen children of the item_million_goods layout, whose root is a
 * FrameLayout. inflate builds the view tree, optionally adds it to a parent, and hands it to bind,
 * which resolves every child by id in field order. Children are typed as ConstraintLayout,
 * ImageView, RoundImageView, AppCompatTextView or plain View. Each lookup is null-checked, and the
 * first absent id stops binding with a NullPointerException that names it. Only bind calls the
 * private constructor, so all fields of any instance are non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemMillionGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctMillion;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imMillionItemBG;

  @NonNull
  public final RoundImageView ivItemImage;

  @NonNull
  public final ImageView ivSubscriptPic;

  /**
   * This and the other six text fields are AppCompatTextView. If the view found under one of their
   * ids is not an AppCompatTextView, bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvPriceLeft;

  @NonNull
  public final AppCompatTextView tvReferencePrice;

  @NonNull
  public final AppCompatTextView tvTltle;

  /**
   * Typed as plain View, so any view class under viewBg binds without a cast failure.
   */
  @NonNull
  public final View viewBg;

  /**
   * Arguments follow the lookup order in bind, fourteen views in all with the root first. Adding a
   * field means changing both this signature and the constructor call at the end of bind.
   */
  private ItemMillionGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctMillion, @NonNull ImageView imAdd, @NonNull ImageView imMillionItemBG,
      @NonNull RoundImageView ivItemImage, @NonNull ImageView ivSubscriptPic,
      @NonNull AppCompatTextView tvCommission, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvPriceLeft, @NonNull AppCompatTextView tvReferencePrice,
      @NonNull AppCompatTextView tvTltle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ctMillion = ctMillion;
    this.imAdd = imAdd;
    this.imMillionItemBG = imMillionItemBG;
    this.ivItemImage = ivItemImage;
    this.ivSubscriptPic = ivSubscriptPic;
    this.tvCommission = tvCommission;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceLeft = tvPriceLeft;
    this.tvReferencePrice = tvReferencePrice;
    this.tvTltle = tvTltle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMillionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMillionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the new
    // FrameLayout itself and not the parent.
    View root = inflater.inflate(R.layout.item_million_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMillionGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, imAdd and tvCoupon are both absent, the block exits after the second step with id
    // equal to R.id.imAdd, and the later lookups never run.
    missingId: {
      id = R.id.ctMillion;
      ConstraintLayout ctMillion = rootView.findViewById(id);
      if (ctMillion == null) {
        break missingId;
      }

      id = R.id.imAdd;
      ImageView imAdd = rootView.findViewById(id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imMillionItemBG;
      ImageView imMillionItemBG = rootView.findViewById(id);
      if (imMillionItemBG == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      // RoundImageView comes from com.vellevan.base; a different view class under this id throws
      // ClassCastException.
      RoundImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSubscriptPic;
      ImageView ivSubscriptPic = rootView.findViewById(id);
      if (ivSubscriptPic == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      AppCompatTextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      AppCompatTextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvPriceLeft;
      AppCompatTextView tvPriceLeft = rootView.findViewById(id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tvReferencePrice;
      AppCompatTextView tvReferencePrice = rootView.findViewById(id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      id = R.id.tvTltle;
      AppCompatTextView tvTltle = rootView.findViewById(id);
      if (tvTltle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a wrong root type fails at this cast and not in
      // any of the lookups.
      return new ItemMillionGoodsBinding((FrameLayout) rootView, ctMillion, imAdd, imMillionItemBG,
          ivItemImage, ivSubscriptPic, tvCommission, tvCoupon, tvPrice, tvPriceHint, tvPriceLeft,
          tvReferencePrice, tvTltle, viewBg);
    }
    // id still holds the value assigned in the failing step, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
