/*
 * Binds the fragment_material layout, whose root is a RelativeLayout, to five required child views
 * including a Material Components TabLayout. The inflate overloads produce the tree and delegate
 * to bind, which resolves ids in the order content, search_icon, search_rl, search_view,
 * tab_layout and throws a NullPointerException naming the first absent one, so a partly matching
 * layout never yields an instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * searchView is a FrameLayout, not a platform SearchView, so only FrameLayout methods apply
   * without a cast.
   */
  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMaterialBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchRl,
      @NonNull FrameLayout searchView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.content = content;
    this.searchIcon = searchIcon;
    this.searchRl = searchRl;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.search_view;
      FrameLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout, checked only once all five
      // lookups succeed.
      return new FragmentMaterialBinding((RelativeLayout) rootView, content, searchIcon, searchRl,
          searchView, tabLayout);
    }
    // id holds the failed lookup, for example R.id.search_rl when content and search_icon were
    // found but search_rl was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
