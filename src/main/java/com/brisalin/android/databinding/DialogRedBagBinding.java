/*
 * Binds the dialog_red_bag layout, which exposes only its ConstraintLayout root: inflate creates
 * the tree, and bind checks that the view is non-null and wraps it.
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

public final class DialogRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogRedBagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView afterwards, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedBagBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure apart from the cast below, which
    // needs a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogRedBagBinding((ConstraintLayout) rootView);
  }
}
