/*
 * Binds the view_18_8_arae layout, whose ConstraintLayout root is exposed both via getRoot and as
 * bgMainView, plus one ImageView child. inflate builds the tree, optionally attaches it, and hands
 * it to bind. bind casts the root and looks up the image, throwing a NullPointerException with the
 * id's resource name if the image is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class View188AraeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout bgMainView;

  @NonNull
  public final ImageView ivNewUserTaskReward;

  private View188AraeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMainView, @NonNull ImageView ivNewUserTaskReward) {
    this.rootView = rootView;
    this.bgMainView = bgMainView;
    this.ivNewUserTaskReward = ivNewUserTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View188AraeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View188AraeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. A null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_18_8_arae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View188AraeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout bgMainView = (ConstraintLayout) rootView;

      id = R.ViewId.ivNewUserTaskReward;
      ImageView ivNewUserTaskReward = rootView.findViewById(id);
      if (ivNewUserTaskReward == null) {
        break missingId;
      }

      return new View188AraeBinding((ConstraintLayout) rootView, bgMainView, ivNewUserTaskReward);
    }
    // Only ivNewUserTaskReward can be named here, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
