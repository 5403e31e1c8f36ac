/*
 * Holds references to the views of the item_search_result_money_saving_strategy layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up thirteen
 * child views by id in a fixed order and stops at the first one that is missing, throwing with
 * that id's resource name. The root is stored twice, privately for getRoot and publicly as
 * itemView. Two ids are resolved through other modules' R classes, so renaming them there breaks
 * this binding as well.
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

public final class ItemSearchResultMoneySavingStrategyBinding implements ViewBinding {
  /**
   * The bound root; it is the same object as the public itemView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodsRl;

  /**
   * Assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivImgTop;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDividingLine;

  @NonNull
  public final LinearLayout layoutPlatform;

  @NonNull
  public final LinearLayout layoutRedPrompt;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSee;

  /**
   * Private; bind is the only caller, and it passes references already checked for null. The body
   * stores them without further checks.
   */
  private ItemSearchResultMoneySavingStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodsRl, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivImgTop, @NonNull RoundImageView ivPic,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutDividingLine,
      @NonNull LinearLayout layoutPlatform, @NonNull LinearLayout layoutRedPrompt,
      @NonNull TextView tvMoney, @NonNull TextView tvPlatformName, @NonNull TextView tvPrompt,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvToSee) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemView = itemView;
    this.ivImgTop = ivImgTop;
    this.ivPic = ivPic;
    this.layoutContent = layoutContent;
    this.layoutDividingLine = layoutDividingLine;
    this.layoutPlatform = layoutPlatform;
    this.layoutRedPrompt = layoutRedPrompt;
    this.tvMoney = tvMoney;
    this.tvPlatformName = tvPlatformName;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToSee = tvToSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultMoneySavingStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultMoneySavingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params. Attaching happens
    // through addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_money_saving_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultMoneySavingStrategyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one the exception reports after a
    // break.
    int id;
    // Any break skips the return and falls through to the throw. Only the first missing view is
    // reported: if both goods_rl and ivPic are absent, the message names goods_rl.
    missingId: {
      id = R.id.goods_rl;
      ConstraintLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      // This step sets no id and cannot break. If the root is not a ConstraintLayout, it throws
      // ClassCastException, but only after goods_rl has been found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivImgTop;
      ImageView ivImgTop = rootView.findViewById(id);
      if (ivImgTop == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // layoutContent's id is resolved through com.vellevan.life.R, so a change in that module affects
      // this binding.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDividingLine;
      RelativeLayout layoutDividingLine = rootView.findViewById(id);
      if (layoutDividingLine == null) {
        break missingId;
      }

      id = R.id.layoutPlatform;
      LinearLayout layoutPlatform = rootView.findViewById(id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.layoutRedPrompt;
      LinearLayout layoutRedPrompt = rootView.findViewById(id);
      if (layoutRedPrompt == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      TextView tvPlatformName = rootView.findViewById(id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle's id is resolved through com.vellevan.res.R rather than this package's R.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToSee;
      TextView tvToSee = rootView.findViewById(id);
      if (tvToSee == null) {
        break missingId;
      }

      // The cast here matches the itemView cast above and cannot fail at this point.
      return new ItemSearchResultMoneySavingStrategyBinding((ConstraintLayout) rootView, goodsRl,
          itemView, ivImgTop, ivPic, layoutContent, layoutDividingLine, layoutPlatform,
          layoutRedPrompt, tvMoney, tvPlatformName, tvPrompt, tvTime, tvTitle, tvToSee);
    }
    // Converts the failing id to its resource name; it throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
