/*
 * Binds the ConstraintLayout root of layout_home_video to typed fields for its cover, play and
 * arrow images, a ProgressBar and a VideoView. The inflate overloads create the tree and pass its
 * root to bind. bind looks up five children by id in order, takes the root itself as layoutVideo,
 * and returns the holder or throws a NullPointerException naming the first absent id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivUpArrow;

  /**
   * Same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView vodPlayerView;

  private LayoutHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivUpArrow,
      @NonNull ConstraintLayout layoutVideo, @NonNull ProgressBar progressBar,
      @NonNull VideoView vodPlayerView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayBtn = ivPlayBtn;
    this.ivUpArrow = ivUpArrow;
    this.layoutVideo = layoutVideo;
    this.progressBar = progressBar;
    this.vodPlayerView = vodPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; addView then attaches
    // it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivCover;
      // findViewById searches the root and its descendants; a view of another type under this id
      // throws ClassCastException rather than reaching the break.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivUpArrow;
      ImageView ivUpArrow = rootView.findViewById(id);
      if (ivUpArrow == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout is caught only
      // after the three image views are found, and before progressBar and vodPlayerView are
      // checked.
      ConstraintLayout layoutVideo = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vodPlayerView;
      VideoView vodPlayerView = rootView.findViewById(id);
      if (vodPlayerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutVideo, so both fields refer to the same
      // view.
      return new LayoutHomeVideoBinding((ConstraintLayout) rootView, ivCover, ivPlayBtn, ivUpArrow,
          layoutVideo, progressBar, vodPlayerView);
    }
    // The id left by the break is the first absent view in lookup order; views later in the order
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
