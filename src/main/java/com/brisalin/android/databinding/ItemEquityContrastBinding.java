/*
 * Gives typed access to the views of the item_equity_contrast layout, whose root is a FrameLayout.
 * Both inflate methods end in bind, and bind can also be called on a view already inflated from
 * that layout. bind looks up thirteen child views by id, checks each one for null in a fixed
 * order, and builds the binding only when all of them are found. The first id that is missing is
 * named in a NullPointerException. All fields are final and are set once, in the private
 * constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ItemEquityContrastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final ImageView ivMoreEquity;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlMoreEquityView;

  /**
   * Holds an ImageView. The assignment in bind casts whatever view carries this id, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView tvEquityIcon;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoreEquity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearSave;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ItemEquityContrastBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull ImageView ivMoreEquity,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rlMoreEquityView, @NonNull ImageView tvEquityIcon,
      @NonNull TextView tvLevelName, @NonNull TextView tvMoney, @NonNull TextView tvMoreEquity,
      @NonNull TextView tvName, @NonNull TextView tvYearSave, @NonNull LinearLayout view,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.ivMoreEquity = ivMoreEquity;
    this.ivQuestion = ivQuestion;
    this.llView = llView;
    this.rlMoreEquityView = rlMoreEquityView;
    this.tvEquityIcon = tvEquityIcon;
    this.tvLevelName = tvLevelName;
    this.tvMoney = tvMoney;
    this.tvMoreEquity = tvMoreEquity;
    this.tvName = tvName;
    this.tvYearSave = tvYearSave;
    this.view = view;
    this.viewItem = viewItem;
  }

  /**
   * Returns the layout root typed as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ItemEquityContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params during
    // inflation while this method decides whether to attach. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_equity_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups, and any exception it throws passes through unchanged.
    return bind(root);
  }

  @NonNull
  public static ItemEquityContrastBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and reaching the
    // return means all thirteen views were found. Lookups run in this order, so if iv_question and
    // tv_money are both missing, only iv_question is reported.
    missingId: {
      id = R.id.customRecyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivMoreEquity;
      ImageView ivMoreEquity = rootView.findViewById(id);
      if (ivMoreEquity == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rlMoreEquityView;
      RelativeLayout rlMoreEquityView = rootView.findViewById(id);
      if (rlMoreEquityView == null) {
        break missingId;
      }

      id = R.id.tvEquityIcon;
      ImageView tvEquityIcon = rootView.findViewById(id);
      if (tvEquityIcon == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      // Field names are the camel-case form of the ids, so the snake_case id tv_money fills
      // tvMoney.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoreEquity;
      TextView tvMoreEquity = rootView.findViewById(id);
      if (tvMoreEquity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYearSave;
      TextView tvYearSave = rootView.findViewById(id);
      if (tvYearSave == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ConstraintLayout viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup has passed, and it throws
      // ClassCastException if the root is another type.
      return new ItemEquityContrastBinding((FrameLayout) rootView, customRecyclerview, ivMoreEquity,
          ivQuestion, llView, rlMoreEquityView, tvEquityIcon, tvLevelName, tvMoney, tvMoreEquity,
          tvName, tvYearSave, view, viewItem);
    }
    // getResourceName gives the full name of the id left by the break, in package:type/entry form;
    // for example, the entry is iv_question when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
