/*
 * Binds the dialog_face_cer layout, whose root is a RelativeLayout, to fields for its close icon,
 * title, prompt and OK texts, and two ConstraintLayout containers. inflate builds the tree and
 * passes the root to bind. bind finds each child by ID and then builds the binding through the
 * private constructor, or throws naming the first ID it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFaceCerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * This is the root view itself, the same instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogFaceCerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvOk, @NonNull TextView tvPrompt, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvOk = tvOk;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.viewGoodsDetails = viewGoodsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceCerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the root, not the parent, is returned.
    // The parent is used only for layout params, and the later addView needs it to be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_face_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceCerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a null result leaves id naming the view that
      // failed when the break fires.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      // Taken by cast between the lookups. It can fail only with ClassCastException when the root
      // is not a RelativeLayout, never as a missing ID.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      // Looked up by tv_prompt, while the field is named tvPrompt, so the layout ID and the field
      // name differ here.
      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(R.id.viewGoodsDetails);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      return new DialogFaceCerBinding((RelativeLayout) rootView, ivClose, layoutContent, layoutRoot,
          tvOk, tvPrompt, tvTitle, viewGoodsDetails);
    }
    // For example, if tvOk is absent, id still holds R.id.tvOk. The message ends with its resource
    // name, ending in id/tvOk, and tv_prompt, tvTitle and viewGoodsDetails are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
