/*
 * Binds the views of the home_tab_pop_recycler_item_layout layout into one holder. inflate builds
 * the view tree from the layout resource and passes its root to bind, which finds the icon and
 * name children by ID and stores them with the root. The root RelativeLayout is exposed twice,
 * through getRoot and through tabItemView, because bind reuses the root for that field instead of
 * searching for it. If a required child is absent, binding stops with a NullPointerException that
 * names the missing resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class HomeTabPopRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RelativeLayout tabItemView;

  @NonNull
  public final TextView tabName;

  private HomeTabPopRecyclerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tabIcon, @NonNull RelativeLayout tabItemView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabItemView = tabItemView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabPopRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes get no LayoutParams from a container
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabPopRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies LayoutParams and the
    // returned view is the inflated root, which is what bind expects; attaching is done separately
    // below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_tab_pop_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabPopRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      RelativeLayout tabItemView = (RelativeLayout) rootView;

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      return new HomeTabPopRecyclerItemLayoutBinding((RelativeLayout) rootView, tabIcon,
          tabItemView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
