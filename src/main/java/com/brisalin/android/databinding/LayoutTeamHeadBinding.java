/*
 * Wraps the layout_team_head layout, whose root is a LinearLayout, and exposes its two text views
 * as typed fields. Both inflate methods end in bind. You can also pass an already inflated view
 * straight to bind. bind looks up each required child by ID and throws if one is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutTeamHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView totalManagementFeeTv;

  private LayoutTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
      @NonNull TextView totalManagementFeeTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.totalManagementFeeTv = totalManagementFeeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root instead
    // of the parent, and the parent is still used to build layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.total_management_fee_tv;
      TextView totalManagementFeeTv = rootView.findViewById(id);
      if (totalManagementFeeTv == null) {
        break missingId;
      }

      return new LayoutTeamHeadBinding((LinearLayout) rootView, moneyTv, totalManagementFeeTv);
    }
    // The numeric ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
