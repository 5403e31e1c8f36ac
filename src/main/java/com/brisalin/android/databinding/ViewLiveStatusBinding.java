/*
 * Wraps the live room status layout, whose LinearLayout root is also exposed as llState, with two
 * images, a RelativeLayout and two text views. Either inflate overload ends in bind. bind takes
 * llState from the root by cast and finds every other child by ID in field order. It returns a
 * binding only when all lookups succeed, and otherwise throws with the first missing view's
 * resource name.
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

/**
 * 直播间状态
 */
public final class ViewLiveStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvNumberOrTime;

  @NonNull
  public final TextView tvState;

  private ViewLiveStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif,
      @NonNull ImageView ivState, @NonNull LinearLayout llState, @NonNull RelativeLayout rlState,
      @NonNull TextView tvNumberOrTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivState = ivState;
    this.llState = llState;
    this.rlState = rlState;
    this.tvNumberOrTime = tvNumberOrTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attaching is deferred to the
    // next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search and not by the cast below. A break therefore leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // llState is the root itself, so it cannot be missing. A root that is not a LinearLayout
      // throws ClassCastException here, after ivGif and ivState have been found.
      LinearLayout llState = (LinearLayout) rootView;

      id = R.id.rlState;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tvNumberOrTime;
      TextView tvNumberOrTime = rootView.findViewById(id);
      if (tvNumberOrTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView and llState are the same LinearLayout, so getRoot and llState return one object.
      return new ViewLiveStatusBinding((LinearLayout) rootView, ivGif, ivState, llState, rlState,
          tvNumberOrTime, tvState);
    }
    // For example, a missing tvNumberOrTime yields a message ending in
    // com.brisalin.android:id/tvNumberOrTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
