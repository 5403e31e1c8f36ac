/*
 * Gives typed access to the horizontal goods card layout: a RelativeLayout root holding an
 * in-hands label, goods image, tag list, final price and title, each exposed as a final field. The
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind finds
 * every child by ID in a fixed order and constructs the instance only after all of them are found.
 * bind can also wrap a tree that was inflated elsewhere, and the fields never change after
 * construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.TagListView;

public final class ItemGoodsHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Private, so instances come only from bind, after all five child views have been found.
   */
  private ItemGoodsHorizontalCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView inHands,
      @NonNull ImageView ivGoodsImage, @NonNull TagListView tagListView,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.inHands = inHands;
    this.ivGoodsImage = ivGoodsImage;
    this.tagListView = tagListView;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but always false, so it can build layout params from the parent
    // without attaching the view; addView does the attaching, and passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHorizontalCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the error path after it.
    missingId: {
      id = R.id.inHands;
      TextView inHands = rootView.findViewById(id);
      if (inHands == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      // The tag list ID is taken from com.vellevan.promotion.R and the final price ID from
      // com.vellevan.life.R, not from this module's R.
      id = com.vellevan.promotion.R.ViewIds.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoodsHorizontalCardBinding((RelativeLayout) rootView, inHands, ivGoodsImage,
          tagListView, tvFinalPrice, tvGoodsTitle);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
