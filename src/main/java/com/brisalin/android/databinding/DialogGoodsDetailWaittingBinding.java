/*
 * Wraps the dialog_goods_detail_waitting layout, a RelativeLayout root exposing seven views as
 * final fields: close, loading and shop images, a title and an amount text, and two nested
 * layouts. inflate builds the tree and calls bind. bind looks the views up in a fixed order and
 * returns the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogGoodsDetailWaittingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loadingImg;

  /**
   * A child found by the relativelayout id, a separate object from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView titleText;

  private DialogGoodsDetailWaittingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout, @NonNull ImageView loadingImg,
      @NonNull RelativeLayout relativelayout, @NonNull TextView saveMoney,
      @NonNull ImageView shopIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.loadingImg = loadingImg;
    this.relativelayout = relativelayout;
    this.saveMoney = saveMoney;
    this.shopIcon = shopIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailWaittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_goods_detail_waitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailWaittingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block exits early on the first null lookup; reaching the return means all seven views
    // were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = rootView.findViewById(id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here after
      // the lookups succeed.
      return new DialogGoodsDetailWaittingBinding((RelativeLayout) rootView, ivClose, linearLayout,
          loadingImg, relativelayout, saveMoney, shopIcon, titleText);
    }
    // Reports only the first missing view, because the lookup order stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
