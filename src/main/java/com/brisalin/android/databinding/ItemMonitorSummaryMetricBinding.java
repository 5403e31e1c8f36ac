/*
 * Binds the item_monitor_summary_metric layout, a ConstraintLayout holding a title TextView and a
 * value TextView, to two public fields. inflate builds the tree and calls bind. bind looks up
 * tv_metric_title, then tv_metric_value, and throws naming the first one that is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 监测-概述指标
 */
public final class ItemMonitorSummaryMetricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from tv_metric_title, so the snake_case id differs from this field name, as it also does
   * for the value field.
   */
  @NonNull
  public final TextView tvMetricTitle;

  @NonNull
  public final TextView tvMetricValue;

  private ItemMonitorSummaryMetricBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMetricTitle, @NonNull TextView tvMetricValue) {
    this.rootView = rootView;
    this.tvMetricTitle = tvMetricTitle;
    this.tvMetricValue = tvMetricValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorSummaryMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorSummaryMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when requested, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_monitor_summary_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorSummaryMetricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The title is checked before the value, so if both are absent the message names
    // tv_metric_title.
    missingId: {
      id = R.id.tv_metric_title;
      TextView tvMetricTitle = rootView.findViewById(id);
      if (tvMetricTitle == null) {
        break missingId;
      }

      id = R.id.tv_metric_value;
      TextView tvMetricValue = rootView.findViewById(id);
      if (tvMetricValue == null) {
        break missingId;
      }

      // Both children have been found. The root cast to ConstraintLayout fails with
      // ClassCastException if the layout's top element is another type.
      return new ItemMonitorSummaryMetricBinding((ConstraintLayout) rootView, tvMetricTitle,
          tvMetricValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
