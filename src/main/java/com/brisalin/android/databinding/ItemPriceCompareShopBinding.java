/*
 * Gives typed access to the fourteen child views of the item_price_compare_shop layout, a shop row
 * with price, coupon value, cash back, subsidy, labels, tags and a buy text. inflate builds the
 * layout and passes its root to bind. bind searches for each child by id in the order the fields
 * are declared, and builds the holder only when all of them are found; otherwise it throws naming
 * the first absent id. Every field is final and assigned only in the constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemPriceCompareShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponValue;

  /**
   * layoutBackCash and the other LinearLayout fields are containers; bind only checks that they
   * exist, not which children they hold.
   */
  @NonNull
  public final LinearLayout layoutBackCash;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSubtitle;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView tagBtn;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCountrySubsidy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDivider;

  @NonNull
  public final TextView tvLowestTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopLabel;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemPriceCompareShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponValue, @NonNull LinearLayout layoutBackCash,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSubtitle,
      @NonNull LinearLayout layoutTags, @NonNull TextView tagBtn, @NonNull TextView tvBuy,
      @NonNull TextView tvCountrySubsidy, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelDivider, @NonNull TextView tvLowestTag, @NonNull TextView tvPrice,
      @NonNull TextView tvShopLabel, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.couponValue = couponValue;
    this.layoutBackCash = layoutBackCash;
    this.layoutPrice = layoutPrice;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutTags = layoutTags;
    this.tagBtn = tagBtn;
    this.tvBuy = tvBuy;
    this.tvCountrySubsidy = tvCountrySubsidy;
    this.tvLabel = tvLabel;
    this.tvLabelDivider = tvLabelDivider;
    this.tvLowestTag = tvLowestTag;
    this.tvPrice = tvPrice;
    this.tvShopLabel = tvShopLabel;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceCompareShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root keeps no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceCompareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root here because attachToRoot is false. With true it would
    // return parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.item_price_compare_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceCompareShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order, so if both tv_price and tv_shop_name were absent, the
    // message would name tv_price, the earlier one.
    missingId: {
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.layoutBackCash;
      LinearLayout layoutBackCash = rootView.findViewById(id);
      if (layoutBackCash == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case names, and each must match the layout exactly; here
      // the id is layout_subtitle while the field is layoutSubtitle.
      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = rootView.findViewById(id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_country_subsidy;
      TextView tvCountrySubsidy = rootView.findViewById(id);
      if (tvCountrySubsidy == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_divider;
      TextView tvLabelDivider = rootView.findViewById(id);
      if (tvLabelDivider == null) {
        break missingId;
      }

      id = R.id.tv_lowest_tag;
      TextView tvLowestTag = rootView.findViewById(id);
      if (tvLowestTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_label;
      TextView tvShopLabel = rootView.findViewById(id);
      if (tvShopLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // findViewById matches the root itself or any descendant, so these views may sit at any
      // depth inside the ConstraintLayout root.
      return new ItemPriceCompareShopBinding((ConstraintLayout) rootView, couponValue,
          layoutBackCash, layoutPrice, layoutSubtitle, layoutTags, tagBtn, tvBuy, tvCountrySubsidy,
          tvLabel, tvLabelDivider, tvLowestTag, tvPrice, tvShopLabel, tvShopName);
    }
    // Reached only through a break. getResourceName yields the package:type/entry name, and an id
    // unknown to these resources would make that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
