/*
 * Binds the favorites screen layout, which holds a title bar, a tab strip and a pager. Either
 * inflate overload ends in bind, which finds each view in turn or throws on the first missing one.
 * The title bar is wrapped in a nested LayoutTitleBaseBinding, so the field exposes that binding
 * rather than a raw view.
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

import com.brisalin.android.R;
import com.vellevan.life.customview.SpaceTabLayout;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the included title layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBaseBinding relativelayout;

  @NonNull
  public final SpaceTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBaseBinding relativelayout, @NonNull SpaceTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.relativelayout = relativelayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.relativelayout;
      // The lookup uses the plain View type because the found view is handed on to the nested
      // binding, not stored.
      View relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }
      // The included layout's root is bound on its own, and that binding is stored in the field.
      LayoutTitleBaseBinding binding_relativelayout = LayoutTitleBaseBinding.bind(relativelayout);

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

      // The root is cast only at this point, after every lookup has passed.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, binding_relativelayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
