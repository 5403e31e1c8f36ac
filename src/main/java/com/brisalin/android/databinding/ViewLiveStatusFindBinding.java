/*
 * Wraps the view_live_status_find layout, keeping typed references to its ConstraintLayout root,
 * two ImageViews and one TextView. Both inflate overloads end in bind, and callers that already
 * hold an inflated view can call bind directly. bind runs findViewById once per child, so callers
 * can reach the children through the public fields without searching the tree again.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewLiveStatusFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivLiveStatusBg;

  @NonNull
  public final TextView tvNumberOrTime;

  private ViewLiveStatusFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif,
      @NonNull ImageView ivLiveStatusBg, @NonNull TextView tvNumberOrTime) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivLiveStatusBg = ivLiveStatusBg;
    this.tvNumberOrTime = tvNumberOrTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStatusFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStatusFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters and attaching happens below. Passing true with a null parent reaches addView on
    // null and throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_status_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStatusFindBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. If ivGif is found but ivLiveStatusBg is not, the message names ivLiveStatusBg.
    missingId: {
      id = R.ViewId.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.ViewId.ivLiveStatusBg;
      ImageView ivLiveStatusBg = rootView.findViewById(id);
      if (ivLiveStatusBg == null) {
        break missingId;
      }

      id = R.ViewId.tvNumberOrTime;
      TextView tvNumberOrTime = rootView.findViewById(id);
      if (tvNumberOrTime == null) {
        break missingId;
      }

      return new ViewLiveStatusFindBinding((ConstraintLayout) rootView, ivGif, ivLiveStatusBg,
          tvNumberOrTime);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
