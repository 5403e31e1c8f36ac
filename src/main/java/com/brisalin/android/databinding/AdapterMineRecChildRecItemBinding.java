/*
 * Gives typed access to an item layout made of a ConstraintLayout root with an image and a title.
 * The inflate overloads build the tree and hand it to bind, which finds both children by id before
 * the private constructor stores them.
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

public final class AdapterMineRecChildRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imMineUtilIM;

  @NonNull
  public final TextView tvMineUtilTitle;

  private AdapterMineRecChildRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imMineUtilIM, @NonNull TextView tvMineUtilTitle) {
    this.rootView = rootView;
    this.imMineUtilIM = imMineUtilIM;
    this.tvMineUtilTitle = tvMineUtilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineRecChildRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineRecChildRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_rec_child_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineRecChildRecItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.imMineUtilIM;
      ImageView imMineUtilIM = rootView.findViewById(id);
      if (imMineUtilIM == null) {
        break missingId;
      }

      // Reached only when the image was found, so if both views are absent the exception names the
      // image id, not the title.
      id = R.id.tvMineUtilTitle;
      TextView tvMineUtilTitle = rootView.findViewById(id);
      if (tvMineUtilTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other type throws ClassCastException here,
      // after both lookups have succeeded.
      return new AdapterMineRecChildRecItemBinding((ConstraintLayout) rootView, imMineUtilIM,
          tvMineUtilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
