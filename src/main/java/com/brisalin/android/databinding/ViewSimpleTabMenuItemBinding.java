/*
 * Binds the view_simple_tab_menu_item layout, whose whole tree is a single DrawableCenterTextView
 * root, so the binding exposes no child fields and reaches that view only through getRoot().
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.DrawableCenterTextView;

public final class ViewSimpleTabMenuItemBinding implements ViewBinding {
  @NonNull private final DrawableCenterTextView rootView;

  private ViewSimpleTabMenuItemBinding(@NonNull DrawableCenterTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_tab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTabMenuItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a DrawableCenterTextView.
    return new ViewSimpleTabMenuItemBinding((DrawableCenterTextView) rootView);
  }
}
