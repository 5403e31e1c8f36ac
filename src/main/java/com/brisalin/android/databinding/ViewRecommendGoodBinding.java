/*
 * Binds the view_recommend_good layout, a ConstraintLayout root with ten required children, to
 * final typed fields. inflate builds the tree and passes the root to bind, which looks up each
 * child by its underscore-named layout ID, in field order, and throws on the first one not found.
 * A returned binding therefore has every field set.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewRecommendGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceTip;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPlatform;

  /**
   * Private and reached only from bind, after all lookups have passed.
   */
  private ViewRecommendGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpired, @NonNull ImageView ivGoodPic, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvBonus, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceTip,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivExpired = ivExpired;
    this.ivGoodPic = ivGoodPic;
    this.ivIcon = ivIcon;
    this.rlIcon = rlIcon;
    this.tvBonus = tvBonus;
    this.tvCoupon = tvCoupon;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceTip = tvGoodsPriceTip;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recommend_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach comes first, so a missing child throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewRecommendGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out on null, so the
    // block ends either in the return or with id naming the first missing view. For example, if
    // tv_coupon and tv_platform are both absent, the break at tv_coupon leaves id equal to
    // R.id.tv_coupon and tv_platform is never searched.
    missingId: {
      id = R.id.iv_expired;
      ImageView ivExpired = rootView.findViewById(id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.iv_good_pic;
      ImageView ivGoodPic = rootView.findViewById(id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_tip;
      TextView tvGoodsPriceTip = rootView.findViewById(id);
      if (tvGoodsPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed; a root of another
      // type then throws ClassCastException.
      return new ViewRecommendGoodBinding((ConstraintLayout) rootView, ivExpired, ivGoodPic,
          ivIcon, rlIcon, tvBonus, tvCoupon, tvGoodsPrice, tvGoodsPriceTip, tvGoodsTitle,
          tvPlatform);
    }
    // getResourceName turns the integer id into its full resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
