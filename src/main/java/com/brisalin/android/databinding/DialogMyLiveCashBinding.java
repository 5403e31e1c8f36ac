/*
 * Binds the dialog_my_live_cash layout: a ConstraintLayout root holding a LinearLayout and four
 * TextViews, each kept in a final field. The inflate overloads produce the tree and pass its root
 * to bind. Bind looks up the five ids in a fixed order and returns the binding only when all
 * exist; otherwise it throws with the resource name of the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogMyLiveCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMyCash;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReadBill;

  private DialogMyLiveCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull TextView tvBalance, @NonNull TextView tvMyCash,
      @NonNull TextView tvPay, @NonNull TextView tvReadBill) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.tvBalance = tvBalance;
    this.tvMyCash = tvMyCash;
    this.tvPay = tvPay;
    this.tvReadBill = tvReadBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLiveCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params without attaching
    // it. When attachToParent is true, the next step adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_live_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLiveCashBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.ViewId.llBalance;
      // The lookup's result is cast to LinearLayout, so a view with this id of another class
      // raises ClassCastException instead of the missing-view error.
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.ViewId.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ViewId.tvMyCash;
      TextView tvMyCash = rootView.findViewById(id);
      if (tvMyCash == null) {
        break missingId;
      }

      id = R.ViewId.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.ViewId.tvReadBill;
      TextView tvReadBill = rootView.findViewById(id);
      if (tvReadBill == null) {
        break missingId;
      }

      // Four of these arguments are TextViews, so their order must track the constructor's
      // parameters exactly; a swap would compile yet assign the wrong views. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogMyLiveCashBinding((ConstraintLayout) rootView, llBalance, tvBalance, tvMyCash,
          tvPay, tvReadBill);
    }
    // Reached only through a break, with id still holding the view that was not found; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
