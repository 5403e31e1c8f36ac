/*
 * Binds layout_coupon, holding its root LinearLayout and the couponValue and tvCouponsValue
 * TextViews inside it. Both inflate overloads hand the new tree to bind, which looks up the two
 * ids in order and throws on the first miss, so the returned fields are never null.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView tvCouponsValue;

  private LayoutCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponValue,
      @NonNull TextView tvCouponsValue) {
    this.rootView = rootView;
    this.couponValue = couponValue;
    this.tvCouponsValue = tvCouponsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // Checked first, so with both views absent the message names couponValue.
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.tvCouponsValue;
      TextView tvCouponsValue = rootView.findViewById(id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed, and a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutCouponBinding((LinearLayout) rootView, couponValue, tvCouponsValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
