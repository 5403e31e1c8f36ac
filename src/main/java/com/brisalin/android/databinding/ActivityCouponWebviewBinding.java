/*
 * Binds the activity_coupon_webview layout, exposing the included title bar, a WebTaskView and a
 * FrameLayout container. inflate creates the tree, and bind fills the fields after checking three
 * ids, throwing with the name of the first one that is absent. The field called rootView is a
 * child FrameLayout with id root_view, while getRoot returns the RelativeLayout root kept in
 * rootLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.WebTaskView;

public final class ActivityCouponWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LayoutTitleBaseBinding layout;

  /**
   * Always the same object as rootLayout, since bind casts the root instead of searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout mainView;

  /**
   * A descendant found by the root_view id, not the top of the binding; use getRoot for the top
   * view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebTaskView taskView;

  private ActivityCouponWebviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LayoutTitleBaseBinding layout, @NonNull RelativeLayout mainView,
      @NonNull FrameLayout rootView, @NonNull WebTaskView taskView) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.mainView = mainView;
    this.rootView = rootView;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCouponWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params and the call returns the new root.
    // Attachment, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run as layout, root_view, task_view. For example, with only task_view absent, the
    // first two succeed and the message names task_view.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      // mainView takes no lookup, so it can never trigger the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException here, before root_view is searched.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.root_view;
      FrameLayout rootFrameLayout = rootView.findViewById(id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.task_view;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      return new ActivityCouponWebviewBinding((RelativeLayout) rootView, binding_layout, mainView,
          rootFrameLayout, taskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
