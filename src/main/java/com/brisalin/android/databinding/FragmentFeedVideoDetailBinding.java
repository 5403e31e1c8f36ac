/*
 * Binds the fragment_feed_video_detail layout to typed fields: the root ConstraintLayout,
 * thirty-five child views and one nested LayoutCouponBinding. Control runs from either inflate
 * overload into bind, which looks up every required view by id and only then calls the private
 * constructor. If any lookup fails, bind throws and no instance is built. Every field is final and
 * set once, so an instance holds no changing state and only mirrors the view tree it was bound to.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.BasePlayer;
import com.brisalin.android.view.CollapsedTextView;
import com.vellevan.base.databinding.LayoutCouponBinding;

/**
 * Instances come only from bind, directly or through inflate, so a caller holding one can rely on
 * every public field being non-null.
 */
public final class FragmentFeedVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView feedCover;

  @NonNull
  public final ImageView imTopBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * Typed as BasePlayer, so callers reach the player's own methods on this field without a cast.
   */
  @NonNull
  public final BasePlayer mVideoView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentsCount;

  /**
   * Its id is read from a different R class than most ids here, so the layout must use that exact
   * id or bind fails on it.
   */
  @NonNull
  public final CollapsedTextView tvContent;

  /**
   * Holds a LayoutCouponBinding rather than a View: bind finds the view with id tvCoupon and wraps
   * it, so the coupon's children are reached through this object and its root through its getRoot.
   */
  @NonNull
  public final LayoutCouponBinding tvCoupon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoodsItemPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceRHint;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLHint;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ConstraintLayout videoContentLayout;

  @NonNull
  public final View viewDetailBg;

  @NonNull
  public final View viewOpenBg;

  /**
   * Called only from bind after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentFeedVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView feedCover, @NonNull ImageView imTopBg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivLike, @NonNull ImageView ivLiving,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull ImageView ivVip,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llTopic, @NonNull BasePlayer mVideoView,
      @NonNull ScrollView svContent, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentsCount, @NonNull CollapsedTextView tvContent,
      @NonNull LayoutCouponBinding tvCoupon, @NonNull TextView tvFollow,
      @NonNull TextView tvGoodsItemPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceRHint, @NonNull TextView tvGoodsTitle, @NonNull TextView tvLHint,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMakeMoney, @NonNull TextView tvNickname,
      @NonNull TextView tvSaySomething, @NonNull TextView tvTopicName,
      @NonNull ConstraintLayout videoContentLayout, @NonNull View viewDetailBg,
      @NonNull View viewOpenBg) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.feedCover = feedCover;
    this.imTopBg = imTopBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llLike = llLike;
    this.llTopic = llTopic;
    this.mVideoView = mVideoView;
    this.svContent = svContent;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentsCount = tvCommentsCount;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvFollow = tvFollow;
    this.tvGoodsItemPrice = tvGoodsItemPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceRHint = tvGoodsPriceRHint;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLHint = tvLHint;
    this.tvLikeCount = tvLikeCount;
    this.tvMakeMoney = tvMakeMoney;
    this.tvNickname = tvNickname;
    this.tvSaySomething = tvSaySomething;
    this.tvTopicName = tvTopicName;
    this.videoContentLayout = videoContentLayout;
    this.viewDetailBg = viewDetailBg;
    this.viewOpenBg = viewOpenBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which after inflate is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater has no container
    // to build layout params from, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root itself rather than the
    // parent, which bind needs; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_feed_video_detail, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // names that view. Example: clGoods is found, feedCover is null, so id holds R.id.feedCover
    // and the exception reports feedCover. When several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.clGoods;
      ConstraintLayout clGoods = rootView.findViewById(R.id.clGoods);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.feedCover;
      ImageView feedCover = rootView.findViewById(R.id.feedCover);
      if (feedCover == null) {
        break missingId;
      }

      id = R.id.imTopBg;
      ImageView imTopBg = rootView.findViewById(R.id.imTopBg);
      if (imTopBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      // The resource id is iv_back while the field is ivBack; renaming the id in the layout needs
      // the matching change here.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(R.id.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = rootView.findViewById(R.id.ivGoodsPic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = rootView.findViewById(R.id.ivLiving);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(R.id.ivPlay);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(R.id.llCollect);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = rootView.findViewById(R.id.llComments);
      if (llComments == null) {
        break missingId;
      }

      // Same naming split as iv_back: the id is ll_like, the field llLike.
      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = rootView.findViewById(R.id.llTopic);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      BasePlayer mVideoView = rootView.findViewById(R.id.mVideoView);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(R.id.svContent);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(R.id.tvCollectCount);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = rootView.findViewById(R.id.tvCommentsCount);
      if (tvCommentsCount == null) {
        break missingId;
      }

      // Uses the other R class's tvContent id; a view carrying this module's id of the same name
      // would not be found.
      id = com.vellevan.life.R.id.tvContent;
      CollapsedTextView tvContent = rootView.findViewById(com.vellevan.life.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      View tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutCouponBinding.bind never receives null; the
      // field keeps this binding, not the raw view.
      LayoutCouponBinding binding_tvCoupon = LayoutCouponBinding.bind(tvCoupon);

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(R.id.tvFollow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGoodsItemPrice;
      TextView tvGoodsItemPrice = rootView.findViewById(R.id.tvGoodsItemPrice);
      if (tvGoodsItemPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(R.id.tvGoodsPrice);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceRHint;
      TextView tvGoodsPriceRHint = rootView.findViewById(R.id.tvGoodsPriceRHint);
      if (tvGoodsPriceRHint == null) {
        break missingId;
      }

      // Like tvContent, the title id comes from the other R class.
      id = com.vellevan.life.R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(com.vellevan.life.R.id.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLHint;
      TextView tvLHint = rootView.findViewById(R.id.tvLHint);
      if (tvLHint == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = rootView.findViewById(R.id.tvMakeMoney);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSaySomething;
      TextView tvSaySomething = rootView.findViewById(R.id.tvSaySomething);
      if (tvSaySomething == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(R.id.tvTopicName);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.videoContentLayout;
      ConstraintLayout videoContentLayout = rootView.findViewById(R.id.videoContentLayout);
      if (videoContentLayout == null) {
        break missingId;
      }

      id = R.id.viewDetailBg;
      View viewDetailBg = rootView.findViewById(R.id.viewDetailBg);
      if (viewDetailBg == null) {
        break missingId;
      }

      id = R.id.viewOpenBg;
      View viewOpenBg = rootView.findViewById(R.id.viewOpenBg);
      if (viewOpenBg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all lookups succeed; a layout whose root is
      // any other type throws a ClassCastException here.
      return new FragmentFeedVideoDetailBinding((ConstraintLayout) rootView, clGoods, feedCover,
          imTopBg, ivAvatar, ivBack, ivCollect, ivGoodsPic, ivLike, ivLiving, ivPlay, ivShare, ivVip,
          llCollect, llComments, llLike, llTopic, mVideoView, svContent, tvCollectCount,
          tvCommentsCount, tvContent, binding_tvCoupon, tvFollow, tvGoodsItemPrice, tvGoodsPrice,
          tvGoodsPriceRHint, tvGoodsTitle, tvLHint, tvLikeCount, tvMakeMoney, tvNickname,
          tvSaySomething, tvTopicName, videoContentLayout, viewDetailBg, viewOpenBg);
    }
    // Reached only by a break; getResourceName gives the id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
