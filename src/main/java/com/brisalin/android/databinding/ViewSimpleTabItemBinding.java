/*
 * Binds the view_simple_tab_item layout, a RelativeLayout root with an indicator view and a title
 * TextView. bind looks up tab_indicator, takes the root itself as tabItemView, then looks up
 * tab_title. The first absent child stops the block and is named in the exception.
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

public final class ViewSimpleTabItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the indicator may be any kind of view in the layout.
   */
  @NonNull public final View tabIndicator;

  @NonNull public final RelativeLayout tabItemView;

  @NonNull public final TextView tabTitle;

  private ViewSimpleTabItemBinding(@NonNull RelativeLayout rootView, @NonNull View tabIndicator,
      @NonNull RelativeLayout tabItemView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabItemView = tabItemView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For this lookup id is set only on failure, while the tab_title lookup below sets it
      // beforehand; both leave id holding the missing view's id at the break.
      View tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        id = R.id.tab_indicator;
        break missingId;
      }

      // tabItemView and getRoot() return the same RelativeLayout, so it needs no null check; the
      // cast requires the layout root to be a RelativeLayout.
      RelativeLayout tabItemView = (RelativeLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ViewSimpleTabItemBinding((RelativeLayout) rootView, tabIndicator, tabItemView,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
