/*
 * Wraps the view_money_saving_strategy_image layout in a holder with typed references to its root
 * and two children. Both inflate overloads build the tree from that layout and pass the root to
 * bind. bind finds each child by id and fails fast if one is absent, so a returned instance never
 * holds a null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ViewMoneySavingStrategyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewMoneySavingStrategyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneySavingStrategyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneySavingStrategyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater take layout params from
    // parent. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_money_saving_strategy_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneySavingStrategyImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in a fixed order, so if both children are missing, the message names ivImage,
    // the first one tried.
    missingId: {
      id = R.id.ivImage;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewMoneySavingStrategyImageBinding((ConstraintLayout) rootView, ivImage,
          recyclerView);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message ends in
    // id/ivImage or id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
