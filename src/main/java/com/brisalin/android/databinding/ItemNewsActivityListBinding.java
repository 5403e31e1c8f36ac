/*
 * Holds typed fields for the item_news_activity_list layout. The RelativeLayout root is exposed
 * both as rootView and as activityMainView, alongside eight children ranging from a LinearLayout
 * and a FrameLayout to images and text. inflate builds the layout and calls bind. bind resolves
 * each child by ID in field order and throws a NullPointerException with the resource name of the
 * first absent child. The IDs activity_view, content_tv, time_iv and time_tv are the same ones
 * ItemMsgSysBinding requires, and line and title_tv come from the same outside R classes used
 * there.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemNewsActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activityMainView;

  @NonNull
  public final LinearLayout activityView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemNewsActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainView, @NonNull LinearLayout activityView,
      @NonNull TextView contentTv, @NonNull FrameLayout endView, @NonNull ImageView imgIv,
      @NonNull View line, @NonNull ImageView timeIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activityMainView = activityMainView;
    this.activityView = activityView;
    this.contentTv = contentTv;
    this.endView = endView;
    this.imgIv = imgIv;
    this.line = line;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView. The parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_news_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is done before any lookup and without setting id. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout activityMainView = (RelativeLayout) rootView;

      // From here each step records its ID first, so a break leaves id naming the child that was
      // not found.
      id = R.id.activity_view;
      LinearLayout activityView = rootView.findViewById(R.id.activity_view);
      if (activityView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.end_view;
      FrameLayout endView = rootView.findViewById(R.id.end_view);
      if (endView == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingId;
      }

      // This ID and the one for title_tv below come from R classes other than the layout's own.
      // The layout's views must carry those exact IDs for the lookups to succeed.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(com.bytedance.gromore.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = rootView.findViewById(R.id.time_iv);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.vellevan.life.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNewsActivityListBinding((RelativeLayout) rootView, activityMainView,
          activityView, contentTv, endView, imgIv, line, timeIv, timeTv, titleTv);
    }
    // This is reached only via a break, after the first missing child. Later children are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
