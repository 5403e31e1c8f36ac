/*
 * Binds activity_network_log, whose LinearLayout root holds an included title bar and a TextView.
 * bind first finds the title bar and wraps it in a nested LayoutTitleBaseBinding, then finds
 * tvLog. It throws with the resource name of the first id it cannot find.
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

public final class ActivityNetworkLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBaseBinding actionBar;

  @NonNull
  public final TextView tvLog;

  private ActivityNetworkLogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding actionBar, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while false keeps the returned view the
    // inflated root. Attaching is done below only when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_network_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      View actionBar = rootView.findViewById(R.id.actionBar);
      if (actionBar == null) {
        id = R.id.actionBar;
        break missingId;
      }
      // Runs before tvLog is searched, so any failure from the nested bind comes before tvLog is
      // checked.
      LayoutTitleBaseBinding binding_actionBar = LayoutTitleBaseBinding.bind(actionBar);

      TextView tvLog = (TextView) rootView.findViewById(R.id.tvLog);
      if (tvLog == null) {
        id = R.id.tvLog;
        break missingId;
      }

      // Both children are present here, and the root must be a LinearLayout for the cast.
      return new ActivityNetworkLogBinding((LinearLayout) rootView, binding_actionBar, tvLog);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
