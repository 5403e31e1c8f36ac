/*
 * Gives typed access to an item layout whose ConstraintLayout root also serves as the
 * ctMineRecChildRecGameItem field, alongside an image and a title found by id. inflate builds the
 * tree and calls bind. bind casts the root first, then looks up the two children in order and
 * hands all of them to the private constructor.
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

public final class AdapterMineRecChildRecItemHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(), since both come from one cast of the view given to bind.
   */
  @NonNull
  public final ConstraintLayout ctMineRecChildRecGameItem;

  @NonNull
  public final ImageView imMineUtilIM;

  @NonNull
  public final TextView tvMineUtilTitle;

  private AdapterMineRecChildRecItemHBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMineRecChildRecGameItem, @NonNull ImageView imMineUtilIM,
      @NonNull TextView tvMineUtilTitle) {
    this.rootView = rootView;
    this.ctMineRecChildRecGameItem = ctMineRecChildRecGameItem;
    this.imMineUtilIM = imMineUtilIM;
    this.tvMineUtilTitle = tvMineUtilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineRecChildRecItemHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineRecChildRecItemHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_rec_child_rec_item_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineRecChildRecItemHBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException even if every child is present, and the missing-view message never
      // appears.
      ConstraintLayout ctMineRecChildRecGameItem = (ConstraintLayout) rootView;

      id = R.id.imMineUtilIM;
      ImageView imMineUtilIM = rootView.findViewById(id);
      if (imMineUtilIM == null) {
        break missingId;
      }

      id = R.id.tvMineUtilTitle;
      TextView tvMineUtilTitle = rootView.findViewById(id);
      if (tvMineUtilTitle == null) {
        break missingId;
      }

      return new AdapterMineRecChildRecItemHBinding((ConstraintLayout) rootView,
          ctMineRecChildRecGameItem, imMineUtilIM, tvMineUtilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
