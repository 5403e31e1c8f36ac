/*
 * Wraps the popup_goods_detail_parity_price_explain layout. inflate builds the tree from the
 * resource and passes its root to bind, which finds one ImageView and three TextViews by id and
 * stores them with the LinearLayout root. Callers reach the text views through the public fields;
 * nothing here sets any text or computes a price. An instance exists only once all four child
 * views have been found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupGoodsDetailParityPriceExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCouponPriceValue;

  @NonNull
  public final TextView tvFinalPriceValue;

  private PopupGoodsDetailParityPriceExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvCouponPriceValue, @NonNull TextView tvFinalPriceValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCouponPriceValue = tvCouponPriceValue;
    this.tvFinalPriceValue = tvFinalPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsDetailParityPriceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsDetailParityPriceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. With attach false the
    // call returns the layout root itself, which bind requires. The addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_goods_detail_parity_price_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsDetailParityPriceExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Views are checked in this order. If ivArrow and tvFinalPriceValue were both absent, the
      // error would name ivArrow's id, since it is the first one that fails.
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      TextView tvCommissionValue = rootView.findViewById(id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceValue;
      TextView tvCouponPriceValue = rootView.findViewById(id);
      if (tvCouponPriceValue == null) {
        break missingId;
      }

      id = R.id.tvFinalPriceValue;
      TextView tvFinalPriceValue = rootView.findViewById(id);
      if (tvFinalPriceValue == null) {
        break missingId;
      }

      return new PopupGoodsDetailParityPriceExplainBinding((LinearLayout) rootView, ivArrow,
          tvCommissionValue, tvCouponPriceValue, tvFinalPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
