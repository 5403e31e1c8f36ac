/*
 * Binds the activity_jd_and_pdd layout to typed fields: a FrameLayout root, 19 directly found
 * views and one nested binding for an included layout. inflate builds the tree and calls bind.
 * bind finds each view by resource ID and wraps the include's top view through
 * LayoutPddImpowerGuide2Binding.bind. Only after every lookup succeeds does it pass all of them to
 * the private constructor. Several fields use custom classes from other packages. If the view
 * found under an ID is of a different class, the implicit cast at its assignment throws
 * ClassCastException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.BannerView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class ActivityJdAndPddBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot and typed as FrameLayout to match the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView bannerLoadingIv;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout ctSearch;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  /**
   * Looked up by ID like any child, so it is the root itself only if the root carries
   * R.id.frameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a binding object, not a view. bind finds the include's top view under llPddImPowerGuide
   * and wraps it, so the included layout's children are reached through this field.
   */
  @NonNull
  public final LayoutPddImpowerGuide2Binding llPddImPowerGuide;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tabLoadingTabIv;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final ImageView titleMiddleIv;

  @NonNull
  public final ImageView titleRightImageIv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance. The arguments are stored unchecked
   * because bind has already ruled out nulls.
   */
  private ActivityJdAndPddBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View backgroundView, @NonNull ImageView bannerLoadingIv,
      @NonNull BannerView bannerView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout ctSearch,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull FrameLayout frameLayout,
      @NonNull LayoutPddImpowerGuide2Binding llPddImPowerGuide, @NonNull ImageView loadingIv,
      @NonNull LinearLayout mainView, @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView tabLoadingTabIv,
      @NonNull ImageView titleLeftImageIv, @NonNull ImageView titleMiddleIv,
      @NonNull ImageView titleRightImageIv, @NonNull RelativeLayout titleRl,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backgroundView = backgroundView;
    this.bannerLoadingIv = bannerLoadingIv;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.ctSearch = ctSearch;
    this.customRecyclerview = customRecyclerview;
    this.frameLayout = frameLayout;
    this.llPddImPowerGuide = llPddImPowerGuide;
    this.loadingIv = loadingIv;
    this.mainView = mainView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLoadingTabIv = tabLoadingTabIv;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleIv = titleMiddleIv;
    this.titleRightImageIv = titleRightImageIv;
    this.titleRl = titleRl;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root on every call, already narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdAndPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params even when the root is not attached. Passing false to
   * the inflater keeps the returned view as the layout's own root, which bind needs.
   */
  @NonNull
  public static ActivityJdAndPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jd_and_pdd, parent, false);
    // Attaching happens as a separate addView, which places the root after any existing children
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these IDs. findViewById also checks rootView itself, so an ID
   * carried by the root would bind the root.
   */
  @NonNull
  public static ActivityJdAndPddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    // Example: if banner_view is absent, the first three views are found, id becomes
    // R.id.banner_view, and that ID is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.banner_loading_iv;
      ImageView bannerLoadingIv = rootView.findViewById(id);
      if (bannerLoadingIv == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctSearch;
      ConstraintLayout ctSearch = rootView.findViewById(id);
      if (ctSearch == null) {
        break missingId;
      }

      id = R.id.customRecyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include is checked like any plain view first, so a missing include is reported under
      // this ID before the nested bind ever runs.
      id = R.id.llPddImPowerGuide;
      View llPddImPowerGuide = rootView.findViewById(id);
      if (llPddImPowerGuide == null) {
        break missingId;
      }
      // Runs midway through the sequence, so any exception it throws surfaces before loading_iv
      // and the later views are looked up.
      LayoutPddImpowerGuide2Binding binding_llPddImPowerGuide = LayoutPddImpowerGuide2Binding.bind(llPddImPowerGuide);

      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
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

      id = R.id.tab_loading_tab_iv;
      ImageView tabLoadingTabIv = rootView.findViewById(id);
      if (tabLoadingTabIv == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_iv;
      ImageView titleMiddleIv = rootView.findViewById(id);
      if (titleMiddleIv == null) {
        break missingId;
      }

      id = R.id.title_right_image_iv;
      ImageView titleRightImageIv = rootView.findViewById(id);
      if (titleRightImageIv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw include view. The FrameLayout cast requires
      // the tree's top view to be a FrameLayout.
      return new ActivityJdAndPddBinding((FrameLayout) rootView, appbar, backgroundView,
          bannerLoadingIv, bannerView, collapsingToolbarLayout, coordinator, ctSearch,
          customRecyclerview, frameLayout, binding_llPddImPowerGuide, loadingIv, mainView,
          swipeRefreshLayout, tabLayout, tabLoadingTabIv, titleLeftImageIv, titleMiddleIv,
          titleRightImageIv, titleRl, viewpager);
    }
    // Converts the failed integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
