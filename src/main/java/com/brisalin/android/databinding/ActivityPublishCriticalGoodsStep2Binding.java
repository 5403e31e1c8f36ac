/*
 * Holds typed references to the views of the activity_publish_critical_goods_step2 layout, so
 * callers reach them as fields instead of repeated lookups. Either inflate variant inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up every
 * view by its R.id in a fixed order, throws on the first one that is absent, and only then calls
 * the private constructor. The included title area is exposed as its own LayoutTitleBaseBinding
 * rather than as a plain view. All fields are final, so an instance never changes after bind
 * returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.CountNumberView;
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerView;

/**
 * One instance describes one inflated view tree; binding the same root twice gives two objects
 * that point at the same views.
 */
public final class ActivityPublishCriticalGoodsStep2Binding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it is given to that type; it
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountNumberView countNumberView;

  @NonNull
  public final EditText etDiscountPriceValue;

  @NonNull
  public final EditText etRealPayValue;

  @NonNull
  public final ImageShowPickerView imageShowPickerView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCouponCheckBox;

  @NonNull
  public final ImageView ivNeedJoinActive;

  @NonNull
  public final ImageView ivStartTimeCheckBox;

  @NonNull
  public final ImageView ivUserAddOn;

  /**
   * The line fields, viewBottom and viewStartTimeEdit are typed as plain View, so bind accepts any
   * view class under those ids. Callers get only View-level methods, such as visibility changes,
   * unless they cast.
   */
  @NonNull
  public final View lineCoupon;

  @NonNull
  public final View lineGoodsPic;

  @NonNull
  public final View lineGoodsTitle;

  @NonNull
  public final View lineNeedJoinActive;

  @NonNull
  public final View lineOrderPic;

  @NonNull
  public final View lineRecommendReason;

  @NonNull
  public final View lineUserAddOn;

  /**
   * The four RecyclerView fields are handed out with nothing set on them by this class; adapters
   * and layout managers are the caller's job.
   */
  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RecyclerView recyclerViewGoodsPic;

  @NonNull
  public final RecyclerView recyclerViewJoinActive;

  @NonNull
  public final RecyclerView recyclerViewUserAddOn;

  /**
   * This NestedScrollView is found somewhere under the root; it is not the root itself, which bind
   * casts to ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddCoupon;

  @NonNull
  public final TextView tvAddCouponText;

  @NonNull
  public final TextView tvAddJoinActive;

  @NonNull
  public final TextView tvAddUserAddOne;

  @NonNull
  public final TextView tvCategoryText;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvDiscountPriceText;

  @NonNull
  public final TextView tvDiscountPriceUnit;

  @NonNull
  public final TextView tvGoodsHint;

  @NonNull
  public final TextView tvGoodsPicText;

  @NonNull
  public final TextView tvGoodsTitleText;

  @NonNull
  public final TextView tvGoodsTitleValue;

  @NonNull
  public final TextView tvMainGoodsCountHint;

  @NonNull
  public final TextView tvMainGoodsCountText;

  @NonNull
  public final TextView tvMoreDiscountsText;

  @NonNull
  public final TextView tvNeedJoinActive;

  @NonNull
  public final TextView tvOrderPicHint;

  @NonNull
  public final TextView tvOrderPicText;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRealPayText;

  @NonNull
  public final TextView tvRealPayUnit;

  @NonNull
  public final TextView tvRecommendReasonText;

  @NonNull
  public final TextView tvRecommendReasonValue;

  @NonNull
  public final TextView tvStartTimeEdit;

  @NonNull
  public final TextView tvStartTimeText;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvUserAddOneText;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewStartTimeEdit;

  /**
   * Unlike the other fields this is a binding object, not a view. bind finds the view under
   * R.id.viewTitle and wraps it with LayoutTitleBaseBinding.bind, so the title's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  /**
   * Stores each reference as given and does no checks of its own, because the null checks live in
   * bind. Parameters are positional, so their order must match the argument list at the end of
   * bind. Swapping two arguments of the same type there would still compile but would bind the
   * wrong views.
   */
  private ActivityPublishCriticalGoodsStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CountNumberView countNumberView, @NonNull EditText etDiscountPriceValue,
      @NonNull EditText etRealPayValue, @NonNull ImageShowPickerView imageShowPickerView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivCouponCheckBox,
      @NonNull ImageView ivNeedJoinActive, @NonNull ImageView ivStartTimeCheckBox,
      @NonNull ImageView ivUserAddOn, @NonNull View lineCoupon, @NonNull View lineGoodsPic,
      @NonNull View lineGoodsTitle, @NonNull View lineNeedJoinActive, @NonNull View lineOrderPic,
      @NonNull View lineRecommendReason, @NonNull View lineUserAddOn,
      @NonNull RecyclerView recyclerViewCoupon, @NonNull RecyclerView recyclerViewGoodsPic,
      @NonNull RecyclerView recyclerViewJoinActive, @NonNull RecyclerView recyclerViewUserAddOn,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddCoupon,
      @NonNull TextView tvAddCouponText, @NonNull TextView tvAddJoinActive,
      @NonNull TextView tvAddUserAddOne, @NonNull TextView tvCategoryText,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvDiscountPriceText,
      @NonNull TextView tvDiscountPriceUnit, @NonNull TextView tvGoodsHint,
      @NonNull TextView tvGoodsPicText, @NonNull TextView tvGoodsTitleText,
      @NonNull TextView tvGoodsTitleValue, @NonNull TextView tvMainGoodsCountHint,
      @NonNull TextView tvMainGoodsCountText, @NonNull TextView tvMoreDiscountsText,
      @NonNull TextView tvNeedJoinActive, @NonNull TextView tvOrderPicHint,
      @NonNull TextView tvOrderPicText, @NonNull TextView tvPublish,
      @NonNull TextView tvRealPayText, @NonNull TextView tvRealPayUnit,
      @NonNull TextView tvRecommendReasonText, @NonNull TextView tvRecommendReasonValue,
      @NonNull TextView tvStartTimeEdit, @NonNull TextView tvStartTimeText,
      @NonNull TextView tvStartTimeValue, @NonNull TextView tvUserAddOneText,
      @NonNull View viewBottom, @NonNull View viewStartTimeEdit,
      @NonNull LayoutTitleBaseBinding viewTitle) {
    // Assignments mirror the parameter list one to one. Adding a view needs a field, a parameter,
    // an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.countNumberView = countNumberView;
    this.etDiscountPriceValue = etDiscountPriceValue;
    this.etRealPayValue = etRealPayValue;
    this.imageShowPickerView = imageShowPickerView;
    this.ivCategory = ivCategory;
    this.ivCouponCheckBox = ivCouponCheckBox;
    this.ivNeedJoinActive = ivNeedJoinActive;
    this.ivStartTimeCheckBox = ivStartTimeCheckBox;
    this.ivUserAddOn = ivUserAddOn;
    this.lineCoupon = lineCoupon;
    this.lineGoodsPic = lineGoodsPic;
    this.lineGoodsTitle = lineGoodsTitle;
    this.lineNeedJoinActive = lineNeedJoinActive;
    this.lineOrderPic = lineOrderPic;
    this.lineRecommendReason = lineRecommendReason;
    this.lineUserAddOn = lineUserAddOn;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.recyclerViewGoodsPic = recyclerViewGoodsPic;
    this.recyclerViewJoinActive = recyclerViewJoinActive;
    this.recyclerViewUserAddOn = recyclerViewUserAddOn;
    this.scrollView = scrollView;
    this.tvAddCoupon = tvAddCoupon;
    this.tvAddCouponText = tvAddCouponText;
    this.tvAddJoinActive = tvAddJoinActive;
    this.tvAddUserAddOne = tvAddUserAddOne;
    this.tvCategoryText = tvCategoryText;
    this.tvCategoryValue = tvCategoryValue;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvDiscountPriceUnit = tvDiscountPriceUnit;
    this.tvGoodsHint = tvGoodsHint;
    this.tvGoodsPicText = tvGoodsPicText;
    this.tvGoodsTitleText = tvGoodsTitleText;
    this.tvGoodsTitleValue = tvGoodsTitleValue;
    this.tvMainGoodsCountHint = tvMainGoodsCountHint;
    this.tvMainGoodsCountText = tvMainGoodsCountText;
    this.tvMoreDiscountsText = tvMoreDiscountsText;
    this.tvNeedJoinActive = tvNeedJoinActive;
    this.tvOrderPicHint = tvOrderPicHint;
    this.tvOrderPicText = tvOrderPicText;
    this.tvPublish = tvPublish;
    this.tvRealPayText = tvRealPayText;
    this.tvRealPayUnit = tvRealPayUnit;
    this.tvRecommendReasonText = tvRecommendReasonText;
    this.tvRecommendReasonValue = tvRecommendReasonValue;
    this.tvStartTimeEdit = tvStartTimeEdit;
    this.tvStartTimeText = tvStartTimeText;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvUserAddOneText = tvUserAddOneText;
    this.viewBottom = viewBottom;
    this.viewStartTimeEdit = viewStartTimeEdit;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same object that was passed to bind. For the inflate variants that is the freshly
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not turn the root element's layout attributes
   * into layout params. The caller must place the returned root into a hierarchy itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityPublishCriticalGoodsStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPublishCriticalGoodsStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view. Passing parent still lets the root's layout params be generated for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_publish_critical_goods_step2, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is absent the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids; findViewById also checks rootView
   * itself. rootView must be a ConstraintLayout. Otherwise the cast before construction throws
   * ClassCastException, after all lookups have already succeeded.
   */
  @NonNull
  public static ActivityPublishCriticalGoodsStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check leaves this block by break, and the return at its end is the only way out
    // without an exception. Example: if the layout lacks tvPublish, id is R.id.tvPublish at the
    // break and no later lookup runs.
    missingId: {
      id = R.id.countNumberView;
      // The type of each local fixes the generic result of findViewById. A view of another class
      // under this id fails with ClassCastException here instead of taking the missing-id path.
      CountNumberView countNumberView = rootView.findViewById(id);
      if (countNumberView == null) {
        break missingId;
      }

      id = R.id.etDiscountPriceValue;
      EditText etDiscountPriceValue = rootView.findViewById(id);
      if (etDiscountPriceValue == null) {
        break missingId;
      }

      id = R.id.etRealPayValue;
      EditText etRealPayValue = rootView.findViewById(id);
      if (etRealPayValue == null) {
        break missingId;
      }

      id = R.id.imageShowPickerView;
      ImageShowPickerView imageShowPickerView = rootView.findViewById(id);
      if (imageShowPickerView == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivCouponCheckBox;
      ImageView ivCouponCheckBox = rootView.findViewById(id);
      if (ivCouponCheckBox == null) {
        break missingId;
      }

      id = R.id.ivNeedJoinActive;
      ImageView ivNeedJoinActive = rootView.findViewById(id);
      if (ivNeedJoinActive == null) {
        break missingId;
      }

      id = R.id.ivStartTimeCheckBox;
      ImageView ivStartTimeCheckBox = rootView.findViewById(id);
      if (ivStartTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.ivUserAddOn;
      ImageView ivUserAddOn = rootView.findViewById(id);
      if (ivUserAddOn == null) {
        break missingId;
      }

      id = R.id.lineCoupon;
      View lineCoupon = rootView.findViewById(id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.lineGoodsPic;
      View lineGoodsPic = rootView.findViewById(id);
      if (lineGoodsPic == null) {
        break missingId;
      }

      id = R.id.lineGoodsTitle;
      View lineGoodsTitle = rootView.findViewById(id);
      if (lineGoodsTitle == null) {
        break missingId;
      }

      id = R.id.lineNeedJoinActive;
      View lineNeedJoinActive = rootView.findViewById(id);
      if (lineNeedJoinActive == null) {
        break missingId;
      }

      id = R.id.lineOrderPic;
      View lineOrderPic = rootView.findViewById(id);
      if (lineOrderPic == null) {
        break missingId;
      }

      id = R.id.lineRecommendReason;
      View lineRecommendReason = rootView.findViewById(id);
      if (lineRecommendReason == null) {
        break missingId;
      }

      id = R.id.lineUserAddOn;
      View lineUserAddOn = rootView.findViewById(id);
      if (lineUserAddOn == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupon;
      RecyclerView recyclerViewCoupon = rootView.findViewById(id);
      if (recyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoodsPic;
      RecyclerView recyclerViewGoodsPic = rootView.findViewById(id);
      if (recyclerViewGoodsPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewJoinActive;
      RecyclerView recyclerViewJoinActive = rootView.findViewById(id);
      if (recyclerViewJoinActive == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserAddOn;
      RecyclerView recyclerViewUserAddOn = rootView.findViewById(id);
      if (recyclerViewUserAddOn == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent only the first one in this
      // order is reported.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddCoupon;
      TextView tvAddCoupon = rootView.findViewById(id);
      if (tvAddCoupon == null) {
        break missingId;
      }

      id = R.id.tvAddCouponText;
      TextView tvAddCouponText = rootView.findViewById(id);
      if (tvAddCouponText == null) {
        break missingId;
      }

      id = R.id.tvAddJoinActive;
      TextView tvAddJoinActive = rootView.findViewById(id);
      if (tvAddJoinActive == null) {
        break missingId;
      }

      id = R.id.tvAddUserAddOne;
      TextView tvAddUserAddOne = rootView.findViewById(id);
      if (tvAddUserAddOne == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView tvCategoryText = rootView.findViewById(id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = rootView.findViewById(id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceText;
      TextView tvDiscountPriceText = rootView.findViewById(id);
      if (tvDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceUnit;
      TextView tvDiscountPriceUnit = rootView.findViewById(id);
      if (tvDiscountPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvGoodsHint;
      TextView tvGoodsHint = rootView.findViewById(id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tvGoodsPicText;
      TextView tvGoodsPicText = rootView.findViewById(id);
      if (tvGoodsPicText == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitleText;
      TextView tvGoodsTitleText = rootView.findViewById(id);
      if (tvGoodsTitleText == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitleValue;
      TextView tvGoodsTitleValue = rootView.findViewById(id);
      if (tvGoodsTitleValue == null) {
        break missingId;
      }

      id = R.id.tvMainGoodsCountHint;
      TextView tvMainGoodsCountHint = rootView.findViewById(id);
      if (tvMainGoodsCountHint == null) {
        break missingId;
      }

      id = R.id.tvMainGoodsCountText;
      TextView tvMainGoodsCountText = rootView.findViewById(id);
      if (tvMainGoodsCountText == null) {
        break missingId;
      }

      id = R.id.tvMoreDiscountsText;
      TextView tvMoreDiscountsText = rootView.findViewById(id);
      if (tvMoreDiscountsText == null) {
        break missingId;
      }

      id = R.id.tvNeedJoinActive;
      TextView tvNeedJoinActive = rootView.findViewById(id);
      if (tvNeedJoinActive == null) {
        break missingId;
      }

      id = R.id.tvOrderPicHint;
      TextView tvOrderPicHint = rootView.findViewById(id);
      if (tvOrderPicHint == null) {
        break missingId;
      }

      id = R.id.tvOrderPicText;
      TextView tvOrderPicText = rootView.findViewById(id);
      if (tvOrderPicText == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRealPayText;
      TextView tvRealPayText = rootView.findViewById(id);
      if (tvRealPayText == null) {
        break missingId;
      }

      id = R.id.tvRealPayUnit;
      TextView tvRealPayUnit = rootView.findViewById(id);
      if (tvRealPayUnit == null) {
        break missingId;
      }

      id = R.id.tvRecommendReasonText;
      TextView tvRecommendReasonText = rootView.findViewById(id);
      if (tvRecommendReasonText == null) {
        break missingId;
      }

      id = R.id.tvRecommendReasonValue;
      TextView tvRecommendReasonValue = rootView.findViewById(id);
      if (tvRecommendReasonValue == null) {
        break missingId;
      }

      id = R.id.tvStartTimeEdit;
      TextView tvStartTimeEdit = rootView.findViewById(id);
      if (tvStartTimeEdit == null) {
        break missingId;
      }

      id = R.id.tvStartTimeText;
      TextView tvStartTimeText = rootView.findViewById(id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tvStartTimeValue;
      TextView tvStartTimeValue = rootView.findViewById(id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tvUserAddOneText;
      TextView tvUserAddOneText = rootView.findViewById(id);
      if (tvUserAddOneText == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewStartTimeEdit;
      View viewStartTimeEdit = rootView.findViewById(id);
      if (viewStartTimeEdit == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Looked up as a plain View because the included layout's root is wrapped below rather than
      // stored directly.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after every other lookup in this block has succeeded. It binds against the
      // included view, not rootView, so the nested binding sees only the title subtree.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      // Passes binding_viewTitle, not the raw viewTitle view, as the last argument to match the
      // constructor's LayoutTitleBaseBinding parameter.
      return new ActivityPublishCriticalGoodsStep2Binding((ConstraintLayout) rootView,
          countNumberView, etDiscountPriceValue, etRealPayValue, imageShowPickerView, ivCategory,
          ivCouponCheckBox, ivNeedJoinActive, ivStartTimeCheckBox, ivUserAddOn, lineCoupon,
          lineGoodsPic, lineGoodsTitle, lineNeedJoinActive, lineOrderPic, lineRecommendReason,
          lineUserAddOn, recyclerViewCoupon, recyclerViewGoodsPic, recyclerViewJoinActive,
          recyclerViewUserAddOn, scrollView, tvAddCoupon, tvAddCouponText, tvAddJoinActive,
          tvAddUserAddOne, tvCategoryText, tvCategoryValue, tvDiscountPriceText, tvDiscountPriceUnit,
          tvGoodsHint, tvGoodsPicText, tvGoodsTitleText, tvGoodsTitleValue, tvMainGoodsCountHint,
          tvMainGoodsCountText, tvMoreDiscountsText, tvNeedJoinActive, tvOrderPicHint, tvOrderPicText,
          tvPublish, tvRealPayText, tvRealPayUnit, tvRecommendReasonText, tvRecommendReasonValue,
          tvStartTimeEdit, tvStartTimeText, tvStartTimeValue, tvUserAddOneText, viewBottom,
          viewStartTimeEdit, binding_viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, and throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvPublish, the message is "Missing required view with ID: " followed by the
    // package name and ":id/tvPublish", which points straight at the layout element to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
