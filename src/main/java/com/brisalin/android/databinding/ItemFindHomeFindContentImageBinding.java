/*
 * Wraps the item_find_home_find_content_image layout: a title, a nested ConstraintLayout, three
 * ImageViews and a FindHomeItemBottomView. inflate creates the tree and hands the root to bind.
 * bind looks up the six children in a fixed order and builds the binding once every one is found.
 * If a lookup returns null, bind throws with that view's resource name. getRoot returns the root
 * for the caller to attach or recycle.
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
import com.brisalin.android.view.FindHomeItemBottomView;

public final class ItemFindHomeFindContentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImages;

  /**
   * The element with this id must be a FindHomeItemBottomView or a subclass of it; any other view
   * type fails with a ClassCastException inside bind.
   */
  @NonNull
  public final FindHomeItemBottomView findHomeItemBottomView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvTitle;

  private ItemFindHomeFindContentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImages,
      @NonNull FindHomeItemBottomView findHomeItemBottomView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImages = clImages;
    this.findHomeItemBottomView = findHomeItemBottomView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeFindContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeFindContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out layout params. Attaching is done separately, so root
    // is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.item_find_home_find_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeFindContentImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clImages;
      // The three ImageViews are looked up from rootView, not from clImages, so they are found
      // anywhere in the tree, whether or not they sit inside clImages.
      ConstraintLayout clImages = rootView.findViewById(R.id.clImages);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.findHomeItemBottomView;
      FindHomeItemBottomView findHomeItemBottomView = rootView.findViewById(R.id.findHomeItemBottomView);
      if (findHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(R.id.ivImage1);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(R.id.ivImage2);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = rootView.findViewById(R.id.ivImage3);
      if (ivImage3 == null) {
        break missingId;
      }

      // The title id belongs to com.vellevan.res.R, shared with other layouts, not to this module's R.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // passes all the checks and then fails with a ClassCastException.
      return new ItemFindHomeFindContentImageBinding((ConstraintLayout) rootView, clImages,
          findHomeItemBottomView, ivImage1, ivImage2, ivImage3, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
