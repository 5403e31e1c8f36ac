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
 * Typed references to the views of fragment_feed_video_detail, all resolved once in bind. Every
 * field is non-null; bind throws rather than build a partial binding.
 */
public final class FragmentFeedVideoDetailBinding implements ViewBinding {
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

  @NonNull
  public final BasePlayer mVideoView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final CollapsedTextView tvContent;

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
   * Private so instances come only from bind, which has already checked every view for null.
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

  /**
   * The root is the ConstraintLayout that bind casts from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent; with a null parent and true, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feed_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and fails on the first one missing. rootView must
   * be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentFeedVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = 2131296743;
      ConstraintLayout clGoods = rootView.findViewById(2131296743);
      if (clGoods == null) {
        break missingId;
      }

      id = 2131297397;
      ImageView feedCover = rootView.findViewById(2131297397);
      if (feedCover == null) {
        break missingId;
      }

      id = 2131297668;
      ImageView imTopBg = rootView.findViewById(2131297668);
      if (imTopBg == null) {
        break missingId;
      }

      id = 2131297854;
      ImageView ivAvatar = rootView.findViewById(2131297854);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131297856;
      ImageView ivBack = rootView.findViewById(2131297856);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131297881;
      ImageView ivCollect = rootView.findViewById(2131297881);
      if (ivCollect == null) {
        break missingId;
      }

      id = 2131297939;
      ImageView ivGoodsPic = rootView.findViewById(2131297939);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = 2131297998;
      ImageView ivLike = rootView.findViewById(2131297998);
      if (ivLike == null) {
        break missingId;
      }

      id = 2131298013;
      ImageView ivLiving = rootView.findViewById(2131298013);
      if (ivLiving == null) {
        break missingId;
      }

      id = 2131298061;
      ImageView ivPlay = rootView.findViewById(2131298061);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131298108;
      ImageView ivShare = rootView.findViewById(2131298108);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131298165;
      ImageView ivVip = rootView.findViewById(2131298165);
      if (ivVip == null) {
        break missingId;
      }

      id = 2131298963;
      LinearLayout llCollect = rootView.findViewById(2131298963);
      if (llCollect == null) {
        break missingId;
      }

      id = 2131298964;
      LinearLayout llComments = rootView.findViewById(2131298964);
      if (llComments == null) {
        break missingId;
      }

      id = 2131298991;
      LinearLayout llLike = rootView.findViewById(2131298991);
      if (llLike == null) {
        break missingId;
      }

      id = 2131299052;
      LinearLayout llTopic = rootView.findViewById(2131299052);
      if (llTopic == null) {
        break missingId;
      }

      id = 2131299135;
      BasePlayer mVideoView = rootView.findViewById(2131299135);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(R.id.svContent);
      if (svContent == null) {
        break missingId;
      }

      id = 2131300575;
      TextView tvCollectCount = rootView.findViewById(2131300575);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = 2131300580;
      TextView tvCommentsCount = rootView.findViewById(2131300580);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.tvContent;
      CollapsedTextView tvContent = rootView.findViewById(com.vellevan.life.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The coupon view is found as a plain View and wrapped in its own binding; that binding's
      // bind applies its own required-view checks.
      id = 2131300603;
      View tvCoupon = rootView.findViewById(2131300603);
      if (tvCoupon == null) {
        break missingId;
      }
      LayoutCouponBinding binding_tvCoupon = LayoutCouponBinding.bind(tvCoupon);

      id = 2131300744;
      TextView tvFollow = rootView.findViewById(2131300744);
      if (tvFollow == null) {
        break missingId;
      }

      id = 2131300776;
      TextView tvGoodsItemPrice = rootView.findViewById(2131300776);
      if (tvGoodsItemPrice == null) {
        break missingId;
      }

      id = 2131300784;
      TextView tvGoodsPrice = rootView.findViewById(2131300784);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceRHint;
      TextView tvGoodsPriceRHint = rootView.findViewById(R.id.tvGoodsPriceRHint);
      if (tvGoodsPriceRHint == null) {
        break missingId;
      }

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

      id = 2131300918;
      TextView tvLikeCount = rootView.findViewById(2131300918);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = 2131300956;
      TextView tvMakeMoney = rootView.findViewById(2131300956);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = 2131301030;
      TextView tvNickname = rootView.findViewById(2131301030);
      if (tvNickname == null) {
        break missingId;
      }

      id = 2131301228;
      TextView tvSaySomething = rootView.findViewById(2131301228);
      if (tvSaySomething == null) {
        break missingId;
      }

      id = 2131301406;
      TextView tvTopicName = rootView.findViewById(2131301406);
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

      id = 2131301811;
      View viewOpenBg = rootView.findViewById(2131301811);
      if (viewOpenBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is unchecked until here.
      return new FragmentFeedVideoDetailBinding((ConstraintLayout) rootView, clGoods, feedCover,
          imTopBg, ivAvatar, ivBack, ivCollect, ivGoodsPic, ivLike, ivLiving, ivPlay, ivShare, ivVip,
          llCollect, llComments, llLike, llTopic, mVideoView, svContent, tvCollectCount,
          tvCommentsCount, tvContent, binding_tvCoupon, tvFollow, tvGoodsItemPrice, tvGoodsPrice,
          tvGoodsPriceRHint, tvGoodsTitle, tvLHint, tvLikeCount, tvMakeMoney, tvNickname,
          tvSaySomething, tvTopicName, videoContentLayout, viewDetailBg, viewOpenBg);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
