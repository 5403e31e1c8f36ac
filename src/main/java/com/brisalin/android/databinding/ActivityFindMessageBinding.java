/*
 * Binds the activity_find_message layout, a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout, into a holder of final view references. The inflate overloads inflate the
 * layout unattached, optionally add it to the given parent, and delegate to bind. bind looks up
 * the list and then the refresh layout, and throws a NullPointerException carrying the resource
 * name of the first id that yields no view.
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

public final class ActivityFindMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFindMessageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root; attaching here would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_find_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This id is taken from the com.vellevan.promotion R class, so a rename there changes which view
      // is bound here.
      id = com.vellevan.promotion.R.ViewId.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.ViewId.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookups run in order, so if both views are missing only the recycler view id is
      // reported.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast after both lookups; a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityFindMessageBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // id still holds the failed lookup; getResourceName converts it to a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
