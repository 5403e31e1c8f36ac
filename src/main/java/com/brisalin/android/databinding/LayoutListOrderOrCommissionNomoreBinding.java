/*
 * Binds layout_list_order_or_commission_nomore, whose root is a LinearLayout and whose binding has
 * no child fields. The inflate overloads build the tree and give its root to bind, which checks it
 * for null and casts it to LinearLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutListOrderOrCommissionNomoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutListOrderOrCommissionNomoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListOrderOrCommissionNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListOrderOrCommissionNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of the parent. The
    // explicit addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_order_or_commission_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListOrderOrCommissionNomoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutListOrderOrCommissionNomoreBinding((LinearLayout) rootView);
  }
}
