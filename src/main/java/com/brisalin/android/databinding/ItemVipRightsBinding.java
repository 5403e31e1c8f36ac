/*
 * Binds the item_vip_rights layout: a LinearLayout root with an icon and two text views. bind
 * looks up the image and text views by id and reuses the root itself as llVipParent, so only three
 * lookups can fail. Both inflate overloads route through bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipRight;

  /**
   * Not found by id: it holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llVipParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedCondition;

  private ItemVipRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipRight,
      @NonNull LinearLayout llVipParent, @NonNull TextView tvName,
      @NonNull TextView tvNeedCondition) {
    this.rootView = rootView;
    this.ivVipRight = ivVipRight;
    this.llVipParent = llVipParent;
    this.tvName = tvName;
    this.tvNeedCondition = tvNeedCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vip_right;
      ImageView ivVipRight = (ImageView) rootView.findViewById(id);
      if (ivVipRight == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so llVipParent can never be the cause of
      // the missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // after iv_vip_right was already found.
      LinearLayout llVipParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_condition;
      TextView tvNeedCondition = (TextView) rootView.findViewById(id);
      if (tvNeedCondition == null) {
        break missingId;
      }

      return new ItemVipRightsBinding((LinearLayout) rootView, ivVipRight, llVipParent, tvName,
          tvNeedCondition);
    }
    // Names whichever of iv_vip_right, tv_name or tv_need_condition was tried last, because id is
    // set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
