/*
 * Wraps the window_search_pic layout, holding its ConstraintLayout root and one SearchPicView
 * child from the search_pic.view package. Both inflate overloads end in bind, which finds that
 * child by ID and throws NullPointerException naming the ID if it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.search_pic.view.SearchPicView;

public final class WindowSearchPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own SearchPicView, so the view in the layout under this ID must be that
   * class or the assignment in bind fails on type.
   */
  @NonNull
  public final SearchPicView ivSearch;

  private WindowSearchPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchPicView ivSearch) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSearchPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSearchPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_search_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSearchPicBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id naming the missing view
    // for the error below.
    missingId: {
      id = R.ViewId.ivSearch;
      SearchPicView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      return new WindowSearchPicBinding((ConstraintLayout) rootView, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
