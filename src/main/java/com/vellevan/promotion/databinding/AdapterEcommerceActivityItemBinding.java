/*
 * Binds adapter_ecommerce_activity_item, a layout whose root is itself a TenBillionView. inflate
 * builds it and bind wraps it, exposing that same view both through getRoot and as
 * eCommerceActivityView.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.home.view.TenBillionView;

public final class AdapterEcommerceActivityItemBinding implements ViewBinding {
  @NonNull
  private final TenBillionView rootView;

  @NonNull
  public final TenBillionView eCommerceActivityView;

  private AdapterEcommerceActivityItemBinding(@NonNull TenBillionView rootView,
      @NonNull TenBillionView eCommerceActivityView) {
    this.rootView = rootView;
    this.eCommerceActivityView = eCommerceActivityView;
  }

  @Override
  @NonNull
  public TenBillionView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcommerceActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcommerceActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ecommerce_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcommerceActivityItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because bind makes no findViewById call that would fail first
    // on a null root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the view, so a root of any other class fails here
    // with ClassCastException instead of the missing-id error the other bindings throw.
    TenBillionView eCommerceActivityView = (TenBillionView) rootView;

    return new AdapterEcommerceActivityItemBinding((TenBillionView) rootView, eCommerceActivityView
        );
  }
}
