/*
 * Wraps an inflated layout_robot view tree and holds typed references to its ConstraintLayout root
 * and five TextViews. The inflate overloads create the tree and end in bind, and bind can also be
 * given a tree inflated elsewhere. Each child is looked up by ID once, so later code reads the
 * public fields instead of searching again. The first ID that is not found stops binding with a
 * NullPointerException.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCloseFastShare;

  @NonNull
  public final TextView tvCloseFastShareRightHint;

  @NonNull
  public final TextView tvOpenRobot;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareGroup;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutRobotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCloseFastShare,
      @NonNull TextView tvCloseFastShareRightHint, @NonNull TextView tvOpenRobot,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareGroup) {
    this.rootView = rootView;
    this.tvCloseFastShare = tvCloseFastShare;
    this.tvCloseFastShareRightHint = tvCloseFastShareRightHint;
    this.tvOpenRobot = tvOpenRobot;
    this.tvShareCircle = tvShareCircle;
    this.tvShareGroup = tvShareGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so bind receives the layout root
    // rather than the parent; the parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_robot, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRobotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.tvCloseFastShare;
      TextView tvCloseFastShare = rootView.findViewById(id);
      if (tvCloseFastShare == null) {
        break missingId;
      }

      id = R.id.tvCloseFastShareRightHint;
      TextView tvCloseFastShareRightHint = rootView.findViewById(id);
      if (tvCloseFastShareRightHint == null) {
        break missingId;
      }

      id = R.id.tvOpenRobot;
      TextView tvOpenRobot = rootView.findViewById(id);
      if (tvOpenRobot == null) {
        break missingId;
      }

      id = R.id.tvShareCircle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tvShareGroup;
      TextView tvShareGroup = rootView.findViewById(id);
      if (tvShareGroup == null) {
        break missingId;
      }

      return new LayoutRobotBinding((ConstraintLayout) rootView, tvCloseFastShare,
          tvCloseFastShareRightHint, tvOpenRobot, tvShareCircle, tvShareGroup);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/tvOpenRobot, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
