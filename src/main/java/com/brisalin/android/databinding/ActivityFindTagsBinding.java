/*
 * Binds the activity_find_tags layout: a RelativeLayout root with a FrameLayout content area and
 * an included title section. The included section is not stored as a raw view. Instead it is
 * wrapped in its own LayoutTitleBaseBinding, so its children are reached through searchView.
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

import com.brisalin.android.R;

public final class ActivityFindTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding, not a View, built from the view found under R.id.search_view.
   */
  @NonNull
  public final LayoutTitleBaseBinding searchView;

  private ActivityFindTagsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull LayoutTitleBaseBinding searchView) {
    this.rootView = rootView;
    this.content = content;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // Runs only after the search_view lookup has succeeded, so it always gets a non-null view.
      // Any failure inside it comes from LayoutTitleBaseBinding, not from this method's missing-ID
      // message.
      LayoutTitleBaseBinding binding_searchView = LayoutTitleBaseBinding.bind(searchView);

      return new ActivityFindTagsBinding((RelativeLayout) rootView, content,
          binding_searchView);
    }
    // Only the content and search_view lookups can lead here, and id names whichever one was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
