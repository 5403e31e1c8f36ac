/*
 * Binds the layout_title_base_no_line layout, a RelativeLayout title bar, to typed fields for its
 * icons, two texts and an inner RelativeLayout. Unlike the lined title binding, this layout has no
 * divider view. inflate creates the view detached, adds it to the parent on request, and passes it
 * to bind. bind resolves the children in order and throws on the first missing ID. The
 * relativelayout field is taken from the root without a lookup.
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

public final class LayoutTitleBaseNoLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView refreshImage;

  /**
   * This is the same object as the one getRoot returns, because bind takes it directly from
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final ImageView titleRightImageIv;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final RelativeLayout titleView;

  private LayoutTitleBaseNoLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView ivSearch, @NonNull ImageView refreshImage,
      @NonNull RelativeLayout relativelayout, @NonNull ImageView titleLeftImageIv,
      @NonNull TextView titleMiddleText, @NonNull ImageView titleRightImageIv,
      @NonNull TextView titleRightText, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.ivSearch = ivSearch;
    this.refreshImage = refreshImage;
    this.relativelayout = relativelayout;
    this.titleLeftImageIv = titleLeftImageIv;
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
  public static LayoutTitleBaseNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBaseNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root view itself is returned. When attachToParent is
    // true, the parent must be non-null so it can be attached afterwards.
    View root = inflater.inflate(R.layout.layout_title_base_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBaseNoLineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. That is why breaking out of this block
    // names the child that is missing.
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

      // This line does no lookup and leaves id unchanged. A root that is not a RelativeLayout
      // causes a ClassCastException here.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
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
      // A view with this ID must be a RelativeLayout, or the assignment throws ClassCastException.
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The binding is created only after all eight lookups have found their views. The root is
      // passed as both rootView and relativelayout.
      return new LayoutTitleBaseNoLineBinding((RelativeLayout) rootView, closeImage, ivSearch,
          refreshImage, relativelayout, titleLeftImageIv, titleMiddleText, titleRightImageIv,
          titleRightText, titleView);
    }
    // This resolves the ID that could not be found to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
