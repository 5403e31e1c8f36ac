/*
 * Wraps the layout_two_hour_sale_top layout, whose root is a LinearLayout with no referenced
 * children. bind only checks for null and casts the root.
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

public final class LayoutTwoHourSaleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTwoHourSaleTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoHourSaleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoHourSaleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the root view itself is returned. If it is
    // attached afterwards, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_two_hour_sale_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoHourSaleTopBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a LinearLayout.
    return new LayoutTwoHourSaleTopBinding((LinearLayout) rootView);
  }
}
