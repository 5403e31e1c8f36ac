/*
 * Holds typed references to the views of the adapter_big_promotion_item_grid2 layout, whose root
 * is an ExposureLayout. Both inflate overloads end in bind, and a caller with an already inflated
 * root can call bind directly. bind looks up each required child by id and either fails naming the
 * first one absent or builds the holder, whose fields never change afterwards.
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

public final class AdapterBigPromotionItemGrid2Binding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ImageView bgItemGrid2Im;

  @NonNull
  public final ConstraintLayout bigPromotionItemCt2N;

  /**
   * Not a separate view: bind assigns the root itself here, so this and getRoot() return the same
   * object.
   */
  @NonNull
  public final ExposureLayout rootBigPromotion2NExposure;

  private AdapterBigPromotionItemGrid2Binding(@NonNull ExposureLayout rootView,
      @NonNull ImageView bgItemGrid2Im, @NonNull ConstraintLayout bigPromotionItemCt2N,
      @NonNull ExposureLayout rootBigPromotion2NExposure) {
    this.rootView = rootView;
    this.bgItemGrid2Im = bgItemGrid2Im;
    this.bigPromotionItemCt2N = bigPromotionItemCt2N;
    this.rootBigPromotion2NExposure = rootBigPromotion2NExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static AdapterBigPromotionItemGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigPromotionItemGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while attachment is done separately below; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.adapter_big_promotion_item_grid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigPromotionItemGrid2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgItemGrid2Im;
      ImageView bgItemGrid2Im = rootView.findViewById(id);
      if (bgItemGrid2Im == null) {
        break missingId;
      }

      id = R.id.bigPromotionItemCt2N;
      ConstraintLayout bigPromotionItemCt2N = rootView.findViewById(id);
      if (bigPromotionItemCt2N == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not an ExposureLayout fails with
      // ClassCastException, but only after both children were found.
      ExposureLayout rootBigPromotion2NExposure = (ExposureLayout) rootView;

      return new AdapterBigPromotionItemGrid2Binding((ExposureLayout) rootView, bgItemGrid2Im,
          bigPromotionItemCt2N, rootBigPromotion2NExposure);
    }
    // If the ImageView is found but the ConstraintLayout is not, id still holds
    // R.id.bigPromotionItemCt2N, so the message ends with a name like
    // package:id/bigPromotionItemCt2N.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
