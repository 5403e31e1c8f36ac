/*
 * Binds a find-page item showing an image, a price text and a video-pay icon under a
 * RelativeLayout root. bind resolves img, item_price_tv and video_pay_iv by ID and stops at the
 * first missing one. itemView is not looked up; it is the root itself, so it always matches
 * getRoot. All references are stored once through the private constructor.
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

public final class ItemFindItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemPriceTv;

  /**
   * Refers to the same object as rootView and is set in bind without any lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView videoPayIv;

  private ItemFindItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView itemPriceTv, @NonNull RelativeLayout itemView,
      @NonNull ImageView videoPayIv) {
    this.rootView = rootView;
    this.img = img;
    this.itemPriceTv = itemPriceTv;
    this.itemView = itemView;
    this.videoPayIv = videoPayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing true with no parent fails on addView
    // below.
    View root = inflater.inflate(R.layout.item_find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_price_tv;
      TextView itemPriceTv = rootView.findViewById(id);
      if (itemPriceTv == null) {
        break missingId;
      }

      // There is no findViewById and no id update: the root is cast directly. This step cannot
      // trigger the missing-view path, only a ClassCastException if the root is another type.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.video_pay_iv;
      ImageView videoPayIv = rootView.findViewById(id);
      if (videoPayIv == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same instance, so itemView and
      // getRoot return one object.
      return new ItemFindItemBinding((RelativeLayout) rootView, img, itemPriceTv, itemView,
          videoPayIv);
    }
    // Only looked-up views can be named here, checked in the order img, item_price_tv,
    // video_pay_iv; itemView can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
