/*
 * Gives typed access to the three views of the activity_bridge_webview layout under a LinearLayout
 * root: a BridgeWebView, a ProgressBar and a WebTaskView. inflate builds the layout and passes its
 * root to bind. bind looks up each view by id and, before any instance is built, throws an
 * exception naming the first id it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.brisalin.android.R;
import com.brisalin.android.view.WebTaskView;

public final class ActivityBridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final WebTaskView taskView;

  private ActivityBridgeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull ProgressBar progressView,
      @NonNull WebTaskView taskView) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.progressView = progressView;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. When attachToParent is true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if progress_view is absent, bridgeWebView is still found, id becomes
    // R.id.progress_view, and the throw below names it. task_view is never looked up in that case.
    missingId: {
      id = R.id.bridgeWebView;
      BridgeWebView bridgeWebView = rootView.findViewById(id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.task_view;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException even though all
      // three views were found.
      return new ActivityBridgeWebviewBinding((LinearLayout) rootView, bridgeWebView, progressView,
          taskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
