/*
 * Holds the root ConstraintLayout of an inflated layout and seven child views found by id: an
 * ImageView, a ProgressBar and five TextViews. Both inflate overloads route through bind, which
 * looks each view up once, in field order. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding always refers to the tree it was built from.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodsDetailVipUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpgradeVipIcon;

  /**
   * Declared as ProgressBar, so the view with this id must be a ProgressBar or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvGoodsDetailToUpVip;

  @NonNull
  public final TextView tvGrowthValueRatio;

  @NonNull
  public final TextView tvGrowthValueRatioText;

  @NonNull
  public final TextView tvVipBackMoneyRatio;

  @NonNull
  public final TextView tvVipBackMoneyRatioText;

  /**
   * Arguments arrive in field-declaration order. Five of them are TextViews, so swapping two in
   * the call from bind would compile but bind the wrong views.
   */
  private LayoutGoodsDetailVipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpgradeVipIcon, @NonNull ProgressBar pBar,
      @NonNull TextView tvGoodsDetailToUpVip, @NonNull TextView tvGrowthValueRatio,
      @NonNull TextView tvGrowthValueRatioText, @NonNull TextView tvVipBackMoneyRatio,
      @NonNull TextView tvVipBackMoneyRatioText) {
    this.rootView = rootView;
    this.ivUpgradeVipIcon = ivUpgradeVipIcon;
    this.pBar = pBar;
    this.tvGoodsDetailToUpVip = tvGoodsDetailToUpVip;
    this.tvGrowthValueRatio = tvGrowthValueRatio;
    this.tvGrowthValueRatioText = tvGrowthValueRatioText;
    this.tvVipBackMoneyRatio = tvVipBackMoneyRatio;
    this.tvVipBackMoneyRatioText = tvVipBackMoneyRatioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_goods_detail_vip_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailVipUpgradeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Seven sequential lookups. A failure at pBar, for instance, leaves id set to R.id.pBar and
    // skips the remaining five.
    missingId: {
      id = R.id.ivUpgradeVipIcon;
      ImageView ivUpgradeVipIcon = rootView.findViewById(id);
      if (ivUpgradeVipIcon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailToUpVip;
      TextView tvGoodsDetailToUpVip = rootView.findViewById(id);
      if (tvGoodsDetailToUpVip == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueRatio;
      TextView tvGrowthValueRatio = rootView.findViewById(id);
      if (tvGrowthValueRatio == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueRatioText;
      TextView tvGrowthValueRatioText = rootView.findViewById(id);
      if (tvGrowthValueRatioText == null) {
        break missingId;
      }

      id = R.id.tvVipBackMoneyRatio;
      TextView tvVipBackMoneyRatio = rootView.findViewById(id);
      if (tvVipBackMoneyRatio == null) {
        break missingId;
      }

      id = R.id.tvVipBackMoneyRatioText;
      TextView tvVipBackMoneyRatioText = rootView.findViewById(id);
      if (tvVipBackMoneyRatioText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // class throws ClassCastException here.
      return new LayoutGoodsDetailVipUpgradeBinding((ConstraintLayout) rootView, ivUpgradeVipIcon,
          pBar, tvGoodsDetailToUpVip, tvGrowthValueRatio, tvGrowthValueRatioText,
          tvVipBackMoneyRatio, tvVipBackMoneyRatioText);
    }
    // Reached only through a break; the id is mapped to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
