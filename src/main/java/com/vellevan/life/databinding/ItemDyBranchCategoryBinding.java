/*
 * Binds the item_dy_branch_category layout, exposing its root and one TextView. bind checks for
 * that single id and throws, naming it, when it is absent, so a built binding never holds a null
 * title view.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class ItemDyBranchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemDyBranchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyBranchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root itself when attachToParent is true, so bind gets the
   * item's root rather than the parent. Passing a parent with false gives the root layout params
   * made for that parent without adding it.
   */
  @NonNull
  public static ItemDyBranchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dy_branch_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyBranchCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // With one lookup, the only ways to fail are a missing or wrongly typed tvTitle and a root
      // that is not a ConstraintLayout.
      return new ItemDyBranchCategoryBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
