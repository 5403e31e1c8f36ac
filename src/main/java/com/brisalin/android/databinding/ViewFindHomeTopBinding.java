/*
 * Binds the view_find_home_top layout, a ConstraintLayout root holding the two ImageViews
 * ivTopLeft and ivTopRight. Both inflate overloads end in bind, which finds the two images by ID,
 * left first. bind returns a binding only if both are present; otherwise it throws, naming the
 * missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  private ViewFindHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivTopRight) {
    this.rootView = rootView;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only provides layout parameters. The addView
    // step below does the attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched. If ivTopLeft is missing, the break happens before
    // ivTopRight is looked up, so only ivTopLeft is reported.
    missingId: {
      id = R.id.ivTopLeft;
      ImageView ivTopLeft = rootView.findViewById(R.id.ivTopLeft);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = rootView.findViewById(R.id.ivTopRight);
      if (ivTopRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewFindHomeTopBinding((ConstraintLayout) rootView, ivTopLeft, ivTopRight);
    }
    // A failed lookup ends here. The exception message carries the resolved name, ending in
    // id/ivTopLeft or id/ivTopRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
