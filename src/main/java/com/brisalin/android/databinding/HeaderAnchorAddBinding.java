/*
 * Binds the header_anchor_add layout, a ConstraintLayout root with a nested ConstraintLayout and a
 * plain View. inflate creates the tree and passes it to bind. bind looks up both children by id in
 * order and builds the binding, or throws a NullPointerException naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class HeaderAnchorAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Typed as a bare View, so a widget of any class under R.id.viewLineBottom satisfies bind.
   */
  @NonNull
  public final View viewLineBottom;

  private HeaderAnchorAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAnchorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAnchorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_anchor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAnchorAddBinding bind(@NonNull View rootView) {
    // Each check breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clTab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; clTab's type
      // is checked separately by its own lookup.
      return new HeaderAnchorAddBinding((ConstraintLayout) rootView, clTab, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
