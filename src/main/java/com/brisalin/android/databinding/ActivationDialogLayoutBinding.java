/*
 * Holds typed references to the views of the activation_dialog_layout resource, whose root is a
 * RelativeLayout. A caller either inflates the layout through inflate, which passes the new root
 * to bind, or calls bind on a root it already has. bind looks up eleven child views by id and
 * throws if any is missing, so a constructed binding never holds a null view.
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

public final class ActivationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copyContent;

  @NonNull
  public final TextView copyNickName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout higerLayout;

  @NonNull
  public final ImageView ivShareVip;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView takeHimContent;

  @NonNull
  public final LinearLayout takeHimUplevel;

  @NonNull
  public final LinearLayout takeShareVip;

  @NonNull
  public final TextView tvHigerName;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivationDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView copyContent, @NonNull TextView copyNickName, @NonNull ImageView headImg,
      @NonNull LinearLayout higerLayout, @NonNull ImageView ivShareVip,
      @NonNull TextView nickName, @NonNull TextView takeHimContent,
      @NonNull LinearLayout takeHimUplevel, @NonNull LinearLayout takeShareVip,
      @NonNull TextView tvHigerName) {
    this.rootView = rootView;
    this.close = close;
    this.copyContent = copyContent;
    this.copyNickName = copyNickName;
    this.headImg = headImg;
    this.higerLayout = higerLayout;
    this.ivShareVip = ivShareVip;
    this.nickName = nickName;
    this.takeHimContent = takeHimContent;
    this.takeHimUplevel = takeHimUplevel;
    this.takeShareVip = takeShareVip;
    this.tvHigerName = tvHigerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a parent are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the result, so it can be
    // handed to bind. The root is then added by hand when asked. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.activation_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching the return means all
    // eleven were found.
    missingId: {
      id = R.id.close;
      // The generic findViewById casts to the variable's type, so a view with this id but a
      // different class throws ClassCastException here.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_content;
      TextView copyContent = rootView.findViewById(id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.copy_nick_name;
      TextView copyNickName = rootView.findViewById(id);
      if (copyNickName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.higer_layout;
      LinearLayout higerLayout = rootView.findViewById(id);
      if (higerLayout == null) {
        break missingId;
      }

      id = R.id.iv_share_vip;
      ImageView ivShareVip = rootView.findViewById(id);
      if (ivShareVip == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.take_him_content;
      TextView takeHimContent = rootView.findViewById(id);
      if (takeHimContent == null) {
        break missingId;
      }

      id = R.id.take_him_uplevel;
      LinearLayout takeHimUplevel = rootView.findViewById(id);
      if (takeHimUplevel == null) {
        break missingId;
      }

      id = R.id.take_share_vip;
      LinearLayout takeShareVip = rootView.findViewById(id);
      if (takeShareVip == null) {
        break missingId;
      }

      id = R.id.tv_higer_name;
      TextView tvHigerName = rootView.findViewById(id);
      if (tvHigerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ActivationDialogLayoutBinding((RelativeLayout) rootView, close, copyContent,
          copyNickName, headImg, higerLayout, ivShareVip, nickName, takeHimContent,
          takeHimUplevel, takeShareVip, tvHigerName);
    }
    // Turns the int id into its package:type/name form, so the message names the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
