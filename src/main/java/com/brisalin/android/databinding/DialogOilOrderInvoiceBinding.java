/*
 * Wraps a dialog_oil_order_invoice view tree and exposes its ConstraintLayout root and four
 * required TextViews as final fields. Both inflate overloads build the tree and pass it to bind.
 * bind looks the views up in a fixed order and returns a binding only when all four exist;
 * otherwise it throws with the name of the first missing id.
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

public final class DialogOilOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMobileNum;

  private DialogOilOrderInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvDesc1, @NonNull TextView tvIKnow,
      @NonNull TextView tvMobileNum) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDesc1 = tvDesc1;
    this.tvIKnow = tvIKnow;
    this.tvMobileNum = tvMobileNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOilOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the inflated root detached, so the caller must place it in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOilOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params, and addView below does
    // the attaching. A true flag with a null parent therefore fails with a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_oil_order_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOilOrderInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup, so the message
    // names the first missing view and later views are not searched.
    missingId: {
      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      TextView tvMobileNum = rootView.findViewById(id);
      if (tvMobileNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogOilOrderInvoiceBinding((ConstraintLayout) rootView, tvCancle, tvDesc1,
          tvIKnow, tvMobileNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
