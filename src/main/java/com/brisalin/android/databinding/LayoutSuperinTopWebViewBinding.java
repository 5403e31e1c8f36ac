/*
 * Wraps the layout_superin_top_web_view layout in a holder whose only view field, superInViewTop,
 * is the RelativeLayout root itself. Both inflate overloads inflate the layout and pass it to
 * bind, which performs no id lookups at all.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSuperinTopWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout superInViewTop;

  private LayoutSuperinTopWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout superInViewTop) {
    this.rootView = rootView;
    this.superInViewTop = superInViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperinTopWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperinTopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_superin_top_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperinTopWebViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path. The only checks are this explicit null
    // test and the cast below, which throws ClassCastException for a root that is not a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout superInViewTop = (RelativeLayout) rootView;

    return new LayoutSuperinTopWebViewBinding((RelativeLayout) rootView, superInViewTop);
  }
}
