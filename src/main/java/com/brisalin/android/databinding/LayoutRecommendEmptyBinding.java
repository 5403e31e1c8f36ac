/*
 * Inflates the layout_recommend_empty layout and holds its single TextView in a typed object. Both
 * inflate overloads end in bind, which finds each required child by id and either builds the
 * holder or throws. As a result, a holder never exists with a null field.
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

public final class LayoutRecommendEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNoDate;

  /**
   * This constructor is private, so only bind can create an instance, and only after its lookup
   * has succeeded.
   */
  private LayoutRecommendEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below. The one-argument overload passes a null parent, so it gets a detached root
    // with no parent-derived params.
    View root = inflater.inflate(R.layout.layout_recommend_empty, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textNoDate;
      TextView textNoDate = rootView.findViewById(id);
      if (textNoDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRecommendEmptyBinding((ConstraintLayout) rootView, textNoDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
