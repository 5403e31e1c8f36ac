/*
 * Holds direct references to the views of the item_critical_top layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind fetches each required child by id inside a labeled block and passes them all to the
 * private constructor. A lookup that returns null jumps out of the block and becomes a
 * NullPointerException that names that id. The root must be a LinearLayout, and it is stored both
 * as the binding's root and as llHeadTop.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.DynamicHeightBanner;
import com.brisalin.android.live.view.CriticalContentView;
import com.brisalin.android.live.view.FactDetailBanner;
import com.brisalin.android.view.CriticalValueItemCountDownView;
import com.brisalin.android.view.roundview.RoundedImageView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot; the other views are public final fields that stay tied to the tree this binding was
 * built from.
 */
public final class ItemCriticalTopBinding implements ViewBinding {
  /**
   * The root passed to bind, the same object as llHeadTop; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CriticalContentView activityView;

  @NonNull
  public final RoundedImageView avatarTopUser;

  @NonNull
  public final CriticalContentView criticalView;

  @NonNull
  public final DynamicHeightBanner dynamicHeightBanner;

  @NonNull
  public final FactDetailBanner factDetailBanner;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RoundedImageView ivShareHead;

  @NonNull
  public final LinearLayout layoutAdvImage;

  @NonNull
  public final ConstraintLayout layoutFocus;

  @NonNull
  public final LinearLayout layoutRewardRules;

  @NonNull
  public final LinearLayout layoutSimilarRecommend;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ConstraintLayout llGoodDetail;

  /**
   * Not looked up by id: bind assigns the root itself here, so visibility or padding changes made
   * through llHeadTop apply to the whole item.
   */
  @NonNull
  public final LinearLayout llHeadTop;

  @NonNull
  public final LinearLayout llNowSale;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopChat;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvBlPrice;

  @NonNull
  public final TextView tvCommetNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGoodTag;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvNowSale;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRewardRulesText;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleTag;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTotalComm;

  @NonNull
  public final CriticalValueItemCountDownView viewCountDown;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSale;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * even though nothing here checks it. The argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ItemCriticalTopBinding(@NonNull LinearLayout rootView,
      @NonNull CriticalContentView activityView, @NonNull RoundedImageView avatarTopUser,
      @NonNull CriticalContentView criticalView, @NonNull DynamicHeightBanner dynamicHeightBanner,
      @NonNull FactDetailBanner factDetailBanner, @NonNull ImageView ivArrowRight,
      @NonNull RoundedImageView ivShareHead, @NonNull LinearLayout layoutAdvImage,
      @NonNull ConstraintLayout layoutFocus, @NonNull LinearLayout layoutRewardRules,
      @NonNull LinearLayout layoutSimilarRecommend, @NonNull LinearLayout llCoupons,
      @NonNull LinearLayout llDesc, @NonNull ConstraintLayout llGoodDetail,
      @NonNull LinearLayout llHeadTop, @NonNull LinearLayout llNowSale, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopChat, @NonNull LinearLayout llTopic, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvCoupons, @NonNull TextView tvBlPrice, @NonNull TextView tvCommetNum,
      @NonNull TextView tvContent, @NonNull TextView tvDetailTitle, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvFocus, @NonNull TextView tvGoodTag, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvNowSale, @NonNull TextView tvPageIndicator,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvPublishTime,
      @NonNull TextView tvRewardRulesText, @NonNull TextView tvSale, @NonNull TextView tvSaleTag,
      @NonNull TextView tvShareName, @NonNull TextView tvTopicName, @NonNull TextView tvTotalComm,
      @NonNull CriticalValueItemCountDownView viewCountDown, @NonNull View viewLine,
      @NonNull View viewSale) {
    this.rootView = rootView;
    this.activityView = activityView;
    this.avatarTopUser = avatarTopUser;
    this.criticalView = criticalView;
    this.dynamicHeightBanner = dynamicHeightBanner;
    this.factDetailBanner = factDetailBanner;
    this.ivArrowRight = ivArrowRight;
    this.ivShareHead = ivShareHead;
    this.layoutAdvImage = layoutAdvImage;
    this.layoutFocus = layoutFocus;
    this.layoutRewardRules = layoutRewardRules;
    this.layoutSimilarRecommend = layoutSimilarRecommend;
    this.llCoupons = llCoupons;
    this.llDesc = llDesc;
    this.llGoodDetail = llGoodDetail;
    this.llHeadTop = llHeadTop;
    this.llNowSale = llNowSale;
    this.llTop = llTop;
    this.llTopChat = llTopChat;
    this.llTopic = llTopic;
    this.llUser = llUser;
    this.recyclerView = recyclerView;
    this.rvContent = rvContent;
    this.rvCoupons = rvCoupons;
    this.tvBlPrice = tvBlPrice;
    this.tvCommetNum = tvCommetNum;
    this.tvContent = tvContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFeedTitle = tvFeedTitle;
    this.tvFocus = tvFocus;
    this.tvGoodTag = tvGoodTag;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMoneyTag = tvMoneyTag;
    this.tvNowSale = tvNowSale;
    this.tvPageIndicator = tvPageIndicator;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPublishTime = tvPublishTime;
    this.tvRewardRulesText = tvRewardRulesText;
    this.tvSale = tvSale;
    this.tvSaleTag = tvSaleTag;
    this.tvShareName = tvShareName;
    this.tvTopicName = tvTopicName;
    this.tvTotalComm = tvTotalComm;
    this.viewCountDown = viewCountDown;
    this.viewLine = viewLine;
    this.viewSale = viewSale;
  }

