/*
 * Wraps the item_goods_detail_parity_shop layout, exposing sixteen views as typed fields. An
 * inflate overload builds the tree and passes it to bind. bind finds fifteen views by id and takes
 * the root itself as layoutRoot. Three of the ids come from other modules' R classes, so the
 * layout must use those same ids. A missing view stops bind with a NullPointerException naming the
 * first absent id. Otherwise the private constructor receives every view, so all fields of an
 * instance are non-null.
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

public final class ItemGoodsDetailParityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bgTag;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPricePrompt;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTypeTag;

  @NonNull
  public final View viewGradient;

  /**
   * The parameter order must match the argument order in bind. Several neighbouring parameters
   * share a type, so a swap would compile and then silently bind fields to the wrong views.
   */
  private ItemGoodsDetailParityShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bgTag, @NonNull ImageView ivQuestion, @NonNull ImageView ivTagIcon,
      @NonNull RelativeLayout layoutQuestion, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout layoutTitle,
      @NonNull TagListView tagListView, @NonNull TextView tvBuy, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvLabel, @NonNull TextView tvPricePrompt, @NonNull TextView tvShopName,
      @NonNull TextView tvTag, @NonNull TextView tvTypeTag, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.bgTag = bgTag;
    this.ivQuestion = ivQuestion;
    this.ivTagIcon = ivTagIcon;
    this.layoutQuestion = layoutQuestion;
    this.layoutRoot = layoutRoot;
    this.layoutTag = layoutTag;
    this.layoutTitle = layoutTitle;
    this.tagListView = tagListView;
    this.tvBuy = tvBuy;
    this.tvFinalPrice = tvFinalPrice;
    this.tvLabel = tvLabel;
    this.tvPricePrompt = tvPricePrompt;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
    this.tvTypeTag = tvTypeTag;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailParityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailParityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches afterwards. This keeps the root
    // passed to bind the same in both modes. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_detail_parity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailParityShopBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // findViewById looks through the root and its descendants. The order of these lookups fixes
      // which id is reported when several views are missing.
      id = R.id.bg_tag;
      // If the view with this id is not a RoundImageView, this assignment throws
      // ClassCastException instead of leaving the block.
      RoundImageView bgTag = rootView.findViewById(id);
      if (bgTag == null) {
        break missingId;
      }

      // The same iv_question id is used by the item_goods binding as well. Each binding searches
      // only its own inflated tree, so the two lookups do not interfere.
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_tag_icon;
      ImageView ivTagIcon = rootView.findViewById(id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.layout_question;
      RelativeLayout layoutQuestion = rootView.findViewById(id);
      if (layoutQuestion == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not a missing-id error, and only
      // if the four lookups above all succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // This id comes from com.vellevan.promotion.R, not the app R; the layout must use the id from
      // that module for the lookup to match.
      id = com.vellevan.promotion.R.id.tagListView;
      // If a view with this id exists but is not a TagListView, a ClassCastException is thrown
      // instead of the missing-id path being taken.
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // Taken from com.vellevan.life.R; renaming or removing it in that module breaks this binding.
      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPricePrompt;
      TextView tvPricePrompt = rootView.findViewById(id);
      if (tvPricePrompt == null) {
        break missingId;
      }

      // Also from com.vellevan.promotion.R, like tagListView.
      id = com.vellevan.promotion.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only after all fifteen id lookups have returned views. The cast here repeats the
      // earlier one on the same root.
      return new ItemGoodsDetailParityShopBinding((ConstraintLayout) rootView, bgTag, ivQuestion,
          ivTagIcon, layoutQuestion, layoutRoot, layoutTag, layoutTitle, tagListView, tvBuy,
          tvFinalPrice, tvLabel, tvPricePrompt, tvShopName, tvTag, tvTypeTag, viewGradient);
    }
    // For example, if layout_question and tvTag are both missing, bgTag, ivQuestion and ivTagIcon
    // have already been found. The block exits at layout_question, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
