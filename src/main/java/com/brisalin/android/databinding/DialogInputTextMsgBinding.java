/*
 * Binds the dialog_input_text_msg layout. inflate creates the RelativeLayout tree, and bind looks
 * up the EditText, the send TextView, several ImageViews, a RoundedImageView and the picture
 * containers, keeping them as final fields. rlOutsideView is the root itself, so it and getRoot
 * refer to the same object. bind checks the lookups in declaration order, and the first null ends
 * it with a NullPointerException that names the missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Typed as RoundedImageView, so the view with id ivComment must be that class or a subclass;
   * otherwise the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivComment;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final RelativeLayout llPic;

  /**
   * llPicBottom and rlInputdlgView are ConstraintLayouts while llPic is a RelativeLayout, so the
   * layout must use those types or their subclasses under these ids.
   */
  @NonNull
  public final ConstraintLayout llPicBottom;

  @NonNull
  public final ConstraintLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvSendMessage;

  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull RoundedImageView ivComment, @NonNull ImageView ivDel, @NonNull ImageView ivExpend,
      @NonNull ImageView ivSelectPic, @NonNull RelativeLayout llPic,
      @NonNull ConstraintLayout llPicBottom, @NonNull ConstraintLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivComment = ivComment;
    this.ivDel = ivDel;
    this.ivExpend = ivExpend;
    this.ivSelectPic = ivSelectPic;
    this.llPic = llPic;
    this.llPicBottom = llPicBottom;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true it is added through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being fetched, so the error path after a break
    // reports that view.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivComment;
      RoundedImageView ivComment = rootView.findViewById(R.id.ivComment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(R.id.ivDel);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivExpend;
      ImageView ivExpend = rootView.findViewById(R.id.ivExpend);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.ivSelectPic;
      ImageView ivSelectPic = rootView.findViewById(R.id.ivSelectPic);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.llPic;
      RelativeLayout llPic = rootView.findViewById(R.id.llPic);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llPicBottom;
      ConstraintLayout llPicBottom = rootView.findViewById(R.id.llPicBottom);
      if (llPicBottom == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      ConstraintLayout rlInputdlgView = rootView.findViewById(R.id.rl_inputdlg_view);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused as rlOutsideView by cast.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tvSendMessage;
      TextView tvSendMessage = rootView.findViewById(R.id.tvSendMessage);
      if (tvSendMessage == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; any other root type raises a ClassCastException
      // rather than the missing-id exception.
      return new DialogInputTextMsgBinding((RelativeLayout) rootView, etInput, ivComment, ivDel,
          ivExpend, ivSelectPic, llPic, llPicBottom, rlInputdlgView, rlOutsideView, tvSendMessage);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
