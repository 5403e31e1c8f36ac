/*
 * Binds the activity_favourite layout, whose root is a LinearLayout, to five required child views:
 * a checkbox, an EmptyView, a TextView stored as ivDelete, a NoticeView and a RelativeLayout.
 * inflate creates the view tree, and bind checks each child in declaration order, throwing on the
 * first one not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;
import com.vellevan.base.view.NoticeView;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final NoticeView nvNoticeView;

  @NonNull
  public final RelativeLayout rlParentCheck;

  private ActivityFavouriteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull EmptyView emptyView, @NonNull TextView ivDelete, @NonNull NoticeView nvNoticeView,
      @NonNull RelativeLayout rlParentCheck) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.emptyView = emptyView;
    this.ivDelete = ivDelete;
    this.nvNoticeView = nvNoticeView;
    this.rlParentCheck = rlParentCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so adding happens only through addView
    // below. A true flag with a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If empty_view is absent, iv_delete and the later IDs are
    // never searched, and id is left at R.id.empty_view for the message.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nvNoticeView;
      NoticeView nvNoticeView = rootView.findViewById(id);
      if (nvNoticeView == null) {
        break missingId;
      }

      id = R.id.rl_parent_check;
      RelativeLayout rlParentCheck = rootView.findViewById(id);
      if (rlParentCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityFavouriteBinding((LinearLayout) rootView, cbCheck, emptyView, ivDelete,
          nvNoticeView, rlParentCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
