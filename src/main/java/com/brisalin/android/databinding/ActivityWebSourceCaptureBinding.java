/*
 * Binds the activity_web_source_capture layout: a FrameLayout root holding a Button and a WebView.
 * inflate creates the root and passes it to bind. bind requires both children, checking the button
 * first, before it constructs the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityWebSourceCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCopySource;

  @NonNull
  public final WebView webView;

  private ActivityWebSourceCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCopySource, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCopySource = btnCopySource;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSourceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToParent false and then added here, so a true flag
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityWebSourceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_source_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSourceCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopySource;
      Button btnCopySource = rootView.findViewById(id);
      if (btnCopySource == null) {
        break missingId;
      }

      id = R.id.webView;
      // Reached only if btnCopySource was found; when both are missing, only btnCopySource is
      // named in the exception.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, so a layout with a different root type throws
      // ClassCastException after both lookups pass.
      return new ActivityWebSourceCaptureBinding((FrameLayout) rootView, btnCopySource, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
