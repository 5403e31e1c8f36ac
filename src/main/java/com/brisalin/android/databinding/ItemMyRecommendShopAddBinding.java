/*
 * Wraps the item_my_recommend_shop_add layout in typed fields: a ConstraintLayout root with one
 * TextView and one plain background View. inflate creates the layout and hands the root to bind.
 * bind finds both children by ID and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemMyRecommendShopAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final View viewBgAddShop;

  private ItemMyRecommendShopAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddShop, @NonNull View viewBgAddShop) {
    this.rootView = rootView;
    this.tvAddShop = tvAddShop;
    this.viewBgAddShop = viewBgAddShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecommendShopAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecommendShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, if any, only provides layout params. The
    // explicit addView then attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_recommend_shop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecommendShopAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which ID
      // failed. Here tvAddShop is checked before viewBgAddShop.
      id = R.id.tvAddShop;
      TextView tvAddShop = rootView.findViewById(R.id.tvAddShop);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.viewBgAddShop;
      View viewBgAddShop = rootView.findViewById(R.id.viewBgAddShop);
      if (viewBgAddShop == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException instead of returning.
      return new ItemMyRecommendShopAddBinding((ConstraintLayout) rootView, tvAddShop,
          viewBgAddShop);
    }
    // The message carries the readable resource name of whichever ID was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
