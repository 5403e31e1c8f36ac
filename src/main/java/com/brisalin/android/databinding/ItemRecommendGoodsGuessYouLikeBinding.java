/*
 * Wraps the guess-you-like row, whose binding exposes only the ConstraintLayout root and no child
 * views. inflate inflates R.layout.item_recommend_goods_guess_you_like and passes the root to
 * bind. bind performs no id lookups, so it cannot fail for a missing child.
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

public final class ItemRecommendGoodsGuessYouLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecommendGoodsGuessYouLikeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_goods_guess_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsGuessYouLikeBinding bind(@NonNull View rootView) {
    // A null root is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted, but this cast throws ClassCastException unless the view is a
    // ConstraintLayout.
    return new ItemRecommendGoodsGuessYouLikeBinding((ConstraintLayout) rootView);
  }
}
