/*
 * Holds direct references to the views of the new video player layout: a play image, the root
 * relative layout and a custom video view. Both inflate overloads inflate the layout and then call
 * bind. bind can also be called on a root that is already inflated. It looks up each child by ID
 * in order and throws as soon as one is absent, so every field of a returned binding is non-null.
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
import com.brisalin.android.activity.video.view.CustomVideoView;

public final class ActivityNewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomVideoView videoView;

  private ActivityNewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout parentLayout,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.parentLayout = parentLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attaching is requested; the parent only supplies
    // layout params, and the view is added by hand below. A caller passing attachToParent true
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast rather than looked up, so it needs no null check and
      // points to the same view as getRoot.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityNewVideoPlayerBinding((RelativeLayout) rootView, ivPlay, parentLayout,
          videoView);
    }
    // Reached only by a break, when id still holds the ID of the first required view that was not
    // found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
