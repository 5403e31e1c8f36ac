/*
 * Wraps one inflated favorite-item layout and gives typed references to its root and its eleven
 * child views. Callers either inflate the layout through inflate, which always ends in bind, or
 * pass an already inflated view straight to bind. bind looks up each ID in a fixed order and
 * either returns a fully populated instance or throws. A constructed binding therefore never holds
 * a null view. The fields are final and set once in the private constructor, so an instance never
 * changes which views it points to.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and cast from the view passed to bind. bind fails with
   * ClassCastException if that view is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView commodityImgIv;

  @NonNull
  public final TextView commodityPriceTv;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView couponMoneyTv;

  @NonNull
  public final TextView lastPriceTv;

  @NonNull
  public final TextView salesAccountTv;

  @NonNull
  public final TextView tvCheaper;

  @NonNull
  public final TextView tvEran;

  @NonNull
  public final TextView tvEranNomal;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView commodityImgIv, @NonNull TextView commodityPriceTv,
      @NonNull TextView commodityTitleTv, @NonNull TextView couponMoneyTv,
      @NonNull TextView lastPriceTv, @NonNull TextView salesAccountTv, @NonNull TextView tvCheaper,
      @NonNull TextView tvEran, @NonNull TextView tvEranNomal, @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.commodityImgIv = commodityImgIv;
    this.commodityPriceTv = commodityPriceTv;
    this.commodityTitleTv = commodityTitleTv;
    this.couponMoneyTv = couponMoneyTv;
    this.lastPriceTv = lastPriceTv;
    this.salesAccountTv = salesAccountTv;
    this.tvCheaper = tvCheaper;
    this.tvEran = tvEran;
    this.tvEranNomal = tvEranNomal;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater uses it only to build the
    // root's LayoutParams. Attaching is done by hand below, so root stays the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on the first null, skipping the return. The
    // remaining IDs are not checked, so only the first missing view is reported.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.commodity_img_iv;
      ImageView commodityImgIv = rootView.findViewById(id);
      if (commodityImgIv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      TextView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.coupon_money_tv;
      TextView couponMoneyTv = rootView.findViewById(id);
      if (couponMoneyTv == null) {
        break missingId;
      }

      id = R.id.last_price_tv;
      TextView lastPriceTv = rootView.findViewById(id);
      if (lastPriceTv == null) {
        break missingId;
      }

      id = R.id.sales_account_tv;
      TextView salesAccountTv = rootView.findViewById(id);
      if (salesAccountTv == null) {
        break missingId;
      }

      id = R.id.tv_cheaper;
      TextView tvCheaper = rootView.findViewById(id);
      if (tvCheaper == null) {
        break missingId;
      }

      id = R.id.tv_eran;
      TextView tvEran = rootView.findViewById(id);
      if (tvEran == null) {
        break missingId;
      }

      id = R.id.tv_eran_nomal;
      TextView tvEranNomal = rootView.findViewById(id);
      if (tvEranNomal == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = rootView.findViewById(id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemFavoriteBinding((RelativeLayout) rootView, cbCheck, commodityImgIv,
          commodityPriceTv, commodityTitleTv, couponMoneyTv, lastPriceTv, salesAccountTv, tvCheaper,
          tvEran, tvEranNomal, tvUnavailable);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing cb_check
    // yields a name in the package:id/cb_check form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
