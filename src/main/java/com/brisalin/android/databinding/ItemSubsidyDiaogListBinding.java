/*
 * Gives typed access to the seven children of the item_subsidy_diaog_list layout under a
 * ConstraintLayout root: a guideline, two ImageViews, a RoundImageView, a coupon container and two
 * text views. Inflating through either inflate overload ends in bind. bind looks up each child by
 * id in declaration order and throws on the first one that is absent, naming it. Only a complete
 * set of views produces an instance, so every field can be treated as non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemSubsidyDiaogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMerchandiseAmount;

  private ItemSubsidyDiaogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView ivBgImg,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivTags,
      @NonNull LinearLayout layoutCoupon, @NonNull TextView tvCoupon,
      @NonNull TextView tvMerchandiseAmount) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivBgImg = ivBgImg;
    this.ivGoodsImg = ivGoodsImg;
    this.ivTags = ivTags;
    this.layoutCoupon = layoutCoupon;
    this.tvCoupon = tvCoupon;
    this.tvMerchandiseAmount = tvMerchandiseAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyDiaogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyDiaogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root itself is returned, and it is added to the
    // parent below if requested.
    View root = inflater.inflate(R.layout.item_subsidy_diaog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyDiaogListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so the throw after the block can report which view
    // failed. Example: with layoutCoupon missing, four lookups succeed and the fifth breaks with
    // id equal to R.id.layoutCoupon.
    missingId: {
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivBgImg;
      ImageView ivBgImg = rootView.findViewById(id);
      if (ivBgImg == null) {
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
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMerchandiseAmount;
      TextView tvMerchandiseAmount = rootView.findViewById(id);
      if (tvMerchandiseAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSubsidyDiaogListBinding((ConstraintLayout) rootView, guidelineHorizontal,
          ivBgImg, ivGoodsImg, ivTags, layoutCoupon, tvCoupon, tvMerchandiseAmount);
    }
    // Turns the numeric id into its resource name so the message is readable. This requires the id
    // to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
