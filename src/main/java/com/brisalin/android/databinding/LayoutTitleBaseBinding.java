/*
 * Binds the layout_title_base layout, a RelativeLayout title bar, to typed fields for its icons,
 * texts, a divider view and an inner RelativeLayout. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and then hands it to bind. bind looks up each child
 * by ID in a fixed order. It stops at the first one that is absent and throws with that ID's
 * resource name; otherwise it builds the binding. The relativelayout field is filled from the root
 * itself, not found by a lookup.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutTitleBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView refreshImage;

  /**
   * This refers to the same object as the root returned by getRoot, because bind assigns it from
   * rootView rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final ImageView titleRightImageIv;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final RelativeLayout titleView;

  private LayoutTitleBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView ivSearch, @NonNull ImageView refreshImage,
      @NonNull RelativeLayout relativelayout, @NonNull ImageView titleLeftImageIv,
      @NonNull View titleLine, @NonNull TextView titleMiddleText,
      @NonNull ImageView titleRightImageIv, @NonNull TextView titleRightText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.ivSearch = ivSearch;
    this.refreshImage = refreshImage;
    this.relativelayout = relativelayout;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleLine = titleLine;
    this.titleMiddleText = titleMiddleText;
    this.titleRightImageIv = titleRightImageIv;
    this.titleRightText = titleRightText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the root view is returned rather than the
    // parent. Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break out of this block therefore reports the exact
    // child that was missing.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_image;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value and no missing-ID check is needed.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_line;
      // The divider is typed as a plain View, so any view type with this ID is accepted.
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

      id = R.id.title_right_text;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The inner title container has to be a RelativeLayout; a view of another type with this ID
      // causes a ClassCastException.
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This runs only after all nine lookups have succeeded. The root appears twice among the
      // arguments, once as the root and once as relativelayout.
      return new LayoutTitleBaseBinding((RelativeLayout) rootView, closeImage, ivSearch,
          refreshImage, relativelayout, titleLeftImageIv, titleLine, titleMiddleText,
          titleRightImageIv, titleRightText, titleView);
    }
    // getResourceName converts the numeric ID of the failed lookup into a name, so the message
    // shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
