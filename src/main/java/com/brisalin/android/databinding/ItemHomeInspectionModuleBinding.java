/*
 * Binds the item_home_inspection_module layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks
 * up thirteen child views by id in a fixed order and passes them with the root to the private
 * constructor only when every one is found, so every field of a returned object is non-null. The
 * first id that is not found ends bind with a NullPointerException that names that id, and no
 * object is built.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeInspectionModuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the top-level view handed to bind, cast to FrameLayout, and is a
   * different object from the public rootView field below.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivPraisePic;

  /**
   * A RelativeLayout child found under the id rootView, distinct from the top-level view held in
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCouponsValue;

  @NonNull
  public final TextView tvNumberUser;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRob;

  @NonNull
  public final LinearLayout viewHeaderImageViewBg;

  private ItemHomeInspectionModuleBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemTitleTv,
      @NonNull ImageView ivHeaderPic, @NonNull ImageView ivItemImage,
      @NonNull ImageView ivPraisePic, @NonNull RelativeLayout rootView,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvCouponsValue,
      @NonNull TextView tvNumberUser, @NonNull TextView tvPriceDescription,
      @NonNull TextView tvRecommend, @NonNull TextView tvRob,
      @NonNull LinearLayout viewHeaderImageViewBg) {
    this.rootLayout = rootLayout;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemTitleTv = itemTitleTv;
    this.ivHeaderPic = ivHeaderPic;
    this.ivItemImage = ivItemImage;
    this.ivPraisePic = ivPraisePic;
    this.rootView = rootView;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCouponsValue = tvCouponsValue;
    this.tvNumberUser = tvNumberUser;
    this.tvPriceDescription = tvPriceDescription;
    this.tvRecommend = tvRecommend;
    this.tvRob = tvRob;
    this.viewHeaderImageViewBg = viewHeaderImageViewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeInspectionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the view
    // stays unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInspectionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. The addView call
    // below does the attaching when attachToParent is true, and in that case parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_inspection_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInspectionModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing and skips the constructor call.
    missingId: {
      id = R.id.itemNowPriceTv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivPraisePic;
      ImageView ivPraisePic = rootView.findViewById(id);
      if (ivPraisePic == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter of bind already uses the name rootView.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponsValue;
      TextView tvCouponsValue = rootView.findViewById(id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      id = R.id.tvNumberUser;
      TextView tvNumberUser = rootView.findViewById(id);
      if (tvNumberUser == null) {
        break missingId;
      }

      id = R.id.tvPriceDescription;
      TextView tvPriceDescription = rootView.findViewById(id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRob;
      TextView tvRob = rootView.findViewById(id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.viewHeaderImageViewBg;
      LinearLayout viewHeaderImageViewBg = rootView.findViewById(id);
      if (viewHeaderImageViewBg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ItemHomeInspectionModuleBinding((FrameLayout) rootView, itemNowPriceTv,
          itemTitleTv, ivHeaderPic, ivItemImage, ivPraisePic, rootView_, tvBonusAmount,
          tvCouponsValue, tvNumberUser, tvPriceDescription, tvRecommend, tvRob,
          viewHeaderImageViewBg);
    }
    // Example: if ivPraisePic is absent, the first four lookups succeed and the fifth breaks with
    // id set to R.id.ivPraisePic. The message then becomes the prefix followed by that id's full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
