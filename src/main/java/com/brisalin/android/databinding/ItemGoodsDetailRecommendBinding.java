/*
 * Wraps one inflated recommendation item layout and keeps typed references to its seven child
 * views, so callers skip repeated findViewById calls. A caller either calls inflate, which builds
 * the view tree and passes its root to bind, or calls bind on a view tree it already has. bind
 * looks up each child in a fixed order and builds the object only when every lookup succeeds. A
 * missing child ends binding with a NullPointerException naming the first absent id, and a root
 * that is not a ConstraintLayout fails the cast. All fields are final and set once in the private
 * constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemGoodsDetailRecommendBinding implements ViewBinding {
  /**
   * The view given to bind, held as its concrete ConstraintLayout type and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier baRecommend;

  @NonNull
  public final RoundImageView ivGoodsRecommendImg;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvGoodsRecommend;

  @NonNull
  public final TextView tvGoodsRecommendPrice;

  @NonNull
  public final TextView tvMonthSellNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  private ItemGoodsDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier baRecommend, @NonNull RoundImageView ivGoodsRecommendImg,
      @NonNull TagListView tagListView, @NonNull TextView tvGoodsRecommend,
      @NonNull TextView tvGoodsRecommendPrice, @NonNull TextView tvMonthSellNumber,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.baRecommend = baRecommend;
    this.ivGoodsRecommendImg = ivGoodsRecommendImg;
    this.tagListView = tagListView;
    this.tvGoodsRecommend = tvGoodsRecommend;
    this.tvGoodsRecommendPrice = tvGoodsRecommendPrice;
    this.tvMonthSellNumber = tvMonthSellNumber;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets layout
    // params suited to it, and attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.item_goods_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id; a
    // full set of lookups returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.baRecommend;
      Barrier baRecommend = rootView.findViewById(id);
      if (baRecommend == null) {
        break missingId;
      }

      id = R.id.ivGoodsRecommendImg;
      RoundImageView ivGoodsRecommendImg = rootView.findViewById(id);
      if (ivGoodsRecommendImg == null) {
        break missingId;
      }

      // This id comes from a different package's R class; findViewById matches on the int value
      // alone, so the lookup succeeds only if that value is the id the view carries in this
      // layout.
      id = com.vellevan.promotion.R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvGoodsRecommend;
      TextView tvGoodsRecommend = rootView.findViewById(id);
      if (tvGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.tvGoodsRecommendPrice;
      TextView tvGoodsRecommendPrice = rootView.findViewById(id);
      if (tvGoodsRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthSellNumber;
      TextView tvMonthSellNumber = rootView.findViewById(id);
      if (tvMonthSellNumber == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ItemGoodsDetailRecommendBinding((ConstraintLayout) rootView, baRecommend,
          ivGoodsRecommendImg, tagListView, tvGoodsRecommend, tvGoodsRecommendPrice,
          tvMonthSellNumber, tvOriginalPrice);
    }
    // getResourceName gives the id's full "package:type/name" form for the message; because
    // lookups run in order, if both tvGoodsRecommendPrice and tvOriginalPrice are absent the
    // message names only tvGoodsRecommendPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
