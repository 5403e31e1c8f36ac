/*
 * Binds the item_home_new_spike_goods_list layout, whose top-level view is a RelativeLayout, to
 * four child views found by id and to the root itself. inflate builds the tree and calls bind.
 * bind checks the ids in order, throws NullPointerException naming the first one that is absent,
 * and otherwise builds the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeNewSpikeGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSpikeImageIv;

  @NonNull
  public final TextView itemSpikeNowBuyTv;

  @NonNull
  public final TextView itemSpikePriceTv;

  @NonNull
  public final TextView itemSpikeTitleTv;

  /**
   * Same object as the root held in rootView; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemHomeNewSpikeGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSpikeImageIv, @NonNull TextView itemSpikeNowBuyTv,
      @NonNull TextView itemSpikePriceTv, @NonNull TextView itemSpikeTitleTv,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.itemSpikeImageIv = itemSpikeImageIv;
    this.itemSpikeNowBuyTv = itemSpikeNowBuyTv;
    this.itemSpikePriceTv = itemSpikePriceTv;
    this.itemSpikeTitleTv = itemSpikeTitleTv;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView attaches the
    // view, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_new_spike_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewSpikeGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids here are snake_case, such as item_spike_image_iv, while the fields are
      // camelCase. The id name, not the field name, is what must match the layout.
      id = R.id.item_spike_image_iv;
      ImageView itemSpikeImageIv = rootView.findViewById(id);
      if (itemSpikeImageIv == null) {
        break missingId;
      }

      id = R.id.item_spike_now_buy_tv;
      TextView itemSpikeNowBuyTv = rootView.findViewById(id);
      if (itemSpikeNowBuyTv == null) {
        break missingId;
      }

      id = R.id.item_spike_price_tv;
      TextView itemSpikePriceTv = rootView.findViewById(id);
      if (itemSpikePriceTv == null) {
        break missingId;
      }

      id = R.id.item_spike_title_tv;
      TextView itemSpikeTitleTv = rootView.findViewById(id);
      if (itemSpikeTitleTv == null) {
        break missingId;
      }

      // There is no lookup and no null check here: itemView is the root itself, so it can never be
      // missing. The cast still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemHomeNewSpikeGoodsListBinding((RelativeLayout) rootView, itemSpikeImageIv,
          itemSpikeNowBuyTv, itemSpikePriceTv, itemSpikeTitleTv, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
