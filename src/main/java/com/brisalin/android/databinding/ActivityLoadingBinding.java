/*
 * Binds the activity_loading layout, whose root is a RelativeLayout, to final references for nine
 * child views, four of them typed only as View. Callers get an instance from either inflate
 * overload, or by calling bind on an existing tree. bind checks the nine ids in declaration order
 * and stops with a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.AdSkipGuideView;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdSkipGuideView agvGuideView;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final LinearLayout passLl;

  @NonNull
  public final TextView tvAdvIcon;

  @NonNull
  public final TextView tvDownTime;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup; the same
   * holds for the three masks below.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMask1;

  @NonNull
  public final View viewMask2;

  @NonNull
  public final View viewMask3;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AdSkipGuideView agvGuideView, @NonNull ImageView ivAdvertise,
      @NonNull LinearLayout passLl, @NonNull TextView tvAdvIcon, @NonNull TextView tvDownTime,
      @NonNull View viewMask, @NonNull View viewMask1, @NonNull View viewMask2,
      @NonNull View viewMask3) {
    this.rootView = rootView;
    this.agvGuideView = agvGuideView;
    this.ivAdvertise = ivAdvertise;
    this.passLl = passLl;
    this.tvAdvIcon = tvAdvIcon;
    this.tvDownTime = tvDownTime;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask2 = viewMask2;
    this.viewMask3 = viewMask3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from
    // one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the shared error code after this block, which
    // reads the id left by the last assignment.
    missingId: {
      id = R.id.agvGuideView;
      AdSkipGuideView agvGuideView = rootView.findViewById(id);
      if (agvGuideView == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      ImageView ivAdvertise = rootView.findViewById(id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.pass_ll;
      LinearLayout passLl = rootView.findViewById(id);
      if (passLl == null) {
        break missingId;
      }

      id = R.id.tvAdvIcon;
      TextView tvAdvIcon = rootView.findViewById(id);
      if (tvAdvIcon == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewMask1;
      View viewMask1 = rootView.findViewById(id);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.viewMask2;
      View viewMask2 = rootView.findViewById(id);
      if (viewMask2 == null) {
        break missingId;
      }

      id = R.id.viewMask3;
      View viewMask3 = rootView.findViewById(id);
      if (viewMask3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a tree rooted in any other
      // type throws ClassCastException here.
      return new ActivityLoadingBinding((RelativeLayout) rootView, agvGuideView, ivAdvertise,
          passLl, tvAdvIcon, tvDownTime, viewMask, viewMask1, viewMask2, viewMask3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
