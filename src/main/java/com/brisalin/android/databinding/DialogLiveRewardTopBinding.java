/*
 * Wraps the dialog_live_reward_top layout, a ConstraintLayout root with six child views including
 * a SwipeRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind, which finds each child by ID. It returns a binding only when all six are present and
 * throws otherwise, naming the first absent ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveRewardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llListHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRewardTop;

  private DialogLiveRewardTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llListHead,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNickname, @NonNull TextView tvRewardTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llListHead = llListHead;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNickname = tvNickname;
    this.tvRewardTop = tvRewardTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRewardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag produce a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRewardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and
    // attachment is left to the step below.
    View root = inflater.inflate(R.layout.dialog_live_reward_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRewardTopBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and carries the ID in id to the error
    // code after it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llListHead;
      LinearLayout llListHead = rootView.findViewById(id);
      if (llListHead == null) {
        break missingId;
      }

      // This ID is taken from com.vellevan.promotion.R, not this module's R; the layout must use the
      // ID that class resolves to, or this lookup finds nothing and bind throws.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The typed lookup throws ClassCastException, not the missing-view exception, if the view
      // under this ID is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRewardTop;
      TextView tvRewardTop = rootView.findViewById(id);
      if (tvRewardTop == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLiveRewardTopBinding((ConstraintLayout) rootView, ivClose, llListHead,
          recyclerView, swipeRefreshLayout, tvNickname, tvRewardTop);
    }
    // The message names only the first missing view in lookup order, for example ivClose ahead of
    // tvRewardTop when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
