/*
 * Binds the activity_live_topic layout to typed references for its app bar, collapsing toolbar,
 * tab strip, pager, refresh container, cover image and topic text views. inflate builds the tree
 * from the layout and hands the root to bind. bind looks up every child by id in a fixed order and
 * builds an instance only when all of them exist. If any view is absent, bind throws a
 * NullPointerException naming that view's resource. The root must be a FrameLayout, and it is
 * exposed twice: as getRoot() and as mainView. The public fields are final and assigned once, in
 * the private constructor that only bind calls.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brisalin.android.view.BlurImageView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class ActivityLiveTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clFollowerContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnBackLocation;

  @NonNull
  public final ImageView ivToolBar;

  @NonNull
  public final BlurImageView ivTopicCover;

  /**
   * line and lineView are typed as plain View, so any view class with these ids passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  /**
   * mainView is the same object as the private rootView. bind takes it from the root by casting
   * instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final VpSwipeRefreshLayout topicRefreshLayout;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvPartIn;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This constructor is private, so bind is the only way to get an instance, and it calls this
   * only after every lookup has succeeded.
   */
  private ActivityLiveTopicBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clFollowerContent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivBtnBackLocation, @NonNull ImageView ivToolBar,
      @NonNull BlurImageView ivTopicCover, @NonNull View line, @NonNull View lineView,
      @NonNull FrameLayout mainView, @NonNull RelativeLayout rlToolBar,
      @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView topicDesc, @NonNull VpSwipeRefreshLayout topicRefreshLayout,
      @NonNull TextView tvBrowse, @NonNull TextView tvPartIn, @NonNull TextView tvTopicName,
      @NonNull TextView tvTopicTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clFollowerContent = clFollowerContent;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAdd = ivAdd;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnBackLocation = ivBtnBackLocation;
    this.ivToolBar = ivToolBar;
    this.ivTopicCover = ivTopicCover;
    this.line = line;
    this.lineView = lineView;
    this.mainView = mainView;
    this.rlToolBar = rlToolBar;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topicDesc = topicDesc;
    this.topicRefreshLayout = topicRefreshLayout;
    this.tvBrowse = tvBrowse;
    this.tvPartIn = tvPartIn;
    this.tvTopicName = tvTopicName;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent used for layout params, and is added to parent
    // only on request. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_live_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break here carries the id of the first
    // missing view to the throw after the block.
    missingId: {
      // Several resource names use underscores while the fields use camel case: app_bar maps to
      // appBar, coordinator_layout to coordinatorLayout, toolbar_layout to toolbarLayout and
      // view_pager to viewPager.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clFollowerContent;
      ConstraintLayout clFollowerContent = rootView.findViewById(id);
      if (clFollowerContent == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = rootView.findViewById(id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnBackLocation;
      ImageView ivBtnBackLocation = rootView.findViewById(id);
      if (ivBtnBackLocation == null) {
        break missingId;
      }

      id = R.id.ivToolBar;
      ImageView ivToolBar = rootView.findViewById(id);
      if (ivToolBar == null) {
        break missingId;
      }

      id = R.id.ivTopicCover;
      // findViewById is generic, so assigning its result to BlurImageView adds a cast. If a view
      // with this id exists but is of another class, a ClassCastException is thrown here instead
      // of reaching the missing-id path. The same holds for VpSwipeRefreshLayout below.
      BlurImageView ivTopicCover = rootView.findViewById(id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // This step does not change id and has no null check, since rootView is non-null. A later
      // failure still reports the id of the lookup that actually failed.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = rootView.findViewById(id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topicDesc;
      TextView topicDesc = rootView.findViewById(id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topicRefreshLayout;
      VpSwipeRefreshLayout topicRefreshLayout = rootView.findViewById(id);
      if (topicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvPartIn;
      TextView tvPartIn = rootView.findViewById(id);
      if (tvPartIn == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as mainView, so getRoot() and mainView return the
      // same FrameLayout.
      return new ActivityLiveTopicBinding((FrameLayout) rootView, appBar, clFollowerContent,
          coordinatorLayout, ivAdd, ivBtnBack, ivBtnBackLocation, ivToolBar, ivTopicCover, line,
          lineView, mainView, rlToolBar, tabLayout, toolbarLayout, topicDesc, topicRefreshLayout,
          tvBrowse, tvPartIn, tvTopicName, tvTopicTitle, viewPager);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
