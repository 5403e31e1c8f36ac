/*
 * Binds layout_empty_live_goods_bottom_round to a ConstraintLayout root plus its ivEmptyTop image
 * and tvEmptyText text view. inflate creates the tree, optionally attaches it, and delegates to
 * bind; bind resolves both ids with findViewById, which also matches the root itself, and stops
 * with a NullPointerException on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutEmptyLiveGoodsBottomRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyTop;

  @NonNull
  public final TextView tvEmptyText;

  private LayoutEmptyLiveGoodsBottomRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyTop, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyTop = ivEmptyTop;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBottomRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; getRoot() must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBottomRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_live_goods_bottom_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBottomRoundBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.ivEmptyTop;
      ImageView ivEmptyTop = rootView.findViewById(id);
      if (ivEmptyTop == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Fields are set only here, after both lookups succeed, so a returned binding never has a
      // null view.
      return new LayoutEmptyLiveGoodsBottomRoundBinding((ConstraintLayout) rootView, ivEmptyTop,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
