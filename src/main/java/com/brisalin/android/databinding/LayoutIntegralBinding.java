/*
 * Gives typed access to the ConstraintLayout root of layout_integral and nineteen child views:
 * three images, six layouts, a RecyclerView and nine TextViews. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up every child by id in one fixed order and either
 * builds the holder or stops at the first absent id and throws a NullPointerException naming it.
 * Adding a view means updating the field list, the constructor and bind together, in matching
 * positions.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLastMonthArrows;

  @NonNull
  public final ImageView ivPointRuleIcon;

  @NonNull
  public final ImageView ivShrinkArrow;

  /**
   * Found by id, unlike the root, so it is a separate field from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDisplayButton;

  @NonNull
  public final LinearLayout layoutLastMonth;

  @NonNull
  public final RelativeLayout layoutLastMonthSContent;

  @NonNull
  public final LinearLayout layoutMonthSPoints;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvLastMonthPoints;

  @NonNull
  public final TextView tvLastMonthSTaskProgress;

  @NonNull
  public final TextView tvLastMonthStatus;

  @NonNull
  public final TextView tvPointsMonth;

  @NonNull
  public final TextView tvPointsMonthPrompt;

  @NonNull
  public final TextView tvRefreshDescription;

  @NonNull
  public final TextView tvShrinkTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type, nine of them TextView, so swapping two arguments at the call in
   * bind still compiles but wires views to the wrong fields; the call must keep the same order as
   * this list.
   */
  private LayoutIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLastMonthArrows, @NonNull ImageView ivPointRuleIcon,
      @NonNull ImageView ivShrinkArrow, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutDisplayButton, @NonNull LinearLayout layoutLastMonth,
      @NonNull RelativeLayout layoutLastMonthSContent, @NonNull LinearLayout layoutMonthSPoints,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvLastMonthPoints, @NonNull TextView tvLastMonthSTaskProgress,
      @NonNull TextView tvLastMonthStatus, @NonNull TextView tvPointsMonth,
      @NonNull TextView tvPointsMonthPrompt, @NonNull TextView tvRefreshDescription,
      @NonNull TextView tvShrinkTips, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLastMonthArrows = ivLastMonthArrows;
    this.ivPointRuleIcon = ivPointRuleIcon;
    this.ivShrinkArrow = ivShrinkArrow;
    this.layoutContent = layoutContent;
    this.layoutDisplayButton = layoutDisplayButton;
    this.layoutLastMonth = layoutLastMonth;
    this.layoutLastMonthSContent = layoutLastMonthSContent;
    this.layoutMonthSPoints = layoutMonthSPoints;
    this.layoutTitle = layoutTitle;
    this.rvProgress = rvProgress;
    this.tvLastMonthPoints = tvLastMonthPoints;
    this.tvLastMonthSTaskProgress = tvLastMonthSTaskProgress;
    this.tvLastMonthStatus = tvLastMonthStatus;
    this.tvPointsMonth = tvPointsMonth;
    this.tvPointsMonthPrompt = tvPointsMonthPrompt;
    this.tvRefreshDescription = tvRefreshDescription;
    this.tvShrinkTips = tvShrinkTips;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs, not the parent;
    // addView attaches it afterwards only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root that cannot supply every id below ends in NullPointerException rather than in a
    // partly filled holder.
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivLastMonthArrows;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another type throws ClassCastException here instead of taking the break.
      ImageView ivLastMonthArrows = rootView.findViewById(id);
      if (ivLastMonthArrows == null) {
        break missingId;
      }

      id = R.id.ivPointRuleIcon;
      ImageView ivPointRuleIcon = rootView.findViewById(id);
      if (ivPointRuleIcon == null) {
        break missingId;
      }

      id = R.id.ivShrinkArrow;
      ImageView ivShrinkArrow = rootView.findViewById(id);
      if (ivShrinkArrow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Looked up by id, so a root lacking a descendant with this id throws NullPointerException
      // even though the root is a ConstraintLayout too.
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDisplayButton;
      // The six layout lookups expect three different container types, LinearLayout,
      // RelativeLayout and ConstraintLayout; a layout file that swaps a container type fails here
      // with ClassCastException.
      LinearLayout layoutDisplayButton = rootView.findViewById(id);
      if (layoutDisplayButton == null) {
        break missingId;
      }

      id = R.id.layoutLastMonth;
      LinearLayout layoutLastMonth = rootView.findViewById(id);
      if (layoutLastMonth == null) {
        break missingId;
      }

      id = R.id.layoutLastMonthSContent;
      RelativeLayout layoutLastMonthSContent = rootView.findViewById(id);
      if (layoutLastMonthSContent == null) {
        break missingId;
      }

      id = R.id.layoutMonthSPoints;
      LinearLayout layoutMonthSPoints = rootView.findViewById(id);
      if (layoutMonthSPoints == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      // The RecyclerView is only located here; no adapter or layout manager is set on it in this
      // method.
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tvLastMonthPoints;
      // Nine TextView lookups follow in a row; each can fail on its own, and the first failure
      // skips every later one.
      TextView tvLastMonthPoints = rootView.findViewById(id);
      if (tvLastMonthPoints == null) {
        break missingId;
      }

      id = R.id.tvLastMonthSTaskProgress;
      TextView tvLastMonthSTaskProgress = rootView.findViewById(id);
      if (tvLastMonthSTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvLastMonthStatus;
      TextView tvLastMonthStatus = rootView.findViewById(id);
      if (tvLastMonthStatus == null) {
        break missingId;
      }

      id = R.id.tvPointsMonth;
      TextView tvPointsMonth = rootView.findViewById(id);
      if (tvPointsMonth == null) {
        break missingId;
      }

      id = R.id.tvPointsMonthPrompt;
      TextView tvPointsMonthPrompt = rootView.findViewById(id);
      if (tvPointsMonthPrompt == null) {
        break missingId;
      }

      id = R.id.tvRefreshDescription;
      TextView tvRefreshDescription = rootView.findViewById(id);
      if (tvRefreshDescription == null) {
        break missingId;
      }

      id = R.id.tvShrinkTips;
      TextView tvShrinkTips = rootView.findViewById(id);
      if (tvShrinkTips == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast only now, so a root
      // that is not a ConstraintLayout throws ClassCastException after every child was found.
      return new LayoutIntegralBinding((ConstraintLayout) rootView, ivLastMonthArrows,
          ivPointRuleIcon, ivShrinkArrow, layoutContent, layoutDisplayButton, layoutLastMonth,
          layoutLastMonthSContent, layoutMonthSPoints, layoutTitle, rvProgress, tvLastMonthPoints,
          tvLastMonthSTaskProgress, tvLastMonthStatus, tvPointsMonth, tvPointsMonthPrompt,
          tvRefreshDescription, tvShrinkTips, tvStatus, tvTitle);
    }
    // For example, if tvStatus and tvTitle are both absent, the break at tvStatus fires first and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
