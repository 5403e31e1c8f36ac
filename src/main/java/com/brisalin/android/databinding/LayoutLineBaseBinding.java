/*
 * Binds layout_line_base, whose binding exposes only the root View and no child fields. Both
 * inflate overloads pass the inflated root to bind, which checks it for null and wraps it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutLineBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineBaseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, not the parent. A true
    // attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_line_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineBaseBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineBaseBinding(rootView);
  }
}
