/*
 * Wraps the activity_wx_pay_result layout, whose only bound view is its LinearLayout root; no
 * child is looked up, so bind succeeds for any LinearLayout.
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

public final class ActivityWxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayResultBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxPayResultBinding((LinearLayout) rootView);
  }
}
