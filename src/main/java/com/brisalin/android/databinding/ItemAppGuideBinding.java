/*
 * Binds the item_app_guide layout: a ConstraintLayout root, five ImageViews and two TextViews
 * found by ID, and rlContent, which is the root itself. The inflate overloads create the hierarchy
 * and pass it to bind. bind looks children up in field order and builds the binding only when all
 * seven are found; otherwise it throws naming the first missing one. rlContent and getRoot()
 * return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgGuide1;

  @NonNull
  public final ImageView ivImgGuide2;

  @NonNull
  public final ImageView ivImgGuide3;

  @NonNull
  public final ImageView ivImgGuideNext1;

  @NonNull
  public final ImageView ivImgGuideNext2;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvImgGuideNext3;

  @NonNull
  public final TextView tvText;

  private ItemAppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImgGuide1,
      @NonNull ImageView ivImgGuide2, @NonNull ImageView ivImgGuide3,
      @NonNull ImageView ivImgGuideNext1, @NonNull ImageView ivImgGuideNext2,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvImgGuideNext3,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImgGuide1 = ivImgGuide1;
    this.ivImgGuide2 = ivImgGuide2;
    this.ivImgGuide3 = ivImgGuide3;
    this.ivImgGuideNext1 = ivImgGuideNext1;
    this.ivImgGuideNext2 = ivImgGuideNext2;
    this.rlContent = rlContent;
    this.tvImgGuideNext3 = tvImgGuideNext3;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a supplied parent only shapes layout parameters, and the
    // explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id first, so a break leaves id naming the absent view. If
      // ivImgGuide3 is missing, for instance, ivImgGuide1 and ivImgGuide2 are found, then the
      // block exits with id equal to ivImgGuide3's ID.
      id = R.ViewId.ivImgGuide1;
      ImageView ivImgGuide1 = rootView.findViewById(R.ViewId.ivImgGuide1);
      if (ivImgGuide1 == null) {
        break missingId;
      }

      id = R.ViewId.ivImgGuide2;
      ImageView ivImgGuide2 = rootView.findViewById(R.ViewId.ivImgGuide2);
      if (ivImgGuide2 == null) {
        break missingId;
      }

      id = R.ViewId.ivImgGuide3;
      ImageView ivImgGuide3 = rootView.findViewById(R.ViewId.ivImgGuide3);
      if (ivImgGuide3 == null) {
        break missingId;
      }

      id = R.ViewId.ivImgGuideNext1;
      ImageView ivImgGuideNext1 = rootView.findViewById(R.ViewId.ivImgGuideNext1);
      if (ivImgGuideNext1 == null) {
        break missingId;
      }

      id = R.ViewId.ivImgGuideNext2;
      ImageView ivImgGuideNext2 = rootView.findViewById(R.ViewId.ivImgGuideNext2);
      if (ivImgGuideNext2 == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      // The rlContent assignment above performs no lookup, so id still holds ivImgGuideNext2's ID
      // there. No break can occur between the two, and this step overwrites id before the next
      // check.
      id = R.ViewId.tvImgGuideNext3;
      TextView tvImgGuideNext3 = rootView.findViewById(R.ViewId.tvImgGuideNext3);
      if (tvImgGuideNext3 == null) {
        break missingId;
      }

      id = R.ViewId.tvText;
      TextView tvText = rootView.findViewById(R.ViewId.tvText);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAppGuideBinding((ConstraintLayout) rootView, ivImgGuide1, ivImgGuide2,
          ivImgGuide3, ivImgGuideNext1, ivImgGuideNext2, rlContent, tvImgGuideNext3, tvText);
    }
    // Converts the recorded ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
