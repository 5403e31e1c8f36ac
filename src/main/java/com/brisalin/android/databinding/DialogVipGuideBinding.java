/*
 * Holds typed references into the dialog_vip_guide view tree so callers avoid repeated
 * findViewById calls. inflate creates the tree and passes its root to bind, which resolves four
 * children by id and reuses the root as viewGoods. The instance is built only after every lookup
 * succeeds, and a missing child ends binding with an exception rather than a half-filled object.
 * Every field is final and non-null once construction succeeds.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;

/**
 * Binds dialog_vip_guide; the root must be a RelativeLayout, and ids come from both this module's
 * R and com.vellevan.life.R.
 */
public final class DialogVipGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  @NonNull
  public final View virtualButtonView;

  private DialogVipGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout viewGoods,
      @NonNull ConstraintLayout viewGoodsDetails, @NonNull View virtualButtonView) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.lottieView = lottieView;
    this.viewGoods = viewGoods;
    this.viewGoodsDetails = viewGoodsDetails;
    this.virtualButtonView = virtualButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the value handed to
    // bind is always the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGuideBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so when any check breaks out of the labeled block the
    // exception can name exactly that view. Lookups run in field order and the first missing one
    // wins.
    int id;
    missingId: {
      // This id is read from com.vellevan.life.R, not the app's R; moving it to the app R would change
      // which id is searched.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a RelativeLayout fails here
      // with ClassCastException only when ivExit and lottieView were both found.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = (ConstraintLayout) rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      id = R.id.virtualButtonView;
      View virtualButtonView = rootView.findViewById(id);
      if (virtualButtonView == null) {
        break missingId;
      }

      return new DialogVipGuideBinding((RelativeLayout) rootView, ivExit, lottieView, viewGoods,
          viewGoodsDetails, virtualButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
