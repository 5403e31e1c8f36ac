/*
 * Holds a typed reference to the single RecyclerView in the view_custom_recyclerview layout, whose
 * root is a LinearLayout. inflate parses the layout and passes the root to bind. bind finds the
 * RecyclerView by ID and throws, naming that ID, when it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewCustomRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  private ViewCustomRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only provides layout params, and attachment happens
    // below with addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.view_custom_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only ever hold myRecyclerView when the error path runs.
      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException.
      return new ViewCustomRecyclerviewBinding((LinearLayout) rootView, myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
