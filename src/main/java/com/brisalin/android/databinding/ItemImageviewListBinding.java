/*
 * Binds the item_imageview_list layout: inflate builds the tree and bind finds an ImageView and a
 * TextView by id under a LinearLayout root. mianView is the root itself, so it and getRoot()
 * return the same object. If either view is missing, bind throws a NullPointerException naming the
 * id.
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

public final class ItemImageviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIv;

  @NonNull
  public final LinearLayout mianView;

  @NonNull
  public final TextView titleTv;

  private ItemImageviewListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgIv,
      @NonNull LinearLayout mianView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemImgIv = itemImgIv;
    this.mianView = mianView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_imageview_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewListBinding bind(@NonNull View rootView) {
    int id;
    // item_img_iv is checked first, then title_tv; id keeps the one that was not found when a
    // break leaves this block.
    missingId: {
      id = R.id.item_img_iv;
      ImageView itemImgIv = rootView.findViewById(id);
      if (itemImgIv == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a non-LinearLayout root throws
      // ClassCastException before title_tv is checked.
      LinearLayout mianView = (LinearLayout) rootView;

      // title_tv uses the id from com.vellevan.life.R, not the app's R; the layout must use that same
      // id.
      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again; it is the same object held in mianView.
      return new ItemImageviewListBinding((LinearLayout) rootView, itemImgIv, mianView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
