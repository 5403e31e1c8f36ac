/*
 * Wraps the item_tmall_banner_tab_rec layout, whose ConstraintLayout root is the only view it
 * exposes. inflate creates the view and optionally adds it to a parent; bind just null-checks and
 * casts the root.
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

public final class ItemTmallBannerTabRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTmallBannerTabRecBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmallBannerTabRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmallBannerTabRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tmall_banner_tab_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmallBannerTabRecBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root, since casting null would
    // not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ItemTmallBannerTabRecBinding((ConstraintLayout) rootView);
  }
}
