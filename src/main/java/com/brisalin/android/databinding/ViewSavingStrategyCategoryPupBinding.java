/*
 * Binds the view_saving_strategy_category_pup layout: a FrameLayout root holding a plain
 * background view and a RecyclerView. inflate builds the tree and passes its root to bind, which
 * finds both children and returns a binding, or throws naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewSavingStrategyCategoryPupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with ID bgView satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewSavingStrategyCategoryPupBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavingStrategyCategoryPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavingStrategyCategoryPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_saving_strategy_category_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingStrategyCategoryPupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bgView is checked first, so if both children are absent the error names bgView.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.promotion module's R class, not this app's R. The layout's
      // list must use that module's ID.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups pass.
      return new ViewSavingStrategyCategoryPupBinding((FrameLayout) rootView, bgView, recyclerView);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
