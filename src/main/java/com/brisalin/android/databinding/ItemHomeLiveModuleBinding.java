/*
 * Binds the item_home_live_module layout to seven typed child views plus its FrameLayout root. The
 * inflate overloads build the tree from the layout and pass the root to bind. bind searches the
 * root and its descendants for each id in order and builds the binding only after all seven are
 * found. A missing id ends bind with a NullPointerException that names it, so callers never
 * receive a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeLiveModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by the id bgView; it is a child view, not the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout viewUserBg;

  private ItemHomeLiveModuleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ImageView ivHeaderPic,
      @NonNull ImageView ivLiveGif, @NonNull ImageView ivPic, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull RelativeLayout viewUserBg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivHeaderPic = ivHeaderPic;
    this.ivLiveGif = ivLiveGif;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewUserBg = viewUserBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent still supplies
    // layout params. The addView call below attaches only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_live_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveModuleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the constructor call with id still holding the id
    // that failed. For example, if bgView and ivHeaderPic are found but ivLiveGif is absent, id is
    // R.id.ivLiveGif when the error is built.
    missingId: {
      id = R.id.bgView;
      ConstraintLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivLiveGif;
      ImageView ivLiveGif = rootView.findViewById(id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewUserBg;
      RelativeLayout viewUserBg = rootView.findViewById(id);
      if (viewUserBg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new ItemHomeLiveModuleBinding((FrameLayout) rootView, bgView, ivHeaderPic, ivLiveGif,
          ivPic, tvName, tvStatus, viewUserBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
