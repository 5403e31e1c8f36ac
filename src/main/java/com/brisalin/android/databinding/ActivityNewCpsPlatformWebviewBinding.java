/*
 * Binds activity_new_cps_platform_webview: a LinearLayout root with a banner, a BridgeWebView, a
 * progress bar, a rebate frame and text, a task view and an included title bar. inflate builds the
 * tree and calls bind, which checks each id in field order. bind returns a holder once all seven
 * are present and otherwise throws, naming the first missing one. The title bar is kept as a
 * nested LayoutTitleBaseBinding rather than as a view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.brisalin.android.R;
import com.brisalin.android.activity.webview.view.CPSBannerView;
import com.brisalin.android.view.WebTaskView;

public final class ActivityNewCpsPlatformWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CPSBannerView bannerView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout rebateFl;

  @NonNull
  public final TextView rebateTv;

  @NonNull
  public final WebTaskView taskView;

  /**
   * Unlike the other fields, this is a binding for the included title layout, and bind builds it
   * last.
   */
  @NonNull
  public final LayoutTitleBaseBinding titleView;

  private ActivityNewCpsPlatformWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CPSBannerView bannerView, @NonNull BridgeWebView bridgeWebView,
      @NonNull ProgressBar progressView, @NonNull FrameLayout rebateFl,
      @NonNull TextView rebateTv, @NonNull WebTaskView taskView,
      @NonNull LayoutTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bridgeWebView = bridgeWebView;
    this.progressView = progressView;
    this.rebateFl = rebateFl;
    this.rebateTv = rebateTv;
    this.taskView = taskView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCpsPlatformWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCpsPlatformWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false keeps the returned view the
    // inflated root rather than the parent. Attaching happens below.
    View root = inflater.inflate(R.layout.activity_new_cps_platform_webview, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCpsPlatformWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      CPSBannerView bannerView = (CPSBannerView) rootView.findViewById(R.id.banner_view);
      if (bannerView == null) {
        id = R.id.banner_view;
        break missingId;
      }

      // Cast to the jsbridge BridgeWebView class, so the layout must declare that type under
      // bridgeWebView or the cast throws ClassCastException.
      BridgeWebView bridgeWebView = (BridgeWebView) rootView.findViewById(R.id.bridgeWebView);
      if (bridgeWebView == null) {
        id = R.id.bridgeWebView;
        break missingId;
      }

      ProgressBar progressView = (ProgressBar) rootView.findViewById(R.id.progress_view);
      if (progressView == null) {
        id = R.id.progress_view;
        break missingId;
      }

      FrameLayout rebateFl = (FrameLayout) rootView.findViewById(R.id.rebate_fl);
      if (rebateFl == null) {
        id = R.id.rebate_fl;
        break missingId;
      }

      TextView rebateTv = (TextView) rootView.findViewById(R.id.rebate_tv);
      if (rebateTv == null) {
        id = R.id.rebate_tv;
        break missingId;
      }

      WebTaskView taskView = (WebTaskView) rootView.findViewById(R.id.task_view);
      if (taskView == null) {
        id = R.id.task_view;
        break missingId;
      }

      // Found as a plain View; only the nested bind below works with its children.
      View titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }
      LayoutTitleBaseBinding binding_titleView = LayoutTitleBaseBinding.bind(titleView);

      // The title binding is passed last, matching the constructor's order, and every other
      // argument is non-null by now.
      return new ActivityNewCpsPlatformWebviewBinding((LinearLayout) rootView, bannerView,
          bridgeWebView, progressView, rebateFl, rebateTv, taskView, binding_titleView);
    }
    // Only reached through a break, so id names the first view in field order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
