/*
 * Holds the title and value text views of the item_price_curve_summary_metric layout. bind finds
 * tv_metric_title and then tv_metric_value under the given root, and throws with the resource name
 * of the first one that is absent. Both inflate overloads end in bind.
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

public final class ItemPriceCurveSummaryMetricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMetricTitle;

  @NonNull
  public final TextView tvMetricValue;

  private ItemPriceCurveSummaryMetricBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPriceCurveSummaryMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceCurveSummaryMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Adding the root as a child happens below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_price_curve_summary_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceCurveSummaryMetricBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_metric_title;
      TextView tvMetricTitle = rootView.findViewById(id);
      if (tvMetricTitle == null) {
        break missingId;
      }

      // Reached only once the title was found, so if both views are absent the message names
      // tv_metric_title.
      id = R.id.tv_metric_value;
      TextView tvMetricValue = rootView.findViewById(id);
      if (tvMetricValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root, not to a child, and fails with
      // ClassCastException if the root is of another type.
      return new ItemPriceCurveSummaryMetricBinding((ConstraintLayout) rootView, tvMetricTitle,
          tvMetricValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
