/*
 * Wraps the ConstraintLayout root of layout_likegoods_empty with a typed reference to its one
 * TextView; inflate builds the tree and bind finds the TextView by id, throwing a
 * NullPointerException naming the id when it is absent.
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

public final class LayoutLikegoodsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNoDate;

  private LayoutLikegoodsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNoDate) {
    this.rootView = rootView;
    this.textNoDate = textNoDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikegoodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikegoodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; addView below
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_likegoods_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikegoodsEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.textNoDate;
      // A view found under this id that is not a TextView throws ClassCastException here rather
      // than taking the break.
      TextView textNoDate = rootView.findViewById(id);
      if (textNoDate == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutLikegoodsEmptyBinding((ConstraintLayout) rootView, textNoDate);
    }
    // With one lookup, id can only be textNoDate's id here, given in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
