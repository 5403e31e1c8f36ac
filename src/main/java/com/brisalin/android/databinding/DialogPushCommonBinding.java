/*
 * Maps the views of the dialog_push_common layout to typed fields: a content container, image,
 * button, title, body text and divider under a LinearLayout root. Both inflate overloads load the
 * layout and pass the root to bind. bind finds each view and builds the object only when all six
 * exist. The field set matches the price-protect binding except that the image is a plain
 * ImageView and there is no price text.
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
import com.brisalin.android.view.UpScrollConstraintLayout;

public final class DialogPushCommonBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given root to that type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final UpScrollConstraintLayout ccContent;

  @NonNull public final ImageView ivPushCommonImg;

  @NonNull public final TextView tvBtn;

  @NonNull public final TextView tvPushCommonContent;

  @NonNull public final TextView tvPushCommonTitle;

  @NonNull public final View viewLine;

  private DialogPushCommonBinding(@NonNull LinearLayout rootView,
      @NonNull UpScrollConstraintLayout ccContent, @NonNull ImageView ivPushCommonImg,
      @NonNull TextView tvBtn, @NonNull TextView tvPushCommonContent,
      @NonNull TextView tvPushCommonTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ccContent = ccContent;
    this.ivPushCommonImg = ivPushCommonImg;
    this.tvBtn = tvBtn;
    this.tvPushCommonContent = tvPushCommonContent;
    this.tvPushCommonTitle = tvPushCommonTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the return value as the new
    // root, so bind gets the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_push_common, parent, false);
    // When the flag is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushCommonBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw below, and id then names that view. If
    // only tvPushCommonTitle is missing, the first four lookups pass and the fifth breaks with id
    // equal to R.id.tvPushCommonTitle.
    missingId: {
      id = R.id.ccContent;
      UpScrollConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.ivPushCommonImg;
      ImageView ivPushCommonImg = rootView.findViewById(id);
      if (ivPushCommonImg == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvPushCommonContent;
      TextView tvPushCommonContent = rootView.findViewById(id);
      if (tvPushCommonContent == null) {
        break missingId;
      }

      id = R.id.tvPushCommonTitle;
      TextView tvPushCommonTitle = rootView.findViewById(id);
      if (tvPushCommonTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every field of the new object is
      // non-null as annotated.
      return new DialogPushCommonBinding((LinearLayout) rootView, ccContent, ivPushCommonImg, tvBtn,
          tvPushCommonContent, tvPushCommonTitle, viewLine);
    }
    // Converts the ID into a readable resource name, so the thrown message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
