/*
 * Binds the view_team_filter layout, a LinearLayout root with three TextViews and three
 * RelativeLayouts for add-time, filter and team-spec. bind looks up the six children in that
 * order, each TextView before its RelativeLayout, and returns the binding only when all six are
 * found. The first absent child leaves the labeled block with its id in id, and the code after the
 * block throws a NullPointerException naming it. inflate only builds the tree and delegates to
 * bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewTeamFilterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView addTimeTv;

  @NonNull public final RelativeLayout addTimeView;

  @NonNull public final TextView filterTv;

  @NonNull public final RelativeLayout filterView;

  @NonNull public final TextView teamSpecTv;

  @NonNull public final RelativeLayout teamSpecView;

  private ViewTeamFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull RelativeLayout addTimeView, @NonNull TextView filterTv,
      @NonNull RelativeLayout filterView, @NonNull TextView teamSpecTv,
      @NonNull RelativeLayout teamSpecView) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.addTimeView = addTimeView;
    this.filterTv = filterTv;
    this.filterView = filterView;
    this.teamSpecTv = teamSpecTv;
    this.teamSpecView = teamSpecView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, the addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_team_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and that order decides which id is reported
      // when several views are missing.
      id = R.id.add_time_tv;
      TextView addTimeTv = rootView.findViewById(id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.add_time_view;
      RelativeLayout addTimeView = rootView.findViewById(id);
      if (addTimeView == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      // Example: if both add_time views and filter_tv exist but filter_view does not, id is
      // R.id.filter_view at the break and the team_spec lookups never run.
      id = R.id.filter_view;
      RelativeLayout filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.team_spec_tv;
      TextView teamSpecTv = rootView.findViewById(id);
      if (teamSpecTv == null) {
        break missingId;
      }

      id = R.id.team_spec_view;
      RelativeLayout teamSpecView = rootView.findViewById(id);
      if (teamSpecView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ViewTeamFilterBinding((LinearLayout) rootView, addTimeTv, addTimeView, filterTv,
          filterView, teamSpecTv, teamSpecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
