/*
 * Binds an inflated layout whose root is a ConstraintLayout and holds five child views found by
 * id: one LinearLayout, one nested ConstraintLayout, two RecyclerViews and one TextView. inflate
 * creates the view tree and passes it to bind. bind checks each lookup in turn and either returns
 * a populated binding or throws, naming the first absent id.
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

public final class LayoutGoodsDetailSkuSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutSKUSelect;

  @NonNull
  public final RecyclerView rvSKUSelect;

  @NonNull
  public final RecyclerView rvSpecificationsSelect;

  @NonNull
  public final TextView tvCount;

  /**
   * Reached only from bind, after every argument has been confirmed non-null; the two RecyclerView
   * parameters share a type, so their order must match the call.
   */
  private LayoutGoodsDetailSkuSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull ConstraintLayout layoutSKUSelect,
      @NonNull RecyclerView rvSKUSelect, @NonNull RecyclerView rvSpecificationsSelect,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutSKUSelect = layoutSKUSelect;
    this.rvSKUSelect = rvSKUSelect;
    this.rvSpecificationsSelect = rvSpecificationsSelect;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, if given, only shapes the root's layout params.
    // addView below attaches the root when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_detail_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailSkuSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The checks run in this order: layoutAll, layoutSKUSelect, rvSKUSelect,
    // rvSpecificationsSelect, tvCount. If only rvSKUSelect and tvCount are missing, the error
    // names rvSKUSelect.
    missingId: {
      id = R.id.layoutAll;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutSKUSelect;
      ConstraintLayout layoutSKUSelect = rootView.findViewById(id);
      if (layoutSKUSelect == null) {
        break missingId;
      }

      id = R.id.rvSKUSelect;
      RecyclerView rvSKUSelect = rootView.findViewById(id);
      if (rvSKUSelect == null) {
        break missingId;
      }

      id = R.id.rvSpecificationsSelect;
      RecyclerView rvSpecificationsSelect = rootView.findViewById(id);
      if (rvSpecificationsSelect == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LayoutGoodsDetailSkuSelectBinding((ConstraintLayout) rootView, layoutAll,
          layoutSKUSelect, rvSKUSelect, rvSpecificationsSelect, tvCount);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
