/*
 * Wraps the view_live_user_red_bag layout, holding its ConstraintLayout root, a RelativeLayout and
 * a TextView. The inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, then call bind. bind looks up rlCurrentRed and then tvRedLeftTime in that order, and
 * stops at the first one it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewLiveUserRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCurrentRed;

  @NonNull
  public final TextView tvRedLeftTime;

  private ViewLiveUserRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCurrentRed, @NonNull TextView tvRedLeftTime) {
    this.rootView = rootView;
    this.rlCurrentRed = rlCurrentRed;
    this.tvRedLeftTime = tvRedLeftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand, so a null parent is only valid
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_live_user_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserRedBagBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in order, a layout missing both children is reported as missing
    // rlCurrentRed, the first one checked.
    missingId: {
      id = R.ViewId.rlCurrentRed;
      RelativeLayout rlCurrentRed = rootView.findViewById(id);
      if (rlCurrentRed == null) {
        break missingId;
      }

      id = R.ViewId.tvRedLeftTime;
      TextView tvRedLeftTime = rootView.findViewById(id);
      if (tvRedLeftTime == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      return new ViewLiveUserRedBagBinding((ConstraintLayout) rootView, rlCurrentRed, tvRedLeftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
