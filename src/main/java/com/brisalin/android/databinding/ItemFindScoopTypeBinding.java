/*
 * Gives typed access to the three views of the item_find_scoop_type layout: a TextView tag and two
 * plain views under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds
 * each child by id and either builds the binding or throws, naming the first id that was not
 * found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFindScoopTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemFindScoopTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTag,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindScoopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindScoopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is attached by the explicit addView
    // below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_scoop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindScoopTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: tvTag, then viewLeft, then viewRight. If several are absent,
      // the error names only the first of them in this order.
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three lookups have already succeeded.
      return new ItemFindScoopTypeBinding((ConstraintLayout) rootView, tvTag, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
