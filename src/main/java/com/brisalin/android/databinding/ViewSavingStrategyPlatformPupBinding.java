/*
 * Binds the view_saving_strategy_platform_pup layout, which has the same shape as the category
 * popup binding: a FrameLayout root, a plain background view and a RecyclerView. inflate builds
 * the tree and bind fills the fields, throwing on the first child not found.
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

public final class ViewSavingStrategyPlatformPupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View type, so the lookup accepts whatever view class carries ID bgView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewSavingStrategyPlatformPupBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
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
  public static ViewSavingStrategyPlatformPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavingStrategyPlatformPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_saving_strategy_platform_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingStrategyPlatformPupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bgView first, then recyclerView; the first null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // recyclerView is looked up with the ID from the com.vellevan.promotion module, not this app's
      // R. Using this app's ID here would make the lookup return null.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout after both lookups means a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ViewSavingStrategyPlatformPupBinding((FrameLayout) rootView, bgView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
