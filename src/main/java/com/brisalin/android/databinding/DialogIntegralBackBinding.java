/*
 * Binds the dialog_integral_back layout, a LinearLayout root, to an ImageView and three TextViews.
 * The inflate overloads create the tree and call bind. bind looks up the children in a fixed order
 * and throws NullPointerException with the first missing id's resource name, so a returned binding
 * never holds a null field.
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

public final class DialogIntegralBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dialogImgIv;

  @NonNull
  public final TextView dialogNumTv;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogIntegralBackBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView dialogImgIv, @NonNull TextView dialogNumTv,
      @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.content = content;
    this.dialogImgIv = dialogImgIv;
    this.dialogNumTv = dialogNumTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params taken from parent. Attaching happens only
    // when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_integral_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralBackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches only the subtree under rootView, so the view with the content id
      // must sit inside this inflated layout.
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_img_iv;
      ImageView dialogImgIv = (ImageView) rootView.findViewById(id);
      if (dialogImgIv == null) {
        break missingId;
      }

      id = R.id.dialog_num_tv;
      TextView dialogNumTv = (TextView) rootView.findViewById(id);
      if (dialogNumTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = (TextView) rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogIntegralBackBinding((LinearLayout) rootView, content, dialogImgIv,
          dialogNumTv, dialogTitleTv);
    }
    // For example, if content and dialog_img_iv are found but dialog_num_tv is not, id is
    // R.id.dialog_num_tv here and dialog_title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
