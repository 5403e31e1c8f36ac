/*
 * Binds view_bwc_sort_pup, a RelativeLayout root with a background View, a LinearLayout container
 * and a RecyclerView. bind requires all three by ID, stops at the first one missing, and reports
 * its resource name in a NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewBwcSortPupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * bind only stores the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvList;

  private ViewBwcSortPupBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout layoutList, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layoutList = layoutList;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBwcSortPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that fit it, while false defers
   * attachment to the addView call below, which needs a non-null parent.
   */
  @NonNull
  public static ViewBwcSortPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bwc_sort_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBwcSortPupBinding bind(@NonNull View rootView) {
    int id;
    // The bgView and layoutList IDs also appear in the filter layout's binding; each lookup
    // searches only inside the given root, so the two do not clash.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ViewBwcSortPupBinding((RelativeLayout) rootView, bgView, layoutList, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
