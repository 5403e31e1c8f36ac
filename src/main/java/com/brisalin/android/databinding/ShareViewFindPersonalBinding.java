/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout, many of them in
 * pairs whose names end in 1 and 2. Both inflate overloads create the tree and hand it to bind,
 * which walks it with findViewById in a fixed order and passes every result to the private
 * constructor. The first lookup that returns null stops the walk, and its ID is turned into a
 * resource name for the NullPointerException message. As a result, a binding either has every
 * field non-null or is never created. Fields are final and set once, so they keep pointing at the
 * views that were in the tree at bind time.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ShareViewFindPersonalBinding implements ViewBinding {
  /**
   * This is the root view that getRoot returns, and bind makes it the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier fields are ConstraintLayout helpers that sit in the view tree, so they are looked up
   * and null-checked like the visible views.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clGoodsContent1;

  @NonNull
  public final ConstraintLayout clGoodsContent2;

  /**
   * This field is not looked up by ID; bind fills it by casting the root itself, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Barrier goodsBarrier;

  /**
   * RoundedImageView fields require the found view to be that class or a subclass; a plain
   * ImageView with this ID would fail the cast in bind with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivGoodsImage1;

  @NonNull
  public final RoundedImageView ivGoodsImage2;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMinCode;

  @NonNull
  public final ImageView ivQRBottom;

  @NonNull
  public final RoundedImageView ivSenderHeader;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCouponText1;

  @NonNull
  public final TextView tvCouponText2;

  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPriceY1;

  @NonNull
  public final TextView tvGoodsPriceY2;

  @NonNull
  public final TextView tvGoodsTitle1;

  @NonNull
  public final TextView tvGoodsTitle2;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMakeMoney1;

  @NonNull
  public final TextView tvMakeMoney2;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTitleFrom;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVipTag;

  /**
   * The type is a plain View, so a view of any class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View viewContentBg;

  /**
   * Many parameters share a type, so arguments passed in the wrong order still compile and
   * silently swap views; the call in bind must follow this parameter order exactly.
   */
  private ShareViewFindPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout clGoodsContent1, @NonNull ConstraintLayout clGoodsContent2,
      @NonNull ConstraintLayout clRoot, @NonNull Barrier goodsBarrier,
      @NonNull RoundedImageView ivGoodsImage1, @NonNull RoundedImageView ivGoodsImage2,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivMinCode,
      @NonNull ImageView ivQRBottom, @NonNull RoundedImageView ivSenderHeader,
      @NonNull ImageView ivVipIcon, @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2,
      @NonNull TextView tvCouponText1, @NonNull TextView tvCouponText2,
      @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPrice2,
      @NonNull TextView tvGoodsPriceY1, @NonNull TextView tvGoodsPriceY2,
      @NonNull TextView tvGoodsTitle1, @NonNull TextView tvGoodsTitle2,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMakeMoney1,
      @NonNull TextView tvMakeMoney2, @NonNull TextView tvSenderName,
      @NonNull TextView tvTitleFrom, @NonNull TextView tvTitleName, @NonNull TextView tvVipTag,
      @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clGoodsContent1 = clGoodsContent1;
    this.clGoodsContent2 = clGoodsContent2;
    this.clRoot = clRoot;
    this.goodsBarrier = goodsBarrier;
    this.ivGoodsImage1 = ivGoodsImage1;
    this.ivGoodsImage2 = ivGoodsImage2;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivMinCode = ivMinCode;
    this.ivQRBottom = ivQRBottom;
    this.ivSenderHeader = ivSenderHeader;
    this.ivVipIcon = ivVipIcon;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCouponText1 = tvCouponText1;
    this.tvCouponText2 = tvCouponText2;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPriceY1 = tvGoodsPriceY1;
    this.tvGoodsPriceY2 = tvGoodsPriceY2;
    this.tvGoodsTitle1 = tvGoodsTitle1;
    this.tvGoodsTitle2 = tvGoodsTitle2;
    this.tvIntroduction = tvIntroduction;
    this.tvMakeMoney1 = tvMakeMoney1;
    this.tvMakeMoney2 = tvMakeMoney2;
    this.tvSenderName = tvSenderName;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleName = tvTitleName;
    this.tvVipTag = tvVipTag;
    this.viewContentBg = viewContentBg;
  }

  /**
   * This override narrows the ViewBinding return type to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewFindPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so whoever
    // adds the view later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewFindPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params match the parent, while adding
    // the view is left to the check below.
    View root = inflater.inflate(R.layout.share_view_find_personal, parent, false);
    // Setting attachToParent to true with a null parent throws at addView; the one-argument
    // overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewFindPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is left either by returning a complete binding or by a break with id still
    // holding the failed lookup's value, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one reached
      // here (barrier1 before barrier2, and so on) is named in the exception.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clGoodsContent1;
      ConstraintLayout clGoodsContent1 = rootView.findViewById(id);
      if (clGoodsContent1 == null) {
        break missingId;
      }

      id = R.id.clGoodsContent2;
      ConstraintLayout clGoodsContent2 = rootView.findViewById(id);
      if (clGoodsContent2 == null) {
        break missingId;
      }

      // The cast comes after four lookups. If the root is not a ConstraintLayout, a missing view
      // among the first four is reported as a NullPointerException first; otherwise a
      // ClassCastException is thrown here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.goodsBarrier;
      // findViewById checks the root and its descendants and returns the first match, so if two
      // views share an ID, the one found first is the one that gets bound.
      Barrier goodsBarrier = rootView.findViewById(id);
      if (goodsBarrier == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage1;
      RoundedImageView ivGoodsImage1 = rootView.findViewById(id);
      if (ivGoodsImage1 == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage2;
      RoundedImageView ivGoodsImage2 = rootView.findViewById(id);
      if (ivGoodsImage2 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMinCode;
      ImageView ivMinCode = rootView.findViewById(id);
      if (ivMinCode == null) {
        break missingId;
      }

      id = R.id.ivQRBottom;
      ImageView ivQRBottom = rootView.findViewById(id);
      if (ivQRBottom == null) {
        break missingId;
      }

      id = R.id.ivSenderHeader;
      RoundedImageView ivSenderHeader = rootView.findViewById(id);
      if (ivSenderHeader == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvCoupon1;
      TextView tvCoupon1 = rootView.findViewById(id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tvCoupon2;
      TextView tvCoupon2 = rootView.findViewById(id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tvCouponText1;
      TextView tvCouponText1 = rootView.findViewById(id);
      if (tvCouponText1 == null) {
        break missingId;
      }

      id = R.id.tvCouponText2;
      TextView tvCouponText2 = rootView.findViewById(id);
      if (tvCouponText2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice2;
      TextView tvGoodsPrice2 = rootView.findViewById(id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceY1;
      TextView tvGoodsPriceY1 = rootView.findViewById(id);
      if (tvGoodsPriceY1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceY2;
      TextView tvGoodsPriceY2 = rootView.findViewById(id);
      if (tvGoodsPriceY2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle1;
      TextView tvGoodsTitle1 = rootView.findViewById(id);
      if (tvGoodsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle2;
      TextView tvGoodsTitle2 = rootView.findViewById(id);
      if (tvGoodsTitle2 == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney1;
      TextView tvMakeMoney1 = rootView.findViewById(id);
      if (tvMakeMoney1 == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney2;
      TextView tvMakeMoney2 = rootView.findViewById(id);
      if (tvMakeMoney2 == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvTitleFrom;
      TextView tvTitleFrom = rootView.findViewById(id);
      if (tvTitleFrom == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = rootView.findViewById(id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.viewContentBg;
      // Because the result is typed as View, this lookup can fail only by returning null, never by
      // a failed cast.
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // On success the root is passed twice, once as rootView and once as clRoot, followed by each
      // found view in constructor order.
      return new ShareViewFindPersonalBinding((ConstraintLayout) rootView, barrier1, barrier2,
          clGoodsContent1, clGoodsContent2, clRoot, goodsBarrier, ivGoodsImage1, ivGoodsImage2,
          ivHeader, ivLogo, ivMinCode, ivQRBottom, ivSenderHeader, ivVipIcon, tvCoupon1, tvCoupon2,
          tvCouponText1, tvCouponText2, tvGoodsPrice1, tvGoodsPrice2, tvGoodsPriceY1,
          tvGoodsPriceY2, tvGoodsTitle1, tvGoodsTitle2, tvIntroduction, tvMakeMoney1, tvMakeMoney2,
          tvSenderName, tvTitleFrom, tvTitleName, tvVipTag, viewContentBg);
    }
    // For example, if tvCoupon2 is absent, id still holds the tvCoupon2 ID here, so
    // getResourceName yields a name of the form package:id/tvCoupon2 and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource error, so a caller
    // that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
