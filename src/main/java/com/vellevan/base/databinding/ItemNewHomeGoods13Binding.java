/*
 * Gives typed access to the views of the item_new_home_goods_13 layout, whose root must be an
 * ExposureLayout. Both inflate overloads end in bind, which finds nine child views by id in a
 * fixed order and stops at the first one missing. The found views and the cast root then go to the
 * private constructor, and the final fields are set once per bind.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * <p>
 *     ...为每一个layout里面的view创建绑定关系，并关联到viewBinding上，实现识别和赋值功能
 * </p>
 */
public final class ItemNewHomeGoods13Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from itemView, which is a child found by the id item_view.
   */
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final TextView labelRMB;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemNewHomeGoods13Binding(@NonNull ExposureLayout rootView, @NonNull TextView inHands,
      @NonNull TextView itemNowPriceTv, @NonNull ConstraintLayout itemView,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivTags, @NonNull TextView labelRMB,
      @NonNull ConstraintLayout layoutPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inHands = inHands;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemView = itemView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivTags = ivTags;
    this.labelRMB = labelRMB;
    this.layoutPrice = layoutPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeGoods13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeGoods13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params, and attaching is left to the next step so
    // bind gets this layout's root; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_new_home_goods_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeGoods13Binding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so after a break it identifies the first missing view.
    int id;
    // Every failed lookup breaks to the throw below; reaching the return means all nine children
    // were found.
    missingId: {
      id = R.id.inHands;
      TextView inHands = rootView.findViewById(id);
      if (inHands == null) {
        break missingId;
      }

      id = R.id.item_now_price_tv;
      TextView itemNowPriceTv = rootView.findViewById(id);
      if (itemNowPriceTv == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivTags;
      ImageView ivTags = rootView.findViewById(id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, and it throws ClassCastException if
      // the layout's root is not an ExposureLayout.
      return new ItemNewHomeGoods13Binding((ExposureLayout) rootView, inHands, itemNowPriceTv,
          itemView, ivGoodsImg, ivTags, labelRMB, layoutPrice, tvOriginalPrice, tvTitle);
    }
    // For example, if ivTags is absent, id still holds R.id.ivTags here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
