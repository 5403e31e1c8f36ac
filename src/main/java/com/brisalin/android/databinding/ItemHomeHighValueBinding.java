/*
 * Binds the item_home_high_value layout, which has a ConstraintLayout root and four children
 * reached through ivBg, ivGoodsImage, layoutGoods and tvGoodsPrice. inflate builds the tree and
 * hands its root to bind. bind checks that each of the four ids is present and fails with a
 * NullPointerException naming the first one that is absent.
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

public final class ItemHomeHighValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemHomeHighValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RoundImageView ivGoodsImage, @NonNull LinearLayout layoutGoods,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutGoods = layoutGoods;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHighValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHighValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // it is then used in addView.
    View root = inflater.inflate(R.layout.item_home_high_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHighValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivBg, ivGoodsImage, layoutGoods, tvGoodsPrice. If both ivGoodsImage and
    // tvGoodsPrice are absent, only ivGoodsImage is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      RoundImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      LinearLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHomeHighValueBinding((ConstraintLayout) rootView, ivBg, ivGoodsImage,
          layoutGoods, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
