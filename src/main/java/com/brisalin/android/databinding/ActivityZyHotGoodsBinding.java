/*
 * Binds the activity_zy_hot_goods layout: a RelativeLayout root with a RecyclerSwipeRefreshLayout
 * and an included title bar. bind finds the refresh layout first, then the title view. It wraps
 * the title in its own LayoutTitleBaseBinding and only then constructs this object; the first
 * absent id is reported by name.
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
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

public final class ActivityZyHotGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerSwipeRefreshLayout recyclerSwipeRefresh;

  /**
   * Nested binding for the included title, used through its own fields rather than as a plain
   * View.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityZyHotGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerSwipeRefreshLayout recyclerSwipeRefresh,
      @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.recyclerSwipeRefresh = recyclerSwipeRefresh;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; the root is added by addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityZyHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zy_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyHotGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerSwipeRefresh;
      RecyclerSwipeRefreshLayout recyclerSwipeRefresh = rootView.findViewById(id);
      if (recyclerSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Looked up as a plain View because it is handed to LayoutTitleBaseBinding.bind instead of
      // being stored directly.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      // The RelativeLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new ActivityZyHotGoodsBinding((RelativeLayout) rootView, recyclerSwipeRefresh,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
