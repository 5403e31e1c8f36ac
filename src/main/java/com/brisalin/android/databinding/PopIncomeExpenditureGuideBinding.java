/*
 * Binds the pop_income_expenditure_guide layout, whose LinearLayout root holds two looked-up
 * children: an image and a text view. bind finds those by ID and fails with the missing ID's name.
 * It exposes the root both through getRoot and through the public layoutRoot field.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopIncomeExpenditureGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideImg;

  /**
   * The same object as rootView, not a separate child; it is public so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvKnows;

  private PopIncomeExpenditureGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideImg, @NonNull LinearLayout layoutRoot, @NonNull TextView tvKnows) {
    this.rootView = rootView;
    this.ivGuideImg = ivGuideImg;
    this.layoutRoot = layoutRoot;
    this.tvKnows = tvKnows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIncomeExpenditureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIncomeExpenditureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_income_expenditure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIncomeExpenditureGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuideImg;
      ImageView ivGuideImg = rootView.findViewById(id);
      if (ivGuideImg == null) {
        break missingId;
      }

      // No lookup and no null check: layoutRoot is the root view itself cast to LinearLayout, and
      // a root of another type throws ClassCastException before tvKnows is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tvKnows;
      TextView tvKnows = rootView.findViewById(id);
      if (tvKnows == null) {
        break missingId;
      }

      return new PopIncomeExpenditureGuideBinding((LinearLayout) rootView, ivGuideImg, layoutRoot,
          tvKnows);
    }
    // id can only hold the ivGuideImg or tvKnows ID here, since the layoutRoot step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
