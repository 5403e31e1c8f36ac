/*
 * Binds the content-picture item layout: a ConstraintLayout root and one RoundedImageView, ivPics,
 * which bind fetches by ID after inflate builds the tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemContentPicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPics;

  private ItemContentPicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPics) {
    this.rootView = rootView;
    this.ivPics = ivPics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on each call, typed as ConstraintLayout instead of the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemContentPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPicViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so ivPics may sit at any depth. A view
      // with this ID that is not a RoundedImageView fails with ClassCastException at the
      // assignment.
      id = R.id.ivPics;
      RoundedImageView ivPics = rootView.findViewById(id);
      if (ivPics == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemContentPicViewBinding((ConstraintLayout) rootView, ivPics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
