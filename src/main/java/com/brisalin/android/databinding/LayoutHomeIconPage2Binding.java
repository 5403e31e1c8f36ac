/*
 * Wraps the view tree of layout_home_icon_page2 in one object holding typed references to its
 * FrameLayout root and four child views. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and either builds the holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;

public final class LayoutHomeIconPage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgMainView;

  @NonNull
  public final RelativeLayout llBottomView;

  @NonNull
  public final View vFirstIndicator;

  @NonNull
  public final View vSecondIndicator;

  @NonNull
  public final ViewPager vpViewPager;

  private LayoutHomeIconPage2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgMainView, @NonNull RelativeLayout llBottomView,
      @NonNull View vFirstIndicator, @NonNull View vSecondIndicator,
      @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.bgMainView = bgMainView;
    this.llBottomView = llBottomView;
    this.vFirstIndicator = vFirstIndicator;
    this.vSecondIndicator = vSecondIndicator;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeIconPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeIconPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind needs; the parent only shapes layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_home_icon_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeIconPage2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      FrameLayout bgMainView = (FrameLayout) rootView;

      id = R.id.ll_bottom_view;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another type fails the implied cast with ClassCastException here.
      RelativeLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.v_first_indicator;
      View vFirstIndicator = rootView.findViewById(id);
      if (vFirstIndicator == null) {
        break missingId;
      }

      id = R.id.v_second_indicator;
      View vSecondIndicator = rootView.findViewById(id);
      if (vSecondIndicator == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      ViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new LayoutHomeIconPage2Binding((FrameLayout) rootView, bgMainView, llBottomView,
          vFirstIndicator, vSecondIndicator, vpViewPager);
    }
    // Reached only through a break, so id holds the first id in lookup order with no view, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
