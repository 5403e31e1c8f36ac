/*
 * Binds the three views of the activity_search_publish layout, a plain View, a TabLayout and a
 * ViewPager under a LinearLayout root, to typed fields. inflate produces the view tree, and bind
 * checks each ID in order. bind throws a NullPointerException that names the first missing view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class ActivitySearchPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabSearchLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking each view, so the fields are non-null.
   */
  private ActivitySearchPublishBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TabLayout tabSearchLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.tabSearchLayout = tabSearchLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; attaching is left to addView so that it
    // happens once, after inflation.
    View root = inflater.inflate(R.layout.activity_search_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // If viewPager is the only missing view, id is R.id.viewPager when the block breaks, and that
    // name goes into the exception.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_search_layout;
      TabLayout tabSearchLayout = rootView.findViewById(id);
      if (tabSearchLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActivitySearchPublishBinding((LinearLayout) rootView, line, tabSearchLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
