/*
 * Binds the view_critical_content_view layout: a ConstraintLayout root that holds two
 * RecyclerViews. Both inflate overloads create the view tree and delegate to bind. bind resolves
 * both lists by ID and returns a binding only if both are present; otherwise it throws with the
 * resource name of the first one missing.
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

public final class ViewCriticalContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * picRecycler and shopRecycler have the same type, so only their IDs keep them apart. The type
   * cast in findViewById cannot detect a swap between them.
   */
  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final RecyclerView shopRecycler;

  private ViewCriticalContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView picRecycler, @NonNull RecyclerView shopRecycler) {
    this.rootView = rootView;
    this.picRecycler = picRecycler;
    this.shopRecycler = shopRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCriticalContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCriticalContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only. Attaching happens below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_critical_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCriticalContentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If pic_recycler is missing, the block exits before shop_recycler is searched. The error then
    // reports pic_recycler even when both are absent.
    missingId: {
      id = R.id.pic_recycler;
      RecyclerView picRecycler = rootView.findViewById(R.id.pic_recycler);
      if (picRecycler == null) {
        break missingId;
      }

      id = R.id.shop_recycler;
      RecyclerView shopRecycler = rootView.findViewById(R.id.shop_recycler);
      if (shopRecycler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new ViewCriticalContentViewBinding((ConstraintLayout) rootView, picRecycler,
          shopRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
