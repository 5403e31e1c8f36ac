/*
 * Gives typed access to a filter item layout made of a ConstraintLayout root and one TextView.
 * inflate builds the tree and passes it to bind, which finds the text view by id, casts the root
 * and calls the private constructor.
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

public final class AdapterOilCouponFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOilFilter;

  private AdapterOilCouponFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOilFilter) {
    this.rootView = rootView;
    this.tvOilFilter = tvOilFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOilCouponFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without attaching. addView below attaches only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_oil_coupon_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilCouponFilterItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.tvOilFilter;
      TextView tvOilFilter = rootView.findViewById(id);
      // The text view is the only lookup, so any missing-view exception from this class names
      // tvOilFilter.
      if (tvOilFilter == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // only once the text view has been found.
      return new AdapterOilCouponFilterItemBinding((ConstraintLayout) rootView, tvOilFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
