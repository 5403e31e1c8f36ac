/*
 * Binds the views of the layout_limit_time_reserver_price_result layout to typed final fields so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up sixteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. A binding is returned only when every lookup
 * succeeds. The first id that finds nothing ends the search and is named in a
 * NullPointerException. bind casts the root to ConstraintLayout, so the layout's root must be of
 * that type.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.xsdj_chwl.LimitTimeGoodsView;
import com.vellevan.base.view.RoundImageView;

/**
 * Instances come only from bind, so each field is assigned once and holds a view that was actually
 * found.
 */
public final class LayoutLimitTimeReserverPriceResultBinding implements ViewBinding {
  /**
   * The root view that bind received; getRoot returns it, and every other field is a descendant of
   * it or the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LimitTimeGoodsView, so callers can use that class's own methods without
   * casting; clSecondShop below has the same type.
   */
  @NonNull
  public final LimitTimeGoodsView clFirstShop;

  @NonNull
  public final LimitTimeGoodsView clSecondShop;

  @NonNull
  public final ImageView ivCHWL1;

  @NonNull
  public final ImageView ivCHWL2;

  @NonNull
  public final ImageView ivCHWLTopImg;

  /**
   * Typed as the base library's RoundImageView rather than a plain ImageView, so the layout must
   * declare that exact class for the id.
   */
  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivHBImg;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivXSDJIcon;

  @NonNull
  public final ConstraintLayout layoutCHWL;

  @NonNull
  public final ConstraintLayout layoutCoupons;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final ConstraintLayout layoutXSDJ;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and free of checks: it only stores references, and it relies on bind to have rejected
   * any missing view.
   */
  private LayoutLimitTimeReserverPriceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LimitTimeGoodsView clFirstShop, @NonNull LimitTimeGoodsView clSecondShop,
      @NonNull ImageView ivCHWL1, @NonNull ImageView ivCHWL2, @NonNull ImageView ivCHWLTopImg,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivHBImg, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivXSDJIcon, @NonNull ConstraintLayout layoutCHWL,
      @NonNull ConstraintLayout layoutCoupons, @NonNull ConstraintLayout layoutGoods,
      @NonNull ConstraintLayout layoutXSDJ, @NonNull TextView tvCoupons,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clFirstShop = clFirstShop;
    this.clSecondShop = clSecondShop;
    this.ivCHWL1 = ivCHWL1;
    this.ivCHWL2 = ivCHWL2;
    this.ivCHWLTopImg = ivCHWLTopImg;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHBImg = ivHBImg;
    this.ivTopImg = ivTopImg;
    this.ivXSDJIcon = ivXSDJIcon;
    this.layoutCHWL = layoutCHWL;
    this.layoutCoupons = layoutCoupons;
    this.layoutGoods = layoutGoods;
    this.layoutXSDJ = layoutXSDJ;
    this.tvCoupons = tvCoupons;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers display the layout by adding or setting this view; the binding adds nothing else to
    // a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutLimitTimeReserverPriceResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitTimeReserverPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of the
    // parent. bind needs that root, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_limit_time_reserver_price_result, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitTimeReserverPriceResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the block with id still holding the failed lookup's id. Full success
    // returns from inside the block, so the code after it runs only on a miss. For example, if
    // tvCoupons is absent, the lookups up to layoutXSDJ pass, id becomes R.id.tvCoupons, and the
    // message names that id.
    missingId: {
      id = R.id.clFirstShop;
      LimitTimeGoodsView clFirstShop = rootView.findViewById(id);
      if (clFirstShop == null) {
        break missingId;
      }

      id = R.id.clSecondShop;
      LimitTimeGoodsView clSecondShop = rootView.findViewById(id);
      if (clSecondShop == null) {
        break missingId;
      }

      id = R.id.ivCHWL1;
      ImageView ivCHWL1 = rootView.findViewById(id);
      if (ivCHWL1 == null) {
        break missingId;
      }

      id = R.id.ivCHWL2;
      ImageView ivCHWL2 = rootView.findViewById(id);
      if (ivCHWL2 == null) {
        break missingId;
      }

      id = R.id.ivCHWLTopImg;
      ImageView ivCHWLTopImg = rootView.findViewById(id);
      if (ivCHWLTopImg == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivHBImg;
      ImageView ivHBImg = rootView.findViewById(id);
      if (ivHBImg == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ivXSDJIcon;
      ImageView ivXSDJIcon = rootView.findViewById(id);
      if (ivXSDJIcon == null) {
        break missingId;
      }

      id = R.id.layoutCHWL;
      ConstraintLayout layoutCHWL = rootView.findViewById(id);
      if (layoutCHWL == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      ConstraintLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      ConstraintLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layoutXSDJ;
      ConstraintLayout layoutXSDJ = rootView.findViewById(id);
      if (layoutXSDJ == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // findViewById also matches the root itself. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException, even after all lookups succeed.
      return new LayoutLimitTimeReserverPriceResultBinding((ConstraintLayout) rootView, clFirstShop,
          clSecondShop, ivCHWL1, ivCHWL2, ivCHWLTopImg, ivGoodsImg, ivHBImg, ivTopImg, ivXSDJIcon,
          layoutCHWL, layoutCoupons, layoutGoods, layoutXSDJ, tvCoupons, tvGoodsPrice, tvTips);
    }
    // getResourceName gives the full package:type/entry name of the id, which is more useful in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
