/*
 * Binds the critical-value item layout to two TextViews and a bottom view under a ConstraintLayout
 * root. inflate creates the tree, and bind resolves the three children in order, returning the
 * binding or throwing for the first one not found.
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

/**
 * Binding for R.layout.item_critical_value; tvCoupon and tvReceive use this app's IDs, viewBottom
 * the com.vellevan.life one.
 */
public final class ItemCriticalValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvReceive;

  /**
   * Declared as View, so callers need a cast to reach any subclass methods of the bottom view.
   */
  @NonNull
  public final View viewBottom;

  private ItemCriticalValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoupon,
      @NonNull TextView tvReceive, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
    this.tvReceive = tvReceive;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriticalValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriticalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the inflated view itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_critical_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriticalValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tvCoupon, tvReceive, then viewBottom. With tvCoupon present and tvReceive
    // missing, the break leaves id at R.id.tvReceive and viewBottom is never searched.
    missingId: {
      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // viewBottom is typed as plain View, so any view class with this com.vellevan.life ID is
      // accepted.
      id = com.vellevan.life.R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; the three children are stored as
      // found, with no further checks.
      return new ItemCriticalValueBinding((ConstraintLayout) rootView, tvCoupon, tvReceive,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
