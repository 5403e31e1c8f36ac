/*
 * Binds the layout_goods_detail_find_discount layout, a ConstraintLayout root holding two
 * ImageViews and five TextViews. Field names are camel-case forms of the layout ids, so
 * tv_goods_detail_to_up_vip surfaces as tvGoodsDetailToUpVip, while ids already in camel case keep
 * their spelling. inflate builds the tree and bind fetches the seven views in a fixed order,
 * failing on the first one absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodsDetailFindDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpIcon;

  @NonNull
  public final ImageView ivVipMoneyIcon;

  @NonNull
  public final TextView tvGoodsDetailToUpVip;

  @NonNull
  public final TextView tvUpVipBackMoneyUp;

  @NonNull
  public final TextView tvUpVipBackMoneyUpText;

  @NonNull
  public final TextView tvVipBackMoney;

  @NonNull
  public final TextView tvVipBackMoneyText;

  private LayoutGoodsDetailFindDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpIcon, @NonNull ImageView ivVipMoneyIcon,
      @NonNull TextView tvGoodsDetailToUpVip, @NonNull TextView tvUpVipBackMoneyUp,
      @NonNull TextView tvUpVipBackMoneyUpText, @NonNull TextView tvVipBackMoney,
      @NonNull TextView tvVipBackMoneyText) {
    this.rootView = rootView;
    this.ivUpIcon = ivUpIcon;
    this.ivVipMoneyIcon = ivVipMoneyIcon;
    this.tvGoodsDetailToUpVip = tvGoodsDetailToUpVip;
    this.tvUpVipBackMoneyUp = tvUpVipBackMoneyUp;
    this.tvUpVipBackMoneyUpText = tvUpVipBackMoneyUpText;
    this.tvVipBackMoney = tvVipBackMoney;
    this.tvVipBackMoneyText = tvVipBackMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailFindDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailFindDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only decides the layout params for the new root. Attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_goods_detail_find_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailFindDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If the block is left early, the thrown message names the
    // view that failed, and none of the lookups after it are attempted.
    missingId: {
      id = R.id.ivUpIcon;
      ImageView ivUpIcon = rootView.findViewById(id);
      if (ivUpIcon == null) {
        break missingId;
      }

      id = R.id.ivVipMoneyIcon;
      ImageView ivVipMoneyIcon = rootView.findViewById(id);
      if (ivVipMoneyIcon == null) {
        break missingId;
      }

      // This id is looked up in snake_case while its field is camel-case, so the layout id and the
      // field name differ in spelling.
      id = R.id.tv_goods_detail_to_up_vip;
      TextView tvGoodsDetailToUpVip = rootView.findViewById(id);
      if (tvGoodsDetailToUpVip == null) {
        break missingId;
      }

      id = R.id.tvUpVipBackMoneyUp;
      TextView tvUpVipBackMoneyUp = rootView.findViewById(id);
      if (tvUpVipBackMoneyUp == null) {
        break missingId;
      }

      id = R.id.tvUpVipBackMoneyUpText;
      TextView tvUpVipBackMoneyUpText = rootView.findViewById(id);
      if (tvUpVipBackMoneyUpText == null) {
        break missingId;
      }

      id = R.id.tvVipBackMoney;
      TextView tvVipBackMoney = rootView.findViewById(id);
      if (tvVipBackMoney == null) {
        break missingId;
      }

      id = R.id.tvVipBackMoneyText;
      TextView tvVipBackMoneyText = rootView.findViewById(id);
      if (tvVipBackMoneyText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, the two images first and then the five
      // texts. Swapping two TextViews would compile but bind the wrong views.
      return new LayoutGoodsDetailFindDiscountBinding((ConstraintLayout) rootView, ivUpIcon,
          ivVipMoneyIcon, tvGoodsDetailToUpVip, tvUpVipBackMoneyUp, tvUpVipBackMoneyUpText,
          tvVipBackMoney, tvVipBackMoneyText);
    }
    // getResourceName converts the numeric id back to a readable package-qualified name, such as
    // one ending in id/tvVipBackMoneyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
