/*
 * Binds the fragment_my_oil_order layout into final fields: a ConstraintLayout root, a progress
 * bar, a SpaceTabLayout, a ViewPager and two plain views. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up the five children by ID and builds the binding
 * only when all of them are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;
import com.vellevan.life.customview.SpaceTabLayout;

public final class FragmentMyOilOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final SpaceTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTopLine1;

  @NonNull
  public final View viewTopLine2;

  private FragmentMyOilOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar proBar,
      @NonNull SpaceTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull View viewTopLine1, @NonNull View viewTopLine2) {
    this.rootView = rootView;
    this.proBar = proBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTopLine1 = viewTopLine1;
    this.viewTopLine2 = viewTopLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOilOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is done separately so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_my_oil_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOilOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run in field order, so if both viewPager and viewTopLine2 are missing, the exception
    // names viewPager.
    missingId: {
      id = R.id.proBar;
      ProgressBar proBar = rootView.findViewById(id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SpaceTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopLine1;
      View viewTopLine1 = rootView.findViewById(id);
      if (viewTopLine1 == null) {
        break missingId;
      }

      id = R.id.viewTopLine2;
      View viewTopLine2 = rootView.findViewById(id);
      if (viewTopLine2 == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentMyOilOrderBinding((ConstraintLayout) rootView, proBar, tabLayout,
          viewPager, viewTopLine1, viewTopLine2);
    }
    // id still holds the ID of the failed lookup, which getResourceName resolves to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
