/*
 * Wraps the view_new_day_revenue_record layout in a holder exposing its RelativeLayout root, one
 * IntegralActivationView and twelve TextViews. Construction always runs through bind: the inflate
 * overloads create the tree and pass its root on. bind resolves the thirteen children by id in
 * field order and exits at the first null, so the reported id is the first missing one. Every
 * field is final and non-null once built.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.IntegralActivationView;

public final class ViewNewDayRevenueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with its own class rather than View, so bind fails with ClassCastException if the
   * layout puts a different view type under this id.
   */
  @NonNull
  public final IntegralActivationView integralActivationView;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvEstimateActiveReward;

  @NonNull
  public final TextView tvEstimateActiveRewardText;

  @NonNull
  public final TextView tvEstimateIntegral;

  @NonNull
  public final TextView tvEstimateIntegralText;

  @NonNull
  public final TextView tvEstimateSelfCash;

  @NonNull
  public final TextView tvEstimateSelfCashInText;

  @NonNull
  public final TextView tvNormalFensAdd;

  @NonNull
  public final TextView tvNormalFensAddText;

  @NonNull
  public final TextView tvSelfFensAdd;

  @NonNull
  public final TextView tvSelfFensAddText;

  /**
   * Twelve consecutive TextView parameters leave argument order as the only guard against binding
   * a view to the wrong field. The call in bind must follow this exact sequence.
   */
  private ViewNewDayRevenueRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull IntegralActivationView integralActivationView, @NonNull TextView seeMoreTv,
      @NonNull TextView titleTv, @NonNull TextView tvEstimateActiveReward,
      @NonNull TextView tvEstimateActiveRewardText, @NonNull TextView tvEstimateIntegral,
      @NonNull TextView tvEstimateIntegralText, @NonNull TextView tvEstimateSelfCash,
      @NonNull TextView tvEstimateSelfCashInText, @NonNull TextView tvNormalFensAdd,
      @NonNull TextView tvNormalFensAddText, @NonNull TextView tvSelfFensAdd,
      @NonNull TextView tvSelfFensAddText) {
    this.rootView = rootView;
    this.integralActivationView = integralActivationView;
    this.seeMoreTv = seeMoreTv;
    this.titleTv = titleTv;
    this.tvEstimateActiveReward = tvEstimateActiveReward;
    this.tvEstimateActiveRewardText = tvEstimateActiveRewardText;
    this.tvEstimateIntegral = tvEstimateIntegral;
    this.tvEstimateIntegralText = tvEstimateIntegralText;
    this.tvEstimateSelfCash = tvEstimateSelfCash;
    this.tvEstimateSelfCashInText = tvEstimateSelfCashInText;
    this.tvNormalFensAdd = tvNormalFensAdd;
    this.tvNormalFensAddText = tvNormalFensAddText;
    this.tvSelfFensAdd = tvSelfFensAdd;
    this.tvSelfFensAddText = tvSelfFensAddText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewDayRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewDayRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the addView below is the only attachment.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_new_day_revenue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewDayRevenueRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Looked up first, so if it and any TextView are both absent, the message names
      // integralActivationView.
      id = R.id.integralActivationView;
      IntegralActivationView integralActivationView = rootView.findViewById(id);
      if (integralActivationView == null) {
        break missingId;
      }

      // R.id values are app-wide, so see_more_tv and title_tv are the same constants the month
      // revenue binding uses. Each bind searches only the tree it is given, so the two never
      // clash.
      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvEstimateActiveReward;
      TextView tvEstimateActiveReward = rootView.findViewById(id);
      if (tvEstimateActiveReward == null) {
        break missingId;
      }

      id = R.id.tvEstimateActiveRewardText;
      TextView tvEstimateActiveRewardText = rootView.findViewById(id);
      if (tvEstimateActiveRewardText == null) {
        break missingId;
      }

      id = R.id.tvEstimateIntegral;
      TextView tvEstimateIntegral = rootView.findViewById(id);
      if (tvEstimateIntegral == null) {
        break missingId;
      }

      id = R.id.tvEstimateIntegralText;
      TextView tvEstimateIntegralText = rootView.findViewById(id);
      if (tvEstimateIntegralText == null) {
        break missingId;
      }

      id = R.id.tvEstimateSelfCash;
      TextView tvEstimateSelfCash = rootView.findViewById(id);
      if (tvEstimateSelfCash == null) {
        break missingId;
      }

      id = R.id.tvEstimateSelfCashInText;
      TextView tvEstimateSelfCashInText = rootView.findViewById(id);
      if (tvEstimateSelfCashInText == null) {
        break missingId;
      }

      id = R.id.tvNormalFensAdd;
      TextView tvNormalFensAdd = rootView.findViewById(id);
      if (tvNormalFensAdd == null) {
        break missingId;
      }

      id = R.id.tvNormalFensAddText;
      TextView tvNormalFensAddText = rootView.findViewById(id);
      if (tvNormalFensAddText == null) {
        break missingId;
      }

      id = R.id.tvSelfFensAdd;
      TextView tvSelfFensAdd = rootView.findViewById(id);
      if (tvSelfFensAdd == null) {
        break missingId;
      }

      // Thirteenth and last lookup. For example, a layout lacking only tvSelfFensAdd passes eleven
      // lookups, breaks at the twelfth with id set to R.id.tvSelfFensAdd, and never reaches this
      // one.
      id = R.id.tvSelfFensAddText;
      TextView tvSelfFensAddText = rootView.findViewById(id);
      if (tvSelfFensAddText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups, so a wrong root type shows up as
      // ClassCastException only once all thirteen children exist.
      return new ViewNewDayRevenueRecordBinding((RelativeLayout) rootView,
          integralActivationView, seeMoreTv, titleTv, tvEstimateActiveReward,
          tvEstimateActiveRewardText, tvEstimateIntegral, tvEstimateIntegralText, tvEstimateSelfCash,
          tvEstimateSelfCashInText, tvNormalFensAdd, tvNormalFensAddText, tvSelfFensAdd,
          tvSelfFensAddText);
    }
    // Reached only through a break. At that point id holds the failed lookup's id, which
    // getResourceName spells out as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
