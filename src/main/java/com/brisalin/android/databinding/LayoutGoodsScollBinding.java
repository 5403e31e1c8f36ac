/*
 * Binds a layout whose root is a ConstraintLayout and whose only looked-up child is a Banner found
 * by id. inflate creates the view and calls bind, which returns the binding when the Banner is
 * present and otherwise throws with the id's resource name.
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
import com.vellevan.base.view.banner.Banner;

public final class LayoutGoodsScollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Banner, so the view with id banner must be a Banner or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  private LayoutGoodsScollBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsScollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsScollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_goods_scoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsScollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new LayoutGoodsScollBinding((ConstraintLayout) rootView, banner);
    }
    // Reached only when the single lookup returns null, so id is R.id.banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
