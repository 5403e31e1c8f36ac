/*
 * Binds activity_network_diagnostics: a LinearLayout root holding an included title bar, five
 * ImageViews, a prompt container and three TextViews. inflate builds the tree and calls bind,
 * which looks up each id in field order. The title bar is found as a plain View and turned into a
 * nested LayoutTitleBaseBinding, so its contents are reached through that binding. The first
 * absent id ends binding with a NullPointerException naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityNetworkDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so code reaches the title bar's contents through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutTitleBaseBinding actionBar;

  @NonNull
  public final ImageView ivBusinessConnectivity;

  @NonNull
  public final ImageView ivDNS;

  @NonNull
  public final ImageView ivIPConnectivityLoading;

  @NonNull
  public final ImageView ivLocalIP;

  @NonNull
  public final ImageView ivNetInfo;

  @NonNull
  public final LinearLayout layoutPrompt;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStartDiagnosis;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityNetworkDiagnosticsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding actionBar, @NonNull ImageView ivBusinessConnectivity,
      @NonNull ImageView ivDNS, @NonNull ImageView ivIPConnectivityLoading,
      @NonNull ImageView ivLocalIP, @NonNull ImageView ivNetInfo,
      @NonNull LinearLayout layoutPrompt, @NonNull TextView tvLog, @NonNull TextView tvPrompt,
      @NonNull TextView tvStartDiagnosis) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBusinessConnectivity = ivBusinessConnectivity;
    this.ivDNS = ivDNS;
    this.ivIPConnectivityLoading = ivIPConnectivityLoading;
    this.ivLocalIP = ivLocalIP;
    this.ivNetInfo = ivNetInfo;
    this.layoutPrompt = layoutPrompt;
    this.tvLog = tvLog;
    this.tvPrompt = tvPrompt;
    this.tvStartDiagnosis = tvStartDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false keeps the returned view the
    // inflated root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_network_diagnostics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDiagnosticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up as a plain View, because here only its presence is checked before it goes to the
      // nested bind.
      View actionBar = rootView.findViewById(R.id.actionBar);
      if (actionBar == null) {
        id = R.id.actionBar;
        break missingId;
      }
      // The nested bind runs before any later lookup. Any failure from it comes ahead of the
      // checks for ivBusinessConnectivity and the views after it.
      LayoutTitleBaseBinding binding_actionBar = LayoutTitleBaseBinding.bind(actionBar);

      ImageView ivBusinessConnectivity = (ImageView) rootView.findViewById(R.id.ivBusinessConnectivity);
      if (ivBusinessConnectivity == null) {
        id = R.id.ivBusinessConnectivity;
        break missingId;
      }

      ImageView ivDNS = (ImageView) rootView.findViewById(R.id.ivDNS);
      if (ivDNS == null) {
        id = R.id.ivDNS;
        break missingId;
      }

      ImageView ivIPConnectivityLoading = (ImageView) rootView.findViewById(R.id.ivIPConnectivityLoading);
      if (ivIPConnectivityLoading == null) {
        id = R.id.ivIPConnectivityLoading;
        break missingId;
      }

      ImageView ivLocalIP = (ImageView) rootView.findViewById(R.id.ivLocalIP);
      if (ivLocalIP == null) {
        id = R.id.ivLocalIP;
        break missingId;
      }

      ImageView ivNetInfo = (ImageView) rootView.findViewById(R.id.ivNetInfo);
      if (ivNetInfo == null) {
        id = R.id.ivNetInfo;
        break missingId;
      }

      LinearLayout layoutPrompt = (LinearLayout) rootView.findViewById(R.id.layoutPrompt);
      if (layoutPrompt == null) {
        id = R.id.layoutPrompt;
        break missingId;
      }

      TextView tvLog = (TextView) rootView.findViewById(R.id.tvLog);
      if (tvLog == null) {
        id = R.id.tvLog;
        break missingId;
      }

      TextView tvPrompt = (TextView) rootView.findViewById(R.id.tvPrompt);
      if (tvPrompt == null) {
        id = R.id.tvPrompt;
        break missingId;
      }

      TextView tvStartDiagnosis = (TextView) rootView.findViewById(R.id.tvStartDiagnosis);
      if (tvStartDiagnosis == null) {
        id = R.id.tvStartDiagnosis;
        break missingId;
      }

      // The nested binding, not the raw view, is stored, and the other nine views are all non-null
      // here.
      return new ActivityNetworkDiagnosticsBinding((LinearLayout) rootView, binding_actionBar,
          ivBusinessConnectivity, ivDNS, ivIPConnectivityLoading, ivLocalIP, ivNetInfo,
          layoutPrompt, tvLog, tvPrompt, tvStartDiagnosis);
    }
    // Only reached via a break, so id holds the first missing id. getResourceName turns it into
    // the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
