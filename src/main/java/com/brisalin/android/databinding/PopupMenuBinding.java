/*
 * Wraps the popup_menu layout. inflate builds the tree from the resource, and bind collects the
 * menu image and the item LinearLayout by id, keeping them with the RelativeLayout root. Unlike
 * those lookups, bgView is the root itself, so bgView and getRoot() return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llItem;

  private PopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgView,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivMenu = ivMenu;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root for bind. A non-null parent still
    // supplies layout params, and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as bgView, so the layout has no separate view for it. This cast runs
      // before any lookup, so a root that is not a RelativeLayout fails with ClassCastException
      // rather than a missing-view error.
      RelativeLayout bgView = (RelativeLayout) rootView;

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      return new PopupMenuBinding((RelativeLayout) rootView, bgView, ivMenu, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
