/*
 * Wraps the item_find_home_live layout: a title row, three header ImageViews inside a
 * ConstraintLayout, an arrow, and a FindHomeLiveListView. inflate builds the tree and calls bind
 * on its root. bind looks up eight children in order. It returns a binding only after every one is
 * found; otherwise it throws, naming the first missing id. Callers use the fields to fill the
 * header and list, and getRoot to place the item.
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
import com.brisalin.android.view.FindHomeLiveListView;

public final class ItemFindHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivHeaderImage1;

  @NonNull
  public final ImageView ivHeaderImage2;

  @NonNull
  public final ImageView ivHeaderImage3;

  /**
   * This field is typed ConstraintLayout, so the layout element with this id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout loopHeaderAnimImageView;

  /**
   * The element with this id must be a FindHomeLiveListView; a view of another type makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final FindHomeLiveListView rvLive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFindHomeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivHeaderImage1,
      @NonNull ImageView ivHeaderImage2, @NonNull ImageView ivHeaderImage3,
      @NonNull ConstraintLayout loopHeaderAnimImageView, @NonNull FindHomeLiveListView rvLive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivHeaderImage1 = ivHeaderImage1;
    this.ivHeaderImage2 = ivHeaderImage2;
    this.ivHeaderImage3 = ivHeaderImage3;
    this.loopHeaderAnimImageView = loopHeaderAnimImageView;
    this.rvLive = rvLive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the item's own root; with attach
    // set to true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_find_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id of the view that was not
      // found.
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = rootView.findViewById(R.id.ivArrowRight);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The three header images are found from rootView, so they may sit anywhere in the tree,
      // inside loopHeaderAnimImageView or not.
      id = R.id.ivHeaderImage1;
      ImageView ivHeaderImage1 = rootView.findViewById(R.id.ivHeaderImage1);
      if (ivHeaderImage1 == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage2;
      ImageView ivHeaderImage2 = rootView.findViewById(R.id.ivHeaderImage2);
      if (ivHeaderImage2 == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage3;
      ImageView ivHeaderImage3 = rootView.findViewById(R.id.ivHeaderImage3);
      if (ivHeaderImage3 == null) {
        break missingId;
      }

      id = R.id.loopHeaderAnimImageView;
      ConstraintLayout loopHeaderAnimImageView = rootView.findViewById(R.id.loopHeaderAnimImageView);
      if (loopHeaderAnimImageView == null) {
        break missingId;
      }

      id = R.id.rvLive;
      FindHomeLiveListView rvLive = rootView.findViewById(R.id.rvLive);
      if (rvLive == null) {
        break missingId;
      }

      // Both title ids here come from com.vellevan.res.R, not this module's R.
      id = com.vellevan.res.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(com.vellevan.res.R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The title is looked up last, so if both shared-id views are missing, the error names
      // tvSubTitle.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type passes all eight lookups and then fails
      // with a ClassCastException.
      return new ItemFindHomeLiveBinding((ConstraintLayout) rootView, ivArrowRight, ivHeaderImage1,
          ivHeaderImage2, ivHeaderImage3, loopHeaderAnimImageView, rvLive, tvSubTitle, tvTitle);
    }
    // Only one id is reported per call, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
