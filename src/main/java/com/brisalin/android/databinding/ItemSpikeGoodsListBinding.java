/*
 * Holds typed references to the views of the item_spike_goods_list layout, so callers can reach
 * each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up fifteen child views by id in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. Only when all of them are present does it
 * build the instance. Every field is final, so a binding stays tied to one view tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemSpikeGoodsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind stores the same object in itemView
   * too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView itemCouponsValueTv;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final TextView itemNowBuyTv;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemOriginalPriceTv;

  @NonNull
  public final TextView itemPriceDescriptionTv;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final TextView itemProgressTv;

  @NonNull
  public final RelativeLayout itemProgressView;

  @NonNull
  public final TextView itemRecommendTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so
   * changing this view changes the whole item.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvBonusAmount;

  private ItemSpikeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout goodsRl,
      @NonNull TextView itemCouponsValueTv, @NonNull SimpleDraweeView itemImageIv,
      @NonNull TextView itemNowBuyTv, @NonNull TextView itemNowPriceTv,
      @NonNull TextView itemOriginalPriceTv, @NonNull TextView itemPriceDescriptionTv,
      @NonNull ProgressBar itemProgressBar, @NonNull TextView itemProgressTv,
      @NonNull RelativeLayout itemProgressView, @NonNull TextView itemRecommendTv,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout itemView, @NonNull View line,
      @NonNull View lineView, @NonNull TextView tvBonusAmount) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemImageIv = itemImageIv;
    this.itemNowBuyTv = itemNowBuyTv;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.itemPriceDescriptionTv = itemPriceDescriptionTv;
    this.itemProgressBar = itemProgressBar;
    this.itemProgressTv = itemProgressTv;
    this.itemProgressView = itemProgressView;
    this.itemRecommendTv = itemRecommendTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.line = line;
    this.lineView = lineView;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attachment. The parent lets the root's layout attributes
    // become layout params, yet the inflater returns the new root rather than the parent, which is
    // what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_spike_goods_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeGoodsListBinding bind(@NonNull View rootView) {
    // Records the id currently being checked, so the failure path after the block can name
    // whichever view was missing.
    int id;
    // Labeled block: any break jumps past the return to the throw below. Because the block ends in
    // a return, execution never falls out of it normally.
    missingId: {
      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        // On a break the views already found are dropped, and id still holds R.id.goods_rl, so the
        // message names this view.
        break missingId;
      }

      id = R.id.item_coupons_value_tv;
      TextView itemCouponsValueTv = rootView.findViewById(id);
      if (itemCouponsValueTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_now_buy_tv;
      TextView itemNowBuyTv = rootView.findViewById(id);
      if (itemNowBuyTv == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_original_price_tv;
      TextView itemOriginalPriceTv = rootView.findViewById(id);
      if (itemOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_price_description_tv;
      TextView itemPriceDescriptionTv = rootView.findViewById(id);
      if (itemPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_progress_Bar;
      ProgressBar itemProgressBar = rootView.findViewById(id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.item_progress_tv;
      TextView itemProgressTv = rootView.findViewById(id);
      if (itemProgressTv == null) {
        break missingId;
      }

      id = R.id.item_progress_view;
      RelativeLayout itemProgressView = rootView.findViewById(id);
      if (itemProgressView == null) {
        break missingId;
      }

      id = R.id.item_recommend_tv;
      TextView itemRecommendTv = rootView.findViewById(id);
      if (itemRecommendTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the inflated root is not a LinearLayout, a
      // ClassCastException is thrown here, after the twelve earlier lookups have succeeded and
      // before line is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root is passed twice, once as
      // rootView and once as itemView.
      return new ItemSpikeGoodsListBinding((LinearLayout) rootView, goodsRl, itemCouponsValueTv,
          itemImageIv, itemNowBuyTv, itemNowPriceTv, itemOriginalPriceTv, itemPriceDescriptionTv,
          itemProgressBar, itemProgressTv, itemProgressView, itemRecommendTv, itemTitleTv,
          itemView, line, lineView, tvBonusAmount);
    }
    // Example: if item_progress_tv is absent, the first eight lookups succeed and the ninth breaks
    // with id set to R.id.item_progress_tv. getResourceName then turns that id into a
    // package:id/item_progress_tv style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
