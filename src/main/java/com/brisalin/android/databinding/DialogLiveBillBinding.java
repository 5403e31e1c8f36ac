/*
 * Builds the dialog_live_bill layout and keeps its ConstraintLayout root plus four child views
 * found by id, among them a RecyclerView inside a SwipeRefreshLayout-typed field. Both inflate
 * overloads lead to bind, which checks each child in order. It either throws a
 * NullPointerException naming the first absent id or constructs the binding with every field
 * filled.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMyBill;

  private DialogLiveBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMyBill) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMyBill = tvMyBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result: with no parent, nothing is attached and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than
    // parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_live_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is read from com.vellevan.promotion.R, not this module's R.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A view under this id that is not a SwipeRefreshLayout throws ClassCastException at this
      // assignment; only absence takes the break.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMyBill;
      TextView tvMyBill = rootView.findViewById(id);
      if (tvMyBill == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast, and only once all four lookups
      // succeed.
      return new DialogLiveBillBinding((ConstraintLayout) rootView, ivClose, recyclerView,
          swipeRefreshLayout, tvMyBill);
    }
    // Example: if recyclerView is absent, id still equals the promotion module's recyclerView id,
    // so that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
