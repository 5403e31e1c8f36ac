/*
 * Binds the item_horizontal_price_trend_curve_select_type layout: inflate creates the view tree
 * and bind finds its single TextView, tvType, pairing it with the ConstraintLayout root. If tvType
 * is missing, bind throws a NullPointerException naming that id.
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

public final class ItemHorizontalPriceTrendCurveSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  private ItemHorizontalPriceTrendCurveSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalPriceTrendCurveSelectTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalPriceTrendCurveSelectTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; parent, when given, only lends layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_horizontal_price_trend_curve_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalPriceTrendCurveSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemHorizontalPriceTrendCurveSelectTypeBinding((ConstraintLayout) rootView, tvType);
    }
    // Reached only through the break, with id still R.id.tvType; getResourceName turns it into a
    // readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
