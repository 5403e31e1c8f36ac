/*
 * View binding for the activity_anchor layout, whose RelativeLayout root holds seven directly
 * typed views and one included title layout. inflate inflates without attaching, adds the root to
 * the parent only when asked and passes it to bind. bind resolves the ids in a fixed order and
 * throws a NullPointerException naming the first one missing. The included layout is bound through
 * LayoutTitleBaseBinding, so its children are reached through viewTitle.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.live.view.LiveBannerView;
import com.brisalin.android.view.LiveEndTimeView;
import com.brisalin.android.view.tab.CustomTabLayout;

/**
 * Holds references only; every field is assigned once in the private constructor, which only bind
 * calls.
 */
public final class ActivityAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  /**
   * This field holds a material TabLayout; the CustomTabLayout instance is the one in tabLayout.
   */
  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final LiveBannerView liveBannerView;

  @NonNull
  public final LiveEndTimeView liveEndTimeView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AuthEmptyPageView viewEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.viewTitle.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull TabLayout customTabLayout,
      @NonNull LiveBannerView liveBannerView, @NonNull LiveEndTimeView liveEndTimeView,
      @NonNull CustomTabLayout tabLayout, @NonNull AuthEmptyPageView viewEmpty,
      @NonNull ViewPager viewPager, @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.customTabLayout = customTabLayout;
    this.liveBannerView = liveBannerView;
    this.liveEndTimeView = liveEndTimeView;
    this.tabLayout = tabLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest, e.g. constraintEmpty before viewPager.
    missingId: {
      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = rootView.findViewById(id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.customTabLayout;
      TabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.liveBannerView;
      LiveBannerView liveBannerView = rootView.findViewById(id);
      if (liveBannerView == null) {
        break missingId;
      }

      id = R.id.liveEndTimeView;
      LiveEndTimeView liveEndTimeView = rootView.findViewById(id);
      if (liveEndTimeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      AuthEmptyPageView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // The included title is found as a plain View and then wrapped by
      // LayoutTitleBaseBinding.bind, which resolves the children of that layout.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAnchorBinding((RelativeLayout) rootView, constraintEmpty, customTabLayout,
          liveBannerView, liveEndTimeView, tabLayout, viewEmpty, viewPager, binding_viewTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title makes the message
    // end in id/viewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
