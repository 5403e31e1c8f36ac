/*
 * Binds layout_feating_fun_icon, a ConstraintLayout root holding an indicator LinearLayout, a
 * RecyclerView and a ViewPager, to public fields. inflate builds the tree and hands it to bind,
 * which looks the three up by id in order and throws a NullPointerException naming the first id
 * with no view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;

public final class LayoutFeatingFunIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager viewPagerIcon;

  private LayoutFeatingFunIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutIndicator, @NonNull RecyclerView rvTitle,
      @NonNull ViewPager viewPagerIcon) {
    this.rootView = rootView;
    this.layoutIndicator = layoutIndicator;
    this.rvTitle = rvTitle;
    this.viewPagerIcon = viewPagerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatingFunIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and its layout_ attributes have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatingFunIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout params to the parent;
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feating_fun_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatingFunIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerIcon;
      ViewPager viewPagerIcon = rootView.findViewById(id);
      if (viewPagerIcon == null) {
        break missingId;
      }

      return new LayoutFeatingFunIconBinding((ConstraintLayout) rootView, layoutIndicator, rvTitle,
          viewPagerIcon);
    }
    // The id held here is the one whose lookup returned null, for example viewPagerIcon when the
    // indicator and RecyclerView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
