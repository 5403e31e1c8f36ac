/*
 * Holds the activity_main layout's FrameLayout root and final references for five child views,
 * including a BottomTabView and a ConstraintLayout. The inflate overloads inflate without
 * attaching, attach by hand when asked, and pass the root to bind. bind returns an instance only
 * after all five ids resolve.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.BottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivImageTips;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final ConstraintLayout layoutCHWLPrompt;

  /**
   * Reached only from bind, with all five views already non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomTabView bottomTabView, @NonNull FrameLayout content,
      @NonNull ImageView ivImageTips, @NonNull ImageView ivTipsClose,
      @NonNull ConstraintLayout layoutCHWLPrompt) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.content = content;
    this.ivImageTips = ivImageTips;
    this.ivTipsClose = ivTipsClose;
    this.layoutCHWLPrompt = layoutCHWLPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root even when a parent is given, so bind sees that
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so on a break the code after the block reports
    // exactly the view that was missing. For example, it reports R.id.ivTipsClose when the first
    // three views exist and that one does not.
    missingId: {
      id = R.id.bottomTabView;
      BottomTabView bottomTabView = rootView.findViewById(id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivImageTips;
      ImageView ivImageTips = rootView.findViewById(id);
      if (ivImageTips == null) {
        break missingId;
      }

      id = R.id.ivTipsClose;
      ImageView ivTipsClose = rootView.findViewById(id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.layoutCHWLPrompt;
      ConstraintLayout layoutCHWLPrompt = rootView.findViewById(id);
      if (layoutCHWLPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's top view is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, bottomTabView, content, ivImageTips,
          ivTipsClose, layoutCHWLPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
