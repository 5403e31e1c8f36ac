/*
 * Binds the view_filter_pup layout, a RelativeLayout root holding the ListView filter_list_view
 * and a plain view zh_backgroud_view. Both inflate overloads end in bind, which finds the two
 * children by ID in that order. bind returns a binding only when both are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFilterPupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView filterListView;

  /**
   * Typed only as View, so any view class under zh_backgroud_view passes the lookup.
   */
  @NonNull
  public final View zhBackgroudView;

  private ViewFilterPupBinding(@NonNull RelativeLayout rootView, @NonNull ListView filterListView,
      @NonNull View zhBackgroudView) {
    this.rootView = rootView;
    this.filterListView = filterListView;
    this.zhBackgroudView = zhBackgroudView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; the parent only shapes layout
    // parameters. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_filter_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterPupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id pointing at the view that
    // was not found, and filter_list_view is checked before zh_backgroud_view.
    missingId: {
      id = R.id.filter_list_view;
      ListView filterListView = rootView.findViewById(R.id.filter_list_view);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.zh_backgroud_view;
      View zhBackgroudView = rootView.findViewById(R.id.zh_backgroud_view);
      if (zhBackgroudView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewFilterPupBinding((RelativeLayout) rootView, filterListView, zhBackgroudView);
    }
    // This is reached only after a break. The message carries the full resource name, for example
    // one ending in id/filter_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
