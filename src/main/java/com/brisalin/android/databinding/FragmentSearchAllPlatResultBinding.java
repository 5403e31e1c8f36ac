/*
 * Binds the fragment_search_all_plat_result layout, a ConstraintLayout root holding an EmptyView,
 * an EasyRecyclerView and a SearchFilterView. inflate builds the tree and passes it to bind, which
 * resolves the three required views in a fixed order and fails on the first one absent. A binding
 * object therefore exists only when all three were found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.view.EmptyView;

public final class FragmentSearchAllPlatResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final SearchFilterView searchFilter;

  private FragmentSearchAllPlatResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EasyRecyclerView recyclerView,
      @NonNull SearchFilterView searchFilter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchFilter = searchFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllPlatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllPlatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout params from parent while
    // attaching exactly once. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_all_plat_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllPlatResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, which the code after the
    // block turns into a readable resource name.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from com.vellevan.promotion.R, not this package's R. The layout must use that id
      // name for the lookup to succeed.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter;
      SearchFilterView searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // throws ClassCastException.
      return new FragmentSearchAllPlatResultBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, searchFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
