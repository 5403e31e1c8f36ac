/*
 * Binds the views of the order-details layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * inflates the layout resource and then hands the result to bind, or from bind directly on a tree
 * that is already inflated. bind looks up every required view by id in a fixed order and throws on
 * the first one it cannot find, so the constructor only ever receives non-null views. An instance
 * holds nothing but these references, and getRoot gives back the top-level RelativeLayout.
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
import com.brisalin.android.view.EmptyView;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout root through
 * getRoot.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind stores the very view it was given here, after casting it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyAfterSaleTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView collectGoodsAddressTv;

  @NonNull
  public final TextView collectGoodsNameTv;

  @NonNull
  public final ImageView commodityImgIv;

  @NonNull
  public final TextView commodityNumTv;

  @NonNull
  public final TextView commoditySpecTv;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView commodityTotalPriceText;

  @NonNull
  public final TextView commodityTotalPriceTv;

  @NonNull
  public final TextView commodityUnitPriceTv;

  @NonNull
  public final TextView confirmCollectGoodsTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView dealTimeText;

  @NonNull
  public final TextView dealTimeTv;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds a nested binding built by bind from the view with id layout, not the raw view itself.
   */
  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final ImageView orderStatusIv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView paymentTimeText;

  @NonNull
  public final TextView paymentTimeTv;

  @NonNull
  public final TextView phoneNumTv;

  /**
   * A RelativeLayout found by id inside the tree. findViewById also tests the view it is called
   * on, so this is the root object only if the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView seeLogisticsTv;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView sendTimeTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores references and does no lookup of its own.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyAfterSaleTv, @NonNull LinearLayout bottomView, @NonNull TextView collectGoodsAddressTv,
      @NonNull TextView collectGoodsNameTv, @NonNull ImageView commodityImgIv,
      @NonNull TextView commodityNumTv, @NonNull TextView commoditySpecTv,
      @NonNull TextView commodityTitleTv, @NonNull TextView commodityTotalPriceText,
      @NonNull TextView commodityTotalPriceTv, @NonNull TextView commodityUnitPriceTv,
      @NonNull TextView confirmCollectGoodsTv, @NonNull TextView copyTv,
      @NonNull TextView dealTimeText, @NonNull TextView dealTimeTv, @NonNull EmptyView emptyView,
      @NonNull LayoutTitleBaseBinding layout, @NonNull View line, @NonNull TextView orderNumText,
      @NonNull TextView orderNumTv, @NonNull ImageView orderStatusIv,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTimeText,
      @NonNull TextView orderTimeTv, @NonNull TextView payMoneyTv, @NonNull TextView payTypeText,
      @NonNull TextView paymentTimeText, @NonNull TextView paymentTimeTv,
      @NonNull TextView phoneNumTv, @NonNull RelativeLayout relativelayout,
      @NonNull TextView seeLogisticsTv, @NonNull TextView sendTimeText,
      @NonNull TextView sendTimeTv) {
    this.rootView = rootView;
    this.applyAfterSaleTv = applyAfterSaleTv;
    this.bottomView = bottomView;
    this.collectGoodsAddressTv = collectGoodsAddressTv;
    this.collectGoodsNameTv = collectGoodsNameTv;
    this.commodityImgIv = commodityImgIv;
    this.commodityNumTv = commodityNumTv;
    this.commoditySpecTv = commoditySpecTv;
    this.commodityTitleTv = commodityTitleTv;
    this.commodityTotalPriceText = commodityTotalPriceText;
    this.commodityTotalPriceTv = commodityTotalPriceTv;
    this.commodityUnitPriceTv = commodityUnitPriceTv;
    this.confirmCollectGoodsTv = confirmCollectGoodsTv;
    this.copyTv = copyTv;
    this.dealTimeText = dealTimeText;
    this.dealTimeTv = dealTimeTv;
    this.emptyView = emptyView;
    this.layout = layout;
    this.line = line;
    this.orderNumText = orderNumText;
    this.orderNumTv = orderNumTv;
    this.orderStatusIv = orderStatusIv;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeText = orderTimeText;
    this.orderTimeTv = orderTimeTv;
    this.payMoneyTv = payMoneyTv;
    this.payTypeText = payTypeText;
    this.paymentTimeText = paymentTimeText;
    this.paymentTimeTv = paymentTimeTv;
    this.phoneNumTv = phoneNumTv;
    this.relativelayout = relativelayout;
    this.seeLogisticsTv = seeLogisticsTv;
    this.sendTimeText = sendTimeText;
    this.sendTimeTv = sendTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With a parent, the inflater still builds the root's layout
    // params for that parent's type, and not attaching here makes inflate return the layout root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed. The
    // code after this block runs only on a break, because the block otherwise ends in a return.
    missingId: {
      id = R.id.apply_after_sale_tv;
      TextView applyAfterSaleTv = rootView.findViewById(id);
      if (applyAfterSaleTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collect_goods_address_tv;
      TextView collectGoodsAddressTv = rootView.findViewById(id);
      if (collectGoodsAddressTv == null) {
        break missingId;
      }

      id = R.id.collect_goods_name_tv;
      TextView collectGoodsNameTv = rootView.findViewById(id);
      if (collectGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_img_iv;
      ImageView commodityImgIv = rootView.findViewById(id);
      if (commodityImgIv == null) {
        break missingId;
      }

      id = R.id.commodity_num_tv;
      TextView commodityNumTv = rootView.findViewById(id);
      if (commodityNumTv == null) {
        break missingId;
      }

      id = R.id.commodity_spec_tv;
      TextView commoditySpecTv = rootView.findViewById(id);
      if (commoditySpecTv == null) {
        break missingId;
      }

      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.commodity_total_price_text;
      TextView commodityTotalPriceText = rootView.findViewById(id);
      if (commodityTotalPriceText == null) {
        break missingId;
      }

      id = R.id.commodity_total_price_tv;
      TextView commodityTotalPriceTv = rootView.findViewById(id);
      if (commodityTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_unit_price_tv;
      TextView commodityUnitPriceTv = rootView.findViewById(id);
      if (commodityUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.confirm_collect_goods_tv;
      TextView confirmCollectGoodsTv = rootView.findViewById(id);
      if (confirmCollectGoodsTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.deal_time_text;
      TextView dealTimeText = rootView.findViewById(id);
      if (dealTimeText == null) {
        break missingId;
      }

      id = R.id.deal_time_tv;
      TextView dealTimeTv = rootView.findViewById(id);
      if (dealTimeTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The view found for the included title layout is wrapped in its own binding class, and only
      // that binding reaches the constructor and the layout field.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      // This id is taken from the generated R class of another package rather than the app's own,
      // but the lookup still searches this tree like every other one.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_status_iv;
      ImageView orderStatusIv = rootView.findViewById(id);
      if (orderStatusIv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_time_text;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.payment_time_text;
      TextView paymentTimeText = rootView.findViewById(id);
      if (paymentTimeText == null) {
        break missingId;
      }

      id = R.id.payment_time_tv;
      TextView paymentTimeTv = rootView.findViewById(id);
      if (paymentTimeTv == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.see_logistics_tv;
      TextView seeLogisticsTv = rootView.findViewById(id);
      if (seeLogisticsTv == null) {
        break missingId;
      }

      id = R.id.send_time_text;
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.send_time_tv;
      TextView sendTimeTv = rootView.findViewById(id);
      if (sendTimeTv == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded. The cast assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here, after all the lookups
      // have already run.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, applyAfterSaleTv,
          bottomView, collectGoodsAddressTv, collectGoodsNameTv, commodityImgIv, commodityNumTv,
          commoditySpecTv, commodityTitleTv, commodityTotalPriceText, commodityTotalPriceTv,
          commodityUnitPriceTv, confirmCollectGoodsTv, copyTv, dealTimeText, dealTimeTv, emptyView,
          binding_layout, line, orderNumText, orderNumTv, orderStatusIv, orderStatusTv,
          orderTimeText, orderTimeTv, payMoneyTv, payTypeText, paymentTimeText, paymentTimeTv,
          phoneNumTv, relativelayout, seeLogisticsTv, sendTimeText, sendTimeTv);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry. For
    // example, if bottom_view is absent, id still holds R.id.bottom_view and the message ends in
    // ":id/bottom_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the NonNull contract of every field, since a partly
    // bound instance is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
