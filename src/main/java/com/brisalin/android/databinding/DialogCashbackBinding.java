/*
 * Gives typed access to the cashback dialog's views. inflate creates the layout and passes its
 * root to bind. bind resolves ten children by id in field order, mixing this module's ids with
 * com.vellevan.life's, and builds the holder. The first id not found stops the lookups and is
 * named in a NullPointerException. viewGoods is the root cast to RelativeLayout, so viewGoods and
 * getRoot() return one object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class DialogCashbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  /**
   * Declared as RoundImageView, so the layout's view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final LinearLayout layoutRebateAmount;

  @NonNull
  public final TextView tvCashbackMoney;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSeeGoodsDetails;

  @NonNull
  public final TextView tvTips;

  /**
   * This is the same object as rootView, so changes made through it, such as visibility, affect
   * the whole dialog tree.
   */
  @NonNull
  public final RelativeLayout viewGoods;

  private DialogCashbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivTopImg,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutGoods,
      @NonNull LinearLayout layoutRebateAmount, @NonNull TextView tvCashbackMoney,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvSeeGoodsDetails,
      @NonNull TextView tvTips, @NonNull RelativeLayout viewGoods) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivGoodsImg = ivGoodsImg;
    this.ivTopImg = ivTopImg;
    this.layoutContent = layoutContent;
    this.layoutGoods = layoutGoods;
    this.layoutRebateAmount = layoutRebateAmount;
    this.tvCashbackMoney = tvCashbackMoney;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSeeGoodsDetails = tvSeeGoodsDetails;
    this.tvTips = tvTips;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashbackBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress. Say layout_goods is missing: ivExit, ivGoodsImg,
    // ivTopImg and layoutContent are found, then the break leaves with id equal to
    // R.id.layout_goods. The exception names layout_goods, and layoutRebateAmount through tvTips
    // are never searched.
    int id;
    missingId: {
      // ivExit and layoutContent use ids from com.vellevan.life's R class, unlike the rest of this
      // layout.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The resource id is layout_goods while the field is layoutGoods. Renaming the id in the
      // layout means changing this reference; the field name stays as it is.
      id = R.id.layout_goods;
      LinearLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layoutRebateAmount;
      LinearLayout layoutRebateAmount = rootView.findViewById(id);
      if (layoutRebateAmount == null) {
        break missingId;
      }

      id = R.id.tvCashbackMoney;
      TextView tvCashbackMoney = rootView.findViewById(id);
      if (tvCashbackMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeGoodsDetails;
      TextView tvSeeGoodsDetails = rootView.findViewById(id);
      if (tvSeeGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      return new DialogCashbackBinding((RelativeLayout) rootView, ivExit, ivGoodsImg, ivTopImg,
          layoutContent, layoutGoods, layoutRebateAmount, tvCashbackMoney, tvGoodsTitle,
          tvSeeGoodsDetails, tvTips, viewGoods);
    }
    // Runs only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
