/*
 * Binds the item_mobile_price_compare_brand layout, a FrameLayout root around a single brand
 * TextView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * tvBrand and throws with the id's resource name if it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemMobilePriceCompareBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBrand;

  private ItemMobilePriceCompareBrandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePriceCompareBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePriceCompareBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mobile_price_compare_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePriceCompareBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one required child, the exception can only ever carry the name of the tvBrand id.
    missingId: {
      id = R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here.
      return new ItemMobilePriceCompareBrandBinding((FrameLayout) rootView, tvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
