/*
 * Binds the activity_goods_news layout, whose only exposed view is its root ConstraintLayout;
 * inflate builds the tree and bind wraps it without any id lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityGoodsNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  private ActivityGoodsNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent) {
    this.rootView = rootView;
    this.clContent = clContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsNewsBinding bind(@NonNull View rootView) {
    // bind does no findViewById step, so this explicit check is the only guard against a null root
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clContent is the root itself, so clContent and getRoot() return the same object; a root of
    // any other type throws ClassCastException here.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    return new ActivityGoodsNewsBinding((ConstraintLayout) rootView, clContent);
  }
}
