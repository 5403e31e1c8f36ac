/*
 * Binds the fragment_find_find layout: a root ConstraintLayout holding a TabLayout and a
 * ViewPager. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up both views by id and builds the instance only when both exist, otherwise it throws. The
 * fields are final, so a binding stays tied to the tree it was bound to.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class FragmentFindFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout findTabLayout;

  @NonNull
  public final ViewPager findViewPager;

  /**
   * Called only from bind once both views are found, so neither field is null.
   */
  private FragmentFindFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout findTabLayout, @NonNull ViewPager findViewPager) {
    this.rootView = rootView;
    this.findTabLayout = findTabLayout;
    this.findViewPager = findViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned itself because attaching is false; addView below handles attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. If findTabLayout
    // is found and findViewPager is not, the message names findViewPager.
    missingId: {
      id = R.id.findTabLayout;
      TabLayout findTabLayout = rootView.findViewById(R.id.findTabLayout);
      if (findTabLayout == null) {
        break missingId;
      }

      id = R.id.findViewPager;
      ViewPager findViewPager = rootView.findViewById(R.id.findViewPager);
      if (findViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException.
      return new FragmentFindFindBinding((ConstraintLayout) rootView, findTabLayout, findViewPager);
    }
    // Only reached through a break; the name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
