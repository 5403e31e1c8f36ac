/*
 * Binds the window_live_player layout, a FrameLayout root with a FrameLayout and an ImageView
 * found by ID. The one-argument inflate passes no parent and never attaches, while the
 * three-argument form may add the root to a parent. Both then call bind, which checks the two
 * views in order.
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

public final class WindowLivePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLivePlayer;

  @NonNull
  public final ImageView ivCloseWindow;

  private WindowLivePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLivePlayer, @NonNull ImageView ivCloseWindow) {
    this.rootView = rootView;
    this.flLivePlayer = flLivePlayer;
    this.ivCloseWindow = ivCloseWindow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout's FrameLayout root, which bind needs for
    // its cast. A parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.window_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLivePlayerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup leaves the failing ID in place after the break. If
      // flLivePlayer is missing, ivCloseWindow is never searched.
      id = R.id.flLivePlayer;
      FrameLayout flLivePlayer = rootView.findViewById(id);
      if (flLivePlayer == null) {
        break missingId;
      }

      id = R.id.ivCloseWindow;
      ImageView ivCloseWindow = rootView.findViewById(id);
      if (ivCloseWindow == null) {
        break missingId;
      }

      return new WindowLivePlayerBinding((FrameLayout) rootView, flLivePlayer, ivCloseWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
