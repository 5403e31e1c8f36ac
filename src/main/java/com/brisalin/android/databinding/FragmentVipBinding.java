/*
 * Holds direct, typed references to the views of the fragment_vip layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty-one child views by id in a fixed order, casts each to its field type,
 * and passes them with the root to the private constructor. The root must be a FrameLayout, and
 * every child must be present. A missing child ends bind with a NullPointerException naming its
 * id. All fields are final and set once, so a binding reflects one inflated tree for its whole
 * life.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.NoScrollViewPager;
import com.brisalin.android.view.tab.CustomTabLayout;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlCartView;

  @NonNull
  public final RelativeLayout rlMemberBg;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvEquityHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ImageView tvUpgradeTags;

  @NonNull
  public final TextView tvlevel;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so the
   * NonNull annotations hold for every field.
   */
  private FragmentVipBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout customTabLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivProblem, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlCartView, @NonNull RelativeLayout rlMemberBg,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvEquityHint, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalEarn, @NonNull TextView tvUpgrade,
      @NonNull ImageView tvUpgradeTags, @NonNull TextView tvlevel, @NonNull ProgressBar viewProgress,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.customTabLayout = customTabLayout;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivProblem = ivProblem;
    this.ivShare = ivShare;
    this.rlCartView = rlCartView;
    this.rlMemberBg = rlMemberBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvEquityHint = tvEquityHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTotalEarn = tvTotalEarn;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeTags = tvUpgradeTags;
    this.tvlevel = tvlevel;
    this.viewProgress = viewProgress;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, so adding it to a hierarchy brings all
    // the referenced child views with it.
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the root is added in the next step. This way bind always receives
    // the layout root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Each check breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup jumps past the block to the error code below, while a full set of views
    // returns from inside the block.
    missingId: {
      // Checks stop at the first missing view, so when both ivBack and tvName are absent, only
      // ivBack is reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.customTabLayout;
      TabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivProblem;
      ImageView ivProblem = rootView.findViewById(id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlCartView;
      RelativeLayout rlCartView = rootView.findViewById(id);
      if (rlCartView == null) {
        break missingId;
      }

      id = R.id.rlMemberBg;
      RelativeLayout rlMemberBg = rootView.findViewById(id);
      if (rlMemberBg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEquityHint;
      TextView tvEquityHint = rootView.findViewById(id);
      if (tvEquityHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalEarn;
      TextView tvTotalEarn = rootView.findViewById(id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTags;
      ImageView tvUpgradeTags = rootView.findViewById(id);
      if (tvUpgradeTags == null) {
        break missingId;
      }

      id = R.id.tvlevel;
      TextView tvlevel = rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new FragmentVipBinding((FrameLayout) rootView, appbar, customTabLayout, ivArrow, ivBack,
          ivHeader, ivProblem, ivShare, rlCartView, rlMemberBg, swipeRefreshLayout, tabLayout,
          tvEquityHint, tvName, tvNumber, tvTitle, tvTotalEarn, tvUpgrade, tvUpgradeTags, tvlevel,
          viewProgress, viewpager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, so
    // the message names the view rather than a raw integer. For example, a missing ivBack gives a
    // message ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
