/*
 * Wraps the dialog_goods_detail_list_buy_back layout, a RelativeLayout root with an exit image and
 * a pop-up image. inflate creates the tree and passes it to bind, which finds both images by id
 * and returns a binding only if both are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogGoodsDetailListBuyBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPopImage;

  private DialogGoodsDetailListBuyBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExit, @NonNull ImageView ivPopImage) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivPopImage = ivPopImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailListBuyBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailListBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching, if asked for, happens
    // on the next line.
    View root = inflater.inflate(R.layout.dialog_goods_detail_list_buy_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailListBuyBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivPopImage;
      ImageView ivPopImage = rootView.findViewById(id);
      if (ivPopImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogGoodsDetailListBuyBackBinding((RelativeLayout) rootView, ivExit, ivPopImage);
    }
    // id still holds whichever lookup failed, so a missing iv_exit produces a message ending in
    // ":id/iv_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
