/*
 * Binds the activity_jd_price_protect_auto layout: a LinearLayout root holding an included title
 * bar and a WebView. bind wraps the title bar's view in LayoutTitleBaseBinding, then finds the
 * WebView. It builds the binding only when both are present, and inflate hands its tree to bind
 * the same way.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityJdPriceProtectAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by bind from the view with ID titleBar, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBaseBinding titleBar;

  @NonNull
  public final WebView webView;

  private ActivityJdPriceProtectAutoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdPriceProtectAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdPriceProtectAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jd_price_protect_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdPriceProtectAutoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before web_view is looked up, so any failure from this nested bind comes
      // first.
      LayoutTitleBaseBinding binding_titleBar = LayoutTitleBaseBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast fails if the tree's top view is of another class.
      return new ActivityJdPriceProtectAutoBinding((LinearLayout) rootView, binding_titleBar,
          webView);
    }
    // id still holds the ID of whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
