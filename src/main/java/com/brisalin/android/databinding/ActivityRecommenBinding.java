/*
 * Binds a LinearLayout-rooted layout to its four RiseTextView children and an inner LinearLayout
 * container. Callers use inflate to build the views, or bind when the view already exists. Either
 * way, bind checks each required id in turn and returns an instance only when all five children
 * are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.RiseTextView;

public final class ActivityRecommenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiseTextView riseActive;

  @NonNull
  public final RiseTextView riseCommission;

  @NonNull
  public final RiseTextView riseFilter;

  @NonNull
  public final RiseTextView riseGetnew;

  @NonNull
  public final LinearLayout riseLayout;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityRecommenBinding(@NonNull LinearLayout rootView,
      @NonNull RiseTextView riseActive, @NonNull RiseTextView riseCommission,
      @NonNull RiseTextView riseFilter, @NonNull RiseTextView riseGetnew,
      @NonNull LinearLayout riseLayout) {
    this.rootView = rootView;
    this.riseActive = riseActive;
    this.riseCommission = riseCommission;
    this.riseFilter = riseFilter;
    this.riseGetnew = riseGetnew;
    this.riseLayout = riseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_recommen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any null breaks out of the block to the throw. id keeps
    // the value set just before the failed lookup.
    missingId: {
      id = R.id.rise_active;
      RiseTextView riseActive = rootView.findViewById(R.id.rise_active);
      if (riseActive == null) {
        break missingId;
      }

      id = R.id.rise_commission;
      RiseTextView riseCommission = rootView.findViewById(R.id.rise_commission);
      if (riseCommission == null) {
        break missingId;
      }

      id = R.id.rise_filter;
      RiseTextView riseFilter = rootView.findViewById(R.id.rise_filter);
      if (riseFilter == null) {
        break missingId;
      }

      id = R.id.rise_getnew;
      RiseTextView riseGetnew = rootView.findViewById(R.id.rise_getnew);
      if (riseGetnew == null) {
        break missingId;
      }

      id = R.id.rise_layout;
      // This is a second LinearLayout inside the root, distinct from rootView itself.
      LinearLayout riseLayout = rootView.findViewById(R.id.rise_layout);
      if (riseLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top-level element; any other type throws
      // ClassCastException.
      return new ActivityRecommenBinding((LinearLayout) rootView, riseActive, riseCommission,
          riseFilter, riseGetnew, riseLayout);
    }
    // Example: with rise_filter absent, the message names that view's resource, not any later one
    // such as rise_getnew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
