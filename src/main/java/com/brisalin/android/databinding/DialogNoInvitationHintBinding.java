/*
 * Gives typed access to the no-invitation hint dialog: five TextViews, three ImageViews, two plain
 * Views and three containers, all below a RelativeLayout root. bind looks these up by id in field
 * order and stops at the first one absent. mianView is not looked up; it is the root itself, cast
 * in the middle of the walk, so getRoot and mianView return the same object. inflate builds the
 * tree, optionally adds it to a parent, and always ends in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogNoInvitationHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView ivArrowDialogPink;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View ivHeadImgGg;

  /**
   * Holds the same object as rootView. Both getRoot and this field reach the dialog's outer
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mianView;

  @NonNull
  public final TextView tvInvitaion;

  @NonNull
  public final TextView tvInvitaionCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final LinearLayout viewButton;

  @NonNull
  public final View viewInvitaionCodeBg;

  @NonNull
  public final ConstraintLayout viewSaveMoney;

  private DialogNoInvitationHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView ivArrowDialogPink,
      @NonNull ImageView ivColse, @NonNull ImageView ivHeadImg, @NonNull View ivHeadImgGg,
      @NonNull RelativeLayout mianView, @NonNull TextView tvInvitaion,
      @NonNull TextView tvInvitaionCode, @NonNull TextView tvName, @NonNull TextView tvTrue,
      @NonNull ConstraintLayout view, @NonNull LinearLayout viewButton,
      @NonNull View viewInvitaionCodeBg, @NonNull ConstraintLayout viewSaveMoney) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ivArrowDialogPink = ivArrowDialogPink;
    this.ivColse = ivColse;
    this.ivHeadImg = ivHeadImg;
    this.ivHeadImgGg = ivHeadImgGg;
    this.mianView = mianView;
    this.tvInvitaion = tvInvitaion;
    this.tvInvitaionCode = tvInvitaionCode;
    this.tvName = tvName;
    this.tvTrue = tvTrue;
    this.view = view;
    this.viewButton = viewButton;
    this.viewInvitaionCodeBg = viewInvitaionCodeBg;
    this.viewSaveMoney = viewSaveMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInvitationHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInvitationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The manual addView below is the only place the
    // root gets attached.
    View root = inflater.inflate(R.layout.dialog_no_invitation_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInvitationHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Some ids here are snake_case, namely cancel_tv and tv_name, while their fields are
      // camelCase. Renaming the XML id changes the R.id name used here, not the field name.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ivArrowDialogPink;
      ImageView ivArrowDialogPink = rootView.findViewById(id);
      if (ivArrowDialogPink == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = rootView.findViewById(id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivHeadImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivHeadImgGg;
      View ivHeadImgGg = rootView.findViewById(id);
      if (ivHeadImgGg == null) {
        break missingId;
      }

      // This cast runs between lookups and cannot break out. If the root is not a RelativeLayout
      // and tvInvitaion is also missing, the result is ClassCastException, not the missing-id
      // message.
      RelativeLayout mianView = (RelativeLayout) rootView;

      id = R.id.tvInvitaion;
      TextView tvInvitaion = rootView.findViewById(id);
      if (tvInvitaion == null) {
        break missingId;
      }

      id = R.id.tvInvitaionCode;
      TextView tvInvitaionCode = rootView.findViewById(id);
      if (tvInvitaionCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTrue;
      TextView tvTrue = rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      // The local named view shadows nothing here: bind is static and has no View field in scope,
      // and the parameter is called rootView.
      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewInvitaionCodeBg;
      View viewInvitaionCodeBg = rootView.findViewById(id);
      if (viewInvitaionCodeBg == null) {
        break missingId;
      }

      id = R.id.viewSaveMoney;
      ConstraintLayout viewSaveMoney = rootView.findViewById(id);
      if (viewSaveMoney == null) {
        break missingId;
      }

      // The root is cast again. It already passed the cast for mianView, so this cannot fail at
      // this point.
      return new DialogNoInvitationHintBinding((RelativeLayout) rootView, cancelTv,
          ivArrowDialogPink, ivColse, ivHeadImg, ivHeadImgGg, mianView, tvInvitaion,
          tvInvitaionCode, tvName, tvTrue, view, viewButton, viewInvitaionCodeBg, viewSaveMoney);
    }
    // getResourceName turns the int left in id into a package:type/entry name. For a missing
    // tv_name, the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
