/*
 * Binds a ConstraintLayout-rooted layout holding one ImageView and two TextViews, all required.
 * inflate builds the tree without attaching it first. bind then resolves the three children in
 * declaration order and throws a NullPointerException carrying the first missing ID's resource
 * name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityVipAtrListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vipAtrTopBgIM;

  @NonNull
  public final TextView vipAtrTopTitle;

  @NonNull
  public final TextView vipAtrTopTitleHint;

  private ActivityVipAtrListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipAtrTopBgIM, @NonNull TextView vipAtrTopTitle,
      @NonNull TextView vipAtrTopTitleHint) {
    this.rootView = rootView;
    this.vipAtrTopBgIM = vipAtrTopBgIM;
    this.vipAtrTopTitle = vipAtrTopTitle;
    this.vipAtrTopTitleHint = vipAtrTopTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAtrListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAtrListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout root so bind can cast it. parent is used only for
    // layout parameters unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.activity_vip_atr_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAtrListHeadBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.vipAtrTopBgIM;
      ImageView vipAtrTopBgIM = rootView.findViewById(id);
      if (vipAtrTopBgIM == null) {
        break missingId;
      }

      id = R.id.vipAtrTopTitle;
      TextView vipAtrTopTitle = rootView.findViewById(id);
      if (vipAtrTopTitle == null) {
        break missingId;
      }

      id = R.id.vipAtrTopTitleHint;
      TextView vipAtrTopTitleHint = rootView.findViewById(id);
      if (vipAtrTopTitleHint == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityVipAtrListHeadBinding((ConstraintLayout) rootView, vipAtrTopBgIM,
          vipAtrTopTitle, vipAtrTopTitleHint);
    }
    // If vipAtrTopTitle is absent, the hint is never looked up and the message names
    // vipAtrTopTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
