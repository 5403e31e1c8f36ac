/*
 * Binds the layout_search_result_empty_view layout, a RelativeLayout root that contains a
 * SearchResultEmptyDefaultView. The root also serves as the noSearchResultView field. The nested
 * custom view is the only child bind looks up by id, so a missing-view error can only name
 * searchResultEmptyDefaultView.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SearchResultEmptyDefaultView;

public final class LayoutSearchResultEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noSearchResultView;

  @NonNull
  public final SearchResultEmptyDefaultView searchResultEmptyDefaultView;

  private LayoutSearchResultEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noSearchResultView,
      @NonNull SearchResultEmptyDefaultView searchResultEmptyDefaultView) {
    this.rootView = rootView;
    this.noSearchResultView = noSearchResultView;
    this.searchResultEmptyDefaultView = searchResultEmptyDefaultView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_result_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast runs before any id is set, so a root of the wrong type throws
      // ClassCastException instead of reaching the missing-view path. A null root passes this cast
      // and then throws NullPointerException at the findViewById call below.
      RelativeLayout noSearchResultView = (RelativeLayout) rootView;

      id = R.id.searchResultEmptyDefaultView;
      // The generic findViewById result is cast to SearchResultEmptyDefaultView on assignment, so
      // the layout must use that class under this id.
      SearchResultEmptyDefaultView searchResultEmptyDefaultView = rootView.findViewById(id);
      if (searchResultEmptyDefaultView == null) {
        break missingId;
      }

      // noSearchResultView and rootView are the same object here.
      return new LayoutSearchResultEmptyViewBinding((RelativeLayout) rootView, noSearchResultView,
          searchResultEmptyDefaultView);
    }
    // There is only one lookup, so id here always equals R.id.searchResultEmptyDefaultView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
