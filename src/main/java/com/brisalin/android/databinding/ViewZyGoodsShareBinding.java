/*
 * Binds the view_zy_goods_share layout, whose LinearLayout root has three ImageViews and four
 * TextViews found beneath it by ID. inflate builds the hierarchy and calls bind. bind checks the
 * seven views in field order and throws with the resource name of the first absent one. Otherwise
 * it builds the binding with every field set.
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

public final class ViewZyGoodsShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivMiniCodeImage;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final TextView tvGoodsIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginaPrice;

  @NonNull
  public final LinearLayout viewMian;

  /**
   * bind passes the same LinearLayout as both rootView and viewMian, so these two fields refer to
   * one view.
   */
  private ViewZyGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImage,
      @NonNull ImageView ivMiniCodeImage, @NonNull ImageView ivShareImage,
      @NonNull TextView tvGoodsIntroduce, @NonNull TextView tvName, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginaPrice, @NonNull LinearLayout viewMian) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivMiniCodeImage = ivMiniCodeImage;
    this.ivShareImage = ivShareImage;
    this.tvGoodsIntroduce = tvGoodsIntroduce;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginaPrice = tvOriginaPrice;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZyGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZyGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout root, not parent, is returned, and that root is the view bind
    // searches and casts.
    View root = inflater.inflate(R.layout.view_zy_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZyGoodsShareBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every findViewById, so when a null result breaks out, id names the
      // view that failed. With ivHeadImage present and ivMiniCodeImage absent, the message names
      // ivMiniCodeImage and no later view is searched.
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ivMiniCodeImage;
      ImageView ivMiniCodeImage = rootView.findViewById(id);
      if (ivMiniCodeImage == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ImageView ivShareImage = rootView.findViewById(id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsIntroduce;
      TextView tvGoodsIntroduce = rootView.findViewById(id);
      if (tvGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginaPrice;
      TextView tvOriginaPrice = rootView.findViewById(id);
      if (tvOriginaPrice == null) {
        break missingId;
      }

      // viewMian is not looked up, so it cannot trigger the missing-view error. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewMian = (LinearLayout) rootView;

      return new ViewZyGoodsShareBinding((LinearLayout) rootView, ivHeadImage, ivMiniCodeImage,
          ivShareImage, tvGoodsIntroduce, tvName, tvNowPrice, tvOriginaPrice, viewMian);
    }
    // getResourceName returns the full package:type/entry name of the failing ID. The
    // NullPointerException carries that name to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
