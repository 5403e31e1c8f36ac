/*
 * Wraps the item_allowance_shop layout so callers reach its views through fields instead of
 * repeated lookups. The inflate methods build the view tree and pass its root to bind. bind finds
 * the shop picture and sale amount views by id and keeps them, with the root, in a new instance.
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
import com.vellevan.base.view.RoundImageView;

public final class ItemAllowanceShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivShopPic;

  @NonNull
  public final TextView tvSaleAmount;

  private ItemAllowanceShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivShopPic, @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.ivShopPic = ivShopPic;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends its layout parameters. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_allowance_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view.
    // For example, a layout without tv_sale_amount breaks at the second check with id set to that
    // view's id.
    missingId: {
      id = R.id.iv_shop_pic;
      RoundImageView ivShopPic = rootView.findViewById(id);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAllowanceShopBinding((ConstraintLayout) rootView, ivShopPic, tvSaleAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
