/*
 * Holds the seven child views of the item_mobile_price_compare_goods layout under a
 * ConstraintLayout root. They are an arrow image, a RoundImageView for the goods, and five texts.
 * inflate creates the tree and delegates to bind, and bind may also be called directly on a view
 * inflated elsewhere. bind resolves the children in field order and returns a new instance when
 * all exist. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.vellevan.base.view.RoundImageView;

/**
 * 比价商品项
 */
public final class ItemMobilePriceCompareGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHistoryPrice;

  /**
   * Bound from the snake_case id tv_name, while the field name is its camelCase form.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt1;

  /**
   * Private, so bind is the only way to build an instance, and every argument it gets has already
   * passed a null check.
   */
  private ItemMobilePriceCompareGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivGoods, @NonNull TextView tvChangeRate,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvHistoryPrice, @NonNull TextView tvName,
      @NonNull TextView tvPrompt1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivGoods = ivGoods;
    this.tvChangeRate = tvChangeRate;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvName = tvName;
    this.tvPrompt1 = tvPrompt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePriceCompareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePriceCompareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the inflater returns the new root. When attachToParent is true,
    // the root is then added at the end of parent's children.
    View root = inflater.inflate(R.layout.item_mobile_price_compare_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePriceCompareGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break target is right after this block, so any failed check skips the constructor call
    // and goes to the name lookup below.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      // RoundImageView is from com.vellevan.base; a different view class under this id throws
      // ClassCastException.
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvChangeRate;
      TextView tvChangeRate = rootView.findViewById(id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvHistoryPrice;
      TextView tvHistoryPrice = rootView.findViewById(id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrompt1;
      TextView tvPrompt1 = rootView.findViewById(id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast to
      // ConstraintLayout here.
      return new ItemMobilePriceCompareGoodsBinding((ConstraintLayout) rootView, ivArrow, ivGoods,
          tvChangeRate, tvCurrentPrice, tvHistoryPrice, tvName, tvPrompt1);
    }
    // For example, if tvPrompt1 is absent, id equals R.id.tvPrompt1 and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
