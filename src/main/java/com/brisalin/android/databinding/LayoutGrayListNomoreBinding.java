/*
 * Wraps a layout whose root is a RelativeLayout and which exposes no child views, so the binding
 * is just the root. inflate creates the view, optionally attaches it to parent, and passes it to
 * bind.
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

public final class LayoutGrayListNomoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGrayListNomoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrayListNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrayListNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gray_list_nomore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrayListNomoreBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself. A null root throws
    // NullPointerException with the message rootView, while a root that is not a RelativeLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGrayListNomoreBinding((RelativeLayout) rootView);
  }
}
