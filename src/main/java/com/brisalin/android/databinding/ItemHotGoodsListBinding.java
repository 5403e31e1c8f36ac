/*
 * Binds the item_hot_goods_list layout: inflate builds it and bind looks up a RelativeLayout and
 * two divider Views by id, pairing them with the LinearLayout root. itemView is the root itself,
 * not a child view, so it and getRoot() refer to one object. Any missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHotGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final View lineV;

  @NonNull
  public final View lineView;

  private ItemHotGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout goodsRl, @NonNull LinearLayout itemView, @NonNull View lineV,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemView = itemView;
    this.lineV = lineV;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_hot_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order goods_rl, line_v, line_view; when one is absent, id still holds it
    // and the break jumps to the error below.
    missingId: {
      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-LinearLayout root throws ClassCastException
      // before line_v is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemHotGoodsListBinding((LinearLayout) rootView, goodsRl, itemView, lineV,
          lineView);
    }
    // getResourceName turns the failing int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
