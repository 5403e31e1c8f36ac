/*
 * Binds the fragment_find_scoop layout: a root ConstraintLayout with a top-scroll image, two
 * RecyclerViews and a SwipeRefreshLayout. inflate hands the inflated root to bind. bind looks up
 * the four views in a fixed order and builds the instance only if all are present. Otherwise it
 * throws, naming the first missing view.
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

public final class FragmentFindScoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  /**
   * recyclerView and recyclerViewType have the same type and are told apart only by id, so
   * swapping the ids in the layout swaps what each field points to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, and only with four non-null views.
   */
  private FragmentFindScoopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewType,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindScoopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindScoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is returned because attaching is false; addView attaches it, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_scoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindScoopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so a break reports that view. Example: ivToTop and
    // recyclerView are found, recyclerViewType is null, so the message names recyclerViewType and
    // swipeRefreshLayout is never looked up.
    missingId: {
      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      // This id is read from a different R class than the other three.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(R.id.recyclerViewType);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casts the root last; any root type other than ConstraintLayout throws a
      // ClassCastException.
      return new FragmentFindScoopBinding((ConstraintLayout) rootView, ivToTop, recyclerView,
          recyclerViewType, swipeRefreshLayout);
    }
    // Only reached through a break; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
