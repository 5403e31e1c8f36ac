/*
 * Wraps the layout_my_recommend_guide layout, whose root is itself the NestedScrollView exposed as
 * nsEmptyView. Because of that, bind needs no id lookup and cannot report a missing view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutMyRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nsEmptyView;

  private LayoutMyRecommendGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsEmptyView) {
    this.rootView = rootView;
    this.nsEmptyView = nsEmptyView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRecommendGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRecommendGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_recommend_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRecommendGuideBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than later at a cast or a call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and nsEmptyView are the same object. A root of any other class fails this cast with
    // a ClassCastException.
    NestedScrollView nsEmptyView = (NestedScrollView) rootView;

    return new LayoutMyRecommendGuideBinding((NestedScrollView) rootView, nsEmptyView);
  }
}
