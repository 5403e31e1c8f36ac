/*
 * Holds typed references to the fragment_zy_shopping_mall layout: a LinearLayout root with an
 * ImageView, a RelativeLayout, two tab strips and a ViewPager. Either inflate overload produces
 * the tree and hands its root to bind. bind resolves five child ids in order and constructs the
 * binding once all are found. The first id that cannot be found is converted to its resource name
 * and reported through a NullPointerException, so a partly bound object is never returned.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.tab.CustomTabLayout;

public final class FragmentZyShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TabLayout under R.id.customTabLayout; the CustomTabLayout type belongs to tabLayout
   * instead.
   */
  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * A standard ViewPager here, whereas FragmentVipBinding and FragmentVipTabBinding bind a
   * NoScrollViewPager under the same R.id.viewpager.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentZyShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout customTabLayout, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchRl, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.searchIcon = searchIcon;
    this.searchRl = searchRl;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZyShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZyShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zy_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZyShoppingMallBinding bind(@NonNull View rootView) {
    // Each check breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.customTabLayout;
      TabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      // These two ids are snake_case while their fields are camel-case, so renaming an id in the
      // layout means matching the R.id name here.
      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentZyShoppingMallBinding((LinearLayout) rootView, customTabLayout, searchIcon,
          searchRl, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
