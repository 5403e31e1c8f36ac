/*
 * Binds the views of the item_home_third_party_list layout to typed fields: inflate builds the
 * view tree and hands its root to bind, which looks up one image view and two text views by id and
 * stores them with the root. The root must be a LinearLayout, and mianView is that same root
 * object, not a child view. If any required id is absent, bind throws a NullPointerException that
 * names it.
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

public final class ItemHomeThirdPartyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIv;

  @NonNull
  public final TextView itemPercentTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout mianView;

  private ItemHomeThirdPartyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgIv,
      @NonNull TextView itemPercentTv, @NonNull TextView itemTitleTv,
      @NonNull LinearLayout mianView) {
    this.rootView = rootView;
    this.itemImgIv = itemImgIv;
    this.itemPercentTv = itemPercentTv;
    this.itemTitleTv = itemTitleTv;
    this.mianView = mianView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThirdPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThirdPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_home_third_party_list, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand and only when asked; with attachToParent true, parent must
      // be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThirdPartyListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found, and the code after the block reports that one.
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

      // The root doubles as mianView, so both fields point to one LinearLayout; a root of another
      // class fails this cast with ClassCastException.
      LinearLayout mianView = (LinearLayout) rootView;

      return new ItemHomeThirdPartyListBinding((LinearLayout) rootView, itemImgIv, itemPercentTv,
          itemTitleTv, mianView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
