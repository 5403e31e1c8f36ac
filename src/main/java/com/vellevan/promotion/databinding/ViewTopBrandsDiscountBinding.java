/*
 * Holds typed references to the views of the view_top_brands_discount layout: a ConstraintLayout
 * root with a CustomRecyclerView, two TextViews, an ImageView and a background View. inflate
 * builds the layout, attaches it to a parent only on request, and then calls bind. bind resolves
 * each child by id and returns a binding only when all five are found; otherwise it throws, naming
 * the first missing one.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.view.recyclerview.CustomRecyclerView;

public final class ViewTopBrandsDiscountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTiitle;

  /**
   * Spelled tvTitleImage here, unlike tvTiitleImage in ViewFxFreshBinding, so code that uses both
   * bindings must use each name as written.
   */
  @NonNull
  public final ImageView tvTitleImage;

  @NonNull
  public final View viewTopBrandsBg;

  private ViewTopBrandsDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull TextView tvMore,
      @NonNull TextView tvTiitle, @NonNull ImageView tvTitleImage,
      @NonNull View viewTopBrandsBg) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.tvMore = tvMore;
    this.tvTiitle = tvTiitle;
    this.tvTitleImage = tvTitleImage;
    this.viewTopBrandsBg = viewTopBrandsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBrandsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBrandsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_brands_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBrandsDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in order, and the first null breaks out with id set to that child. For
    // example, a layout missing both tvTitleImage and viewTopBrandsBg reports only tvTitleImage.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      id = R.id.tvTitleImage;
      ImageView tvTitleImage = rootView.findViewById(id);
      if (tvTitleImage == null) {
        break missingId;
      }

      id = R.id.viewTopBrandsBg;
      View viewTopBrandsBg = rootView.findViewById(id);
      if (viewTopBrandsBg == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new ViewTopBrandsDiscountBinding((ConstraintLayout) rootView, customRecyclerView,
          tvMore, tvTiitle, tvTitleImage, viewTopBrandsBg);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
