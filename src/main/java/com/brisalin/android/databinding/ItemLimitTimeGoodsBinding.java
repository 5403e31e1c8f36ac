/*
 * Binds the item_limit_time_goods layout to four typed children under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which looks up each child in turn and either
 * returns a full binding or throws with the name of the first id it could not find.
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

public final class ItemLimitTimeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivShopPic;

  @NonNull
  public final TextView tvPriceCut;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSaleAmount;

  private ItemLimitTimeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivShopPic, @NonNull TextView tvPriceCut, @NonNull TextView tvPrompt,
      @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.ivShopPic = ivShopPic;
    this.tvPriceCut = tvPriceCut;
    this.tvPrompt = tvPrompt;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitTimeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitTimeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_time_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitTimeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and the ones used for tvPrompt and tvSaleAmount are integer literals rather than
      // R.id names; they must match ids in the layout. Lookup and error reporting work the same
      // way, and getResourceName below resolves whichever one fails.
      id = 2131363446;
      RoundImageView ivShopPic = rootView.findViewById(id);
      if (ivShopPic == null) {
        break missingId;
      }

      // Only this lookup of the four goes through an R.id constant.
      id = R.id.tvPriceCut;
      TextView tvPriceCut = rootView.findViewById(id);
      if (tvPriceCut == null) {
        break missingId;
      }

      id = 2131366419;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = 2131366490;
      TextView tvSaleAmount = rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // Builds the binding only after all four lookups returned non-null; the cast needs a
      // ConstraintLayout root.
      return new ItemLimitTimeGoodsBinding((ConstraintLayout) rootView, ivShopPic, tvPriceCut,
          tvPrompt, tvSaleAmount);
    }
    // The numeric id from the failed lookup becomes its resource name, so the message reads by
    // name even for the literal ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
