/*
 * Holds typed references to the view_details_webview layout: a LinearLayout root containing a
 * RelativeLayout button area and a WebView. inflate parses the layout and passes the root to bind.
 * bind resolves show_button and then web_view, throwing on the first one missing, so a built
 * holder always has both.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewDetailsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout showButton;

  @NonNull
  public final WebView webView;

  private ViewDetailsWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout showButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.showButton = showButton;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the LinearLayout itself and the parent only shapes layout
    // params. The addView call below throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_details_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // show_button is checked first. If both views are missing, the message names show_button.
      id = R.id.show_button;
      RelativeLayout showButton = rootView.findViewById(id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewDetailsWebviewBinding((LinearLayout) rootView, showButton, webView);
    }
    // Reports the missing view by full resource name, for example a message ending in
    // ":id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
