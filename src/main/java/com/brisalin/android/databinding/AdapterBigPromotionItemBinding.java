/*
 * Binds the adapter_big_promotion_item layout, whose root is an ExposureLayout holding two
 * ConstraintLayouts, a PubRecyclerview and an ImageView. bind looks up the four children by id. It
 * then takes the root itself as rootBigPromotionExposure, so that field and getRoot() return the
 * same object. The first absent id stops binding and is reported by resource name.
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
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class AdapterBigPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout bigPromotionCT;

  @NonNull
  public final PubRecyclerview bigPromotionRec;

  @NonNull
  public final ConstraintLayout bigPromotionRecCT;

  @NonNull
  public final ImageView ivBg;

  /**
   * Alias of rootView rather than a separate child, set by casting the root in bind.
   */
  @NonNull
  public final ExposureLayout rootBigPromotionExposure;

  private AdapterBigPromotionItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ConstraintLayout bigPromotionCT, @NonNull PubRecyclerview bigPromotionRec,
      @NonNull ConstraintLayout bigPromotionRecCT, @NonNull ImageView ivBg,
      @NonNull ExposureLayout rootBigPromotionExposure) {
    this.rootView = rootView;
    this.bigPromotionCT = bigPromotionCT;
    this.bigPromotionRec = bigPromotionRec;
    this.bigPromotionRecCT = bigPromotionRecCT;
    this.ivBg = ivBg;
    this.rootBigPromotionExposure = rootBigPromotionExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached with the parent's layout params, then added by addView if requested, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AdapterBigPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_big_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigPromotionItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bigPromotionCT;
      ConstraintLayout bigPromotionCT = rootView.findViewById(id);
      if (bigPromotionCT == null) {
        break missingId;
      }

      id = R.id.bigPromotionRec;
      // The typed lookup throws ClassCastException if the view under bigPromotionRec is not a
      // PubRecyclerview, rather than reporting it missing.
      PubRecyclerview bigPromotionRec = rootView.findViewById(id);
      if (bigPromotionRec == null) {
        break missingId;
      }

      id = R.id.bigPromotionRecCT;
      ConstraintLayout bigPromotionRecCT = rootView.findViewById(id);
      if (bigPromotionRecCT == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Taken only after the four lookups, so a missing child is reported before a root that is
      // not an ExposureLayout fails this cast.
      ExposureLayout rootBigPromotionExposure = (ExposureLayout) rootView;

      return new AdapterBigPromotionItemBinding((ExposureLayout) rootView, bigPromotionCT,
          bigPromotionRec, bigPromotionRecCT, ivBg, rootBigPromotionExposure);
    }
    // Example: with iv_bg absent, three lookups pass, id holds R.id.iv_bg and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
