/*
 * Wraps the views of the activation_fans_dialog_layout resource in one object rooted at a
 * RelativeLayout. inflate creates the view tree and hands its root to bind; bind resolves nine
 * required children by id and fails with a NullPointerException that names the first missing one.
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

public final class ActivationFansDialogLayoutBinding implements ViewBinding {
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
  public final LinearLayout llSecond;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvHigerName;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private ActivationFansDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView copyContent, @NonNull TextView copyNickName,
      @NonNull ImageView headImg, @NonNull LinearLayout higerLayout,
      @NonNull ImageView ivShareVip, @NonNull LinearLayout llSecond, @NonNull TextView nickName,
      @NonNull TextView tvHigerName) {
    this.rootView = rootView;
    this.close = close;
    this.copyContent = copyContent;
    this.copyNickName = copyNickName;
    this.headImg = headImg;
    this.higerLayout = higerLayout;
    this.ivShareVip = ivShareVip;
    this.llSecond = llSecond;
    this.nickName = nickName;
    this.tvHigerName = tvHigerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done separately so
    // that the root, not the parent, goes to bind. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activation_fans_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationFansDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in order and stop at the first miss, so later views are not checked.
    missingId: {
      id = R.id.close;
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

      id = R.id.llSecond;
      // The variable's LinearLayout type forces a cast, so a view with this id but another class
      // throws ClassCastException.
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_higer_name;
      TextView tvHigerName = rootView.findViewById(id);
      if (tvHigerName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivationFansDialogLayoutBinding((RelativeLayout) rootView, close, copyContent,
          copyNickName, headImg, higerLayout, ivShareVip, llSecond, nickName, tvHigerName);
    }
    // getResourceName gives the id's full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
