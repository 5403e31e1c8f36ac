/*
 * Gives typed access to the LinearLayout root of layout_home_notification and to its image button,
 * content RelativeLayout and ViewFlipper. The inflate overloads create the tree and hand its root
 * to bind. bind finds the three children by id in a fixed order and returns the holder, or stops
 * at the first absent id and throws a NullPointerException naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutHomeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPutItAway;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutHomeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPutItAway, @NonNull RelativeLayout layoutContent,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivPutItAway = ivPutItAway;
    this.layoutContent = layoutContent;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, so attaching
    // is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivPutItAway;
      // Lookups run ivPutItAway, then layoutContent, then viewFlipper; a failure at any step skips
      // the rest, and a view of the wrong type under an id throws ClassCastException instead.
      ImageView ivPutItAway = rootView.findViewById(id);
      if (ivPutItAway == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutHomeNotificationBinding((LinearLayout) rootView, ivPutItAway, layoutContent,
          viewFlipper);
    }
    // The id left by the break names the first absent view, in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
