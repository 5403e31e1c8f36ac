/*
 * Binds a layout with a LinearLayout root that holds an EmptyView and an EasyRecyclerView, looked
 * up once by bind and kept as final fields. Both inflate overloads produce the root view and hand
 * it to bind. bind throws a NullPointerException naming the first required ID it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityTeamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  private ActivityTeamSearchBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull EasyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root. The view is added to parent by
    // hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSearchBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, empty_view then recyclerView, and id is overwritten before
    // each one. A failure therefore reports only the first missing view, even if both are absent.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The recycler ID comes from the com.vellevan.promotion R class, so the layout must use that
      // module's resource name.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTeamSearchBinding((LinearLayout) rootView, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
