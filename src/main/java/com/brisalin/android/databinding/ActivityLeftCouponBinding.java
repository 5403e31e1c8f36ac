/*
 * Binds the activity_left_coupon layout to typed fields: a LinearLayout root holding an EmptyView,
 * a TabLayout and a NoScrollViewPager. inflate creates the tree and passes it to bind. bind finds
 * the three views by ID in that order and builds the binding only when all of them exist.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.NoScrollViewPager;

public final class ActivityLeftCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance. It stores the views unchecked after bind
   * has verified them.
   */
  private ActivityLeftCouponBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeftCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params even when the root is not attached. Attaching, when
   * asked, is a separate addView on the returned root.
   */
  @NonNull
  public static ActivityLeftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_left_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeftCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Assigned to NoScrollViewPager, so a view of another class under this ID fails the implicit
      // cast with ClassCastException.
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout.
      return new ActivityLeftCouponBinding((LinearLayout) rootView, emptyView, tabLayout, viewpager);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.tab_layout when
    // emptyView was found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
