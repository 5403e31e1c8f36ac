/*
 * Gives typed access to the seven child views of the item_follow layout: text views, images and a
 * LinearLayout, under a RelativeLayout root. Inflation and binding follow one path. inflate builds
 * the tree and calls bind, which finds each child by id and either returns a complete binding or
 * throws with the name of the first id it could not find.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFollowTv;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final ImageView itemInvitationIv;

  @NonNull
  public final TextView itemInvitationTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Typed as a LinearLayout, so the view with the item_right id in the layout must be a
   * LinearLayout or its subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout itemRight;

  @NonNull
  public final ImageView ivFansLevel;

  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFollowTv,
      @NonNull ImageView itemIconIv, @NonNull ImageView itemInvitationIv,
      @NonNull TextView itemInvitationTv, @NonNull TextView itemNameTv,
      @NonNull LinearLayout itemRight, @NonNull ImageView ivFansLevel) {
    this.rootView = rootView;
    this.itemFollowTv = itemFollowTv;
    this.itemIconIv = itemIconIv;
    this.itemInvitationIv = itemInvitationIv;
    this.itemInvitationTv = itemInvitationTv;
    this.itemNameTv = itemNameTv;
    this.itemRight = itemRight;
    this.ivFansLevel = ivFansLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. Use the three-argument
    // form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attaching is done by hand
    // below, so a null parent with attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The lookup ids use the layout's snake_case names, such as item_follow_tv, while the fields
      // use the matching camelCase names. A rename in the layout must keep these ids in step.
      id = R.id.item_follow_tv;
      TextView itemFollowTv = rootView.findViewById(id);
      if (itemFollowTv == null) {
        break missingId;
      }

      id = R.id.item_icon_iv;
      ImageView itemIconIv = rootView.findViewById(id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_invitation_iv;
      ImageView itemInvitationIv = rootView.findViewById(id);
      if (itemInvitationIv == null) {
        break missingId;
      }

      id = R.id.item_invitation_tv;
      TextView itemInvitationTv = rootView.findViewById(id);
      if (itemInvitationTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_right;
      LinearLayout itemRight = rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.ivFansLevel;
      ImageView ivFansLevel = rootView.findViewById(id);
      if (ivFansLevel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even after
      // every child lookup has succeeded.
      return new ItemFollowBinding((RelativeLayout) rootView, itemFollowTv, itemIconIv,
          itemInvitationIv, itemInvitationTv, itemNameTv, itemRight, ivFansLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
