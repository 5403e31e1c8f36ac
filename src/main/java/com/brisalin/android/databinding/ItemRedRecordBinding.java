/*
 * Wraps the red-record row, exposing avatar and top images and amount, nickname and time text
 * views under a ConstraintLayout root. Both inflate overloads inflate R.layout.item_red_record and
 * pass the root to bind. bind resolves the five children in order: ivAvatar, ivTop, tvAmount,
 * tvNickname, tvTime. It breaks out at the first missing one, so a returned binding never holds a
 * null field.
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

public final class ItemRedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivTop is a plain ImageView and is required. A layout without R.id.ivTop makes bind throw, even
   * if every other view is present.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemRedRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTop, @NonNull TextView tvAmount, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.tvAmount = tvAmount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it. The addView below is the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order fixes which id is reported. With ivAvatar and ivTop present but tvAmount and
    // tvNickname both missing, id ends at R.id.tvAmount, and the two later lookups are skipped.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The view under R.id.tvAmount must be a TextView. A different type throws
      // ClassCastException here instead of reaching the missing-view message.
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order. The cast to ConstraintLayout throws if
      // the root is another type.
      return new ItemRedRecordBinding((ConstraintLayout) rootView, ivAvatar, ivTop, tvAmount,
          tvNickname, tvTime);
    }
    // Only the first missing id is named. A layout missing several views is reported one view per
    // failing call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
