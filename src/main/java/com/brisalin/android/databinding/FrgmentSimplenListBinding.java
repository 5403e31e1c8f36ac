/*
 * Wraps the frgment_simplen_list layout, whose root is itself an EmptyView, so bind only checks
 * for null and casts, with no child lookup that could fail.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FrgmentSimplenListBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final EmptyView listEmpty;

  private FrgmentSimplenListBinding(@NonNull EmptyView rootView, @NonNull EmptyView listEmpty) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentSimplenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentSimplenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frgment_simplen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentSimplenListBinding bind(@NonNull View rootView) {
    // An explicit null check, since the NonNull annotation alone does not stop a null at runtime;
    // the exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    EmptyView listEmpty = (EmptyView) rootView;

    return new FrgmentSimplenListBinding((EmptyView) rootView, listEmpty);
  }
}
