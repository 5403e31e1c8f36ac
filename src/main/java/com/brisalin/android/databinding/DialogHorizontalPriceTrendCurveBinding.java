/*
 * Wraps the dialog_horizontal_price_trend_curve layout, a ConstraintLayout root with a close
 * image, a title, a PriceChartView, a RecyclerView and two ConstraintLayouts. inflate creates the
 * tree and passes it to bind. bind looks up the six views by id, drawing ids from the app's R
 * class and two others, and returns the binding only if every lookup succeeds.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.price_chart.PriceChartView;

public final class DialogHorizontalPriceTrendCurveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Found by id rather than taken from the root; findViewById also checks the view it is called
   * on, so this is the root itself if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PriceChartView priceChartView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogHorizontalPriceTrendCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull PriceChartView priceChartView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.priceChartView = priceChartView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHorizontalPriceTrendCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHorizontalPriceTrendCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, because attach is false; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.dialog_horizontal_price_trend_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHorizontalPriceTrendCurveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // An id from another R class; a view with this id must exist inside this layout's tree,
      // typed as a ConstraintLayout, or bind stops here.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.layoutRoot;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.priceChartView;
      PriceChartView priceChartView = rootView.findViewById(id);
      if (priceChartView == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all six views were found.
      return new DialogHorizontalPriceTrendCurveBinding((ConstraintLayout) rootView, ivClose,
          layoutContent, layoutRoot, priceChartView, rvList, tvTitle);
    }
    // getResourceName turns the failed id into its package:id/name form, so a missing rvList
    // yields a message ending in ":id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
