/*
 * Holds references to the views of the item_search_result_goods layout, exposing its text, image,
 * tag-list and container views as public fields. inflate creates the tree from the layout and
 * passes it to bind. bind resolves fourteen views by id in a fixed order, throwing at the first
 * one it cannot find and naming that id. The root FrameLayout is held twice: privately for getRoot
 * and publicly as itemView. Two of the ids come from another module's R class, so those lookups
 * depend on that module as well as on this layout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemSearchResultGoodsBinding implements ViewBinding {
  /**
   * The bound root; bind also hands the same object to the public itemView field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inHands;

  @NonNull
  public final TextView itemNowPriceTv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Not looked up by id: bind assigns the root itself here, so itemView and getRoot() return the
   * same view.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final RoundImageView ivHighCommissionTag;

  @NonNull
  public final RoundImageView ivItemImage;

  @NonNull
  public final TextView labelRMB;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final ImageView tvPriceComparisonTag;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvZYSubTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked as non-null; the body just stores them.
   */
  private ItemSearchResultGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView inHands,
      @NonNull TextView itemNowPriceTv, @NonNull TextView itemTitleTv,
      @NonNull FrameLayout itemView, @NonNull RoundImageView ivHighCommissionTag,
      @NonNull RoundImageView ivItemImage, @NonNull TextView labelRMB,
      @NonNull ConstraintLayout layoutImg, @NonNull TagListView tagListView,
      @NonNull TextView tvActivity, @NonNull TextView tvOriginalPrice,
      @NonNull ImageView tvPriceComparisonTag, @NonNull TextView tvShopName,
      @NonNull TextView tvZYSubTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.inHands = inHands;
    this.itemNowPriceTv = itemNowPriceTv;
    this.itemTitleTv = itemTitleTv;
    this.itemView = itemView;
    this.ivHighCommissionTag = ivHighCommissionTag;
    this.ivItemImage = ivItemImage;
    this.labelRMB = labelRMB;
    this.layoutImg = layoutImg;
    this.tagListView = tagListView;
    this.tvActivity = tvActivity;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceComparisonTag = tvPriceComparisonTag;
    this.tvShopName = tvShopName;
    this.tvZYSubTitle = tvZYSubTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies the root's layout params; addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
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

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // No id is assigned at this step, so it cannot trigger a break. If the root is not a
      // FrameLayout, the cast throws ClassCastException before the remaining lookups run; for
      // example, a missing ivItemImage would then never be reported.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.ivHighCommissionTag;
      RoundImageView ivHighCommissionTag = rootView.findViewById(id);
      if (ivHighCommissionTag == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.id.layoutImg;
      ConstraintLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      // tagListView's id is read from com.vellevan.promotion.R, so it depends on that module keeping
      // the id.
      id = com.vellevan.promotion.R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceComparisonTag;
      ImageView tvPriceComparisonTag = rootView.findViewById(id);
      if (tvPriceComparisonTag == null) {
        break missingId;
      }

      // tvShopName's id also comes from com.vellevan.promotion.R, not from this package's R.
      id = com.vellevan.promotion.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvZYSubTitle;
      TextView tvZYSubTitle = rootView.findViewById(id);
      if (tvZYSubTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // This cast repeats the one made for itemView and cannot fail once that one has passed.
      return new ItemSearchResultGoodsBinding((FrameLayout) rootView, inHands, itemNowPriceTv,
          itemTitleTv, itemView, ivHighCommissionTag, ivItemImage, labelRMB, layoutImg, tagListView,
          tvActivity, tvOriginalPrice, tvPriceComparisonTag, tvShopName, tvZYSubTitle, view2);
    }
    // Resolves the failing id to its resource name for the message. It is reached only by a break,
    // never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
