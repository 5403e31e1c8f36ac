/*
 * Exposes the live header layout as typed fields: a ConstraintLayout root with a Barrier, two
 * images, four text views and two plain views. Callers obtain it through one of the inflate
 * overloads or, for an already inflated tree, through bind directly. bind requires every one of
 * the nine children. Lookups run in the order the fields are declared, and the first one that
 * returns null ends the process with an exception carrying that view's resource name. getRoot
 * returns the cast root for adding to a hierarchy.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 直播头部
 */
public final class ViewLiveHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHead;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatchNumber;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewSpace;

  private ViewLiveHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierHead,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHot, @NonNull TextView tvFollow,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvName, @NonNull TextView tvWatchNumber,
      @NonNull View viewClick, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.barrierHead = barrierHead;
    this.ivHeader = ivHeader;
    this.ivHot = ivHot;
    this.tvFollow = tvFollow;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvWatchNumber = tvWatchNumber;
    this.viewClick = viewClick;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root while still letting a non-null parent supply
    // layout params. The manual addView afterwards needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for failures. Every lookup assigns id first, so
    // after a break id names the child that was not found, and no later lookup runs.
    missingId: {
      // Barrier is a View subclass, so it is found and required like any visible child.
      id = R.id.barrierHead;
      Barrier barrierHead = rootView.findViewById(id);
      if (barrierHead == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWatchNumber;
      TextView tvWatchNumber = rootView.findViewById(id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast is unchecked, so a
      // root of another type throws ClassCastException here.
      return new ViewLiveHeadBinding((ConstraintLayout) rootView, barrierHead, ivHeader, ivHot,
          tvFollow, tvLikeNumber, tvName, tvWatchNumber, viewClick, viewSpace);
    }
    // For example, if viewClick were missing, id is R.id.viewClick and the message ends with its
    // resource name, com.brisalin.android:id/viewClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
