/*
 * Binds the view_goods_video layout: a FrameLayout root with image buttons, a ProgressBar, two
 * TextViews, a nested FrameLayout, a CustomVideoView and a ConstraintLayout. inflate builds the
 * views, and bind resolves all eleven children by id before calling the private constructor. Every
 * lookup except progress uses this module's R. If any child is absent, bind throws with the
 * missing id's name, so a returned binding never holds a null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.video.view.CustomVideoView;

public final class ViewGoodsVideoBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ConstraintLayout viewMian;

  private ViewGoodsVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivDown, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoBack, @NonNull ProgressBar progress, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvSeeNum, @NonNull FrameLayout videoLayout, @NonNull CustomVideoView videoView,
      @NonNull ConstraintLayout viewMian) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.ivVideoBack = ivVideoBack;
    this.progress = progress;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSeeNum = tvSeeNum;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root rather than the parent. parent.addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written below. Each one stores its id before the null check, so the
    // exception names the first view that is absent, and later lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(R.id.ivDown);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(R.id.ivPlay);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideoBack;
      ImageView ivVideoBack = rootView.findViewById(R.id.ivVideoBack);
      if (ivVideoBack == null) {
        break missingId;
      }

      // This id comes from com.vellevan.life.R, not this module's R, so the layout has to use that
      // resource for the lookup to succeed.
      id = com.vellevan.life.R.id.progress;
      ProgressBar progress = rootView.findViewById(com.vellevan.life.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      TextView tvSeeNum = rootView.findViewById(R.id.tvSeeNum);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(R.id.videoLayout);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewMian;
      // findViewById also matches the view it is called on, so viewMian may be the root or any
      // view below it that has this id. It must still be a ConstraintLayout.
      ConstraintLayout viewMian = rootView.findViewById(R.id.viewMian);
      if (viewMian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewGoodsVideoBinding((FrameLayout) rootView, ivClose, ivCover, ivDown, ivPlay,
          ivVideoBack, progress, tvGoodsTitle, tvSeeNum, videoLayout, videoView, viewMian);
    }
    // This runs only after a break. The resource name of id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
