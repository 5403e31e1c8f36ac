/*
 * Binds the guide_live_action layout: a RelativeLayout root plus eight children, five ImageViews
 * and three RelativeLayouts, each kept in a public final field. The inflate overloads create the
 * hierarchy and hand it to bind. bind finds every child by ID and builds the object only when none
 * is missing; otherwise it throws, naming the first absent view in lookup order.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class GuideLiveActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAroundGesture;

  @NonNull
  public final ImageView ivLiveAround;

  @NonNull
  public final ImageView ivLivePraise;

  @NonNull
  public final ImageView ivLiveUp;

  @NonNull
  public final ImageView ivUpGesture;

  @NonNull
  public final RelativeLayout rlAroundGesture;

  @NonNull
  public final RelativeLayout rlLivePraise;

  @NonNull
  public final RelativeLayout rlLiveUp;

  private GuideLiveActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAroundGesture, @NonNull ImageView ivLiveAround,
      @NonNull ImageView ivLivePraise, @NonNull ImageView ivLiveUp, @NonNull ImageView ivUpGesture,
      @NonNull RelativeLayout rlAroundGesture, @NonNull RelativeLayout rlLivePraise,
      @NonNull RelativeLayout rlLiveUp) {
    this.rootView = rootView;
    this.ivAroundGesture = ivAroundGesture;
    this.ivLiveAround = ivLiveAround;
    this.ivLivePraise = ivLivePraise;
    this.ivLiveUp = ivLiveUp;
    this.ivUpGesture = ivUpGesture;
    this.rlAroundGesture = rlAroundGesture;
    this.rlLivePraise = rlLivePraise;
    this.rlLiveUp = rlLiveUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, if any, only shapes layout
    // parameters, and the explicit addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.guide_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLiveActionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception,
    // with id holding whichever lookup last ran.
    missingId: {
      // IDs come from two constant groups, R.id and R.ViewId. Each step stores the same constant
      // it passes to findViewById, so the error names exactly the failed lookup whichever group it
      // belongs to. For example, a missing iv_live_praise leaves id equal to R.id.iv_live_praise
      // after ivAroundGesture and ivLiveAround were found.
      id = R.id.iv_around_gesture;
      ImageView ivAroundGesture = rootView.findViewById(R.id.iv_around_gesture);
      if (ivAroundGesture == null) {
        break missingId;
      }

      id = R.ViewId.ivLiveAround;
      ImageView ivLiveAround = rootView.findViewById(R.ViewId.ivLiveAround);
      if (ivLiveAround == null) {
        break missingId;
      }

      id = R.id.iv_live_praise;
      ImageView ivLivePraise = rootView.findViewById(R.id.iv_live_praise);
      if (ivLivePraise == null) {
        break missingId;
      }

      id = R.ViewId.ivLiveUp;
      ImageView ivLiveUp = rootView.findViewById(R.ViewId.ivLiveUp);
      if (ivLiveUp == null) {
        break missingId;
      }

      id = R.id.iv_up_gesture;
      ImageView ivUpGesture = rootView.findViewById(R.id.iv_up_gesture);
      if (ivUpGesture == null) {
        break missingId;
      }

      id = R.id.rl_around_gesture;
      RelativeLayout rlAroundGesture = rootView.findViewById(R.id.rl_around_gesture);
      if (rlAroundGesture == null) {
        break missingId;
      }

      id = R.id.rl_live_praise;
      RelativeLayout rlLivePraise = rootView.findViewById(R.id.rl_live_praise);
      if (rlLivePraise == null) {
        break missingId;
      }

      id = R.id.rl_live_up;
      RelativeLayout rlLiveUp = rootView.findViewById(R.id.rl_live_up);
      if (rlLiveUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout, or ClassCastException is thrown here.
      return new GuideLiveActionBinding((RelativeLayout) rootView, ivAroundGesture, ivLiveAround,
          ivLivePraise, ivLiveUp, ivUpGesture, rlAroundGesture, rlLivePraise, rlLiveUp);
    }
    // Only one missing view is ever reported, because the first failed check ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
