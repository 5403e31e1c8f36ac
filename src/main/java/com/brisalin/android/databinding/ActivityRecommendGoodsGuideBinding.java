/*
 * Binds a layout that exposes no child views, only its LinearLayout root. inflate creates the
 * views and passes the root to bind, which wraps it after a null check and a cast.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRecommendGoodsGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRecommendGoodsGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendGoodsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendGoodsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_goods_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendGoodsGuideBinding bind(@NonNull View rootView) {
    // Fails with the parameter name as the message when given null, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the only requirement is that the root is a LinearLayout; any
    // other type throws ClassCastException.
    return new ActivityRecommendGoodsGuideBinding((LinearLayout) rootView);
  }
}
