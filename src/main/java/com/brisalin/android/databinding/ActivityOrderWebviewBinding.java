/*
 * Binds the views of the order web-view layout (several images, a title text and line, a frame, a
 * WebTaskView and two RelativeLayouts) to typed fields. inflate inflates the layout and delegates
 * to bind, which looks up each required view by id and throws on the first one that is missing.
 * Otherwise bind builds an instance that holds only these references.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.WebTaskView;

public final class ActivityOrderWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView refreshImage;

  /**
   * Not the layout root. This is a FrameLayout looked up by the id root_view inside the tree;
   * getRoot returns rootLayout instead.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebTaskView taskView;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final ImageView titleRightImageIv;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * bind fills this with the same object as rootLayout, since it passes the cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout view;

  private ActivityOrderWebviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull ImageView refreshImage,
      @NonNull FrameLayout rootView, @NonNull WebTaskView taskView,
      @NonNull ImageView titleLeftImageIv, @NonNull View titleLine,
      @NonNull TextView titleMiddleText, @NonNull ImageView titleRightImageIv,
      @NonNull RelativeLayout titleView, @NonNull RelativeLayout view) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.refreshImage = refreshImage;
    this.rootView = rootView;
    this.taskView = taskView;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleLine = titleLine;
    this.titleMiddleText = titleMiddleText;
    this.titleRightImageIv = titleRightImageIv;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but without attaching, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_order_webview, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.refresh_image;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewFrame so it does not shadow the rootView parameter, which is still needed
      // later for the root cast and for the error message.
      FrameLayout rootViewFrame = rootView.findViewById(id);
      if (rootViewFrame == null) {
        break missingId;
      }

      id = R.id.task_view;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_right_image_iv;
      ImageView titleRightImageIv = rootView.findViewById(id);
      if (titleRightImageIv == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice and passed as both rootLayout and view. A root of
      // any other type throws ClassCastException here.
      return new ActivityOrderWebviewBinding((RelativeLayout) rootView, closeImage, refreshImage,
          rootViewFrame, taskView, titleLeftImageIv, titleLine, titleMiddleText, titleRightImageIv,
          titleView, (RelativeLayout) rootView);
    }
    // Reports the full resource name of the first missing id. For example, if the WebTaskView is
    // absent, the message ends in ":id/task_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
