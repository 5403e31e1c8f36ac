/*
 * Wraps the fragment_broadcast_channel layout and exposes its list and the swipe-refresh container
 * as typed fields. Either inflate overload builds the view tree and passes the layout root to
 * bind. bind finds each child by id once, then either returns a binding that holds them or throws
 * an exception naming the first id it could not find.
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

public final class FragmentBroadcastChannelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed LinearLayout because bind casts the root
   * to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView broadcastRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeBroadRefreshLayout;

  private FragmentBroadcastChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView broadcastRecyclerView,
      @NonNull SwipeRefreshLayout swipeBroadRefreshLayout) {
    this.rootView = rootView;
    this.broadcastRecyclerView = broadcastRecyclerView;
    this.swipeBroadRefreshLayout = swipeBroadRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container,
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the view that holds the ids; a given parent still supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_broadcast_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastChannelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.ViewId.broadcastRecyclerView;
      RecyclerView broadcastRecyclerView = rootView.findViewById(R.ViewId.broadcastRecyclerView);
      if (broadcastRecyclerView == null) {
        break missingId;
      }

      id = R.ViewId.swipeBroadRefreshLayout;
      SwipeRefreshLayout swipeBroadRefreshLayout = rootView.findViewById(R.ViewId.swipeBroadRefreshLayout);
      if (swipeBroadRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when both child lookups succeeded.
      return new FragmentBroadcastChannelBinding((LinearLayout) rootView, broadcastRecyclerView,
          swipeBroadRefreshLayout);
    }
    // id still holds the lookup that failed, so its resource name, in package:type/entry form,
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
