/*
 * Holds typed references to the views of the adapter_big_promotion_item_grid3 layout, rooted in an
 * ExposureLayout. Both inflate overloads funnel into bind, which can also take a root inflated
 * elsewhere. It resolves two children by id, stops at the first one absent, and otherwise wraps
 * root and children in a holder whose fields never change.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class AdapterBigPromotionItemGrid3Binding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ImageView bgItemGrid3Im;

  @NonNull
  public final ConstraintLayout bigPromotionItemCt3N;

  /**
   * Set by bind to the root view itself, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final ExposureLayout rootBigPromotion3NExposure;

  private AdapterBigPromotionItemGrid3Binding(@NonNull ExposureLayout rootView,
      @NonNull ImageView bgItemGrid3Im, @NonNull ConstraintLayout bigPromotionItemCt3N,
      @NonNull ExposureLayout rootBigPromotion3NExposure) {
    this.rootView = rootView;
    this.bgItemGrid3Im = bgItemGrid3Im;
    this.bigPromotionItemCt3N = bigPromotionItemCt3N;
    this.rootBigPromotion3NExposure = rootBigPromotion3NExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigPromotionItemGrid3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigPromotionItemGrid3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is a
    // separate addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_big_promotion_item_grid3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigPromotionItemGrid3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the reported id is that of
      // the ImageView.
      id = R.id.bgItemGrid3Im;
      ImageView bgItemGrid3Im = rootView.findViewById(id);
      if (bgItemGrid3Im == null) {
        break missingId;
      }

      id = R.id.bigPromotionItemCt3N;
      ConstraintLayout bigPromotionItemCt3N = rootView.findViewById(id);
      if (bigPromotionItemCt3N == null) {
        break missingId;
      }

      // The cast comes after the child lookups: a wrong root type surfaces as ClassCastException
      // only when both children exist.
      ExposureLayout rootBigPromotion3NExposure = (ExposureLayout) rootView;

      return new AdapterBigPromotionItemGrid3Binding((ExposureLayout) rootView, bgItemGrid3Im,
          bigPromotionItemCt3N, rootBigPromotion3NExposure);
    }
    // getResourceName turns the saved int id into its full name, in the form package:id/entry, so
    // the error names the missing view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
