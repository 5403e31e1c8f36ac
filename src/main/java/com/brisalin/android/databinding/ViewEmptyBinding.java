/*
 * Wraps the view_empty layout, whose root is itself the FrameLayout exposed as fl, so there are no
 * child lookups. inflate builds the tree and passes it to bind, which only checks for null and
 * casts the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens in the next step, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // This guard makes a null root fail with the message rootView instead of failing at the cast.
    // There is no lookup here that could report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl and rootView end up as the same object. The cast throws ClassCastException if the
    // inflated root is not a FrameLayout.
    FrameLayout fl = (FrameLayout) rootView;

    return new ViewEmptyBinding((FrameLayout) rootView, fl);
  }
}
