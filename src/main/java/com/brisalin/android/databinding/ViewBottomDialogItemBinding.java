/*
 * Binds the view_bottom_dialog_item layout, a ConstraintLayout root with one ImageView and two
 * TextViews. inflate creates the tree and bind looks up iv_item, tv_item_sub_title and
 * tv_item_title in that order, returning a binding only when all three exist.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewBottomDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItemSubTitle;

  @NonNull
  public final TextView tvItemTitle;

  private ViewBottomDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvItemSubTitle, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItemSubTitle = tvItemSubTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below is the only attach step. It requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup, with id left at the view
    // that was missing.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item_sub_title;
      TextView tvItemSubTitle = rootView.findViewById(id);
      if (tvItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The subtitle is passed before the title, matching the constructor's parameter order. Both
      // are TextViews, so swapping them would compile but mix the fields up.
      return new ViewBottomDialogItemBinding((ConstraintLayout) rootView, ivItem, tvItemSubTitle,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
