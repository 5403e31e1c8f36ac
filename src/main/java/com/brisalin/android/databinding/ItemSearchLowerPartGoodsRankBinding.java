/*
 * Wraps the item_search_lower_part_goods_rank layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate detached, optionally attach, and delegate to bind. bind looks up nine
 * children in a fixed order, some by ids from other modules' R classes. It stops at the first one
 * absent and throws a NullPointerException naming that id. A successful bind stores the cast root
 * and every child in final fields.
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
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemSearchLowerPartGoodsRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the layout must use that class for btnShare or the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivRank;

  /**
   * TagListView from com.vellevan.base.view; the layout must declare this class under the
   * tagListView id from the promotion module.
   */
  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPromptUponArrival;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchLowerPartGoodsRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnShare, @NonNull RoundImageView ivGoodsImg,
      @NonNull ImageView ivRank, @NonNull TagListView tagListView, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvPromptUponArrival,
      @NonNull TextView tvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivGoodsImg = ivGoodsImg;
    this.ivRank = ivRank;
    this.tagListView = tagListView;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPromptUponArrival = tvPromptUponArrival;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLowerPartGoodsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLowerPartGoodsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_search_lower_part_goods_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLowerPartGoodsRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available after
    // break for the exception message.
    int id;
    missingId: {
      id = R.id.btnShare;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      // Lookups stop at the first failure: with btnShare and ivGoodsImg found but ivRank absent,
      // id stays R.id.ivRank and the six later lookups never run.
      if (ivRank == null) {
        break missingId;
      }

      // tagListView takes its id from com.vellevan.promotion.R, not this module's R.
      id = com.vellevan.promotion.R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      // tvFinalPrice takes its id from com.vellevan.life.R.
      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvPromptUponArrival;
      TextView tvPromptUponArrival = rootView.findViewById(id);
      if (tvPromptUponArrival == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // tvTitle takes its id from com.vellevan.res.R, the same source used by ItemSearchBinding.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a wrong root type
      // fails with ClassCastException rather than the missing-view error.
      return new ItemSearchLowerPartGoodsRankBinding((ConstraintLayout) rootView, btnShare,
          ivGoodsImg, ivRank, tagListView, tvFinalPrice, tvMoneyUnit, tvPromptUponArrival, tvRank,
          tvTitle);
    }
    // Reached only via a break; getResourceName includes the package, so an id from one of the
    // other modules is named with that module's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
