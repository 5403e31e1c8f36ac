/*
 * Wraps the red-bag row, exposing an arrow image and three text views (amount, state, time) under
 * a ConstraintLayout root. Both inflate overloads inflate R.layout.item_red_bag and pass the root
 * to bind. bind looks up ivNext, tvAmount, tvRedState and tvTime in that order and stops at the
 * first that is missing. Callers get either a fully populated binding or a NullPointerException
 * naming that view.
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

public final class ItemRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRedState;

  @NonNull
  public final TextView tvTime;

  private ItemRedBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvAmount, @NonNull TextView tvRedState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvAmount = tvAmount;
    this.tvRedState = tvRedState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so a true attachToParent relies on addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of assignments decides what is reported. With only tvRedState and tvTime absent,
    // id ends at R.id.tvRedState and tvTime is never checked.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The view under R.id.tvAmount must be a TextView. Any other type makes this assignment
      // throw ClassCastException rather than fall through to the missing-view path.
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRedState;
      TextView tvRedState = rootView.findViewById(id);
      if (tvRedState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ItemRedBagBinding((ConstraintLayout) rootView, ivNext, tvAmount, tvRedState,
          tvTime);
    }
    // Turns the int id into its full resource name for the message, so a failure shows which view
    // is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
