/*
 * Binds layout_feasting_fun_tab_empty, whose RelativeLayout root carries a single tvTips text
 * view. inflate creates the tree, optionally attaches it to parent, and calls bind, which throws a
 * NullPointerException naming tvTips if no view has that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutFeastingFunTabEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTips;

  private LayoutFeastingFunTabEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeastingFunTabEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a parent; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeastingFunTabEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feasting_fun_tab_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeastingFunTabEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even though
      // tvTips was found.
      return new LayoutFeastingFunTabEmptyBinding((RelativeLayout) rootView, tvTips);
    }
    // Only one id is checked, so this message can only name tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
