/*
 * Wraps the view_three_header layout, holding three ImageViews and its ConstraintLayout root. The
 * root is exposed twice: through getRoot and through the loopHeaderAnimImageView field. The
 * inflate overloads inflate without attaching, optionally add the view to the parent, and hand it
 * to bind. bind resolves the three images in numeric order and stops at the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewThreeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderImage1;

  @NonNull
  public final ImageView ivHeaderImage2;

  @NonNull
  public final ImageView ivHeaderImage3;

  /**
   * Refers to the same object as rootView, since bind takes it from the root and not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout loopHeaderAnimImageView;

  private ViewThreeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderImage1, @NonNull ImageView ivHeaderImage2,
      @NonNull ImageView ivHeaderImage3, @NonNull ConstraintLayout loopHeaderAnimImageView) {
    this.rootView = rootView;
    this.ivHeaderImage1 = ivHeaderImage1;
    this.ivHeaderImage2 = ivHeaderImage2;
    this.ivHeaderImage3 = ivHeaderImage3;
    this.loopHeaderAnimImageView = loopHeaderAnimImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_three_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break from any of the three checks leaves it naming the
    // image that was not found.
    missingId: {
      id = R.ViewId.ivHeaderImage1;
      ImageView ivHeaderImage1 = rootView.findViewById(id);
      if (ivHeaderImage1 == null) {
        break missingId;
      }

      id = R.ViewId.ivHeaderImage2;
      ImageView ivHeaderImage2 = rootView.findViewById(id);
      if (ivHeaderImage2 == null) {
        break missingId;
      }

      id = R.ViewId.ivHeaderImage3;
      ImageView ivHeaderImage3 = rootView.findViewById(id);
      if (ivHeaderImage3 == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root view is this element, so it cannot be
      // missing once rootView is non-null.
      ConstraintLayout loopHeaderAnimImageView = (ConstraintLayout) rootView;

      return new ViewThreeHeaderBinding((ConstraintLayout) rootView, ivHeaderImage1, ivHeaderImage2,
          ivHeaderImage3, loopHeaderAnimImageView);
    }
    // Only reached through a break. A successful run returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
