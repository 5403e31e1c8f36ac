/*
 * Binds the item_critical_detail_goods layout: a LinearLayout root plus nine children, among them
 * the main image, two tag rows, the price and pay-count texts, the title and a split line. bind
 * looks the children up in field order and stops at the first one missing, reporting it by
 * resource name. inflate creates the view first and hands it to bind. One child, tvTitle, is
 * matched against an ID from another R class, as noted at its lookup.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemCriticalDetailGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, and bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llMakeMoneyTagView;

  @NonNull
  public final LinearLayout llTagView;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplitLine;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ItemCriticalDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainImage, @NonNull LinearLayout llMakeMoneyTagView,
      @NonNull LinearLayout llTagView, @NonNull TextView tvItemPrice, @NonNull TextView tvPayCount,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceText, @NonNull TextView tvTitle,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.llMakeMoneyTagView = llMakeMoneyTagView;
    this.llTagView = llTagView;
    this.tvItemPrice = tvItemPrice;
    this.tvPayCount = tvPayCount;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriticalDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriticalDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts, and parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_critical_detail_goods, parent, false);
    // With true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriticalDetailGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the error path can name it.
    int id;
    // Every null lookup jumps past the return to the throw that follows this block.
    missingId: {
      id = R.id.iv_main_image;
      ImageView ivMainImage = rootView.findViewById(R.id.iv_main_image);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llMakeMoneyTagView;
      LinearLayout llMakeMoneyTagView = rootView.findViewById(R.id.llMakeMoneyTagView);
      if (llMakeMoneyTagView == null) {
        break missingId;
      }

      id = R.id.llTagView;
      LinearLayout llTagView = rootView.findViewById(R.id.llTagView);
      if (llTagView == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(R.id.tvItemPrice);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPayCount;
      TextView tvPayCount = rootView.findViewById(R.id.tvPayCount);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceText;
      TextView tvPriceText = rootView.findViewById(R.id.tvPriceText);
      if (tvPriceText == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.res R class rather than the app's own, so the layout must
      // use that same ID for the lookup to match.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = rootView.findViewById(R.id.viewSplitLine);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemCriticalDetailGoodsBinding((LinearLayout) rootView, ivMainImage,
          llMakeMoneyTagView, llTagView, tvItemPrice, tvPayCount, tvPrice, tvPriceText, tvTitle,
          viewSplitLine);
    }
    // Turns the saved integer ID into its resource name for the message, so a missing tvPayCount
    // gives a message ending in id/tvPayCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
