/*
 * Binds the fragment_search_tb_result layout, whose RelativeLayout root contains an EmptyView, an
 * included layout, an EasyRecyclerView, an inner RelativeLayout and a SearchFilterView. bind looks
 * up the five ids in order. For the included layout it passes the found view to
 * LayoutPddNoLoginGuideBinding.bind and stores the resulting nested binding. Any view missing at
 * this level throws before the binding is built.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.view.EmptyView;

public final class FragmentSearchTbResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the nested binding built from the included layout's root view, not the View itself.
   */
  @NonNull
  public final LayoutPddNoLoginGuideBinding layoutNoLoginGuide;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SearchFilterView searchFilter;

  private FragmentSearchTbResultBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LayoutPddNoLoginGuideBinding layoutNoLoginGuide,
      @NonNull EasyRecyclerView recyclerView, @NonNull RelativeLayout rlContainer,
      @NonNull SearchFilterView searchFilter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutNoLoginGuide = layoutNoLoginGuide;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.searchFilter = searchFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTbResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTbResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true requires a non-null parent,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_search_tb_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTbResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutNoLoginGuide;
      // The included layout is first found as a plain View so it can be null-checked like the
      // others before it is handed to the nested binding.
      View layoutNoLoginGuide = rootView.findViewById(id);
      if (layoutNoLoginGuide == null) {
        break missingId;
      }
      LayoutPddNoLoginGuideBinding binding_layoutNoLoginGuide = LayoutPddNoLoginGuideBinding.bind(layoutNoLoginGuide);

      // This id is taken from com.vellevan.promotion.R rather than this package's R.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.search_filter;
      SearchFilterView searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new FragmentSearchTbResultBinding((RelativeLayout) rootView, emptyView,
          binding_layoutNoLoginGuide, recyclerView, rlContainer, searchFilter);
    }
    // getResourceName turns the stored int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
