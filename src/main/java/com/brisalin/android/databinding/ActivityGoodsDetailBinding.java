/*
 * Wraps the view tree of the R.layout.activity_goods_detail layout in an object with one typed,
 * non-null field per required child view, so callers reach those views without their own
 * findViewById calls. The two inflate overloads build the tree from the layout resource and pass
 * its root to bind, and bind can also be called on a tree that already exists. bind looks up every
 * required ID in a fixed order, stops at the first one that is absent and throws. Only when all
 * are found does it call the private constructor, so a built object never has a null field. The
 * bottom section is held as its own nested ViewGoodsDetailBottomBinding rather than as a bare
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.dialog.EvaluateDetailView;
import com.brisalin.android.activity.goods.view.BottomBubbleTipView;
import com.brisalin.android.activity.goods.view.DetailTabView;
import com.brisalin.android.activity.goods.view.DetailWebView;
import com.brisalin.android.activity.goods.view.GoodsDetailShopInfoView;
import com.brisalin.android.activity.goods.view.GoodsDetailTopImagesBannerView;
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityView;
import com.brisalin.android.activity.goods.view.sku_select.DetailSKUSelectView;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.GoodsDetailCouponView;
import com.brisalin.android.view.GoodsRecommendAndHot;
import com.brisalin.android.view.StateNestedScrollView;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is kept private and exposed only through getRoot,
   * which returns it typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BottomBubbleTipView bottomBubbleTipView;

  @NonNull
  public final ConstraintLayout clDoubleCommission;

  @NonNull
  public final ConstraintLayout clUpgradeVipTwo;

  @NonNull
  public final DetailWebView contentHtml;

  @NonNull
  public final DetailSKUSelectView detailSKUSelectView;

  @NonNull
  public final DetailTabView detailTitleView;

  @NonNull
  public final TextView doubleCommissionContentTv;

  @NonNull
  public final ImageView doubleCommissionIconIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EvaluateDetailView evaluateDetailView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final GoodsDetailCouponView goodsDetailCouponView;

  @NonNull
  public final GoodsDetailParityView goodsDetailParityView;

  @NonNull
  public final GoodsRecommendAndHot goodsRecommendAndHot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivFloatWindow;

  @NonNull
  public final RoundImageView ivHighCommissionTag;

  @NonNull
  public final ImageView ivInsuranceReminder;

  @NonNull
  public final ImageView ivMiddleBanner;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Holds a binding object built over the view with ID layoutBottom, not the view itself, so that
   * section's children are reached through this object's own fields.
   */
  @NonNull
  public final ViewGoodsDetailBottomBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTagsAndCount;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ConstraintLayout rlMiddleBanner;

  @NonNull
  public final StateNestedScrollView scrollViewContent;

  @NonNull
  public final GoodsDetailShopInfoView shopView;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView toDoubleTv;

  @NonNull
  public final GoodsDetailTopImagesBannerView topBannerView;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvGoodsHtmlDetailText;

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
  public final TextView tvToUpVipCanSaveMoneyTwo;

  @NonNull
  public final TextView tvToUpVipNowTwo;

  /**
   * Typed as plain View, so bind requires nothing of this view beyond its ID. The same holds for
   * viewLine and viewUpgradeVipTwoBg.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewUpgradeVipTwoBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument in the field of the same name and checks nothing itself.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull BottomBubbleTipView bottomBubbleTipView, @NonNull ConstraintLayout clDoubleCommission,
      @NonNull ConstraintLayout clUpgradeVipTwo, @NonNull DetailWebView contentHtml,
      @NonNull DetailSKUSelectView detailSKUSelectView, @NonNull DetailTabView detailTitleView,
      @NonNull TextView doubleCommissionContentTv, @NonNull ImageView doubleCommissionIconIv,
      @NonNull EmptyView emptyView, @NonNull EvaluateDetailView evaluateDetailView,
      @NonNull LinearLayout frameLayout, @NonNull GoodsDetailCouponView goodsDetailCouponView,
      @NonNull GoodsDetailParityView goodsDetailParityView,
      @NonNull GoodsRecommendAndHot goodsRecommendAndHot, @NonNull ImageView icon,
      @NonNull ImageView ivFloatWindow, @NonNull RoundImageView ivHighCommissionTag,
      @NonNull ImageView ivInsuranceReminder, @NonNull ImageView ivMiddleBanner,
      @NonNull ImageView ivToTop, @NonNull ViewGoodsDetailBottomBinding layoutBottom,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutTagsAndCount,
      @NonNull ProgressBar progressBarLoading, @NonNull ConstraintLayout rlMiddleBanner,
      @NonNull StateNestedScrollView scrollViewContent, @NonNull GoodsDetailShopInfoView shopView,
      @NonNull TagListView tagListView, @NonNull TextView toDoubleTv,
      @NonNull GoodsDetailTopImagesBannerView topBannerView, @NonNull RelativeLayout topContainer,
      @NonNull TextView tvGetPrice, @NonNull TextView tvGoodsHtmlDetailText,
      @NonNull TextView tvGoodsName, @NonNull TextView tvItemPrice, @NonNull TextView tvPayPeopleNum,
      @NonNull TextView tvPlatformPriceText, @NonNull TextView tvRobbed,
      @NonNull TextView tvToUpVipCanSaveMoneyTwo, @NonNull TextView tvToUpVipNowTwo,
      @NonNull View vSpace, @NonNull View viewLine, @NonNull View viewUpgradeVipTwoBg) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomBubbleTipView = bottomBubbleTipView;
    this.clDoubleCommission = clDoubleCommission;
    this.clUpgradeVipTwo = clUpgradeVipTwo;
    this.contentHtml = contentHtml;
    this.detailSKUSelectView = detailSKUSelectView;
    this.detailTitleView = detailTitleView;
    this.doubleCommissionContentTv = doubleCommissionContentTv;
    this.doubleCommissionIconIv = doubleCommissionIconIv;
    this.emptyView = emptyView;
    this.evaluateDetailView = evaluateDetailView;
    this.frameLayout = frameLayout;
    this.goodsDetailCouponView = goodsDetailCouponView;
    this.goodsDetailParityView = goodsDetailParityView;
    this.goodsRecommendAndHot = goodsRecommendAndHot;
    this.icon = icon;
    this.ivFloatWindow = ivFloatWindow;
    this.ivHighCommissionTag = ivHighCommissionTag;
    this.ivInsuranceReminder = ivInsuranceReminder;
    this.ivMiddleBanner = ivMiddleBanner;
    this.ivToTop = ivToTop;
    this.layoutBottom = layoutBottom;
    this.layoutPrice = layoutPrice;
    this.layoutTagsAndCount = layoutTagsAndCount;
    this.progressBarLoading = progressBarLoading;
    this.rlMiddleBanner = rlMiddleBanner;
    this.scrollViewContent = scrollViewContent;
    this.shopView = shopView;
    this.tagListView = tagListView;
    this.toDoubleTv = toDoubleTv;
    this.topBannerView = topBannerView;
    this.topContainer = topContainer;
    this.tvGetPrice = tvGetPrice;
    this.tvGoodsHtmlDetailText = tvGoodsHtmlDetailText;
    this.tvGoodsName = tvGoodsName;
    this.tvItemPrice = tvItemPrice;
    this.tvPayPeopleNum = tvPayPeopleNum;
    this.tvPlatformPriceText = tvPlatformPriceText;
    this.tvRobbed = tvRobbed;
    this.tvToUpVipCanSaveMoneyTwo = tvToUpVipCanSaveMoneyTwo;
    this.tvToUpVipNowTwo = tvToUpVipNowTwo;
    this.vSpace = vSpace;
    this.viewLine = viewLine;
    this.viewUpgradeVipTwoBg = viewUpgradeVipTwoBg;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower ConstraintLayout return type, so callers get
   * the top view of the layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * no parent to build layout params from, so the root gets none until it is added to some parent.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it and a null parent throws NullPointerException. When attachToParent is false,
   * parent may be null; a non-null parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, so it returns the inflated root rather
    // than the parent. That keeps root pointing at the view bind needs, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // The root is appended as the last child of parent, and this happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID. When attachToParent was true, the
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, because findViewById searches rootView and
   * all its descendants. It throws NullPointerException naming the first missing ID. A view found
   * under an ID but of another class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before calling findViewById, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, skipping the
    // constructor call. The label and the String variable below share the name missingId without
    // clashing, because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so a layout missing several
      // IDs reports only the earliest one. For example, if backImage is present but
      // bottomBubbleTipView is not, the exception names bottomBubbleTipView and nothing after it
      // is checked.
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bottomBubbleTipView;
      BottomBubbleTipView bottomBubbleTipView = rootView.findViewById(id);
      if (bottomBubbleTipView == null) {
        break missingId;
      }

      id = R.id.clDoubleCommission;
      ConstraintLayout clDoubleCommission = rootView.findViewById(id);
      if (clDoubleCommission == null) {
        break missingId;
      }

      id = R.id.clUpgradeVipTwo;
      ConstraintLayout clUpgradeVipTwo = rootView.findViewById(id);
      if (clUpgradeVipTwo == null) {
        break missingId;
      }

      id = R.id.contentHtml;
      DetailWebView contentHtml = rootView.findViewById(id);
      if (contentHtml == null) {
        break missingId;
      }

      id = R.id.detailSKUSelectView;
      DetailSKUSelectView detailSKUSelectView = rootView.findViewById(id);
      if (detailSKUSelectView == null) {
        break missingId;
      }

      id = R.id.detailTitleView;
      DetailTabView detailTitleView = rootView.findViewById(id);
      if (detailTitleView == null) {
        break missingId;
      }

      // The XML ID here is snake_case (double_commission_content_tv) while the field is
      // doubleCommissionContentTv. The error message would show the XML name.
      id = R.id.double_commission_content_tv;
      TextView doubleCommissionContentTv = rootView.findViewById(id);
      if (doubleCommissionContentTv == null) {
        break missingId;
      }

      id = R.id.double_commission_icon_iv;
      ImageView doubleCommissionIconIv = rootView.findViewById(id);
      if (doubleCommissionIconIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.evaluateDetailView;
      EvaluateDetailView evaluateDetailView = rootView.findViewById(id);
      if (evaluateDetailView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goodsDetailCouponView;
      GoodsDetailCouponView goodsDetailCouponView = rootView.findViewById(id);
      if (goodsDetailCouponView == null) {
        break missingId;
      }

      id = R.id.goodsDetailParityView;
      GoodsDetailParityView goodsDetailParityView = rootView.findViewById(id);
      if (goodsDetailParityView == null) {
        break missingId;
      }

      id = R.id.goodsRecommendAndHot;
      GoodsRecommendAndHot goodsRecommendAndHot = rootView.findViewById(id);
      if (goodsRecommendAndHot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivFloatWindow;
      ImageView ivFloatWindow = rootView.findViewById(id);
      if (ivFloatWindow == null) {
        break missingId;
      }

      id = R.id.ivHighCommissionTag;
      RoundImageView ivHighCommissionTag = rootView.findViewById(id);
      if (ivHighCommissionTag == null) {
        break missingId;
      }

      id = R.id.ivInsuranceReminder;
      ImageView ivInsuranceReminder = rootView.findViewById(id);
      if (ivInsuranceReminder == null) {
        break missingId;
      }

      id = R.id.ivMiddleBanner;
      ImageView ivMiddleBanner = rootView.findViewById(id);
      if (ivMiddleBanner == null) {
        break missingId;
      }

      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Looked up as a plain View because it is not stored directly, so a view of any class with
      // this ID passes this check.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding at this point, before the remaining lookups.
      // Whatever that bind does therefore happens even if a later ID in this method turns out to
      // be missing.
      ViewGoodsDetailBottomBinding binding_layoutBottom = ViewGoodsDetailBottomBinding.bind(layoutBottom);

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutTagsAndCount;
      LinearLayout layoutTagsAndCount = rootView.findViewById(id);
      if (layoutTagsAndCount == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rlMiddleBanner;
      ConstraintLayout rlMiddleBanner = rootView.findViewById(id);
      if (rlMiddleBanner == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      StateNestedScrollView scrollViewContent = rootView.findViewById(id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.shopView;
      GoodsDetailShopInfoView shopView = rootView.findViewById(id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.to_double_tv;
      TextView toDoubleTv = rootView.findViewById(id);
      if (toDoubleTv == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      GoodsDetailTopImagesBannerView topBannerView = rootView.findViewById(id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvGetPrice;
      TextView tvGetPrice = rootView.findViewById(id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsHtmlDetailText;
      TextView tvGoodsHtmlDetailText = rootView.findViewById(id);
      if (tvGoodsHtmlDetailText == null) {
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

      id = R.id.tvToUpVipCanSaveMoneyTwo;
      TextView tvToUpVipCanSaveMoneyTwo = rootView.findViewById(id);
      if (tvToUpVipCanSaveMoneyTwo == null) {
        break missingId;
      }

      id = R.id.tvToUpVipNowTwo;
      TextView tvToUpVipNowTwo = rootView.findViewById(id);
      if (tvToUpVipNowTwo == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewUpgradeVipTwoBg;
      View viewUpgradeVipTwoBg = rootView.findViewById(id);
      if (viewUpgradeVipTwoBg == null) {
        break missingId;
      }

      // Reached only when all 44 lookups have succeeded, so every argument is non-null. The cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, backImage,
          bottomBubbleTipView, clDoubleCommission, clUpgradeVipTwo, contentHtml,
          detailSKUSelectView, detailTitleView, doubleCommissionContentTv, doubleCommissionIconIv,
          emptyView, evaluateDetailView, frameLayout, goodsDetailCouponView, goodsDetailParityView,
          goodsRecommendAndHot, icon, ivFloatWindow, ivHighCommissionTag, ivInsuranceReminder,
          ivMiddleBanner, ivToTop, binding_layoutBottom, layoutPrice, layoutTagsAndCount,
          progressBarLoading, rlMiddleBanner, scrollViewContent, shopView, tagListView, toDoubleTv,
          topBannerView, topContainer, tvGetPrice, tvGoodsHtmlDetailText, tvGoodsName, tvItemPrice,
          tvPayPeopleNum, tvPlatformPriceText, tvRobbed, tvToUpVipCanSaveMoneyTwo, tvToUpVipNowTwo,
          vSpace, viewLine, viewUpgradeVipTwoBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example com.brisalin.android:id/tvRobbed when tvRobbed is the
    // first view missing. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent. Nothing here catches it, so
    // it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
