/*
 * Binds the item_find_home_only_image layout, a ConstraintLayout root with one ImageView,
 * ivMainImage. inflate builds the tree and bind returns a binding once that view is found, or
 * throws with its resource name.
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

public final class ItemFindHomeOnlyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

  private ItemFindHomeOnlyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainImage) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the inflated root. The parent is used only for
    // layout params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.item_find_home_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeOnlyImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivMainImage;
      ImageView ivMainImage = rootView.findViewById(R.id.ivMainImage);
      if (ivMainImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookup succeeds, so a root of another type
      // fails here with a ClassCastException.
      return new ItemFindHomeOnlyImageBinding((ConstraintLayout) rootView, ivMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
