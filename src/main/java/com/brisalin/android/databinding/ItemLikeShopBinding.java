/*
 * Binds the item_like_shop layout, a LinearLayout root holding a SimpleDraweeView and a TextView,
 * to two typed fields. Inflation feeds bind, which either returns a binding with both views found
 * or throws naming the missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemLikeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivShopPic;

  @NonNull
  public final TextView tvShopGet;

  private ItemLikeShopBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivShopPic, @NonNull TextView tvShopGet) {
    this.rootView = rootView;
    this.ivShopPic = ivShopPic;
    this.tvShopGet = tvShopGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.item_like_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_pic;
      SimpleDraweeView ivShopPic = rootView.findViewById(id);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.tv_shop_get;
      TextView tvShopGet = rootView.findViewById(id);
      if (tvShopGet == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ItemLikeShopBinding((LinearLayout) rootView, ivShopPic, tvShopGet);
    }
    // id still holds the lookup that failed, either the picture or the text view, so the message
    // names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
