/*
 * Binds activity_refuel_search, whose LinearLayout root carries an included title layout, two
 * LinearLayouts, a RelativeLayout, three TextViews and a plain View. Both inflate overloads hand
 * the new tree to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up the eight children in declaration order, stops at the first missing one and reports it
 * by resource name. Otherwise it passes them all to the private constructor, which stores them in
 * final fields for the life of the binding.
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

public final class ActivityRefuelSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a field, unlike the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNowLocation;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final View viewLine;

  private ActivityRefuelSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding layout, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNowLocation, @NonNull RelativeLayout rlLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvResetLocation,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layout = layout;
    this.llInput = llInput;
    this.llNowLocation = llNowLocation;
    this.rlLocation = rlLocation;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvResetLocation = tvResetLocation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent there are no parent layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refuel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelSearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces eight nested ifs. break jumps past the return to the error path,
    // with id pointing at the failed lookup.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The include's view is wrapped before llInput is searched, so the nested binding is built
      // even if a later lookup fails and the whole bind throws.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llNowLocation;
      LinearLayout llNowLocation = rootView.findViewById(id);
      if (llNowLocation == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvResetLocation;
      TextView tvResetLocation = rootView.findViewById(id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityRefuelSearchBinding((LinearLayout) rootView, binding_layout, llInput,
          llNowLocation, rlLocation, tvAddress, tvCity, tvResetLocation, viewLine);
    }
    // For example, a tree with no tvCity produces a message ending in id/tvCity. getResourceName
    // itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
