/*
 * Gives typed access to the recommended goods grid card: a ConstraintLayout root with a rounded
 * goods image, shop name and icon, content container, tag list, amount unit, final price, title
 * and price container, each exposed as a final field. inflate builds the tree from the layout
 * resource, and bind resolves the ten children by ID in a fixed order before the private
 * constructor runs. Some of those IDs are taken from other modules' R classes. Binding stops at
 * the first missing child, and the root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

/**
 * @Title 宫格推荐商品卡片
 */
public final class ItemGoodsRecommendedGridCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ImageView ivShopNameIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Typed as a RelativeLayout container, not a TextView, and bound as such.
   */
  @NonNull
  public final RelativeLayout tvSearchPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; bind calls it only once all ten child views have been found.
   */
  private ItemGoodsRecommendedGridCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inHands, @NonNull RoundImageView ivGoodsImage,
      @NonNull ImageView ivShopNameIcon, @NonNull LinearLayout layoutContent,
      @NonNull TagListView tagListView, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle,
      @NonNull RelativeLayout tvSearchPrice, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.inHands = inHands;
    this.ivGoodsImage = ivGoodsImage;
    this.ivShopNameIcon = ivShopNameIcon;
    this.layoutContent = layoutContent;
    this.tagListView = tagListView;
    this.tvAmountUnit = tvAmountUnit;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSearchPrice = tvSearchPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendedGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendedGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view; addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_recommended_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendedGridCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the error path after it.
    missingId: {
      id = R.id.inHands;
      TextView inHands = rootView.findViewById(id);
      if (inHands == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      // The variable is a RoundImageView, so a plain ImageView under iv_goods_image makes this
      // assignment throw ClassCastException.
      RoundImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivShopNameIcon;
      ImageView ivShopNameIcon = rootView.findViewById(id);
      if (ivShopNameIcon == null) {
        break missingId;
      }

      // layoutContent and tvFinalPrice IDs come from com.vellevan.life.R and tagListView from
      // com.vellevan.promotion.R; the others come from this module's R.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.ViewIds.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The view under this ID must be a RelativeLayout, because the result is assigned to a
      // RelativeLayout variable; any other type throws ClassCastException.
      id = R.id.tvSearchPrice;
      RelativeLayout tvSearchPrice = rootView.findViewById(id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // shows up as ClassCastException even when every child exists.
      return new ItemGoodsRecommendedGridCardBinding((ConstraintLayout) rootView, inHands,
          ivGoodsImage, ivShopNameIcon, layoutContent, tagListView, tvAmountUnit, tvFinalPrice,
          tvGoodsTitle, tvSearchPrice, tvShopName);
    }
    // getResourceName expands the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
