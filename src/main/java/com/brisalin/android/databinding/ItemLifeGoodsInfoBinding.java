/*
 * Binds the item_life_goods_info layout to typed fields, so callers reach its fourteen child views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and stops at the first absent one with an
 * exception naming that id. On success the private constructor stores the root and all children in
 * final fields, so any instance holds a complete set of non-null references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemLifeGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPriceReductionImage;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContentPrice;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceReduction;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull annotations on the fields true.
   */
  private ItemLifeGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivPriceReductionImage,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutContentPrice, @NonNull View line,
      @NonNull TextView tvBuy, @NonNull TextView tvCashback, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPriceReduction,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvShare, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPriceReductionImage = ivPriceReductionImage;
    this.layoutBtn = layoutBtn;
    this.layoutContentPrice = layoutContentPrice;
    this.line = line;
    this.tvBuy = tvBuy;
    this.tvCashback = tvCashback;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceReduction = tvPriceReduction;
    this.tvSalesVolume = tvSalesVolume;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, so use the three-argument overload when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while still
    // returning the inflated root rather than the parent, which bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_life_goods_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and dereferences parent, so callers asking to
      // attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeGoodsInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception, so the first absent id in this order is the one reported.
    missingId: {
      id = R.id.ivGoodsImg;
      // The generic result is cast to RoundImageView on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivPriceReductionImage;
      ImageView ivPriceReductionImage = rootView.findViewById(id);
      if (ivPriceReductionImage == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutContentPrice;
      LinearLayout layoutContentPrice = rootView.findViewById(id);
      if (layoutContentPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = rootView.findViewById(id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceReduction;
      TextView tvPriceReduction = rootView.findViewById(id);
      if (tvPriceReduction == null) {
        break missingId;
      }

      id = R.id.tvSalesVolume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after every child was found.
      return new ItemLifeGoodsInfoBinding((ConstraintLayout) rootView, ivGoodsImg,
          ivPriceReductionImage, layoutBtn, layoutContentPrice, line, tvBuy, tvCashback,
          tvFinalPrice, tvOriginalPrice, tvPriceReduction, tvSalesVolume, tvShare, tvShopName,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, a failed
    // tvTitle lookup yields a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
