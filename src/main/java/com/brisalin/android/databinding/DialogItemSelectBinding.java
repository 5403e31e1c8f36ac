/*
 * Binds R.layout.dialog_item_select, a ConstraintLayout holding a RecyclerView and a title.
 * inflate creates the tree and defers to bind. bind finds both children or throws a
 * NullPointerException naming the first missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogItemSelectBinding implements ViewBinding {
  /**
   * The root ConstraintLayout. getRoot returns it, and it is the view to show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TextView tvTitle;

  private DialogItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewSelect = recyclerViewSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. The view is added to it manually below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null. id then still holds that lookup's ID
    // for the error message.
    missingId: {
      id = R.id.recyclerViewSelect;
      RecyclerView recyclerViewSelect = rootView.findViewById(id);
      if (recyclerViewSelect == null) {
        break missingId;
      }

      // The title ID comes from com.vellevan.res, so the layout must use that shared ID rather than a
      // local one.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogItemSelectBinding((ConstraintLayout) rootView, recyclerViewSelect, tvTitle);
    }
    // The full resource name, such as package:id/entry, identifies which ID the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