  /**
   * Returns the root given to bind; for a binding made by inflate this is the freshly inflated
   * root, already in parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build layout params from, so the root's
   * layout_ attributes from the XML are not applied; the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemCriticalTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on parent
   * directly, and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ItemCriticalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without adding it; attaching is left to the step below, so it happens once and
    // only on request.
    View root = inflater.inflate(R.layout.item_critical_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws here even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only on one from inflate. rootView
   * must itself be a LinearLayout, or the cast partway through the lookups throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCriticalTopBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id always holds the resource id last tried, so when a break leaves this block, the code
    // after it knows which view was missing. Example: if activityView through llDesc are all found
    // but llGoodDetail is null, id is R.id.llGoodDetail at the break, and the message names that
    // id.
    missingId: {
      id = R.id.activityView;
      // findViewById searches rootView and all its descendants, so a child inside nested
      // containers is found too; if an id appears more than once in the tree, whichever match the
      // search reaches first is used.
      CriticalContentView activityView = rootView.findViewById(id);
      if (activityView == null) {
        break missingId;
      }

      id = R.id.avatarTopUser;
      RoundedImageView avatarTopUser = rootView.findViewById(id);
      if (avatarTopUser == null) {
        break missingId;
      }

      id = R.id.criticalView;
      CriticalContentView criticalView = rootView.findViewById(id);
      if (criticalView == null) {
        break missingId;
      }

      id = R.id.dynamicHeightBanner;
      DynamicHeightBanner dynamicHeightBanner = rootView.findViewById(id);
      if (dynamicHeightBanner == null) {
        break missingId;
      }

      id = R.id.factDetailBanner;
      FactDetailBanner factDetailBanner = rootView.findViewById(id);
      if (factDetailBanner == null) {
        break missingId;
      }

      // The layout id here is iv_arrow_right while the field is ivArrowRight, so searching the
      // layout for the field name will not find this view.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivShareHead;
      RoundedImageView ivShareHead = rootView.findViewById(id);
      if (ivShareHead == null) {
        break missingId;
      }

      id = R.id.layoutAdvImage;
      LinearLayout layoutAdvImage = rootView.findViewById(id);
      if (layoutAdvImage == null) {
        break missingId;
      }

      id = R.id.layoutFocus;
      ConstraintLayout layoutFocus = rootView.findViewById(id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layoutRewardRules;
      LinearLayout layoutRewardRules = rootView.findViewById(id);
      if (layoutRewardRules == null) {
        break missingId;
      }

      id = R.id.layoutSimilarRecommend;
      LinearLayout layoutSimilarRecommend = rootView.findViewById(id);
      if (layoutSimilarRecommend == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llGoodDetail;
      ConstraintLayout llGoodDetail = rootView.findViewById(id);
      if (llGoodDetail == null) {
        break missingId;
      }

      // The root itself serves as llHeadTop, so no lookup or null check is needed. This cast runs
      // only after the fourteen earlier lookups succeed, and it throws ClassCastException if bind
      // was given a root of another type.
      LinearLayout llHeadTop = (LinearLayout) rootView;
      id = R.id.llNowSale;
      LinearLayout llNowSale = rootView.findViewById(id);
      if (llNowSale == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopChat;
      LinearLayout llTopChat = rootView.findViewById(id);
      if (llTopChat == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // This id comes from the R class of com.vellevan.promotion rather than this app's R, so renaming
      // or removing it there breaks this lookup.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvBlPrice;
      TextView tvBlPrice = rootView.findViewById(id);
      if (tvBlPrice == null) {
        break missingId;
      }

      id = R.id.tvCommetNum;
      TextView tvCommetNum = rootView.findViewById(id);
      if (tvCommetNum == null) {
        break missingId;
      }

      // This id is also taken from the R class of com.vellevan.life, not this package's R.
      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      TextView tvFeedTitle = rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvGoodTag;
      TextView tvGoodTag = rootView.findViewById(id);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvNowSale;
      TextView tvNowSale = rootView.findViewById(id);
      if (tvNowSale == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = rootView.findViewById(id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRewardRulesText;
      TextView tvRewardRulesText = rootView.findViewById(id);
      if (tvRewardRulesText == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSaleTag;
      TextView tvSaleTag = rootView.findViewById(id);
      if (tvSaleTag == null) {
        break missingId;
      }

      id = R.id.tvShareName;
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTotalComm;
      TextView tvTotalComm = rootView.findViewById(id);
      if (tvTotalComm == null) {
        break missingId;
      }

      id = R.id.viewCountDown;
      CriticalValueItemCountDownView viewCountDown = rootView.findViewById(id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSale;
      View viewSale = rootView.findViewById(id);
      if (viewSale == null) {
        break missingId;
      }

      // llHeadTop fills both the root slot and the llHeadTop slot, so those two fields always
      // refer to the same view.
      return new ItemCriticalTopBinding(llHeadTop, activityView, avatarTopUser,
          criticalView, dynamicHeightBanner, factDetailBanner, ivArrowRight, ivShareHead,
          layoutAdvImage, layoutFocus, layoutRewardRules, layoutSimilarRecommend, llCoupons, llDesc,
          llGoodDetail, llHeadTop, llNowSale, llTop, llTopChat, llTopic, llUser, recyclerView,
          rvContent, rvCoupons, tvBlPrice, tvCommetNum, tvContent, tvDetailTitle, tvFeedTitle,
          tvFocus, tvGoodTag, tvGoodsPrice, tvMoneyTag, tvNowSale, tvPageIndicator, tvPrice,
          tvPriceTag, tvPublishTime, tvRewardRulesText, tvSale, tvSaleTag, tvShareName, tvTopicName,
          tvTotalComm, viewCountDown, viewLine, viewSale);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the package:type/entry form, so a missing tvFocus shows up with id/tvFocus in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time, before any binding exists, rather than later when
    // a non-null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
