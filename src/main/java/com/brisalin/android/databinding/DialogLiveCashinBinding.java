/*
 * Wraps the dialog_live_cashin layout: its ConstraintLayout root and five child views, a
 * LinearLayout, a RecyclerView and three TextViews, each found once by id. The inflate overloads
 * both end in bind. bind throws a NullPointerException naming the first absent id, or else builds
 * the binding with all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveCashinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed there as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvCashInProtocol;

  /**
   * Called from bind alone, after each of the five views has been found.
   */
  private DialogLiveCashinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBalance, @NonNull TextView tvCashIn, @NonNull TextView tvCashInProtocol) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvCashIn = tvCashIn;
    this.tvCashInProtocol = tvCashInProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCashinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, comes back, and attaching happens below
    // when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_live_cashin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCashinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.llBalance;
      // A view with this id that isn't a LinearLayout throws ClassCastException here; only a
      // missing view reaches the break.
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      // recyclerView's id is read from com.vellevan.promotion.R, not this module's R.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCashIn;
      TextView tvCashIn = rootView.findViewById(id);
      if (tvCashIn == null) {
        break missingId;
      }

      id = R.id.tvCashInProtocol;
      TextView tvCashInProtocol = rootView.findViewById(id);
      if (tvCashInProtocol == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root isn't a ConstraintLayout.
      return new DialogLiveCashinBinding((ConstraintLayout) rootView, llBalance, recyclerView,
          tvBalance, tvCashIn, tvCashInProtocol);
    }
    // Example: if tvCashIn is absent, id equals R.id.tvCashIn at this point and tvCashInProtocol
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
