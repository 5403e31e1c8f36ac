/*
 * Inflates the fragment_time_limited_low_price layout and binds its ConstraintLayout root and six
 * descendants found by id: an ImageView, a RelativeLayout, a ProgressBar, two TextViews and a
 * FrameLayout. The inflate overloads delegate to bind. bind either returns an instance holding all
 * six or throws, naming the first id absent from the tree. Fields are final, so a binding always
 * refers to the views it was built with.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentTimeLimitedLowPriceBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which keeps the ConstraintLayout type for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkfailure;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvReFreshen;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webViewFragment;

  /**
   * Private, so only bind creates instances, after confirming every view is present.
   */
  private FragmentTimeLimitedLowPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkfailure, @NonNull RelativeLayout layoutEmpty,
      @NonNull ProgressBar progress, @NonNull TextView tvReFreshen, @NonNull TextView tvReload,
      @NonNull FrameLayout webViewFragment) {
    this.rootView = rootView;
    this.ivNetworkfailure = ivNetworkfailure;
    this.layoutEmpty = layoutEmpty;
    this.progress = progress;
    this.tvReFreshen = tvReFreshen;
    this.tvReload = tvReload;
    this.webViewFragment = webViewFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLimitedLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLimitedLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; the optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_limited_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLimitedLowPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run ivNetworkfailure, layoutEmpty, progress, tvReFreshen, tvReload,
      // webViewFragment. If only progress and tvReload are absent, the message names progress.
      id = R.id.ivNetworkfailure;
      ImageView ivNetworkfailure = rootView.findViewById(id);
      if (ivNetworkfailure == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvReFreshen;
      TextView tvReFreshen = rootView.findViewById(id);
      if (tvReFreshen == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.webViewFragment;
      FrameLayout webViewFragment = rootView.findViewById(id);
      if (webViewFragment == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six lookups pass.
      return new FragmentTimeLimitedLowPriceBinding((ConstraintLayout) rootView, ivNetworkfailure,
          layoutEmpty, progress, tvReFreshen, tvReload, webViewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
