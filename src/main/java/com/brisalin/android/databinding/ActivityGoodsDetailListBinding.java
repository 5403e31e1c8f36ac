/*
 * Gives typed access to six child views of the R.layout.activity_goods_detail_list layout plus its
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind finds each ID in
 * order and throws naming the first one missing; otherwise it calls the private constructor, so no
 * field is ever null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.EmptyView;

public final class ActivityGoodsDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout viewGuide;

  @NonNull
  public final FrameLayout viewShare;

  private ActivityGoodsDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivGuide,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout viewGuide,
      @NonNull FrameLayout viewShare) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.recyclerView = recyclerView;
    this.viewGuide = viewGuide;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root. When attachToParent is true
    // the root is added by hand, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view of the wrong class under a required
   * ID throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityGoodsDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the missing ID, so only the first gap,
    // in this order, is reported.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      RelativeLayout viewGuide = rootView.findViewById(id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.viewShare;
      FrameLayout viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null views.
      return new ActivityGoodsDetailListBinding((FrameLayout) rootView, emptyView, ivBack, ivGuide,
          recyclerView, viewGuide, viewShare);
    }
    // Converts the ID to its package:type/entry name, such as com.brisalin.android:id/ivGuide, for
    // a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
