/*
 * Binds the item_home_spike_goods_list layout, whose top-level view is a LinearLayout, to
 * twenty-five child views found by id and to the root itself. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind runs the lookups in field order inside a
 * labeled block. The first id not found breaks out and ends in a NullPointerException naming that
 * id; success passes every view to the private constructor, so each public field of a returned
 * binding is non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemHomeSpikeGoodsListBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; the public itemView field holds the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fxIcon;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView itemCouponsValueTv;

  @NonNull
  public final TextView itemDiscountTv;

  /**
   * Typed as SimpleDraweeView, so the view under item_image_iv in the layout must be that class or
   * a subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final TextView itemLimitTv;

  @NonNull
  public final TextView itemNowBuyTv;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemOriginalPriceTv;

  @NonNull
  public final TextView itemPriceDescriptionTv;

  /**
   * With itemProgressTv, itemProgressBgV and itemProgressView, this is one of four lookups whose
   * ids begin with item_progress.
   */
  @NonNull
  public final ProgressBar itemProgressBar;

  /**
   * Typed only as View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View itemProgressBgV;

  @NonNull
  public final TextView itemProgressTv;

  @NonNull
  public final RelativeLayout itemProgressView;

  @NonNull
  public final TextView itemRecommendTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Filled by casting the root in bind with no id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RelativeLayout itemZyTagView;

  /**
   * line, lineView and oneLineView are plain View fields found under the ids line, line_view and
   * one_line_view.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final View oneLineView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ImageView sourceIv;

  @NonNull
  public final LinearLayout timeZyTagInView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBonusAmount;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores the arguments
   * unchanged.
   */
  private ItemHomeSpikeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView fxIcon,
      @NonNull RelativeLayout goodsRl, @NonNull TextView itemCouponsValueTv,
      @NonNull TextView itemDiscountTv, @NonNull SimpleDraweeView itemImageIv,
      @NonNull TextView itemLimitTv, @NonNull TextView itemNowBuyTv,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemOriginalPriceTv,
      @NonNull TextView itemPriceDescriptionTv, @NonNull ProgressBar itemProgressBar,
      @NonNull View itemProgressBgV, @NonNull TextView itemProgressTv,
      @NonNull RelativeLayout itemProgressView, @NonNull TextView itemRecommendTv,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout itemView,
      @NonNull RelativeLayout itemZyTagView, @NonNull View line, @NonNull View lineView,
      @NonNull View oneLineView, @NonNull RelativeLayout relativelayout, @NonNull ImageView sourceIv,
      @NonNull LinearLayout timeZyTagInView, @NonNull TextView tvAttention,
      @NonNull TextView tvBonusAmount) {
    this.rootView = rootView;
    this.fxIcon = fxIcon;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemDiscountTv = itemDiscountTv;
    this.itemImageIv = itemImageIv;
    this.itemLimitTv = itemLimitTv;
    this.itemNowBuyTv = itemNowBuyTv;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.itemPriceDescriptionTv = itemPriceDescriptionTv;
    this.itemProgressBar = itemProgressBar;
    this.itemProgressBgV = itemProgressBgV;
    this.itemProgressTv = itemProgressTv;
    this.itemProgressView = itemProgressView;
    this.itemRecommendTv = itemRecommendTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.itemZyTagView = itemZyTagView;
    this.line = line;
    this.lineView = lineView;
    this.oneLineView = oneLineView;
    this.relativelayout = relativelayout;
    this.sourceIv = sourceIv;
    this.timeZyTagInView = timeZyTagInView;
    this.tvAttention = tvAttention;
    this.tvBonusAmount = tvBonusAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. addView below attaches only
    // when attachToParent is true, and then parent must be non-null or a NullPointerException is
    // thrown.
    View root = inflater.inflate(R.layout.item_home_spike_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpikeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the view that was not found. The
    // constructor call at the end of the block runs only if no break happened.
    missingId: {
      id = R.id.fx_icon;
      ImageView fxIcon = rootView.findViewById(id);
      if (fxIcon == null) {
        break missingId;
      }

      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      id = R.id.item_coupons_value_tv;
      TextView itemCouponsValueTv = rootView.findViewById(id);
      if (itemCouponsValueTv == null) {
        break missingId;
      }

      id = R.id.item_discount_tv;
      TextView itemDiscountTv = rootView.findViewById(id);
      if (itemDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_limit_tv;
      TextView itemLimitTv = rootView.findViewById(id);
      if (itemLimitTv == null) {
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

      // The id's spelling, item_progress_Bar with a capital B, differs from the field name and
      // must match the layout exactly.
      id = R.id.item_progress_Bar;
      ProgressBar itemProgressBar = rootView.findViewById(id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.item_progress_bg_v;
      View itemProgressBgV = rootView.findViewById(id);
      if (itemProgressBgV == null) {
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

      // The root itself stands in for itemView with no lookup, so no id is checked here. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.item_zy_tag_view;
      RelativeLayout itemZyTagView = rootView.findViewById(id);
      if (itemZyTagView == null) {
        break missingId;
      }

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

      id = R.id.one_line_view;
      View oneLineView = rootView.findViewById(id);
      if (oneLineView == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.source_Iv;
      ImageView sourceIv = rootView.findViewById(id);
      if (sourceIv == null) {
        break missingId;
      }

      id = R.id.time_zy_tag_in_view;
      LinearLayout timeZyTagInView = rootView.findViewById(id);
      if (timeZyTagInView == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is camelCase, tvBonusAmount, the same as the
      // field name.
      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as itemView.
      return new ItemHomeSpikeGoodsListBinding((LinearLayout) rootView, fxIcon, goodsRl,
          itemCouponsValueTv, itemDiscountTv, itemImageIv, itemLimitTv, itemNowBuyTv, itemNowPriceTv,
          itemOriginalPriceTv, itemPriceDescriptionTv, itemProgressBar, itemProgressBgV,
          itemProgressTv, itemProgressView, itemRecommendTv, itemTitleTv, itemView, itemZyTagView,
          line, lineView, oneLineView, relativelayout, sourceIv, timeZyTagInView, tvAttention,
          tvBonusAmount);
    }
    // Example: if item_limit_tv is absent, five lookups succeed and the sixth breaks with id equal
    // to R.id.item_limit_tv. The exception message then ends with that id's full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
