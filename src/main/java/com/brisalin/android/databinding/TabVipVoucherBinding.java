/*
 * Binds tab_vip_voucher, a LinearLayout root with an image and a title TextView, to a holder whose
 * fields are set once. inflate delegates to bind, which resolves tab_img_iv and then
 * tab_img_title_tv and builds the holder only after both are found. The first missing child ends
 * the search and is named in a NullPointerException.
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

public final class TabVipVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImgIv;

  @NonNull
  public final TextView tabImgTitleTv;

  private TabVipVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImgIv,
      @NonNull TextView tabImgTitleTv) {
    this.rootView = rootView;
    this.tabImgIv = tabImgIv;
    this.tabImgTitleTv = tabImgTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVipVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVipVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The addView below is the attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_vip_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVipVoucherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tab_img_iv;
      ImageView tabImgIv = rootView.findViewById(id);
      if (tabImgIv == null) {
        break missingId;
      }

      // id is updated before each lookup so the failure message names the child that was not
      // found.
      id = R.id.tab_img_title_tv;
      TextView tabImgTitleTv = rootView.findViewById(id);
      if (tabImgTitleTv == null) {
        break missingId;
      }

      return new TabVipVoucherBinding((LinearLayout) rootView, tabImgIv, tabImgTitleTv);
    }
    // Reached only by a break, never after a successful lookup of both children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
