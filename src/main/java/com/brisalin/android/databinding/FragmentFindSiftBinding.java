/*
 * Binds the fragment_find_sift layout: a root ConstraintLayout with a top-scroll image, a
 * RecyclerView and a SwipeRefreshLayout. inflate hands the inflated root to bind. bind looks up
 * the three views in order and calls the private constructor only when all are found. A missing
 * view ends binding with an exception naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentFindSiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, with three non-null views.
   */
  private FragmentFindSiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned itself because attaching is false; attachToParent set to true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_find_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindSiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup so a break leaves the failing view's id. If ivToTop is
    // null, the message names ivToTop and neither later view is looked up.
    missingId: {
      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      // This id comes from a different R class than ivToTop and swipeRefreshLayout.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast last; a non-ConstraintLayout root throws a ClassCastException.
      return new FragmentFindSiftBinding((ConstraintLayout) rootView, ivToTop, recyclerView,
          swipeRefreshLayout);
    }
    // The id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
