/*
 * Holds typed references to the root FrameLayout of the view_auth_empth layout and to its five
 * child views: four TextViews and one ImageView. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by ID in field order and builds the binding only when
 * all five are found. Otherwise it throws an exception that names the first ID the lookup did not
 * find. Every field is final and set once in the private constructor, so callers can use them
 * without null checks.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewAuthEmpthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bntAuth;

  @NonNull
  public final TextView bntWdGoods;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewAuthEmpthBinding(@NonNull FrameLayout rootView, @NonNull TextView bntAuth,
      @NonNull TextView bntWdGoods, @NonNull ImageView ivImage, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bntAuth = bntAuth;
    this.bntWdGoods = bntWdGoods;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthEmpthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthEmpthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view to it. The view is added just below, and only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_auth_empth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthEmpthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block. That skips the later lookups and the
    // constructor, so id still holds the ID that failed and the exception below reports only that
    // one.
    missingId: {
      id = R.ViewId.bntAuth;
      TextView bntAuth = rootView.findViewById(R.ViewId.bntAuth);
      if (bntAuth == null) {
        break missingId;
      }

      id = R.ViewId.bntWdGoods;
      TextView bntWdGoods = rootView.findViewById(R.ViewId.bntWdGoods);
      if (bntWdGoods == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = com.vellevan.life.R.ViewId.tvContent;
      TextView tvContent = rootView.findViewById(com.vellevan.life.R.ViewId.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.ViewId.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.ViewId.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ViewAuthEmpthBinding((FrameLayout) rootView, bntAuth, bntWdGoods, ivImage,
          tvContent, tvTitle);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
