/*
 * Gives typed access to the views of the activity_sales_order layout, whose root is a FrameLayout.
 * inflate builds the view tree and hands its root to bind. bind looks up each required id in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first id not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.HomeHintView;

public final class ActivitySalesOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HomeHintView hintView;

  /**
   * Typed as a plain View: bind looks it up without a cast, so a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View orderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final FrameLayout viewPlatform;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySalesOrderBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull HomeHintView hintView, @NonNull View orderView, @NonNull TabLayout tabLayout,
      @NonNull TextView text, @NonNull TextView tvPlatform, @NonNull FrameLayout viewPlatform,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.hintView = hintView;
    this.orderView = orderView;
    this.tabLayout = tabLayout;
    this.text = text;
    this.tvPlatform = tvPlatform;
    this.viewPlatform = viewPlatform;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind needs; a non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_sales_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out here on null, so the code after the block
    // runs only for a missing view and knows which one it was.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.hint_view;
      // HomeHintView is an app widget; the cast throws ClassCastException if the view with this id
      // is of another class, which is distinct from the missing-view exception.
      HomeHintView hintView = (HomeHintView) rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.order_view;
      View orderView = rootView.findViewById(id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = (TextView) rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.viewPlatform;
      FrameLayout viewPlatform = (FrameLayout) rootView.findViewById(id);
      if (viewPlatform == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new ActivitySalesOrderBinding((FrameLayout) rootView, appbar, hintView, orderView,
          tabLayout, text, tvPlatform, viewPlatform, viewpager);
    }
    // Example: if tab_layout is absent while appbar, hint_view and order_view exist, id still
    // holds R.id.tab_layout and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
