/*
 * Binds the item_mt_branch_title layout, holding its ConstraintLayout root, a TextView and one
 * plain View. The inflate overloads create the tree and pass it to bind. bind looks both children
 * up by ID and builds the binding, or throws a NullPointerException naming the first one absent.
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

public final class ItemMtBranchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCTitle;

  /**
   * Typed as a plain View, so whatever view class carries R.id.view is accepted.
   */
  @NonNull
  public final View view;

  private ItemMtBranchTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvCTitle = tvCTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtBranchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtBranchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only provides layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mt_branch_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtBranchTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tvCTitle;
      TextView tvCTitle = rootView.findViewById(id);
      if (tvCTitle == null) {
        break missingId;
      }

      // Reached only when tvCTitle was found; if this lookup fails, id is R.id.view and the
      // message names it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemMtBranchTitleBinding((ConstraintLayout) rootView, tvCTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
