/*
 * Wraps the fragment_vip_voucher layout, whose root view is itself an EmptyView, so binding needs
 * no child lookup and cannot fail on a missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentVipVoucherBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one and the same
   * EmptyView.
   */
  @NonNull
  public final EmptyView emptyView;

  private FragmentVipVoucherBinding(@NonNull EmptyView rootView, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipVoucherBinding bind(@NonNull View rootView) {
    // Rejects a null root at runtime despite the NonNull annotation, throwing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly; a root of any other type throws ClassCastException instead of a
    // missing-view error.
    EmptyView emptyView = (EmptyView) rootView;

    return new FragmentVipVoucherBinding((EmptyView) rootView, emptyView);
  }
}
