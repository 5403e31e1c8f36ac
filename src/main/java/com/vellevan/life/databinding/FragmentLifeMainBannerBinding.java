/*
 * Wraps the fragment_life_main_banner layout, whose root is the only view it exposes. bind does no
 * id lookups, so it cannot fail for a missing view, only for a null root or a root that is not a
 * ConstraintLayout.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class FragmentLifeMainBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headBannerCT;

  private FragmentLifeMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headBannerCT) {
    this.rootView = rootView;
    this.headBannerCT = headBannerCT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeMainBannerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds: without this check, a null root would pass both casts
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headBannerCT is the root itself, so it and getRoot return the same view.
    ConstraintLayout headBannerCT = (ConstraintLayout) rootView;

    return new FragmentLifeMainBannerBinding((ConstraintLayout) rootView, headBannerCT);
  }
}
