/*
 * Inflates the fragment_team_manage_tab layout, whose root is a LinearLayout, and binds three
 * descendants by id: an EmptyView, a TeamFilterView and a FrameLayout. Callers either inflate or
 * pass an existing view to bind, then reach the children through final fields. bind builds the
 * instance only when all three are found and the root casts to LinearLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.view.TeamFilterView;
import com.brisalin.android.view.EmptyView;

public final class FragmentTeamManageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TeamFilterView filterView;

  @NonNull
  public final FrameLayout timeScreenLayout;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentTeamManageTabBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull TeamFilterView filterView,
      @NonNull FrameLayout timeScreenLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.timeScreenLayout = timeScreenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamManageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamManageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind requires, while still letting the
    // parent shape its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_team_manage_tab, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamManageTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run as empty_view, filter_view, time_screen_layout, and the first null one ends
      // the block with id still holding its value.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      TeamFilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.time_screen_layout;
      FrameLayout timeScreenLayout = rootView.findViewById(id);
      if (timeScreenLayout == null) {
        break missingId;
      }

      return new FragmentTeamManageTabBinding((LinearLayout) rootView, emptyView, filterView,
          timeScreenLayout);
    }
    // Converts the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
