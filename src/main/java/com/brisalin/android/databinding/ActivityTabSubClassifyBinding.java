/*
 * Wraps the activity_tab_sub_classify layout so callers reach its LinearLayout root and its
 * fl_parent FrameLayout through typed fields. Both inflate overloads end in bind, which finds the
 * child once, checks that it exists and builds an immutable holder, so an instance never carries a
 * null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityTabSubClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  private ActivityTabSubClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabSubClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabSubClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the layout root, which bind needs; the parent is attached by hand
    // afterwards, and a true attachToParent with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.activity_tab_sub_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabSubClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      return new ActivityTabSubClassifyBinding((LinearLayout) rootView, flParent);
    }
    // Reached only through the break, so id still holds the failed lookup and the exception names
    // fl_parent by its full resource name, in package:id/fl_parent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
