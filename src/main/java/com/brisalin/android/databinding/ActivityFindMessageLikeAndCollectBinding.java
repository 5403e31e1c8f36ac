/*
 * Binds the activity_find_message_like_and_collect layout, a LinearLayout root holding a
 * RecyclerView and a SwipeRefreshLayout, into a holder with final view fields. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and finish in bind.
 * bind searches for the list first and the refresh layout second, and throws a
 * NullPointerException whose message names the first id that was not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityFindMessageLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFindMessageLikeAndCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMessageLikeAndCollectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMessageLikeAndCollectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_find_message_like_and_collect, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMessageLikeAndCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses the com.vellevan.promotion R class for the recycler view id, unlike the refresh layout
      // lookup below.
      id = com.vellevan.promotion.R.ViewId.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.ViewId.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // A view found with this id but of another class fails this assignment with
      // ClassCastException rather than the missing-view exception.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, so the LinearLayout cast is the last check.
      return new ActivityFindMessageLikeAndCollectBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // id names the lookup that failed; the message holds its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
