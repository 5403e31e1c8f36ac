/*
 * Wraps the item_goods_detail_parity_platform layout. The root LinearLayout doubles as layoutRoot,
 * and two TextViews are found by id. inflate builds the tree and calls bind. bind throws
 * NullPointerException naming the first missing id, or else builds the binding with every field
 * set.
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

public final class ItemGoodsDetailParityPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrice;

  private ItemGoodsDetailParityPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvPlatform, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvPlatform = tvPlatform;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailParityPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailParityPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_parity_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailParityPlatformBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // layoutRoot is the root object itself, so there is no lookup and no way for it to be
      // missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGoodsDetailParityPlatformBinding((LinearLayout) rootView, layoutRoot,
          tvPlatform, tvPrice);
    }
    // If both text views are absent, only tv_platform is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
