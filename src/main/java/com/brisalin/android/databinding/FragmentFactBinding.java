/*
 * Binds the fragment_fact layout: a RecyclerView and a SwipeRefreshLayout under a ConstraintLayout
 * root. The inflate overloads build the tree and call bind. bind looks up the two views in turn
 * and throws an exception naming the first one that is missing, so a returned binding holds
 * non-null references to both.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentFactBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller decides where the root goes and no layout
    // params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs; attaching
    // afterwards by hand requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // This id is taken from com.vellevan.promotion's R class, while the refresh layout uses this
      // module's, so both modules must keep these ids in step with the layout.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up only after the list was found, so when both views are absent the message names
      // the list's id alone.
      id = R.ViewId.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.ViewId.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root class, even after
      // both lookups succeed.
      return new FragmentFactBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry form, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
