/*
 * Gives typed access to the rows of R.layout.activity_account_safe: eleven ItemView fields and one
 * TextView under a LinearLayout root. inflate creates the root view and hands it to bind. bind
 * checks all twelve IDs in a fixed order and either builds the binding or throws, naming the first
 * ID it could not find. Callers then read the public final fields directly, and none of them is
 * ever null.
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
import com.brisalin.android.activity.me.view.ItemView;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ItemView field is typed to the app's ItemView class, so the view found under its ID must
   * be an ItemView. A view of another class there raises a ClassCastException at the lookup, not
   * the missing-view exception.
   */
  @NonNull
  public final ItemView aiAssistant;

  @NonNull
  public final ItemView complaintView;

  @NonNull
  public final ItemView jdAuthorize;

  @NonNull
  public final ItemView networkDiagnosticsView;

  @NonNull
  public final ItemView pddAuthorize;

  @NonNull
  public final ItemView phoneNumView;

  @NonNull
  public final ItemView pushNotification;

  @NonNull
  public final ItemView recommendOff;

  @NonNull
  public final ItemView revokeSystemPermissions;

  @NonNull
  public final ItemView tbAuthorize;

  @NonNull
  public final ItemView tljAuthorize;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private; bind calls it only after all twelve lookups succeed, so it does no null checks.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView aiAssistant, @NonNull ItemView complaintView,
      @NonNull ItemView jdAuthorize, @NonNull ItemView networkDiagnosticsView,
      @NonNull ItemView pddAuthorize, @NonNull ItemView phoneNumView,
      @NonNull ItemView pushNotification, @NonNull ItemView recommendOff,
      @NonNull ItemView revokeSystemPermissions, @NonNull ItemView tbAuthorize,
      @NonNull ItemView tljAuthorize, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.aiAssistant = aiAssistant;
    this.complaintView = complaintView;
    this.jdAuthorize = jdAuthorize;
    this.networkDiagnosticsView = networkDiagnosticsView;
    this.pddAuthorize = pddAuthorize;
    this.phoneNumView = phoneNumView;
    this.pushNotification = pushNotification;
    this.recommendOff = recommendOff;
    this.revokeSystemPermissions = revokeSystemPermissions;
    this.tbAuthorize = tbAuthorize;
    this.tljAuthorize = tljAuthorize;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created without a parent and is not
   * attached.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attachment under this method's
    // control. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step jumps past the constructor to the exception code below, leaving id
    // set to the ID that failed.
    missingId: {
      id = R.id.aiAssistant;
      ItemView aiAssistant = rootView.findViewById(id);
      if (aiAssistant == null) {
        break missingId;
      }

      id = R.id.complaint_view;
      ItemView complaintView = rootView.findViewById(id);
      if (complaintView == null) {
        break missingId;
      }

      id = R.id.jd_authorize;
      ItemView jdAuthorize = rootView.findViewById(id);
      if (jdAuthorize == null) {
        break missingId;
      }

      id = R.id.networkDiagnosticsView;
      ItemView networkDiagnosticsView = rootView.findViewById(id);
      if (networkDiagnosticsView == null) {
        break missingId;
      }

      id = R.id.pdd_authorize;
      ItemView pddAuthorize = rootView.findViewById(id);
      if (pddAuthorize == null) {
        break missingId;
      }

      id = R.id.phone_num_view;
      ItemView phoneNumView = rootView.findViewById(id);
      if (phoneNumView == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      ItemView pushNotification = rootView.findViewById(id);
      if (pushNotification == null) {
        break missingId;
      }

      id = R.id.recommendOff;
      ItemView recommendOff = rootView.findViewById(id);
      if (recommendOff == null) {
        break missingId;
      }

      id = R.id.revoke_system_permissions;
      ItemView revokeSystemPermissions = rootView.findViewById(id);
      if (revokeSystemPermissions == null) {
        break missingId;
      }

      id = R.id.tb_authorize;
      ItemView tbAuthorize = rootView.findViewById(id);
      if (tbAuthorize == null) {
        break missingId;
      }

      id = R.id.tlj_authorize;
      ItemView tljAuthorize = rootView.findViewById(id);
      if (tljAuthorize == null) {
        break missingId;
      }

      // Last lookup: if only tvVersionName is missing, the eleven ItemView lookups pass, id
      // becomes R.id.tvVersionName, and the message ends with that entry's resource name.
      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, aiAssistant, complaintView,
          jdAuthorize, networkDiagnosticsView, pddAuthorize, phoneNumView, pushNotification,
          recommendOff, revokeSystemPermissions, tbAuthorize, tljAuthorize, tvVersionName);
    }
    // Turns the numeric id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
