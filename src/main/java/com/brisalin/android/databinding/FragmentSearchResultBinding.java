/*
 * Binds the fragment_search_result layout: a RelativeLayout root holding seven required children.
 * These are an EmptyView, an ImageView, a second RelativeLayout, a RecyclerView, a
 * SearchFilterView, a SwipeRefreshLayout and a DrawableClickableTextView. Inflation hands the root
 * to bind, which resolves the children in declaration order and throws at the first absent id, so
 * a returned instance has every field set. The instance keeps no state besides these references,
 * which point into the same view tree as getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.view.EmptyView;
import com.vellevan.base.view.DrawableClickableTextView;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a layout whose top element is not a RelativeLayout fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SearchFilterView searchFilter;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final DrawableClickableTextView tvScreenTip;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivUpArrow,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvRecyclerView,
      @NonNull SearchFilterView searchFilter, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull DrawableClickableTextView tvScreenTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivUpArrow = ivUpArrow;
    this.rlContainer = rlContainer;
    this.rvRecyclerView = rvRecyclerView;
    this.searchFilter = searchFilter;
    this.srlRefresh = srlRefresh;
    this.tvScreenTip = tvScreenTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which is what
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // Attaching requires a non-null parent. The root is added before bind runs, so the parent
    // already contains it when the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      // The ids mix snake_case (empty_view, search_filter) with camelCase. A lookup naming an id
      // spelled differently from the layout fails and reports this id.
      id = R.id.empty_view;
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivUpArrow;
      ImageView ivUpArrow = (ImageView) rootView.findViewById(id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter;
      SearchFilterView searchFilter = (SearchFilterView) rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvScreenTip;
      // The cast is to DrawableClickableTextView, so a plain TextView with this id in the layout
      // would throw ClassCastException rather than NullPointerException.
      DrawableClickableTextView tvScreenTip = (DrawableClickableTextView) rootView.findViewById(id);
      if (tvScreenTip == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((RelativeLayout) rootView, emptyView, ivUpArrow,
          rlContainer, rvRecyclerView, searchFilter, srlRefresh, tvScreenTip);
    }
    // Example: with emptyView and ivUpArrow found but rlContainer absent, the block breaks at the
    // third check, and the message names the resource entry of R.id.rlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
