/*
 * Binds the dialog_fenxianglife_authorization layout, whose root is a RelativeLayout, to fields
 * for a title, two content texts, a head image, a close icon, a confirm container with its own
 * text, and an inner ConstraintLayout. Both inflate methods end in bind. bind resolves all eight
 * children by ID in a fixed order and passes them with the root to the private constructor,
 * throwing NullPointerException with the resource name of the first child that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFenxianglifeAuthorizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorTitleTv;

  /**
   * A FrameLayout rather than a Button, so the lookup in bind requires that class for the
   * confirm_bnt element.
   */
  @NonNull
  public final FrameLayout confirmBnt;

  @NonNull
  public final TextView confirmTextTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTwoTv;

  @NonNull
  public final ImageView headImgView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed ConstraintLayout, so bind's assignment from findViewById is a checked cast. An element
   * with ID view of another class throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public final ConstraintLayout view;

  private DialogFenxianglifeAuthorizationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorTitleTv, @NonNull FrameLayout confirmBnt,
      @NonNull TextView confirmTextTv, @NonNull TextView contentTv, @NonNull TextView contentTwoTv,
      @NonNull ImageView headImgView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.authorTitleTv = authorTitleTv;
    this.confirmBnt = confirmBnt;
    this.confirmTextTv = confirmTextTv;
    this.contentTv = contentTv;
    this.contentTwoTv = contentTwoTv;
    this.headImgView = headImgView;
    this.ivClose = ivClose;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFenxianglifeAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFenxianglifeAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so bind receives the layout root. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_fenxianglife_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFenxianglifeAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every field here comes from an ID lookup; none is the root. The root's type matters only at
    // the cast in the return, after all lookups have passed.
    missingId: {
      // Setting id before the lookup is what lets the code after the block name the missing view.
      id = R.id.author_title_tv;
      TextView authorTitleTv = rootView.findViewById(R.id.author_title_tv);
      if (authorTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_bnt;
      FrameLayout confirmBnt = rootView.findViewById(R.id.confirm_bnt);
      if (confirmBnt == null) {
        break missingId;
      }

      id = R.id.confirm_text_tv;
      TextView confirmTextTv = rootView.findViewById(R.id.confirm_text_tv);
      if (confirmTextTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_two_tv;
      TextView contentTwoTv = rootView.findViewById(R.id.content_two_tv);
      if (contentTwoTv == null) {
        break missingId;
      }

      id = R.id.head_img_view;
      ImageView headImgView = rootView.findViewById(R.id.head_img_view);
      if (headImgView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // every child was found.
      return new DialogFenxianglifeAuthorizationBinding((RelativeLayout) rootView, authorTitleTv,
          confirmBnt, confirmTextTv, contentTv, contentTwoTv, headImgView, ivClose, view);
    }
    // For example, with author_title_tv and confirm_bnt present but confirm_text_tv absent, id
    // holds R.id.confirm_text_tv. The message ends with its name, ending in id/confirm_text_tv,
    // and the last five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
