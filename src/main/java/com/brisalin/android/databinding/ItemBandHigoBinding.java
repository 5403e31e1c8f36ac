/*
 * Binds the item_band_higo layout, a RelativeLayout holding several TextViews, an ImageView and
 * two LinearLayouts. The inflate methods create the tree and route it through bind, which resolves
 * all eight children by id before building the instance. A binding therefore exists only when
 * every one of those views was found.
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

public final class ItemBandHigoBinding implements ViewBinding {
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
  public final TextView tvOrigion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdectName;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Takes the views in the order bind finds them; code outside the class gets instances only
   * through bind or inflate.
   */
  private ItemBandHigoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOriginalPriceTv, @NonNull ImageView ivGoodPic,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llParent, @NonNull TextView tvOrigion,
      @NonNull TextView tvPrice, @NonNull TextView tvProdectName, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.ivGoodPic = ivGoodPic;
    this.llBg = llBg;
    this.llParent = llParent;
    this.tvOrigion = tvOrigion;
    this.tvPrice = tvPrice;
    this.tvProdectName = tvProdectName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBandHigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBandHigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. Attaching happens only through
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_band_higo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBandHigoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so the value left at a break is that of the first
    // missing view. For example, a layout lacking tv_price but holding the five views before it
    // breaks at the sixth check with id equal to R.id.tv_price.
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

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_origion;
      TextView tvOrigion = rootView.findViewById(id);
      if (tvOrigion == null) {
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

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a RelativeLayout root.
      return new ItemBandHigoBinding((RelativeLayout) rootView, itemOriginalPriceTv, ivGoodPic,
          llBg, llParent, tvOrigion, tvPrice, tvProdectName, tvViewMore);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
