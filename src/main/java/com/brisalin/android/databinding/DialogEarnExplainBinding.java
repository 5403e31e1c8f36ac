/*
 * Wraps the dialog_earn_explain layout, binding its LinearLayout root, eight EarnExplainItemView
 * rows and the tvKnow text. The inflate overloads inflate the layout and pass the root to bind,
 * which looks each child up by ID in a fixed order. Every field is filled from a successful
 * lookup, so a returned binding holds nine non-null child views, and any absent ID makes bind
 * throw instead. The rows are held as EarnExplainItemView, so the views under those IDs must be of
 * that type.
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
import com.brisalin.android.activity.me.view.EarnExplainItemView;

public final class DialogEarnExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EarnExplainItemView eeivHasWithdraw;

  @NonNull
  public final EarnExplainItemView eeivNoCloseAccount;

  @NonNull
  public final EarnExplainItemView eeivNoIntegral;

  @NonNull
  public final EarnExplainItemView eeivTotalCashback;

  @NonNull
  public final EarnExplainItemView eeivTotalSaveMoney;

  @NonNull
  public final EarnExplainItemView eeivTotalToAccount;

  @NonNull
  public final EarnExplainItemView eeivVIPCashback;

  @NonNull
  public final EarnExplainItemView eeivWithdrawAble;

  @NonNull
  public final TextView tvKnow;

  private DialogEarnExplainBinding(@NonNull LinearLayout rootView,
      @NonNull EarnExplainItemView eeivHasWithdraw,
      @NonNull EarnExplainItemView eeivNoCloseAccount, @NonNull EarnExplainItemView eeivNoIntegral,
      @NonNull EarnExplainItemView eeivTotalCashback,
      @NonNull EarnExplainItemView eeivTotalSaveMoney,
      @NonNull EarnExplainItemView eeivTotalToAccount,
      @NonNull EarnExplainItemView eeivVIPCashback, @NonNull EarnExplainItemView eeivWithdrawAble,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.eeivHasWithdraw = eeivHasWithdraw;
    this.eeivNoCloseAccount = eeivNoCloseAccount;
    this.eeivNoIntegral = eeivNoIntegral;
    this.eeivTotalCashback = eeivTotalCashback;
    this.eeivTotalSaveMoney = eeivTotalSaveMoney;
    this.eeivTotalToAccount = eeivTotalToAccount;
    this.eeivVIPCashback = eeivVIPCashback;
    this.eeivWithdrawAble = eeivWithdrawAble;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root joins parent below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_earn_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding that view's ID. For instance,
    // a layout lacking only eeivVIPCashback passes the first six checks, and the exception names
    // eeivVIPCashback.
    missingId: {
      id = R.id.eeivHasWithdraw;
      // Assigning the result to EarnExplainItemView casts it, so a view of another type under this
      // ID throws ClassCastException rather than reaching the missing-ID error.
      EarnExplainItemView eeivHasWithdraw = rootView.findViewById(id);
      if (eeivHasWithdraw == null) {
        break missingId;
      }

      id = R.id.eeivNoCloseAccount;
      EarnExplainItemView eeivNoCloseAccount = rootView.findViewById(id);
      if (eeivNoCloseAccount == null) {
        break missingId;
      }

      id = R.id.eeivNoIntegral;
      EarnExplainItemView eeivNoIntegral = rootView.findViewById(id);
      if (eeivNoIntegral == null) {
        break missingId;
      }

      id = R.id.eeivTotalCashback;
      EarnExplainItemView eeivTotalCashback = rootView.findViewById(id);
      if (eeivTotalCashback == null) {
        break missingId;
      }

      id = R.id.eeivTotalSaveMoney;
      EarnExplainItemView eeivTotalSaveMoney = rootView.findViewById(id);
      if (eeivTotalSaveMoney == null) {
        break missingId;
      }

      id = R.id.eeivTotalToAccount;
      EarnExplainItemView eeivTotalToAccount = rootView.findViewById(id);
      if (eeivTotalToAccount == null) {
        break missingId;
      }

      id = R.id.eeivVIPCashback;
      EarnExplainItemView eeivVIPCashback = rootView.findViewById(id);
      if (eeivVIPCashback == null) {
        break missingId;
      }

      id = R.id.eeivWithdrawAble;
      EarnExplainItemView eeivWithdrawAble = rootView.findViewById(id);
      if (eeivWithdrawAble == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children are found, so a root
      // of another type is reported only when no child is missing.
      return new DialogEarnExplainBinding((LinearLayout) rootView, eeivHasWithdraw,
          eeivNoCloseAccount, eeivNoIntegral, eeivTotalCashback, eeivTotalSaveMoney,
          eeivTotalToAccount, eeivVIPCashback, eeivWithdrawAble, tvKnow);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
