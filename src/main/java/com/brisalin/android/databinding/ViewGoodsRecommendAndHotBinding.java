/*
 * Binds the view_goods_recommend_and_hot layout, exposing its TabLayout, a plain View and an
 * AutoHeightViewPager, along with the root ConstraintLayout under a second field name. inflate
 * creates the views and passes the root to bind, which resolves the children by id and calls the
 * private constructor. bind throws if a child is absent, so every field of a returned instance is
 * non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.AutoHeightViewPager;

public final class ViewGoodsRecommendAndHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsRecommendAndHot;

  @NonNull
  public final TabLayout tabLayoutGoodsRecommendAndHot;

  @NonNull
  public final View viewRecommendGoodsHotSplite;

  @NonNull
  public final AutoHeightViewPager vpGoodsRecommendAndHot;

  private ViewGoodsRecommendAndHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsRecommendAndHot,
      @NonNull TabLayout tabLayoutGoodsRecommendAndHot, @NonNull View viewRecommendGoodsHotSplite,
      @NonNull AutoHeightViewPager vpGoodsRecommendAndHot) {
    this.rootView = rootView;
    this.clGoodsRecommendAndHot = clGoodsRecommendAndHot;
    this.tabLayoutGoodsRecommendAndHot = tabLayoutGoodsRecommendAndHot;
    this.viewRecommendGoodsHotSplite = viewRecommendGoodsHotSplite;
    this.vpGoodsRecommendAndHot = vpGoodsRecommendAndHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsRecommendAndHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsRecommendAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is the layout's own root. If attachToParent is
    // true, it is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_recommend_and_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsRecommendAndHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups below run in order, and id is updated before each one. A failure breaks to
    // the code after the block, which reports the first missing id and skips the rest.
    missingId: {
      // clGoodsRecommendAndHot is the root itself, not a child found by id, so it and getRoot()
      // return the same object. It needs no null check, but the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clGoodsRecommendAndHot = (ConstraintLayout) rootView;

      id = R.id.tabLayoutGoodsRecommendAndHot;
      TabLayout tabLayoutGoodsRecommendAndHot = rootView.findViewById(R.id.tabLayoutGoodsRecommendAndHot);
      if (tabLayoutGoodsRecommendAndHot == null) {
        break missingId;
      }

      id = R.id.viewRecommendGoodsHotSplite;
      View viewRecommendGoodsHotSplite = rootView.findViewById(R.id.viewRecommendGoodsHotSplite);
      if (viewRecommendGoodsHotSplite == null) {
        break missingId;
      }

      id = R.id.vpGoodsRecommendAndHot;
      AutoHeightViewPager vpGoodsRecommendAndHot = rootView.findViewById(R.id.vpGoodsRecommendAndHot);
      if (vpGoodsRecommendAndHot == null) {
        break missingId;
      }

      return new ViewGoodsRecommendAndHotBinding((ConstraintLayout) rootView,
          clGoodsRecommendAndHot, tabLayoutGoodsRecommendAndHot, viewRecommendGoodsHotSplite,
          vpGoodsRecommendAndHot);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
