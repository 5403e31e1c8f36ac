/*
 * Holds references to the views of the item_order layout so callers can set them directly. The
 * inflate overloads inflate that layout and hand its root to bind. bind searches fourteen child
 * views in field order and throws on the first missing one. Only then does the private constructor
 * run, so every field of a returned binding is non-null. The root must be a RelativeLayout because
 * bind casts it when building the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyAfterSaleTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView commodityImgIv;

  @NonNull
  public final TextView commodityNumTv;

  @NonNull
  public final TextView commodityPriceInfoTv;

  @NonNull
  public final TextView commodityPriceTv;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView confirmCollectGoodsTv;

  /**
   * line, line1 and line3 are typed as plain View, so bind accepts any view type under those IDs
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView seeLogisticsTv;

  /**
   * Several parameters share a type, so the argument order in bind's final call must match this
   * list exactly; a swap would compile and bind the wrong views.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyAfterSaleTv,
      @NonNull LinearLayout bottomView, @NonNull ImageView commodityImgIv,
      @NonNull TextView commodityNumTv, @NonNull TextView commodityPriceInfoTv,
      @NonNull TextView commodityPriceTv, @NonNull TextView commodityTitleTv,
      @NonNull TextView confirmCollectGoodsTv, @NonNull View line, @NonNull View line1,
      @NonNull View line3, @NonNull TextView logisticsTv, @NonNull TextView orderNumTv,
      @NonNull TextView seeLogisticsTv) {
    this.rootView = rootView;
    this.applyAfterSaleTv = applyAfterSaleTv;
    this.bottomView = bottomView;
    this.commodityImgIv = commodityImgIv;
    this.commodityNumTv = commodityNumTv;
    this.commodityPriceInfoTv = commodityPriceInfoTv;
    this.commodityPriceTv = commodityPriceTv;
    this.commodityTitleTv = commodityTitleTv;
    this.confirmCollectGoodsTv = confirmCollectGoodsTv;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.logisticsTv = logisticsTv;
    this.orderNumTv = orderNumTv;
    this.seeLogisticsTv = seeLogisticsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root rather than the parent; the parent is
    // still used to give the root matching layout params.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; if, say, apply_after_sale_tv and
    // bottom_view are found but commodity_img_iv is not, the block exits with id equal to
    // R.id.commodity_img_iv and the remaining eleven IDs are never searched.
    missingId: {
      id = R.id.apply_after_sale_tv;
      TextView applyAfterSaleTv = (TextView) rootView.findViewById(id);
      if (applyAfterSaleTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = (LinearLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commodity_img_iv;
      ImageView commodityImgIv = (ImageView) rootView.findViewById(id);
      if (commodityImgIv == null) {
        break missingId;
      }

      id = R.id.commodity_num_tv;
      TextView commodityNumTv = (TextView) rootView.findViewById(id);
      if (commodityNumTv == null) {
        break missingId;
      }

      id = R.id.commodity_price_info_tv;
      TextView commodityPriceInfoTv = (TextView) rootView.findViewById(id);
      if (commodityPriceInfoTv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      TextView commodityPriceTv = (TextView) rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = (TextView) rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_collect_goods_tv;
      TextView confirmCollectGoodsTv = (TextView) rootView.findViewById(id);
      if (confirmCollectGoodsTv == null) {
        break missingId;
      }

      // line is resolved through another library's R class, not the app's, while line1 and line3
      // use the app's R; the layout must contain a view carrying that library's ID.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.logistics_tv;
      TextView logisticsTv = (TextView) rootView.findViewById(id);
      if (logisticsTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = (TextView) rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.see_logistics_tv;
      TextView seeLogisticsTv = (TextView) rootView.findViewById(id);
      if (seeLogisticsTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root cast here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemOrderBinding((RelativeLayout) rootView, applyAfterSaleTv, bottomView,
          commodityImgIv, commodityNumTv, commodityPriceInfoTv, commodityPriceTv, commodityTitleTv,
          confirmCollectGoodsTv, line, line1, line3, logisticsTv, orderNumTv, seeLogisticsTv);
    }
    // Converts the failed integer ID into its resource name for the exception message, so the
    // error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
