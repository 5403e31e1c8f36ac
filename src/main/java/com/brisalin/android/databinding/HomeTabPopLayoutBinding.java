/*
 * Holds typed references to the home_tab_pop_layout views: a RelativeLayout root containing two
 * plain Views, a RelativeLayout, a LinearLayout and a CustomRecyclerView. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up the five children in a fixed order
 * and builds the binding only when all of them exist. A missing child stops the lookups and raises
 * a NullPointerException naming that child's resource id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class HomeTabPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * line and popBg are typed as bare View, so their lookups accept a view of any class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout packUp;

  @NonNull
  public final View popBg;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final CustomRecyclerView tabRecyclerView;

  private HomeTabPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout packUp, @NonNull View popBg, @NonNull LinearLayout popLayout,
      @NonNull CustomRecyclerView tabRecyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.packUp = packUp;
    this.popBg = popBg;
    this.popLayout = popLayout;
    this.tabRecyclerView = tabRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout root; when attachToParent is true, the
    // parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.home_tab_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabPopLayoutBinding bind(@NonNull View rootView) {
    // Each check breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both pack_up and tab_recycler_view
      // absent, the message names pack_up.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pack_up;
      RelativeLayout packUp = rootView.findViewById(id);
      if (packUp == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      View popBg = rootView.findViewById(id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      CustomRecyclerView tabRecyclerView = rootView.findViewById(id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new HomeTabPopLayoutBinding((RelativeLayout) rootView, line, packUp, popBg, popLayout,
          tabRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
