/*
 * Binds the activity_find_cricle_search layout. Under its ConstraintLayout root it holds a back
 * ImageView, a search EditText with a delete icon, a search TextView, a RelativeLayout, a
 * VpSwipeRefreshLayout, a TabLayout and a ViewPager. bind checks the eight child IDs in
 * declaration order and builds the holder only when all are present; otherwise it throws with the
 * name of the first one missing. The TabLayout and ViewPager are only stored here; this class does
 * not connect them.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.vellevan.base.view.VpSwipeRefreshLayout;

/**
 * Instances are made only by bind through the private constructor, so every public field points to
 * a view found in the bound tree.
 */
public final class ActivityFindCricleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFindCricleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSearch, @NonNull EditText inputSearch,
      @NonNull ImageView inputSearchDel, @NonNull RelativeLayout rlSearchTop,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.rlSearchTop = rlSearchTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCricleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCricleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the addView call. That call runs only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_cricle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCricleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order. Only the first missing ID is ever reported, so fixing
      // one missing view can expose the next one on a later run.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Both search-field IDs come from com.vellevan.res R, while the other IDs here come from the
      // app's R.
      id = com.vellevan.res.R.id.input_search;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.input_search_del;
      ImageView inputSearchDel = rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.rlSearchTop;
      RelativeLayout rlSearchTop = rootView.findViewById(id);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFindCricleSearchBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          inputSearch, inputSearchDel, rlSearchTop, swipeRefreshLayout, tabLayout, viewPager);
    }
    // getResourceName maps the stored ID back to its resource name, so a missing viewPager reports
    // a name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
