/*
 * Binds a layout with a LinearLayout root that holds a nested title bar and a WebView, looking
 * both up once so callers reach them through final fields. inflate creates the views and delegates
 * to bind, which resolves the children in order and fails fast, naming the first missing ID.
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

public final class ActivityTaobaoPriceProtectAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBaseBinding titleBar;

  @NonNull
  public final WebView webView;

  private ActivityTaobaoPriceProtectAutoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTaobaoPriceProtectAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaobaoPriceProtectAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, is
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_taobao_price_protect_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaobaoPriceProtectAutoBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception after the block names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped by its own nested binding rather than kept as a plain View.
      LayoutTitleBaseBinding binding_titleBar = LayoutTitleBaseBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTaobaoPriceProtectAutoBinding((LinearLayout) rootView, binding_titleBar,
          webView);
    }
    // For example, if titleBar exists but web_view does not, id still holds R.id.web_view here and
    // the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
