/*
 * Holds typed references to the views of the dialog_super_reb layout: a RelativeLayout root with
 * two images, two text views, a ConstraintLayout, a LinearLayout and a plain View. The inflate
 * overloads inflate that layout and pass the result to bind. bind checks seven child ids in a
 * fixed order and takes the root itself as relativelayout. It builds the binding only when every
 * lookup succeeds. A missing child ends the lookups early and produces a NullPointerException
 * whose message carries that child's resource name.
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

public final class DialogSuperRebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMainImage;

  /**
   * This is the same object as rootView and is never looked up by id, so it can never be the cause
   * of a missing-view failure.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvToRedEnvelope;

  /**
   * The view carrying R.id.view must be a ConstraintLayout, or the assignment in bind fails with
   * ClassCastException even though the lookup itself succeeded.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final View viewLine;

  private DialogSuperRebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivMainImage, @NonNull RelativeLayout relativelayout,
      @NonNull TextView tvBuy, @NonNull TextView tvToRedEnvelope,
      @NonNull ConstraintLayout view, @NonNull LinearLayout viewBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivMainImage = ivMainImage;
    this.relativelayout = relativelayout;
    this.tvBuy = tvBuy;
    this.tvToRedEnvelope = tvToRedEnvelope;
    this.view = view;
    this.viewBtn = viewBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperRebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperRebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters are resolved against it. Attaching happens on the
    // next lines, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_super_reb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperRebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if both ivMainImage
      // and tvBuy are missing, the exception names only ivMainImage.
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = rootView.findViewById(id);
      if (ivMainImage == null) {
        break missingId;
      }

      // The root is cast only after two lookups. So a root that is not a RelativeLayout but is
      // missing iv_exit fails with NullPointerException, not ClassCastException.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvToRedEnvelope;
      TextView tvToRedEnvelope = rootView.findViewById(id);
      if (tvToRedEnvelope == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relativelayout, so both fields hold the same
      // view.
      return new DialogSuperRebBinding((RelativeLayout) rootView, ivExit, ivMainImage, relativelayout,
          tvBuy, tvToRedEnvelope, view, viewBtn, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
