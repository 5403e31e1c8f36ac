/*
 * Binds the views of the item_feed_pic_detail layout to typed fields so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each required child by id, casts it to its declared type and passes them all to the
 * private constructor in one call. A binding is returned only when all 20 lookups succeed;
 * otherwise bind throws before any object exists, so no field of a binding is ever null. The root
 * must be a LinearLayout, and it also fills the llHeadTop field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.DynamicHeightBanner;
import com.brisalin.android.view.roundview.RoundedImageView;

/**
 * Holds references only: the static factories create and attach the views, and every field is
 * final, so one binding describes one inflated tree for its whole life.
 */
public final class ItemFeedPicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarTopUser;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final View commentDwLine;

  @NonNull
  public final DynamicHeightBanner dynamicHeightBanner;

  @NonNull
  public final ImageView ivGoodsPic;

  /**
   * Refers to the same object as the root rather than to a child found by id, so anything set on
   * it applies to the whole item.
   */
  @NonNull
  public final LinearLayout llHeadTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopChat;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvCommetNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceHint;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Called only from bind, after every argument has been checked for null; it stores each
   * reference as given.
   */
  private ItemFeedPicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarTopUser, @NonNull ConstraintLayout clGoods,
      @NonNull View commentDwLine, @NonNull DynamicHeightBanner dynamicHeightBanner,
      @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llHeadTop, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopChat, @NonNull LinearLayout llTopic, @NonNull TextView tvCommetNum,
      @NonNull TextView tvContent, @NonNull TextView tvCoupon, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceHint,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvMakeMoney, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvPageIndicator, @NonNull TextView tvPublishTime,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.avatarTopUser = avatarTopUser;
    this.clGoods = clGoods;
    this.commentDwLine = commentDwLine;
    this.dynamicHeightBanner = dynamicHeightBanner;
    this.ivGoodsPic = ivGoodsPic;
    this.llHeadTop = llHeadTop;
    this.llTop = llTop;
    this.llTopChat = llTopChat;
    this.llTopic = llTopic;
    this.tvCommetNum = tvCommetNum;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvFeedTitle = tvFeedTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceHint = tvGoodsPriceHint;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMakeMoney = tvMakeMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPageIndicator = tvPageIndicator;
    this.tvPublishTime = tvPublishTime;
    this.tvTopicName = tvTopicName;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, returning the view that
   * bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root comes back detached and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static ItemFeedPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. Attaching is deferred
    // so that the inflated root, not the parent, is returned and can go to bind.
    View root = inflater.inflate(R.layout.item_feed_pic_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when it throws on a missing view the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Fails fast: each result is checked before the next lookup, so the exception names the first
   * missing id in lookup order even when several are absent.
   */
  @NonNull
  public static ItemFeedPicDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      id = R.ViewId.avatarTopUser;
      // Only a null result breaks out; a view of another type under this id throws
      // ClassCastException at the cast instead of reaching the missing-view message.
      RoundedImageView avatarTopUser = (RoundedImageView) rootView.findViewById(id);
      if (avatarTopUser == null) {
        break missingId;
      }

      id = R.id.clGoods;
      ConstraintLayout clGoods = (ConstraintLayout) rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.ViewId.commentDwLine;
      View commentDwLine = rootView.findViewById(id);
      if (commentDwLine == null) {
        break missingId;
      }

      id = R.ViewId.dynamicHeightBanner;
      DynamicHeightBanner dynamicHeightBanner = (DynamicHeightBanner) rootView.findViewById(id);
      if (dynamicHeightBanner == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = (ImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so id keeps the ivGoodsPic value until the
      // llTop step reassigns it. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      LinearLayout llHeadTop = (LinearLayout) rootView;

      id = R.ViewId.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.ViewId.llTopChat;
      LinearLayout llTopChat = (LinearLayout) rootView.findViewById(id);
      if (llTopChat == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = (LinearLayout) rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.ViewId.tvCommetNum;
      TextView tvCommetNum = (TextView) rootView.findViewById(id);
      if (tvCommetNum == null) {
        break missingId;
      }

      id = com.vellevan.life.R.ViewId.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.ViewId.tvFeedTitle;
      TextView tvFeedTitle = (TextView) rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.ViewId.tvGoodsPriceHint;
      TextView tvGoodsPriceHint = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceHint == null) {
        break missingId;
      }

      id = com.vellevan.life.R.ViewId.tvGoodsTitle;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = (TextView) rootView.findViewById(id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.ViewId.tvMoneyTag;
      TextView tvMoneyTag = (TextView) rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.ViewId.tvPageIndicator;
      TextView tvPageIndicator = (TextView) rootView.findViewById(id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.ViewId.tvPublishTime;
      TextView tvPublishTime = (TextView) rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = (TextView) rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned views; the root is passed here as rootView and
      // was already taken as llHeadTop.
      return new ItemFeedPicDetailBinding((LinearLayout) rootView, avatarTopUser, clGoods,
          commentDwLine, dynamicHeightBanner, ivGoodsPic, llHeadTop, llTop, llTopChat, llTopic,
          tvCommetNum, tvContent, tvCoupon, tvFeedTitle, tvGoodsPrice, tvGoodsPriceHint,
          tvGoodsTitle, tvMakeMoney, tvMoneyTag, tvPageIndicator, tvPublishTime, tvTopicName);
    }
    // Turns the numeric id into its resource name, so a failed clGoods lookup gives a message
    // ending in id/clGoods. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
