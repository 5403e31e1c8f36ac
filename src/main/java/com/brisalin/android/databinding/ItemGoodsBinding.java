/*
 * Wraps the item_goods layout and gives typed access to twenty-two of its views. An inflate
 * overload builds the tree and calls bind, which finds each view by id in a fixed order. If any
 * view is absent, bind throws NullPointerException naming the first missing id; otherwise it
 * passes every view to the private constructor. Every public field is therefore non-null once an
 * instance exists. Unlike the smaller item layouts, no field is the root itself: the root is kept
 * privately and returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.DynamicHeightBanner;
import com.brisalin.android.view.GoodsDetailCouponView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsDetailBottom;

  @NonNull
  public final GoodsDetailCouponView goodsDetailCouponView;

  @NonNull
  public final ImageView ivBottomCollection;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivToGoodsDetail;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvBottomBuy;

  @NonNull
  public final TextView tvBottomCollection;

  @NonNull
  public final TextView tvBottomShare;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPayPeopleNum;

  @NonNull
  public final TextView tvPlatformPriceText;

  @NonNull
  public final TextView tvRobbed;

  @NonNull
  public final TextView tvSaleTag1;

  @NonNull
  public final TextView tvSaleTag2;

  @NonNull
  public final TextView tvToDetails;

  @NonNull
  public final LinearLayout viewBottomCollectionAndShare;

  @NonNull
  public final DynamicHeightBanner vpBanner;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded. The parameters
   * are positional and many share the TextView type. Swapping two of them in the call below would
   * still compile but would bind each field to the other's view.
   */
  private ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailBottom,
      @NonNull GoodsDetailCouponView goodsDetailCouponView, @NonNull ImageView ivBottomCollection,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivToGoodsDetail,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvBannerIndex,
      @NonNull TextView tvBottomBuy, @NonNull TextView tvBottomCollection,
      @NonNull TextView tvBottomShare, @NonNull TextView tvCommission, @NonNull TextView tvGetPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvPayPeopleNum, @NonNull TextView tvPlatformPriceText,
      @NonNull TextView tvRobbed, @NonNull TextView tvSaleTag1, @NonNull TextView tvSaleTag2,
      @NonNull TextView tvToDetails, @NonNull LinearLayout viewBottomCollectionAndShare,
      @NonNull DynamicHeightBanner vpBanner) {
    this.rootView = rootView;
    this.clGoodsDetailBottom = clGoodsDetailBottom;
    this.goodsDetailCouponView = goodsDetailCouponView;
    this.ivBottomCollection = ivBottomCollection;
    this.ivQuestion = ivQuestion;
    this.ivToGoodsDetail = ivToGoodsDetail;
    this.topContainer = topContainer;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBottomBuy = tvBottomBuy;
    this.tvBottomCollection = tvBottomCollection;
    this.tvBottomShare = tvBottomShare;
    this.tvCommission = tvCommission;
    this.tvGetPrice = tvGetPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvItemPrice = tvItemPrice;
    this.tvPayPeopleNum = tvPayPeopleNum;
    this.tvPlatformPriceText = tvPlatformPriceText;
    this.tvRobbed = tvRobbed;
    this.tvSaleTag1 = tvSaleTag1;
    this.tvSaleTag2 = tvSaleTag2;
    this.tvToDetails = tvToDetails;
    this.viewBottomCollectionAndShare = viewBottomCollectionAndShare;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so bind
    // always receives the layout's own root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants. The order of these lookups
      // decides which id is reported when several views are missing.
      id = R.id.clGoodsDetailBottom;
      ConstraintLayout clGoodsDetailBottom = rootView.findViewById(id);
      if (clGoodsDetailBottom == null) {
        break missingId;
      }

      id = R.id.goodsDetailCouponView;
      // findViewById returns whatever view carries this id, cast to the variable's type. If that
      // view is not a GoodsDetailCouponView, a ClassCastException is thrown here instead of taking
      // the missing-id path.
      GoodsDetailCouponView goodsDetailCouponView = rootView.findViewById(id);
      if (goodsDetailCouponView == null) {
        break missingId;
      }

      id = R.id.ivBottomCollection;
      ImageView ivBottomCollection = rootView.findViewById(id);
      if (ivBottomCollection == null) {
        break missingId;
      }

      // The id is iv_question while the field is ivQuestion. A change to the id in the layout must
      // be mirrored in this reference.
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivToGoodsDetail;
      ImageView ivToGoodsDetail = rootView.findViewById(id);
      if (ivToGoodsDetail == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvBannerIndex;
      TextView tvBannerIndex = rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.tvBottomBuy;
      TextView tvBottomBuy = rootView.findViewById(id);
      if (tvBottomBuy == null) {
        break missingId;
      }

      id = R.id.tvBottomCollection;
      TextView tvBottomCollection = rootView.findViewById(id);
      if (tvBottomCollection == null) {
        break missingId;
      }

      id = R.id.tvBottomShare;
      TextView tvBottomShare = rootView.findViewById(id);
      if (tvBottomShare == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvGetPrice;
      TextView tvGetPrice = rootView.findViewById(id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPeopleNum;
      TextView tvPayPeopleNum = rootView.findViewById(id);
      if (tvPayPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvPlatformPriceText;
      TextView tvPlatformPriceText = rootView.findViewById(id);
      if (tvPlatformPriceText == null) {
        break missingId;
      }

      id = R.id.tvRobbed;
      TextView tvRobbed = rootView.findViewById(id);
      if (tvRobbed == null) {
        break missingId;
      }

      id = R.id.tvSaleTag1;
      TextView tvSaleTag1 = rootView.findViewById(id);
      if (tvSaleTag1 == null) {
        break missingId;
      }

      id = R.id.tvSaleTag2;
      TextView tvSaleTag2 = rootView.findViewById(id);
      if (tvSaleTag2 == null) {
        break missingId;
      }

      id = R.id.tvToDetails;
      TextView tvToDetails = rootView.findViewById(id);
      if (tvToDetails == null) {
        break missingId;
      }

      id = R.id.viewBottomCollectionAndShare;
      LinearLayout viewBottomCollectionAndShare = rootView.findViewById(id);
      if (viewBottomCollectionAndShare == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // The same type rule applies as for the coupon view: a view with this id that is not a
      // DynamicHeightBanner fails with ClassCastException.
      DynamicHeightBanner vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The root cast throws
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ItemGoodsBinding((ConstraintLayout) rootView, clGoodsDetailBottom,
          goodsDetailCouponView, ivBottomCollection, ivQuestion, ivToGoodsDetail, topContainer,
          tvBannerIndex, tvBottomBuy, tvBottomCollection, tvBottomShare, tvCommission, tvGetPrice,
          tvGoodsName, tvItemPrice, tvPayPeopleNum, tvPlatformPriceText, tvRobbed, tvSaleTag1,
          tvSaleTag2, tvToDetails, viewBottomCollectionAndShare, vpBanner);
    }
    // id still holds the last value assigned, which is the first lookup that came back null. For
    // example, if tvGoodsName and vpBanner are both absent, the block exits at tvGoodsName, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
