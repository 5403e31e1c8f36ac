/*
 * Wraps the dialog_default_home_set_toast layout, whose only bound view is its root FrameLayout.
 * Both inflate overloads end in bind, which just checks and casts the given view.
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

public final class DialogDefaultHomeSetToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogDefaultHomeSetToastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultHomeSetToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultHomeSetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_default_home_set_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultHomeSetToastBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException named after the parameter, because there are no
    // child lookups that would fail first. A non-null root that is not a FrameLayout throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogDefaultHomeSetToastBinding((FrameLayout) rootView);
  }
}
