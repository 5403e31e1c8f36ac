/*
 * Holds references to the views of the item_search_publish layout so that callers can reach them
 * without looking each one up again. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id, then either constructs the holder or throws
 * naming the first id it could not find. getRoot returns the outer FrameLayout that was bound, and
 * every public field is a view found under it. The references are final and set once, so a binding
 * describes exactly one inflated tree.
 */
package com.brisalin.android.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemSearchPublishBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. It is named rootFrame because the public
   * rootView field below refers to a different view.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final RelativeLayout detailsErrorView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGuessBuy;

  @NonNull
  public final ImageView ivRecommd;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noSearchResultView;

  @NonNull
  public final TextView priceHintTv;

  @NonNull
  public final LinearLayout qwView;

  /**
   * A RelativeLayout child found by R.id.root_view; it is not the binding's root, which getRoot
   * returns through rootFrame.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQwGoods;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivide2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the body only stores the references.
   */
  private ItemSearchPublishBinding(@NonNull FrameLayout rootFrame, @NonNull TextView commission,
      @NonNull TextView couponMoney, @NonNull TextView describeTv,
      @NonNull RelativeLayout detailsErrorView, @NonNull TextView discountPrice,
      @NonNull SimpleDraweeView itemImageIv, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGuessBuy, @NonNull ImageView ivRecommd, @NonNull View line,
      @NonNull LinearLayout noSearchResultView, @NonNull TextView priceHintTv,
      @NonNull LinearLayout qwView, @NonNull RelativeLayout rootView, @NonNull TextView sale,
      @NonNull TextView shopTv, @NonNull TextView title, @NonNull TextView tvQwGoods,
      @NonNull View vDivide, @NonNull View vDivide2) {
    this.rootFrame = rootFrame;
    this.commission = commission;
    this.couponMoney = couponMoney;
    this.describeTv = describeTv;
    this.detailsErrorView = detailsErrorView;
    this.discountPrice = discountPrice;
    this.itemImageIv = itemImageIv;
    this.ivAdd = ivAdd;
    this.ivGuessBuy = ivGuessBuy;
    this.ivRecommd = ivRecommd;
    this.line = line;
    this.noSearchResultView = noSearchResultView;
    this.priceHintTv = priceHintTv;
    this.qwView = qwView;
    this.rootView = rootView;
    this.sale = sale;
    this.shopTv = shopTv;
    this.title = title;
    this.tvQwGoods = tvQwGoods;
    this.vDivide = vDivide;
    this.vDivide2 = vDivide2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSearchPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can derive the root's layout params
    // from it without attaching; attaching happens separately below. When attachToParent is true,
    // parent is dereferenced and must be supplied.
    View root = inflater.inflate(R.layout.item_search_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSearchPublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id that failed.
    int id;
    // Each break jumps past the return to the throw at the end. Reaching the return means all
    // twenty lookups succeeded, and the first missing id in this order is the one reported.
    missingId: {
      id = R.id.commission;
      // findViewById returns the first view with this id anywhere in the tree, including rootView
      // itself.
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = rootView.findViewById(id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.details_error_view;
      RelativeLayout detailsErrorView = rootView.findViewById(id);
      if (detailsErrorView == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_guess_buy;
      ImageView ivGuessBuy = rootView.findViewById(id);
      if (ivGuessBuy == null) {
        break missingId;
      }

      id = R.id.iv_recommd;
      ImageView ivRecommd = rootView.findViewById(id);
      if (ivRecommd == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from another package's R class, so this lookup
      // depends on that package keeping an id named line.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_search_result_view;
      LinearLayout noSearchResultView = rootView.findViewById(id);
      if (noSearchResultView == null) {
        break missingId;
      }

      id = R.id.price_hint_tv;
      TextView priceHintTv = rootView.findViewById(id);
      if (priceHintTv == null) {
        break missingId;
      }

      id = R.id.qw_view;
      LinearLayout qwView = rootView.findViewById(id);
      if (qwView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses rootView; it is stored in the public
      // rootView field.
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_qw_goods;
      TextView tvQwGoods = rootView.findViewById(id);
      if (tvQwGoods == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View vDivide2 = rootView.findViewById(id);
      if (vDivide2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout, because none of
      // the lookups above checks the root's type.
      return new ItemSearchPublishBinding((FrameLayout) rootView, commission, couponMoney,
          describeTv, detailsErrorView, discountPrice, itemImageIv, ivAdd, ivGuessBuy, ivRecommd,
          line, noSearchResultView, priceHintTv, qwView, rootView1, sale, shopTv, title, tvQwGoods,
          vDivide, vDivide2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
