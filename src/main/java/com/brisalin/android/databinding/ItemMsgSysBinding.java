/*
 * Holds typed references to the seven views of the item_msg_sys layout: a RelativeLayout root plus
 * a LinearLayout, an ImageView, three TextViews and a plain View. Callers can inflate the layout,
 * which then calls bind on the new root, or they can call bind directly on a view already inflated
 * from that layout. bind looks up each child by ID in a fixed order and fails on the first one it
 * cannot find. The constructor is private and only bind reaches it, so every field of a built
 * instance is non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemMsgSysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemMsgSysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityView, @NonNull TextView contentTv, @NonNull View line,
      @NonNull ImageView timeIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activityView = activityView;
    this.contentTv = contentTv;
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
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The parent is still passed so
    // the root's layout params are built from it, and addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_msg_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of the labelled block
    // therefore leaves id holding the first ID that was not found, and the later IDs are never
    // checked.
    missingId: {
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

      // This ID comes from an R class other than the layout's own, so the lookup only succeeds if
      // the layout's view carries that same resource ID.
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

      // The cast assumes the root of item_msg_sys is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMsgSysBinding((RelativeLayout) rootView, activityView, contentTv, line,
          timeIv, timeTv, titleTv);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
