/*
 * Gives typed access to the views of an item layout whose root is a RelativeLayout. inflate builds
 * the view tree and passes it to bind, which finds six children in a fixed order and fails with a
 * NullPointerException naming the first one absent. The root itself is exposed twice, through
 * getRoot and through the layoutRoot field, so both refer to one object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemGoodsDetailSkuItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final RelativeLayout layoutNoImg;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * A ConstraintLayout child found by its own id, separate from the RelativeLayout children above.
   */
  @NonNull
  public final ConstraintLayout layoutWithImg;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsDetailSkuItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull RelativeLayout layoutNoImg,
      @NonNull RelativeLayout layoutRoot, @NonNull ConstraintLayout layoutWithImg,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutNoImg = layoutNoImg;
    this.layoutRoot = layoutRoot;
    this.layoutWithImg = layoutWithImg;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSkuItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSkuItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when attachToParent is true;
    // the parent still supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.item_goods_detail_sku_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSkuItem1Binding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the view that was not found; the return inside is
    // reached only when all six are found.
    missingId: {
      id = R.id.ivImg;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layoutNoImg;
      RelativeLayout layoutNoImg = rootView.findViewById(id);
      if (layoutNoImg == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot fail on a missing id, but the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutWithImg;
      ConstraintLayout layoutWithImg = rootView.findViewById(id);
      if (layoutWithImg == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // tvTitle's id comes from another package's R class; the lookup succeeds only if that int
      // value is the id the view carries in this layout.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGoodsDetailSkuItem1Binding((RelativeLayout) rootView, ivImg, layoutNoImg,
          layoutRoot, layoutWithImg, tvCenterTitle, tvTag, tvTitle);
    }
    // Example: with tvTag absent, lookups for ivImg, layoutNoImg and layoutWithImg succeed, then
    // the message names tvTag, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
