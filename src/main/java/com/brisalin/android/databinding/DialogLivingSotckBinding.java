/*
 * Holds typed references to the views of the dialog_living_sotck layout: a ConstraintLayout root,
 * a RecyclerView, a SwipeRefreshLayout and a TextView. Either inflate overload creates the layout
 * and forwards its root to bind. Bind searches for each id in turn and builds the binding only if
 * all three are found; otherwise it throws, naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLivingSotckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogLivingStockRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dialogSwipeRefreshLayout;

  @NonNull
  public final TextView tvLiveCount;

  private DialogLivingSotckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogLivingStockRecyclerView,
      @NonNull SwipeRefreshLayout dialogSwipeRefreshLayout, @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.dialogLivingStockRecyclerView = dialogLivingStockRecyclerView;
    this.dialogSwipeRefreshLayout = dialogSwipeRefreshLayout;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivingSotckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivingSotckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_living_sotck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivingSotckBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      // If the RecyclerView is absent, the block exits at once with id still set to it, and the
      // later two lookups are not attempted.
      id = R.ViewId.dialogLivingStockRecyclerView;
      RecyclerView dialogLivingStockRecyclerView = rootView.findViewById(id);
      if (dialogLivingStockRecyclerView == null) {
        break missingId;
      }

      id = R.ViewId.dialogSwipeRefreshLayout;
      SwipeRefreshLayout dialogSwipeRefreshLayout = rootView.findViewById(id);
      if (dialogSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveCount;
      TextView tvLiveCount = rootView.findViewById(id);
      if (tvLiveCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLivingSotckBinding((ConstraintLayout) rootView,
          dialogLivingStockRecyclerView, dialogSwipeRefreshLayout, tvLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
