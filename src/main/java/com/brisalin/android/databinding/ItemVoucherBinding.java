/*
 * Binds the item_voucher layout, a RelativeLayout root holding an icon and four text views. bind
 * resolves the five children by id in a fixed order, then exposes the root a second time as
 * voucherRl. The inflate overloads feed bind a freshly inflated tree.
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

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView voucherContentTv;

  @NonNull
  public final TextView voucherInfoTv;

  @NonNull
  public final TextView voucherNameTv;

  @NonNull
  public final TextView voucherReceiveTv;

  /**
   * Alias of the root view rather than a separate child; bind sets it from rootView.
   */
  @NonNull
  public final RelativeLayout voucherRl;

  private ItemVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView voucherContentTv, @NonNull TextView voucherInfoTv,
      @NonNull TextView voucherNameTv, @NonNull TextView voucherReceiveTv,
      @NonNull RelativeLayout voucherRl) {
    this.rootView = rootView;
    this.icon = icon;
    this.voucherContentTv = voucherContentTv;
    this.voucherInfoTv = voucherInfoTv;
    this.voucherNameTv = voucherNameTv;
    this.voucherReceiveTv = voucherReceiveTv;
    this.voucherRl = voucherRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout_ attributes in the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, content, info, name, receive. If both icon and voucher_name_tv are
      // missing, the message names icon because it is checked first.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.voucher_content_tv;
      TextView voucherContentTv = (TextView) rootView.findViewById(id);
      if (voucherContentTv == null) {
        break missingId;
      }

      id = R.id.voucher_info_tv;
      TextView voucherInfoTv = (TextView) rootView.findViewById(id);
      if (voucherInfoTv == null) {
        break missingId;
      }

      id = R.id.voucher_name_tv;
      TextView voucherNameTv = (TextView) rootView.findViewById(id);
      if (voucherNameTv == null) {
        break missingId;
      }

      id = R.id.voucher_receive_tv;
      TextView voucherReceiveTv = (TextView) rootView.findViewById(id);
      if (voucherReceiveTv == null) {
        break missingId;
      }

      // Cast only after all five children are found, so a wrong root type is reported only when no
      // child is missing.
      RelativeLayout voucherRl = (RelativeLayout) rootView;

      return new ItemVoucherBinding((RelativeLayout) rootView, icon, voucherContentTv,
          voucherInfoTv, voucherNameTv, voucherReceiveTv, voucherRl);
    }
    // Builds the message from the last assigned id. For example, when only voucher_receive_tv is
    // absent, the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
