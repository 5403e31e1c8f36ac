/*
 * Wraps the item_saving_strategies_img layout, a ConstraintLayout root holding one RoundImageView.
 * Inflate builds the tree and passes it to bind. Bind requires that image child and casts the
 * root. The image is the binding's only child field, so its absence is the only case that produces
 * the missing-view exception.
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
import com.vellevan.base.view.RoundImageView;

public final class ItemSavingStrategiesImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  private ItemSavingStrategiesImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavingStrategiesImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavingStrategiesImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. When attachToParent is true, the view is
    // added by hand on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_saving_strategies_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavingStrategiesImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike tvTitle in the neighbouring bindings, this ID comes from the app's own R.
      id = R.id.ivImage;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after the image has already been found.
      return new ItemSavingStrategiesImgBinding((ConstraintLayout) rootView, ivImage);
    }
    // Reached only after the ivImage lookup fails; the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
