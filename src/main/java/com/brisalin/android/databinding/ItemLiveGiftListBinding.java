/*
 * Binds the item_live_gift_list layout: an image, three text views and a plain background view,
 * all held in public final fields after one lookup pass. Inflation always goes through bind, so a
 * layout lacking any of the five ids fails when the binding is created, not later when a view is
 * used.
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

public final class ItemLiveGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final View viewBg;

  private ItemLiveGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvGive,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGive = tvGive;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is never attached.
   */
  @NonNull
  public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in the fixed order ivImage, tvGiftName, tvGiftPrice,
   * tvGive, view_bg and stops at the first miss. For example, if tvGiftPrice is absent, id holds
   * that id, tvGive and view_bg are never looked up, and the exception names the tvGiftPrice
   * resource.
   */
  @NonNull
  public static ItemLiveGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(R.id.tvGiftName);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.ViewId.tvGiftPrice;
      TextView tvGiftPrice = rootView.findViewById(R.ViewId.tvGiftPrice);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.ViewId.tvGive;
      TextView tvGive = rootView.findViewById(R.ViewId.tvGive);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ItemLiveGiftListBinding((ConstraintLayout) rootView, ivImage, tvGiftName,
          tvGiftPrice, tvGive, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
