/*
 * Binds the item_today_hotsearch layout, a RelativeLayout root holding eight required children: an
 * ImageView, two LinearLayouts and five TextViews. inflate builds the view and optionally attaches
 * it. bind then looks up each child by ID in declaration order and constructs the binding only
 * when none is missing. Fields are set only in the private constructor, so callers get bindings
 * only through inflate or bind.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTodayHotsearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemOriginalPriceTv;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdectName;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvViewMore;

  private ItemTodayHotsearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOriginalPriceTv, @NonNull ImageView ivGoodPic,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llParent, @NonNull TextView tvPrice,
      @NonNull TextView tvProdectName, @NonNull TextView tvSaleCount,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.ivGoodPic = ivGoodPic;
    this.llBg = llBg;
    this.llParent = llParent;
    this.tvPrice = tvPrice;
    this.tvProdectName = tvProdectName;
    this.tvSaleCount = tvSaleCount;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root cannot be resolved against one, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward keeps the returned root equal to the inflated
    // layout, whether or not it is attached.
    View root = inflater.inflate(R.layout.item_today_hotsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHotsearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Every lookup reassigns id before calling findViewById, which lets the code after the block
    // report exactly which ID failed.
    missingId: {
      id = R.id.item_original_price_tv;
      TextView itemOriginalPriceTv = rootView.findViewById(id);
      if (itemOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.iv_good_pic;
      ImageView ivGoodPic = rootView.findViewById(id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // Both LinearLayouts must exist; for example, a missing ll_parent stops the lookups here, so
      // tv_price and the rest are not checked.
      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prodect_name;
      TextView tvProdectName = rootView.findViewById(id);
      if (tvProdectName == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Only reached with all eight children non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemTodayHotsearchBinding((RelativeLayout) rootView, itemOriginalPriceTv, ivGoodPic,
          llBg, llParent, tvPrice, tvProdectName, tvSaleCount, tvViewMore);
    }
    // Resolves the failing ID to its resource name; rootView cannot be null here, because the
    // first findViewById call would already have thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
