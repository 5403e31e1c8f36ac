/*
 * Binds the item_hot_aera_goods_list layout to eight typed view fields. inflate creates the tree
 * and passes its root to bind, which looks up seven child ids in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it. itemView is the RelativeLayout root
 * itself, so itemView and getRoot() return the same object. The divider view is found through an
 * id from a library's R class rather than the app's own, so the layout must declare that exact id.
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

public final class ItemHotAeraGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout goodsView;

  @NonNull
  public final TextView hotHintTv;

  @NonNull
  public final ImageView itemImageIv;

  @NonNull
  public final TextView itemPlatformAndDateTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceTv;

  private ItemHotAeraGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsView, @NonNull TextView hotHintTv,
      @NonNull ImageView itemImageIv, @NonNull TextView itemPlatformAndDateTv,
      @NonNull TextView itemTitleTv, @NonNull RelativeLayout itemView, @NonNull View line,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.hotHintTv = hotHintTv;
    this.itemImageIv = itemImageIv;
    this.itemPlatformAndDateTv = itemPlatformAndDateTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.line = line;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAeraGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAeraGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_hot_aera_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotAeraGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom: if goods_view and hot_hint_tv exist but item_image_iv does not,
    // id still holds R.id.item_image_iv when the break skips the return, and the message names it.
    missingId: {
      id = R.id.goods_view;
      RelativeLayout goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.hot_hint_tv;
      TextView hotHintTv = rootView.findViewById(id);
      if (hotHintTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      ImageView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_platform_and_date_tv;
      TextView itemPlatformAndDateTv = rootView.findViewById(id);
      if (itemPlatformAndDateTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and reused, so a root that is not a RelativeLayout throws
      // ClassCastException before line and price_tv are checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // This id belongs to a library's R class, not the app's; findViewById only matches if the
      // layout assigns that same id to the divider.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast again to RelativeLayout; it is the same object already held in itemView.
      return new ItemHotAeraGoodsListBinding((RelativeLayout) rootView, goodsView, hotHintTv,
          itemImageIv, itemPlatformAndDateTv, itemTitleTv, itemView, line, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
