/*
 * Holds typed references to the views of the dialog_cutting_board layout, so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which finds each
 * required child by ID and builds the instance through the private constructor. A binding
 * therefore exists only when every required view was found, so all public fields are non-null for
 * its whole life. The root must be a RelativeLayout, and that same root object is also exposed as
 * viewGoods.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.ClipboardPopUpPriceComparisonView;
import com.brisalin.android.activity.home.view.NonCpsRecommendView;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found at bind time even if the hierarchy is changed later.
 */
public final class DialogCuttingBoardBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot; it is the same object as viewGoods, because bind
   * passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClipboardPopUpPriceComparisonView clipboardPopUpPriceComparisonView;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final LottieAnimationView ivBottomCollection;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final RoundImageView ivHighCommissionTag;

  @NonNull
  public final ImageView ivMiniShareIcon;

  @NonNull
  public final LinearLayout layoutBtnArea;

  @NonNull
  public final LinearLayout layoutChainTransfer;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNonCpsTitle;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSubsidyRules;

  @NonNull
  public final NonCpsRecommendView nonCpsRecommendView;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvBottomCollection;

  @NonNull
  public final TextView tvChainTransfer;

  @NonNull
  public final TextView tvCheckHistoricalPrices;

  @NonNull
  public final TextView tvCopyTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMiniShare;

  @NonNull
  public final TextView tvNonCpsSaveMoney;

  @NonNull
  public final TextView tvNonCpsSaveMoneyTitle;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvSeeGoodsDetails;

  @NonNull
  public final TextView tvShopName;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  /**
   * Typed only as View, so any view class may carry this ID in the layout without a cast failure
   * in bind; the same holds for viewSignPosition.
   */
  @NonNull
  public final View viewInterval;

  @NonNull
  public final View viewSignPosition;

  /**
   * Private, so bind is the only way to build a binding, and every argument has passed its null
   * check first. Many neighbouring parameters share the type TextView, so the order here must
   * match the call in bind exactly; a swap would still compile but put views in the wrong fields.
   */
  private DialogCuttingBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipboardPopUpPriceComparisonView clipboardPopUpPriceComparisonView,
      @NonNull TextView inHands, @NonNull LottieAnimationView ivBottomCollection,
      @NonNull ImageView ivExit, @NonNull RoundImageView ivGoodsImage,
      @NonNull ImageView ivHeaderPic, @NonNull RoundImageView ivHighCommissionTag,
      @NonNull ImageView ivMiniShareIcon, @NonNull LinearLayout layoutBtnArea,
      @NonNull LinearLayout layoutChainTransfer, @NonNull LinearLayout layoutCollection,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutNonCpsTitle,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutSubsidyRules,
      @NonNull NonCpsRecommendView nonCpsRecommendView, @NonNull TagListView tagListView,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvBottomCollection,
      @NonNull TextView tvChainTransfer, @NonNull TextView tvCheckHistoricalPrices,
      @NonNull TextView tvCopyTitle, @NonNull TextView tvGoodsTitle, @NonNull TextView tvMiniShare,
      @NonNull TextView tvNonCpsSaveMoney, @NonNull TextView tvNonCpsSaveMoneyTitle,
      @NonNull TextView tvNowPrice, @NonNull TextView tvSeeGoodsDetails,
      @NonNull TextView tvShopName, @NonNull RelativeLayout viewGoods,
      @NonNull ConstraintLayout viewGoodsDetails, @NonNull View viewInterval,
      @NonNull View viewSignPosition) {
    this.rootView = rootView;
    this.clipboardPopUpPriceComparisonView = clipboardPopUpPriceComparisonView;
    this.inHands = inHands;
    this.ivBottomCollection = ivBottomCollection;
    this.ivExit = ivExit;
    this.ivGoodsImage = ivGoodsImage;
    this.ivHeaderPic = ivHeaderPic;
    this.ivHighCommissionTag = ivHighCommissionTag;
    this.ivMiniShareIcon = ivMiniShareIcon;
    this.layoutBtnArea = layoutBtnArea;
    this.layoutChainTransfer = layoutChainTransfer;
    this.layoutCollection = layoutCollection;
    this.layoutContent = layoutContent;
    this.layoutNonCpsTitle = layoutNonCpsTitle;
    this.layoutShare = layoutShare;
    this.layoutSubsidyRules = layoutSubsidyRules;
    this.nonCpsRecommendView = nonCpsRecommendView;
    this.tagListView = tagListView;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBottomCollection = tvBottomCollection;
    this.tvChainTransfer = tvChainTransfer;
    this.tvCheckHistoricalPrices = tvCheckHistoricalPrices;
    this.tvCopyTitle = tvCopyTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMiniShare = tvMiniShare;
    this.tvNonCpsSaveMoney = tvNonCpsSaveMoney;
    this.tvNonCpsSaveMoneyTitle = tvNonCpsSaveMoneyTitle;
    this.tvNowPrice = tvNowPrice;
    this.tvSeeGoodsDetails = tvSeeGoodsDetails;
    this.tvShopName = tvShopName;
    this.viewGoods = viewGoods;
    this.viewGoodsDetails = viewGoodsDetails;
    this.viewInterval = viewInterval;
    this.viewSignPosition = viewSignPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, the one to place in a dialog or parent; it is the
    // same object as viewGoods.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static DialogCuttingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root. The
   * inflater is always told not to attach, because attaching there would make it return the parent
   * instead of the layout's root; attaching is done by hand below, so bind always receives the
   * layout root.
   */
  @NonNull
  public static DialogCuttingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cutting_board, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView on null throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a RelativeLayout that holds every required
   * ID.
   */
  @NonNull
  public static DialogCuttingBoardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out of it, skips the constructor call and falls
    // through to the exception below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.clipboardPopUpPriceComparisonView;
      // findViewById searches the root and all its descendants, so the view may sit at any depth;
      // if two views share an ID, only the first one found is bound.
      ClipboardPopUpPriceComparisonView clipboardPopUpPriceComparisonView = rootView.findViewById(id);
      if (clipboardPopUpPriceComparisonView == null) {
        break missingId;
      }

      id = R.id.inHands;
      TextView inHands = rootView.findViewById(id);
      if (inHands == null) {
        break missingId;
      }

      id = R.id.ivBottomCollection;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. If the
      // layout gives this ID to a view of another class, bind throws ClassCastException instead of
      // the missing-view exception; the same holds for each typed lookup here.
      LottieAnimationView ivBottomCollection = rootView.findViewById(id);
      if (ivBottomCollection == null) {
        break missingId;
      }

      // This ID comes from com.vellevan.life.R, not the app's own R. The view in the layout must carry
      // that module's ID, or the lookup returns null and bind throws.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      RoundImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivHighCommissionTag;
      RoundImageView ivHighCommissionTag = rootView.findViewById(id);
      if (ivHighCommissionTag == null) {
        break missingId;
      }

      id = R.id.ivMiniShareIcon;
      ImageView ivMiniShareIcon = rootView.findViewById(id);
      if (ivMiniShareIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnArea;
      LinearLayout layoutBtnArea = rootView.findViewById(id);
      if (layoutBtnArea == null) {
        break missingId;
      }

      id = R.id.layoutChainTransfer;
      LinearLayout layoutChainTransfer = rootView.findViewById(id);
      if (layoutChainTransfer == null) {
        break missingId;
      }

      id = R.id.layoutCollection;
      LinearLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      // This ID is also taken from com.vellevan.life.R, so the layout must use that module's ID for
      // this view.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNonCpsTitle;
      ConstraintLayout layoutNonCpsTitle = rootView.findViewById(id);
      if (layoutNonCpsTitle == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSubsidyRules;
      LinearLayout layoutSubsidyRules = rootView.findViewById(id);
      if (layoutSubsidyRules == null) {
        break missingId;
      }

      id = R.id.nonCpsRecommendView;
      NonCpsRecommendView nonCpsRecommendView = rootView.findViewById(id);
      if (nonCpsRecommendView == null) {
        break missingId;
      }

      // This ID comes from com.vellevan.promotion.R. Renaming it in that module breaks this lookup.
      id = com.vellevan.promotion.R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomCollection;
      TextView tvBottomCollection = rootView.findViewById(id);
      if (tvBottomCollection == null) {
        break missingId;
      }

      id = R.id.tvChainTransfer;
      TextView tvChainTransfer = rootView.findViewById(id);
      if (tvChainTransfer == null) {
        break missingId;
      }

      id = R.id.tvCheckHistoricalPrices;
      TextView tvCheckHistoricalPrices = rootView.findViewById(id);
      if (tvCheckHistoricalPrices == null) {
        break missingId;
      }

      id = R.id.tvCopyTitle;
      TextView tvCopyTitle = rootView.findViewById(id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMiniShare;
      TextView tvMiniShare = rootView.findViewById(id);
      if (tvMiniShare == null) {
        break missingId;
      }

      id = R.id.tvNonCpsSaveMoney;
      TextView tvNonCpsSaveMoney = rootView.findViewById(id);
      if (tvNonCpsSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvNonCpsSaveMoneyTitle;
      TextView tvNonCpsSaveMoneyTitle = rootView.findViewById(id);
      if (tvNonCpsSaveMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeGoodsDetails;
      TextView tvSeeGoodsDetails = rootView.findViewById(id);
      if (tvSeeGoodsDetails == null) {
        break missingId;
      }

      // This ID is also taken from com.vellevan.promotion.R.
      id = com.vellevan.promotion.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after all the earlier lookups have succeeded.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      id = R.id.viewInterval;
      View viewInterval = rootView.findViewById(id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.viewSignPosition;
      View viewSignPosition = rootView.findViewById(id);
      if (viewSignPosition == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, and the root is passed
      // twice, once as rootView and once as viewGoods.
      return new DialogCuttingBoardBinding((RelativeLayout) rootView,
          clipboardPopUpPriceComparisonView, inHands, ivBottomCollection, ivExit, ivGoodsImage,
          ivHeaderPic, ivHighCommissionTag, ivMiniShareIcon, layoutBtnArea, layoutChainTransfer,
          layoutCollection, layoutContent, layoutNonCpsTitle, layoutShare, layoutSubsidyRules,
          nonCpsRecommendView, tagListView, tvAmountUnit, tvBottomCollection, tvChainTransfer,
          tvCheckHistoricalPrices, tvCopyTitle, tvGoodsTitle, tvMiniShare, tvNonCpsSaveMoney,
          tvNonCpsSaveMoneyTitle, tvNowPrice, tvSeeGoodsDetails, tvShopName, viewGoods,
          viewGoodsDetails, viewInterval, viewSignPosition);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry name, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, in the order of the lookups above; after adding it to
    // the layout, the next missing one, if any, shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
