/*
 * Binds R.layout.fragment_integration_details, whose root is cast to LinearLayout, to its
 * EmptyView and time TextView. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up empty_view first and time_tv second, returning the binding only if both are
 * present.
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
import com.brisalin.android.view.EmptyView;

public final class FragmentIntegrationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView timeTv;

  private FragmentIntegrationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_integration_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegrationDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after the block names the absent view.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names empty_view.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new FragmentIntegrationDetailsBinding((LinearLayout) rootView, emptyView, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
