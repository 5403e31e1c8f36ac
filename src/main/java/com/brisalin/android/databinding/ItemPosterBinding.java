/*
 * Exposes the views of the item_poster layout: a check image, the poster image and the root
 * ConstraintLayout. bind looks up check and ivPosterImage by id and throws naming the first one
 * that is absent. viewItemMian is not looked up but taken from the root, so it and getRoot return
 * the same view.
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

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivPosterImage;

  /**
   * Same object as rootView; bind does not search for any separate view with its own id for this
   * field.
   */
  @NonNull
  public final ConstraintLayout viewItemMian;

  private ItemPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ImageView ivPosterImage, @NonNull ConstraintLayout viewItemMian) {
    this.rootView = rootView;
    this.check = check;
    this.ivPosterImage = ivPosterImage;
    this.viewItemMian = viewItemMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. Attaching is left to the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivPosterImage;
      ImageView ivPosterImage = rootView.findViewById(id);
      if (ivPosterImage == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type is detected.
      ConstraintLayout viewItemMian = (ConstraintLayout) rootView;

      return new ItemPosterBinding((ConstraintLayout) rootView, check, ivPosterImage,
          viewItemMian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
