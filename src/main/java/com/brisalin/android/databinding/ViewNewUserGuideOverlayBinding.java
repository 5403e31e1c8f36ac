/*
 * Wraps the view_new_user_guide_overlay layout in a holder with its FrameLayout root, which
 * doubles as flGuideRoot, and two children looked up by id. inflate builds the tree and calls
 * bind. bind throws at the first missing child instead of breaking to a shared report.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewNewUserGuideOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuideRoot;

  @NonNull
  public final GifImageView ivGuideGif;

  @NonNull
  public final ImageView ivGuideSkip;

  private ViewNewUserGuideOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuideRoot, @NonNull GifImageView ivGuideGif,
      @NonNull ImageView ivGuideSkip) {
    this.rootView = rootView;
    this.flGuideRoot = flGuideRoot;
    this.ivGuideGif = ivGuideGif;
    this.ivGuideSkip = ivGuideSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewUserGuideOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewUserGuideOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_user_guide_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewUserGuideOverlayBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when both children exist.
    FrameLayout flGuideRoot = (FrameLayout) rootView;

    int id = R.id.iv_guide_gif;
    // findViewById takes its type from the assignment, so the view under iv_guide_gif must be a
    // GifImageView, or this line throws ClassCastException.
    GifImageView ivGuideGif = rootView.findViewById(id);
    if (ivGuideGif == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The id variable is reused, and this check runs only after iv_guide_gif passed, so if both
    // views are absent only iv_guide_gif is reported.
    id = R.id.iv_guide_skip;
    ImageView ivGuideSkip = rootView.findViewById(id);
    if (ivGuideSkip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewNewUserGuideOverlayBinding((FrameLayout) rootView, flGuideRoot, ivGuideGif,
        ivGuideSkip);
  }
}
