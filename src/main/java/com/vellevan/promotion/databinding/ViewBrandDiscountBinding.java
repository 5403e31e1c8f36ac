/*
 * Binds the view_brand_discount layout, whose root must be a LinearLayout, to its root, a
 * CustomRecyclerView and a ConstraintLayout. inflate inflates the layout detached, optionally adds
 * it to parent, and calls bind. bind finds customRecyclerView and then viewItemBG by id. The first
 * one missing ends binding with a NullPointerException naming its resource id.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.view.recyclerview.CustomRecyclerView;

public final class ViewBrandDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final ConstraintLayout viewItemBG;

  /**
   * This is the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewItemMian;

  private ViewBrandDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull ConstraintLayout viewItemBG,
      @NonNull LinearLayout viewItemMian) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.viewItemBG = viewItemBG;
    this.viewItemMian = viewItemMian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's root for bind. A given parent still
    // supplies layout params, and the attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.view_brand_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandDiscountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // If customRecyclerView is found but viewItemBG is not, id holds R.ViewIds.viewItemBG at the
    // break, and that is the name reported.
    missingId: {
      id = R.ViewIds.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.viewItemBG;
      ConstraintLayout viewItemBG = rootView.findViewById(id);
      if (viewItemBG == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      LinearLayout viewItemMian = (LinearLayout) rootView;

      return new ViewBrandDiscountBinding((LinearLayout) rootView, customRecyclerView, viewItemBG,
          viewItemMian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
