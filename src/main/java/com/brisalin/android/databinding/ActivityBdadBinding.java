/*
 * Provides typed access to the views of activity_bdad, whose root is a ConstraintLayout, including
 * an included title layout that is held as its own LayoutTitleBaseBinding. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each id in order and wraps the included
 * view in a nested binding before moving on. Any missing view ends the lookups with a
 * NullPointerException that names its id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityBdadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFulfil;

  /**
   * Not a View but the nested binding of the included title layout, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityBdadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFulfil,
      @NonNull LayoutTitleBaseBinding layout, @NonNull LinearLayout llHint,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCenter, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivFulfil = ivFulfil;
    this.layout = layout;
    this.llHint = llHint;
    this.rlContainer = rlContainer;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, root is the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bdad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_fulfil;
      ImageView ivFulfil = rootView.findViewById(id);
      if (ivFulfil == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because only its id is checked here. Its
      // children are resolved by LayoutTitleBaseBinding.bind on the next step.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs before llHint is looked up, so a throw from this call ends bind before any later id
      // is checked.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.llHint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // binding_layout is stored in place of the raw View. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBdadBinding((ConstraintLayout) rootView, ivFulfil, binding_layout, llHint,
          rlContainer, tvCenter, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
