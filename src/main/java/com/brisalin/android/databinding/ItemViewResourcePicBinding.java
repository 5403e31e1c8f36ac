/*
 * Binds the item_view_resource_pic layout, whose root is a ConstraintLayout with one required
 * ImageView. inflate builds the tree and passes it to bind, which checks for that child and keeps
 * it with the root in final fields.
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

public final class ItemViewResourcePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResourcePic;

  private ItemViewResourcePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResourcePic) {
    this.rootView = rootView;
    this.ivResourcePic = ivResourcePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewResourcePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewResourcePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_resource_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewResourcePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing ivResourcePic is the only way to reach the throw below,
      // and the message carries its full resource name.
      id = R.id.ivResourcePic;
      ImageView ivResourcePic = (ImageView) rootView.findViewById(id);
      if (ivResourcePic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image view
      // was already found.
      return new ItemViewResourcePicBinding((ConstraintLayout) rootView, ivResourcePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
