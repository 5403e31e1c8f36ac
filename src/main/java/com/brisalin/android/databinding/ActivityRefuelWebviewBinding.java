/*
 * Binds activity_refuel_webview, pairing a ProgressBar, a FrameLayout and an included title layout
 * under a LinearLayout root. The outer root is kept in rootLayout because the field name rootView
 * is taken by the FrameLayout with id root_view. getRoot therefore returns the outer LinearLayout,
 * not that frame. bind resolves the three ids in order and throws, naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRefuelWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressView;

  /**
   * This is the root_view FrameLayout inside the tree, not the view that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutTitleBaseBinding titleView;

  private ActivityRefuelWebviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar progressView, @NonNull FrameLayout rootView,
      @NonNull LayoutTitleBaseBinding titleView) {
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRefuelWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuelWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_refuel_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootFrame locally because the parameter rootView already stands for the whole
      // inflated tree.
      FrameLayout rootFrame = rootView.findViewById(id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_titleView = LayoutTitleBaseBinding.bind(titleView);

      // Here rootView is the parameter, meaning the outer tree, cast to LinearLayout to become
      // rootLayout.
      return new ActivityRefuelWebviewBinding((LinearLayout) rootView, progressView, rootFrame,
          binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
