package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerex.njia_lib_video.video.VodPlayerView;
import com.brisalin.android.R;

/**
 * Binding for R.layout.view_find_list_video: a button container, an image and a VodPlayerView, all
 * required.
 */
public final class ViewFindListVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final ImageView ivImgBtn;

  @NonNull
  public final VodPlayerView vodPlayerView;

  private ViewFindListVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnVideo, @NonNull ImageView ivImgBtn,
      @NonNull VodPlayerView vodPlayerView) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.ivImgBtn = ivImgBtn;
    this.vodPlayerView = vodPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below just when requested.
    View root = inflater.inflate(R.layout.view_find_list_video, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindListVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a failure names the first absent view; later views are not
    // checked.
    missingId: {
      id = R.id.btn_video;
      LinearLayout btnVideo = rootView.findViewById(R.id.btn_video);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_imgBtn;
      ImageView ivImgBtn = rootView.findViewById(R.id.iv_imgBtn);
      if (ivImgBtn == null) {
        break missingId;
      }

      id = R.id.vodPlayerView;
      // The found view must be a VodPlayerView or a subclass, or the assignment throws
      // ClassCastException.
      VodPlayerView vodPlayerView = rootView.findViewById(R.id.vodPlayerView);
      if (vodPlayerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewFindListVideoBinding((RelativeLayout) rootView, btnVideo, ivImgBtn,
          vodPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
