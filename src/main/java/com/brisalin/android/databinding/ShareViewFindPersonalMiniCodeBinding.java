/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout, most of them in
 * pairs where the second name ends in 2. The inflate overloads create the tree and delegate to
 * bind, which finds each view by ID in a fixed order and passes the results to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first ID
 * it could not find. Each field is final, non-null and set once.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ShareViewFindPersonalMiniCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * clLeft and clRight are found by ID anywhere below the root, so they need not be its direct
   * children.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * clRoot is filled from the root itself rather than by lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The found view must be a RoundedImageView or a subclass; otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivMainImage;

  @NonNull
  public final RoundedImageView ivMainImage2;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsName2;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvMakeMoney2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvPriceText2;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvPriceY2;

  /**
   * Eighteen of these parameters are TextViews, Barriers or ConstraintLayouts that share types
   * with their neighbours, so swapping two arguments still compiles; the call in bind must match
   * this order.
   */
  private ShareViewFindPersonalMiniCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clRoot,
      @NonNull RoundedImageView ivMainImage, @NonNull RoundedImageView ivMainImage2,
      @NonNull TextView tvCoupon, @NonNull TextView tvCoupon2, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsName2, @NonNull TextView tvMakeMoney, @NonNull TextView tvMakeMoney2,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvPriceText,
      @NonNull TextView tvPriceText2, @NonNull TextView tvPriceY, @NonNull TextView tvPriceY2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clRoot = clRoot;
    this.ivMainImage = ivMainImage;
    this.ivMainImage2 = ivMainImage2;
    this.tvCoupon = tvCoupon;
    this.tvCoupon2 = tvCoupon2;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsName2 = tvGoodsName2;
    this.tvMakeMoney = tvMakeMoney;
    this.tvMakeMoney2 = tvMakeMoney2;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceText = tvPriceText;
    this.tvPriceText2 = tvPriceText2;
    this.tvPriceY = tvPriceY;
    this.tvPriceY2 = tvPriceY2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewFindPersonalMiniCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored, so the caller must
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewFindPersonalMiniCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used only to build layout params, and adding
    // the view is left to the check below.
    View root = inflater.inflate(R.layout.share_view_find_personal_mini_code, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewFindPersonalMiniCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, and each break leaves id set to the lookup
    // that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException, but only
      // after barrier, barrier2, clLeft and clRight have all been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivMainImage;
      RoundedImageView ivMainImage = rootView.findViewById(id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivMainImage2;
      RoundedImageView ivMainImage2 = rootView.findViewById(id);
      if (ivMainImage2 == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.life R class rather than this module's R, so the view must
      // carry that resource ID to be found.
      id = com.vellevan.life.R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // Each name pair is looked up first without the 2 suffix and then with it, so a missing
      // unsuffixed view is the one reported when both members of a pair are absent.
      id = R.id.tvCoupon2;
      TextView tvCoupon2 = rootView.findViewById(id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsName2;
      TextView tvGoodsName2 = rootView.findViewById(id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = rootView.findViewById(id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney2;
      TextView tvMakeMoney2 = rootView.findViewById(id);
      if (tvMakeMoney2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceText;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tvPriceText2;
      TextView tvPriceText2 = rootView.findViewById(id);
      if (tvPriceText2 == null) {
        break missingId;
      }

      id = R.id.tvPriceY;
      TextView tvPriceY = rootView.findViewById(id);
      if (tvPriceY == null) {
        break missingId;
      }

      id = R.id.tvPriceY2;
      TextView tvPriceY2 = rootView.findViewById(id);
      if (tvPriceY2 == null) {
        break missingId;
      }

      // On success the root is passed both as rootView and as clRoot, and the TextView arguments
      // must stay in the constructor's order, because a swap would bind text to the wrong view
      // without any error.
      return new ShareViewFindPersonalMiniCodeBinding((ConstraintLayout) rootView, barrier,
          barrier2, clLeft, clRight, clRoot, ivMainImage, ivMainImage2, tvCoupon, tvCoupon2,
          tvGoodsName, tvGoodsName2, tvMakeMoney, tvMakeMoney2, tvPrice, tvPrice2, tvPriceText,
          tvPriceText2, tvPriceY, tvPriceY2);
    }
    // For the tvCoupon lookup the reported name is the com.vellevan.life resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID, so for example a missing
    // tvPriceY2 ends the message with a name of the form package:id/tvPriceY2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
