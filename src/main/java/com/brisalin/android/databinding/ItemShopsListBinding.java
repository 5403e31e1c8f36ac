/*
 * Binds the shop list row, an image and two text views under a LinearLayout root, to final fields.
 * inflate creates the row and passes it to bind, which finds each child by id and throws an
 * exception naming the first one missing.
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

/**
 * 店铺列表 item_shops_list.xml
 */
public final class ItemShopsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIv;

  @NonNull
  public final TextView itemPercentTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemShopsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgIv,
      @NonNull TextView itemPercentTv, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemImgIv = itemImgIv;
    this.itemPercentTv = itemPercentTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to, and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the row root. Attaching happens below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_shops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Checks run in the order image, percent, title. The first null breaks out with id still
    // naming that view, so one call reports only one missing id.
    missingId: {
      id = R.id.item_img_iv;
      ImageView itemImgIv = rootView.findViewById(id);
      if (itemImgIv == null) {
        break missingId;
      }

      id = R.id.item_percent_tv;
      TextView itemPercentTv = rootView.findViewById(id);
      if (itemPercentTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException, not
      // the missing-view error.
      return new ItemShopsListBinding((LinearLayout) rootView, itemImgIv, itemPercentTv,
          itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
