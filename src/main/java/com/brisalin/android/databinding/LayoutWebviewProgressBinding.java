/*
 * Wraps the layout_webview_progress layout, whose root is itself a ProgressBar. The progressView
 * field is that same root, so bind needs no child lookups and only checks for null and casts.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutWebviewProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressView;

  private LayoutWebviewProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ProgressBar itself rather than the parent. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_webview_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewProgressBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The progress view is the root itself, so getRoot and progressView return the same object. A
    // root that is not a ProgressBar causes a ClassCastException.
    ProgressBar progressView = (ProgressBar) rootView;

    return new LayoutWebviewProgressBinding((ProgressBar) rootView, progressView);
  }
}
