/*
 * Binds the item_strategy_guide layout, a ConstraintLayout root with one required RoundImageView
 * child. The inflate overloads inflate the layout and delegate to bind, which also works on a view
 * inflated elsewhere.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemStrategyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  private ItemStrategyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsImg) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyGuideBinding bind(@NonNull View rootView) {
    // With only one view to check there is no labeled block. The lookup and its failure are
    // handled inline, and the exception names R.id.ivGoodsImg.
    RoundImageView ivGoodsImg = rootView.findViewById(R.id.ivGoodsImg);
    if (ivGoodsImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivGoodsImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing image is reported before a wrong root type
    // would be.
    return new ItemStrategyGuideBinding((ConstraintLayout) rootView, ivGoodsImg);
  }
}
