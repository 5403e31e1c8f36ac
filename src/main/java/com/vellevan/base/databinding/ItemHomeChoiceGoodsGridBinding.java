/*
 * Gives typed access to the views of the item_home_choice_goods_grid layout so a goods grid cell
 * can be filled without repeated lookups. Both inflate overloads create the tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order, uses the root itself as
 * itemView, builds the nested coupon binding, and hands everything to the private constructor.
 * Every field is final and set once, so an instance always reflects the tree it was bound to. If
 * any child is missing, binding stops with a NullPointerException that names it.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;

/**
 * <p>
 *     ...为每一个layout里面的view创建绑定关系，并关联到viewBinding上，实现识别和赋值功能
 * </p>
 */
public final class ItemHomeChoiceGoodsGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as itemView, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final RoundImageView ivItemImage;

  @NonNull
  public final ImageView ivSalesTop;

  @NonNull
  public final TextView labelRMB;

  /**
   * Nested binding object built in bind from the child with id layoutCoupon, rather than a plain
   * view reference.
   */
  @NonNull
  public final LayoutCouponBinding layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final ImageView topLeftMark;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvDiscountOrGrowth;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvZYSubTitle;

  @NonNull
  public final FrameLayout viewCoupons;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it just stores the references.
   */
  private ItemHomeChoiceGoodsGridBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout goodsRl, @NonNull TextView inHands, @NonNull TextView itemNowPriceTv,
      @NonNull TextView itemTitleTv, @NonNull FrameLayout itemView, @NonNull ImageView ivIconBg,
      @NonNull RoundImageView ivItemImage, @NonNull ImageView ivSalesTop,
      @NonNull TextView labelRMB, @NonNull LayoutCouponBinding layoutCoupon,
      @NonNull ConstraintLayout layoutPrice, @NonNull LinearLayout llDiscountContainer,
      @NonNull ImageView topLeftMark, @NonNull TextView tvActivity, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvDiscountOrGrowth, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvZYSubTitle, @NonNull FrameLayout viewCoupons) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.inHands = inHands;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.ivIconBg = ivIconBg;
    this.ivItemImage = ivItemImage;
    this.ivSalesTop = ivSalesTop;
    this.labelRMB = labelRMB;
    this.layoutCoupon = layoutCoupon;
    this.layoutPrice = layoutPrice;
    this.llDiscountContainer = llDiscountContainer;
    this.topLeftMark = topLeftMark;
    this.tvActivity = tvActivity;
    this.tvBonusAmount = tvBonusAmount;
    this.tvDiscountOrGrowth = tvDiscountOrGrowth;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvZYSubTitle = tvZYSubTitle;
    this.viewCoupons = viewCoupons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn layout_ attributes on the root into layout
   * params, so use the parent overload when the cell goes into a container.
   */
  @NonNull
  public static ItemHomeChoiceGoodsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChoiceGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching stays false here and is done by hand below, so bind always receives this layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_home_choice_goods_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChoiceGoodsGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the throw below reports.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the throw, and only a
    // full pass reaches the return.
    missingId: {
      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      id = R.id.inHands;
      TextView inHands = rootView.findViewById(id);
      if (inHands == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The root itself serves as itemView, with no lookup or null check, so rootView must be a
      // FrameLayout or this cast throws ClassCastException.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.ivIconBg;
      ImageView ivIconBg = rootView.findViewById(id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSalesTop;
      ImageView ivSalesTop = rootView.findViewById(id);
      if (ivSalesTop == null) {
        break missingId;
      }

      id = R.id.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      View layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives a real view.
      LayoutCouponBinding binding_layoutCoupon = LayoutCouponBinding.bind(layoutCoupon);

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.llDiscountContainer;
      LinearLayout llDiscountContainer = rootView.findViewById(id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.topLeftMark;
      ImageView topLeftMark = rootView.findViewById(id);
      if (topLeftMark == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountOrGrowth;
      TextView tvDiscountOrGrowth = rootView.findViewById(id);
      if (tvDiscountOrGrowth == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvZYSubTitle;
      TextView tvZYSubTitle = rootView.findViewById(id);
      if (tvZYSubTitle == null) {
        break missingId;
      }

      id = R.id.viewCoupons;
      FrameLayout viewCoupons = rootView.findViewById(id);
      if (viewCoupons == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object already stored as
      // itemView.
      return new ItemHomeChoiceGoodsGridBinding((FrameLayout) rootView, goodsRl, inHands,
          itemNowPriceTv, itemTitleTv, itemView, ivIconBg, ivItemImage, ivSalesTop, labelRMB,
          binding_layoutCoupon, layoutPrice, llDiscountContainer, topLeftMark, tvActivity,
          tvBonusAmount, tvDiscountOrGrowth, tvOriginalPrice, tvZYSubTitle, viewCoupons);
    }
    // Runs only after a break: for example, if tvBonusAmount is absent, id equals
    // R.id.tvBonusAmount here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
