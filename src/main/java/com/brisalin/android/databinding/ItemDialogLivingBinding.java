/*
 * Holds the root and four text views of the item_dialog_living layout. inflate builds the tree and
 * passes its root to bind, which looks up each child by id. bind then either builds the binding or
 * throws a NullPointerException that names the first id it could not find.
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

public final class ItemDialogLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoodsIndex;

  @NonNull
  public final TextView tvRefreshGoods;

  @NonNull
  public final TextView tvRemoveMyLive;

  private ItemDialogLivingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExplain,
      @NonNull TextView tvGoodsIndex, @NonNull TextView tvRefreshGoods,
      @NonNull TextView tvRemoveMyLive) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvGoodsIndex = tvGoodsIndex;
    this.tvRefreshGoods = tvRefreshGoods;
    this.tvRemoveMyLive = tvRemoveMyLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the single-argument form, but parent must be non-null whenever attachToParent
   * is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemDialogLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all four lookups succeed, so a missing child
   * is reported before a wrong root type; a root of another type then fails with
   * ClassCastException.
   */
  @NonNull
  public static ItemDialogLivingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvGoodsIndex;
      TextView tvGoodsIndex = rootView.findViewById(id);
      if (tvGoodsIndex == null) {
        break missingId;
      }

      id = R.id.tvRefreshGoods;
      TextView tvRefreshGoods = rootView.findViewById(id);
      if (tvRefreshGoods == null) {
        break missingId;
      }

      id = R.id.tvRemoveMyLive;
      TextView tvRemoveMyLive = rootView.findViewById(id);
      if (tvRemoveMyLive == null) {
        break missingId;
      }

      return new ItemDialogLivingBinding((ConstraintLayout) rootView, tvExplain, tvGoodsIndex,
          tvRefreshGoods, tvRemoveMyLive);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tvRefreshGoods when the
    // first two views are present and the third is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
