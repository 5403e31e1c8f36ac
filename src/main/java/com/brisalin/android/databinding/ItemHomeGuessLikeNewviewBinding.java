/*
 * Gives typed access to the views of the item_home_guess_like_newview layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up ten child
 * views by id, takes the root itself as itemView, and builds the instance only when every lookup
 * has succeeded. The first absent id ends the lookups and becomes a NullPointerException naming
 * that resource.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemHomeGuessLikeNewviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout goodsRl;

  @NonNull
  public final TextView itemCouponsValueTv;

  @NonNull
  public final SimpleDraweeView itemImageIv;

  @NonNull
  public final RelativeLayout itemImageRl;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemOriginalPriceTv;

  @NonNull
  public final TextView itemSaleNumTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvRecommend;

  private ItemHomeGuessLikeNewviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsRl, @NonNull TextView itemCouponsValueTv,
      @NonNull SimpleDraweeView itemImageIv, @NonNull RelativeLayout itemImageRl,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemOriginalPriceTv,
      @NonNull TextView itemSaleNumTv, @NonNull TextView itemTitleTv,
      @NonNull RelativeLayout itemView, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.goodsRl = goodsRl;
    this.itemCouponsValueTv = itemCouponsValueTv;
    this.itemImageIv = itemImageIv;
    this.itemImageRl = itemImageRl;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemOriginalPriceTv = itemOriginalPriceTv;
    this.itemSaleNumTv = itemSaleNumTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.tvBonusAmount = tvBonusAmount;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGuessLikeNewviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGuessLikeNewviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_home_guess_like_newview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGuessLikeNewviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Snake_case layout ids map to camelCase fields, e.g. goods_rl to goodsRl and tv_recommend
      // to tvRecommend, while tvBonusAmount keeps its spelling because its id is already
      // camelCase.
      id = R.id.goods_rl;
      RelativeLayout goodsRl = rootView.findViewById(id);
      if (goodsRl == null) {
        break missingId;
      }

      id = R.id.item_coupons_value_tv;
      TextView itemCouponsValueTv = rootView.findViewById(id);
      if (itemCouponsValueTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      SimpleDraweeView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_image_rl;
      RelativeLayout itemImageRl = rootView.findViewById(id);
      if (itemImageRl == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_original_price_tv;
      TextView itemOriginalPriceTv = rootView.findViewById(id);
      if (itemOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.item_sale_num_tv;
      TextView itemSaleNumTv = rootView.findViewById(id);
      if (itemSaleNumTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // itemView needs no lookup or null check because it is the root itself. The cast comes
      // before the last two lookups, so a root of the wrong type fails with ClassCastException
      // even if tvBonusAmount or tv_recommend would also be absent.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and itemView hold the same reference.
      return new ItemHomeGuessLikeNewviewBinding((RelativeLayout) rootView, goodsRl,
          itemCouponsValueTv, itemImageIv, itemImageRl, itemNowPriceTv, itemOriginalPriceTv,
          itemSaleNumTv, itemTitleTv, itemView, tvBonusAmount, tvRecommend);
    }
    // Example: an absent tv_recommend leaves id = R.id.tv_recommend after all eight earlier
    // lookups have succeeded, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
