/*
 * View binding for the activity_anchor_profit layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and three TextViews. inflate inflates without attaching, adds the root to the
 * parent only when asked and passes it to bind. bind looks the five children up in a fixed order
 * and throws a NullPointerException naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls.
 */
public final class ActivityAnchorProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProfitList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityAnchorProfitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProfitList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTip, @NonNull TextView tvTotalProfit, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.rvProfitList = rvProfitList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTip = tvTip;
    this.tvTotalProfit = tvTotalProfit;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_anchor_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup id keeps that view's id, so only the earliest missing view in this
    // order is reported, e.g. rvProfitList before tvWithdraw.
    missingId: {
      id = R.id.rvProfitList;
      RecyclerView rvProfitList = rootView.findViewById(id);
      if (rvProfitList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAnchorProfitBinding((LinearLayout) rootView, rvProfitList,
          swipeRefreshLayout, tvTip, tvTotalProfit, tvWithdraw);
    }
    // The message carries the full resource name of the missing id, e.g. one ending in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
