/*
 * Wraps the coupon-edit row layout and exposes its root and two text views as final fields, so
 * callers look each view up only once. Both inflate overloads inflate
 * R.layout.item_publish_coupon_edit and pass the root to bind. bind resolves every required child
 * by id and then builds the instance through the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemPublishCouponEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEdit;

  private ItemPublishCouponEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishCouponEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishCouponEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_publish_coupon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishCouponEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With tvCouponName found and tvEdit absent, id is left at R.id.tvEdit and the exception names
    // that view. A binding with a null field is never returned.
    missingId: {
      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPublishCouponEditBinding((ConstraintLayout) rootView, tvCouponName, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
