/*
 * Wraps the item_sales_revenue layout, a RelativeLayout holding many image, text and container
 * children, in one object with a typed field for each child. Callers either call inflate, which
 * builds the view tree and passes it on, or call bind directly on a tree they already have. Bind
 * looks up every child by ID, stops at the first one it cannot find, and throws with that ID's
 * resource name. When every lookup succeeds, it passes all the views to the private constructor.
 * Binding is all-or-nothing: an object exists only when every child was found, so its fields never
 * need null checks.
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
import com.brisalin.android.view.RichTextView;
import com.vellevan.base.view.RoundImageView;

public final class ItemSalesRevenueBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is set once in the constructor and never reassigned. It is non-null because
   * bind creates the binding only after every lookup has succeeded.
   */
  @NonNull
  public final RoundImageView commodityImgIv;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivBtnArrow;

  @NonNull
  public final ImageView ivGoArrows;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final ConstraintLayout layoutPriceProtect;

  @NonNull
  public final LinearLayout layoutShowMoney;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutVIPContent;

  @NonNull
  public final RichTextView rvPrompt;

  @NonNull
  public final TextView salesAccountTimeTv;

  @NonNull
  public final TextView salesBackMoneyTv;

  @NonNull
  public final TextView salesOrderMoneyTv;

  @NonNull
  public final TextView salesOrderNumTv;

  @NonNull
  public final TextView salesOrderTimeTv;

  @NonNull
  public final TextView salesPlatformTv;

  @NonNull
  public final TextView salesSeeProgressTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBtnSkip;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNotSubsidizedReason;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSalesSubsidyMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so that instances come only from bind. Many neighbouring parameters share the type
   * TextView, so the argument order in bind must match this list exactly: swapping two of them
   * would still compile but would point fields at the wrong views.
   */
  private ItemSalesRevenueBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView commodityImgIv, @NonNull ImageView ivArrows,
      @NonNull ImageView ivBtnArrow, @NonNull ImageView ivGoArrows,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutOrder, @NonNull ConstraintLayout layoutPriceProtect,
      @NonNull LinearLayout layoutShowMoney, @NonNull LinearLayout layoutTags,
      @NonNull LinearLayout layoutVIPContent, @NonNull RichTextView rvPrompt,
      @NonNull TextView salesAccountTimeTv, @NonNull TextView salesBackMoneyTv,
      @NonNull TextView salesOrderMoneyTv, @NonNull TextView salesOrderNumTv,
      @NonNull TextView salesOrderTimeTv, @NonNull TextView salesPlatformTv,
      @NonNull TextView salesSeeProgressTv, @NonNull TextView tvAdd, @NonNull TextView tvApply,
      @NonNull TextView tvBtnSkip, @NonNull TextView tvBtnText, @NonNull TextView tvCopy,
      @NonNull TextView tvExplain, @NonNull TextView tvNotSubsidizedReason,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvSalesSubsidyMoney, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commodityImgIv = commodityImgIv;
    this.ivArrows = ivArrows;
    this.ivBtnArrow = ivBtnArrow;
    this.ivGoArrows = ivGoArrows;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.layoutOrder = layoutOrder;
    this.layoutPriceProtect = layoutPriceProtect;
    this.layoutShowMoney = layoutShowMoney;
    this.layoutTags = layoutTags;
    this.layoutVIPContent = layoutVIPContent;
    this.rvPrompt = rvPrompt;
    this.salesAccountTimeTv = salesAccountTimeTv;
    this.salesBackMoneyTv = salesBackMoneyTv;
    this.salesOrderMoneyTv = salesOrderMoneyTv;
    this.salesOrderNumTv = salesOrderNumTv;
    this.salesOrderTimeTv = salesOrderTimeTv;
    this.salesPlatformTv = salesPlatformTv;
    this.salesSeeProgressTv = salesSeeProgressTv;
    this.tvAdd = tvAdd;
    this.tvApply = tvApply;
    this.tvBtnSkip = tvBtnSkip;
    this.tvBtnText = tvBtnText;
    this.tvCopy = tvCopy;
    this.tvExplain = tvExplain;
    this.tvNotSubsidizedReason = tvNotSubsidizedReason;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRemark = tvRemark;
    this.tvSalesSubsidyMoney = tvSalesSubsidyMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the item goes into a
    // list or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attachToParent is true. The parent only supplies
    // matching layout params here, so inflate returns the item root and not the parent, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_sales_revenue, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesRevenueBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out on null; reaching
    // the end means every view was found. Lookups run top to bottom, so only the first missing
    // view is reported. For example, if layoutOrder were absent, id would hold R.id.layoutOrder at
    // the break, and the views from layoutPriceProtect onward would never be searched.
    missingId: {
      id = R.id.commodity_img_iv;
      // findViewById takes its return type from the variable it is assigned to. A view with this
      // ID but of a different class therefore fails here with ClassCastException, not with the
      // missing-view message. The same applies to every typed lookup below.
      RoundImageView commodityImgIv = rootView.findViewById(id);
      if (commodityImgIv == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivBtnArrow;
      ImageView ivBtnArrow = rootView.findViewById(id);
      if (ivBtnArrow == null) {
        break missingId;
      }

      id = R.id.ivGoArrows;
      ImageView ivGoArrows = rootView.findViewById(id);
      if (ivGoArrows == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.life resource class, not the app's own R, so renaming or
      // removing it in that module breaks this lookup.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      LinearLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layoutPriceProtect;
      ConstraintLayout layoutPriceProtect = rootView.findViewById(id);
      if (layoutPriceProtect == null) {
        break missingId;
      }

      id = R.id.layoutShowMoney;
      LinearLayout layoutShowMoney = rootView.findViewById(id);
      if (layoutShowMoney == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layoutVIPContent;
      LinearLayout layoutVIPContent = rootView.findViewById(id);
      if (layoutVIPContent == null) {
        break missingId;
      }

      id = R.id.rvPrompt;
      // rvPrompt must be a RichTextView in the layout, not a plain TextView, or this assignment
      // throws ClassCastException.
      RichTextView rvPrompt = rootView.findViewById(id);
      if (rvPrompt == null) {
        break missingId;
      }

      id = R.id.sales_account_time_tv;
      TextView salesAccountTimeTv = rootView.findViewById(id);
      if (salesAccountTimeTv == null) {
        break missingId;
      }

      id = R.id.sales_back_money_tv;
      TextView salesBackMoneyTv = rootView.findViewById(id);
      if (salesBackMoneyTv == null) {
        break missingId;
      }

      id = R.id.sales_order_money_tv;
      TextView salesOrderMoneyTv = rootView.findViewById(id);
      if (salesOrderMoneyTv == null) {
        break missingId;
      }

      id = R.id.sales_order_num_tv;
      TextView salesOrderNumTv = rootView.findViewById(id);
      if (salesOrderNumTv == null) {
        break missingId;
      }

      id = R.id.sales_order_time_tv;
      TextView salesOrderTimeTv = rootView.findViewById(id);
      if (salesOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.sales_platform_tv;
      TextView salesPlatformTv = rootView.findViewById(id);
      if (salesPlatformTv == null) {
        break missingId;
      }

      id = R.id.sales_see_progress_tv;
      TextView salesSeeProgressTv = rootView.findViewById(id);
      if (salesSeeProgressTv == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBtnSkip;
      TextView tvBtnSkip = rootView.findViewById(id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = rootView.findViewById(id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvNotSubsidizedReason;
      TextView tvNotSubsidizedReason = rootView.findViewById(id);
      if (tvNotSubsidizedReason == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSalesSubsidyMoney;
      TextView tvSalesSubsidyMoney = rootView.findViewById(id);
      if (tvSalesSubsidyMoney == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // tvTitle resolves through com.vellevan.res.R, shared with the other item bindings that also use
      // that ID.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Both the rootView field and
      // getRoot depend on that type.
      return new ItemSalesRevenueBinding((RelativeLayout) rootView, commodityImgIv, ivArrows,
          ivBtnArrow, ivGoArrows, layoutBtn, layoutContent, layoutOrder, layoutPriceProtect,
          layoutShowMoney, layoutTags, layoutVIPContent, rvPrompt, salesAccountTimeTv,
          salesBackMoneyTv, salesOrderMoneyTv, salesOrderNumTv, salesOrderTimeTv, salesPlatformTv,
          salesSeeProgressTv, tvAdd, tvApply, tvBtnSkip, tvBtnText, tvCopy, tvExplain,
          tvNotSubsidizedReason, tvOrderTitle, tvRemark, tvSalesSubsidyMoney, tvSubTitle,
          tvSubTitle2, tvTitle, viewLine);
    }
    // Runs only on the break path. getResourceName turns the numeric ID into its package:type/name
    // form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
