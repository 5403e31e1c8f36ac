/*
 * Wraps the layout_new_home_xy_adv layout, a ConstraintLayout root that holds one RoundImageView,
 * imageAdv. inflate builds the tree and hands the root to bind, which requires that one id to be
 * present.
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
import com.vellevan.base.view.RoundImageView;

public final class LayoutNewHomeXyAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageAdv;

  private LayoutNewHomeXyAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageAdv) {
    this.rootView = rootView;
    this.imageAdv = imageAdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeXyAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeXyAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_new_home_xy_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeXyAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageAdv;
      RoundImageView imageAdv = rootView.findViewById(id);
      if (imageAdv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after imageAdv is found. A root of another class
      // fails with a ClassCastException.
      return new LayoutNewHomeXyAdvBinding((ConstraintLayout) rootView, imageAdv);
    }
    // Reachable only when imageAdv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
