/*
 * Maps the item_find_home_scoop_image layout onto typed fields: inflate builds the view tree from
 * that layout, and bind looks up a bottom view, a cover image and a title inside it. Both inflate
 * overloads end in bind. bind returns only after all three views are found, so every field of a
 * returned object is set. If any lookup fails, bind stops and throws a NullPointerException naming
 * the first missing id.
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

/**
 * 发现-首页-潮流好物-笔记图片流
 */
public final class ItemFindHomeScoopImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FindHomeItemBottomView findHomeItemBottomView;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvTitle;

  private ItemFindHomeScoopImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FindHomeItemBottomView findHomeItemBottomView, @NonNull ImageView ivCoverImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.findHomeItemBottomView = findHomeItemBottomView;
    this.ivCoverImage = ivCoverImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeScoopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeScoopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that the root's layout parameters are built against it.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_find_home_scoop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeScoopImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. For example, if ivCoverImage is absent, id still holds
    // R.id.ivCoverImage at the break, the title is never searched, and the message names that id.
    missingId: {
      id = R.id.findHomeItemBottomView;
      FindHomeItemBottomView findHomeItemBottomView = rootView.findViewById(id);
      if (findHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.ivCoverImage;
      ImageView ivCoverImage = rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // This id comes from com.vellevan.res.R, not the app R, so the layout must use that resource's
      // id for the title.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the type getRoot returns;
      // any other root type fails here with a ClassCastException.
      return new ItemFindHomeScoopImageBinding((ConstraintLayout) rootView,
          findHomeItemBottomView, ivCoverImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
