/*
 * Holds typed references to the views of the item_seach_pic_card layout, so callers need no id
 * lookups of their own. Both inflate overloads end in bind. bind resolves six child views in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. Every
 * reference is final and set once in the private constructor, so an instance can only come out of
 * bind.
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

public final class ItemSeachPicCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied view to that class. A root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View endView;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final ImageView ivTap;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSeachPicCardBinding(@NonNull ConstraintLayout rootView, @NonNull View endView,
      @NonNull ImageView ivGifImage, @NonNull ImageView ivTap, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.endView = endView;
    this.ivGifImage = ivGifImage;
    this.ivTap = ivTap;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachPicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachPicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout parameters. The explicit addView below does the attaching, and a null parent with
    // attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.item_seach_pic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachPicCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.endView;
      View endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.ViewId.ivGifImage;
      ImageView ivGifImage = rootView.findViewById(id);
      if (ivGifImage == null) {
        break missingId;
      }

      id = R.ViewId.ivTap;
      ImageView ivTap = rootView.findViewById(id);
      if (ivTap == null) {
        break missingId;
      }

      id = R.ViewId.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // tvContent and tvTitle take their ids from the R classes of other packages, so changing
      // those ids there changes what these lookups find.
      id = com.vellevan.life.R.ViewId.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.ViewId.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSeachPicCardBinding((ConstraintLayout) rootView, endView, ivGifImage, ivTap,
          llContent, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
