/*
 * Holds typed references to the views of the item_top_brands layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching, add it to a
 * parent when asked, and then call bind. bind finds twelve views by id in a fixed order, and the
 * root itself fills both rootView and viewItemMian. A missing view stops binding with a
 * NullPointerException that names its resource id, so a returned object has every field set.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class ItemTopBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This one is found by id, unlike viewItemMian, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivGoodsPic1;

  @NonNull
  public final ImageView ivGoodsPic2;

  @NonNull
  public final ImageView ivGoodsPic3;

  /**
   * tvDiscount, tvDiscount1 and tvDiscount2 are typed AppCompatTextView. The views behind those
   * ids must be of that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscount1;

  @NonNull
  public final AppCompatTextView tvDiscount2;

  @NonNull
  public final TextView tvGoodsPic1;

  @NonNull
  public final TextView tvGoodsPic2;

  @NonNull
  public final TextView tvGoodsPic3;

  @NonNull
  public final LinearLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewItemMian;

  /**
   * Only bind calls this, once all twelve lookups have succeeded.
   */
  private ItemTopBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBgImage,
      @NonNull ImageView ivGoodsPic1, @NonNull ImageView ivGoodsPic2,
      @NonNull ImageView ivGoodsPic3, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvDiscount1, @NonNull AppCompatTextView tvDiscount2,
      @NonNull TextView tvGoodsPic1, @NonNull TextView tvGoodsPic2, @NonNull TextView tvGoodsPic3,
      @NonNull LinearLayout viewGoods, @NonNull ConstraintLayout viewItemMian) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBgImage = ivBgImage;
    this.ivGoodsPic1 = ivGoodsPic1;
    this.ivGoodsPic2 = ivGoodsPic2;
    this.ivGoodsPic3 = ivGoodsPic3;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvGoodsPic1 = tvGoodsPic1;
    this.tvGoodsPic2 = tvGoodsPic2;
    this.tvGoodsPic3 = tvGoodsPic3;
    this.viewGoods = viewGoods;
    this.viewItemMian = viewItemMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root yield no layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the layout's root, which bind needs. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBrandsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Lookups run in the constructor's argument order, and at each break id holds the id just
    // searched. Example: if only ivGoodsPic3 is missing, the first four lookups succeed and the
    // message names R.ViewIds.ivGoodsPic3.
    missingId: {
      id = R.ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ivBgImage;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivGoodsPic1;
      ImageView ivGoodsPic1 = rootView.findViewById(id);
      if (ivGoodsPic1 == null) {
        break missingId;
      }

      id = R.ViewIds.ivGoodsPic2;
      ImageView ivGoodsPic2 = rootView.findViewById(id);
      if (ivGoodsPic2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivGoodsPic3;
      ImageView ivGoodsPic3 = rootView.findViewById(id);
      if (ivGoodsPic3 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDiscount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.tvDiscount1;
      AppCompatTextView tvDiscount1 = rootView.findViewById(id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDiscount2;
      AppCompatTextView tvDiscount2 = rootView.findViewById(id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsPic1;
      TextView tvGoodsPic1 = rootView.findViewById(id);
      if (tvGoodsPic1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsPic2;
      TextView tvGoodsPic2 = rootView.findViewById(id);
      if (tvGoodsPic2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsPic3;
      TextView tvGoodsPic3 = rootView.findViewById(id);
      if (tvGoodsPic3 == null) {
        break missingId;
      }

      id = R.ViewIds.viewGoods;
      LinearLayout viewGoods = rootView.findViewById(id);
      if (viewGoods == null) {
        break missingId;
      }

      // This is the same object as rootView. A root of another type throws ClassCastException
      // here, only after every id lookup has succeeded.
      ConstraintLayout viewItemMian = (ConstraintLayout) rootView;

      return new ItemTopBrandsBinding((ConstraintLayout) rootView, constraintLayout, ivBgImage,
          ivGoodsPic1, ivGoodsPic2, ivGoodsPic3, tvDiscount, tvDiscount1, tvDiscount2, tvGoodsPic1,
          tvGoodsPic2, tvGoodsPic3, viewGoods, viewItemMian);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
