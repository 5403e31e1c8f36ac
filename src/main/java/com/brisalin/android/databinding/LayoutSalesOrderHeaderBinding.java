/*
 * Binds the layout_sales_order_header layout: a LinearLayout root with a nested LinearLayout and
 * two TextViews. The inflate overloads produce the root and hand it to bind. bind checks
 * layoutInsured, tvInsuredValue and tvWithdrawOrderDes in that order and returns a holder only if
 * all three exist.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSalesOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInsured;

  @NonNull
  public final TextView tvInsuredValue;

  @NonNull
  public final TextView tvWithdrawOrderDes;

  private LayoutSalesOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInsured, @NonNull TextView tvInsuredValue,
      @NonNull TextView tvWithdrawOrderDes) {
    this.rootView = rootView;
    this.layoutInsured = layoutInsured;
    this.tvInsuredValue = tvInsuredValue;
    this.tvWithdrawOrderDes = tvWithdrawOrderDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.layout_sales_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesOrderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The block exits either by the return inside it or by a break to the throw below, so bind
    // never returns null.
    missingId: {
      id = R.id.layoutInsured;
      LinearLayout layoutInsured = rootView.findViewById(id);
      if (layoutInsured == null) {
        break missingId;
      }

      id = R.id.tvInsuredValue;
      TextView tvInsuredValue = rootView.findViewById(id);
      if (tvInsuredValue == null) {
        break missingId;
      }

      id = R.id.tvWithdrawOrderDes;
      TextView tvWithdrawOrderDes = rootView.findViewById(id);
      if (tvWithdrawOrderDes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the three children were already
      // type-checked when they were assigned.
      return new LayoutSalesOrderHeaderBinding((LinearLayout) rootView, layoutInsured,
          tvInsuredValue, tvWithdrawOrderDes);
    }
    // For example, if tvInsuredValue is absent, id equals R.id.tvInsuredValue here and the message
    // ends with its resource name. tvWithdrawOrderDes is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
