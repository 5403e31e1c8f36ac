/*
 * Binds the view_find_recommend_master layout, whose root is itself a RecyclerView, exposed again
 * as recyclerViewRecommendMaster. inflate creates the tree and calls bind. bind does no child
 * lookups; it only checks for null and casts the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindRecommendMasterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerViewRecommendMaster;

  private ViewFindRecommendMasterBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewRecommendMaster) {
    this.rootView = rootView;
    this.recyclerViewRecommendMaster = recyclerViewRecommendMaster;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindRecommendMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindRecommendMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent only sets layout parameters. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_find_recommend_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindRecommendMasterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RecyclerView. When it
    // succeeds, both fields refer to this one view.
    RecyclerView recyclerViewRecommendMaster = (RecyclerView) rootView;

    return new ViewFindRecommendMasterBinding((RecyclerView) rootView, recyclerViewRecommendMaster);
  }
}
