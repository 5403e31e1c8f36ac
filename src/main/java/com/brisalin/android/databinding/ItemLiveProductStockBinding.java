/*
 * Binds item_live_product_stock, keeping its ConstraintLayout root and the two text views
 * tvAddMyLive and tvRemoveMyLive. Creation always runs through bind, which looks up both ids and
 * either returns a fully populated binding or throws, so no field is ever left null.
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

public final class ItemLiveProductStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddMyLive;

  @NonNull
  public final TextView tvRemoveMyLive;

  private ItemLiveProductStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddMyLive, @NonNull TextView tvRemoveMyLive) {
    this.rootView = rootView;
    this.tvAddMyLive = tvAddMyLive;
    this.tvRemoveMyLive = tvRemoveMyLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static ItemLiveProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_product_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProductStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is tvAddMyLive then tvRemoveMyLive; when both are missing, only tvAddMyLive is
    // reported because the first break ends the search.
    missingId: {
      id = R.ViewId.tvAddMyLive;
      TextView tvAddMyLive = rootView.findViewById(R.ViewId.tvAddMyLive);
      if (tvAddMyLive == null) {
        break missingId;
      }

      id = R.ViewId.tvRemoveMyLive;
      TextView tvRemoveMyLive = rootView.findViewById(R.ViewId.tvRemoveMyLive);
      if (tvRemoveMyLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemLiveProductStockBinding((ConstraintLayout) rootView, tvAddMyLive,
          tvRemoveMyLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
