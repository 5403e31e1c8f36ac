/*
 * Binds the fragment_goods_list layout, whose root is an EmptyView holding a bubble image, a
 * HomeSpikeView, a back-to-top image and a SearchFilterView. bind finds the four children by id
 * and sets emptyView to the root itself, so emptyView and getRoot() return the same object. Any
 * missing child throws NullPointerException naming the first id that was not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.HomeSpikeView;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.view.EmptyView;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HomeSpikeView homeSpileView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SearchFilterView searchFilter;

  private FragmentGoodsListBinding(@NonNull EmptyView rootView, @NonNull ImageView bubbleIv,
      @NonNull EmptyView emptyView, @NonNull HomeSpikeView homeSpileView,
      @NonNull ImageView ivTop, @NonNull SearchFilterView searchFilter) {
    this.rootView = rootView;
    this.bubbleIv = bubbleIv;
    this.emptyView = emptyView;
    this.homeSpileView = homeSpileView;
    this.ivTop = ivTop;
    this.searchFilter = searchFilter;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind receives the EmptyView root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup, so the exception after the block names the failing
    // child.
    int id;
    missingId: {
      id = R.id.bubble_iv;
      ImageView bubbleIv = rootView.findViewById(id);
      if (bubbleIv == null) {
        break missingId;
      }

      // emptyView is the root cast, not a child lookup, and the cast sits after the bubble_iv
      // check: a layout missing bubble_iv reports that id, while a wrong root type with bubble_iv
      // present throws ClassCastException here.
      EmptyView emptyView = (EmptyView) rootView;

      // The id home_spile_view and the field homeSpileView are used with that spelling; they
      // resolve to a HomeSpikeView.
      id = R.id.home_spile_view;
      HomeSpikeView homeSpileView = rootView.findViewById(id);
      if (homeSpileView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // search_filter is the last lookup; if both iv_top and search_filter are missing, iv_top is
      // the one reported.
      id = R.id.search_filter;
      SearchFilterView searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the emptyView already cast from it,
      // so both fields hold the same instance.
      return new FragmentGoodsListBinding((EmptyView) rootView, bubbleIv, emptyView, homeSpileView,
          ivTop, searchFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
