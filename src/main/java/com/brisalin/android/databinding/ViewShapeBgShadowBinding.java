/*
 * Binds the view_shape_bg_shadow layout and exposes its ConstraintLayout root as clErrorView
 * alongside two TextViews. inflate builds the tree and passes it to bind. bind casts the root,
 * then looks up tvDeleteBtn and tvErrorReason in that order; the first one not found is named in
 * the thrown exception.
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

public final class ViewShapeBgShadowBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clErrorView;

  @NonNull public final TextView tvDeleteBtn;

  @NonNull public final TextView tvErrorReason;

  private ViewShapeBgShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clErrorView, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvErrorReason) {
    this.rootView = rootView;
    this.clErrorView = clErrorView;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvErrorReason = tvErrorReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShapeBgShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShapeBgShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shape_bg_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShapeBgShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // clErrorView is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast requires the layout root to be a ConstraintLayout.
      ConstraintLayout clErrorView = (ConstraintLayout) rootView;

      id = R.id.tvDeleteBtn;
      TextView tvDeleteBtn = rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that at a break it holds the id that failed: with
      // tvDeleteBtn present and tvErrorReason absent, the message names tvErrorReason.
      id = R.id.tvErrorReason;
      TextView tvErrorReason = rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      return new ViewShapeBgShadowBinding((ConstraintLayout) rootView, clErrorView, tvDeleteBtn,
          tvErrorReason);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
