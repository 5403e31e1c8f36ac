/*
 * Binds the price-comparison detail item: a LinearLayout root with eleven child views, among them
 * a goods card, a RoundImageView picture, a shop RecyclerView, and expand and SKU-select rows.
 * bind looks each view up by id in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. Otherwise it passes all eleven to the private
 * constructor. The inflate methods feed the inflated root to bind, and getRoot returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemChatPriceCompareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button fields are typed as LinearLayout, matching the casts in bind. Changing their
   * layout tags to another type needs the field and cast changed too.
   */
  @NonNull
  public final LinearLayout btnExpandMore;

  @NonNull
  public final LinearLayout btnSkuSelect;

  @NonNull
  public final ConstraintLayout cardGoods;

  @NonNull
  public final ImageView ivExpandArrow;

  /**
   * RoundImageView comes from the com.vellevan.base.view package. bind casts the found view to it,
   * so the layout must use that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivGoodsPic;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvCompareLast;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvSkuName;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each field is
   * set and non-null for the binding's lifetime.
   */
  private ItemChatPriceCompareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExpandMore, @NonNull LinearLayout btnSkuSelect,
      @NonNull ConstraintLayout cardGoods, @NonNull ImageView ivExpandArrow,
      @NonNull RoundImageView ivGoodsPic, @NonNull RecyclerView rvShop,
      @NonNull TextView tvCompareLast, @NonNull TextView tvExpandMore,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLowestPrice, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.btnExpandMore = btnExpandMore;
    this.btnSkuSelect = btnSkuSelect;
    this.cardGoods = cardGoods;
    this.ivExpandArrow = ivExpandArrow;
    this.ivGoodsPic = ivGoodsPic;
    this.rvShop = rvShop;
    this.tvCompareLast = tvCompareLast;
    this.tvExpandMore = tvExpandMore;
    this.tvGoodsName = tvGoodsName;
    this.tvLowestPrice = tvLowestPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPriceCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPriceCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout parameters. The root is
    // attached separately so bind gets the inflated root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_price_compare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPriceCompareDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id is the one that failed.
    // For example, with btnExpandMore present but btnSkuSelect absent, the message names
    // btnSkuSelect's resource and no later view is searched.
    missingId: {
      id = R.id.btnExpandMore;
      LinearLayout btnExpandMore = (LinearLayout) rootView.findViewById(id);
      if (btnExpandMore == null) {
        break missingId;
      }

      id = R.id.btnSkuSelect;
      LinearLayout btnSkuSelect = (LinearLayout) rootView.findViewById(id);
      if (btnSkuSelect == null) {
        break missingId;
      }

      id = R.id.cardGoods;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      ConstraintLayout cardGoods = (ConstraintLayout) rootView.findViewById(id);
      if (cardGoods == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      ImageView ivExpandArrow = (ImageView) rootView.findViewById(id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      // A view with this id that is not a RoundImageView makes the cast throw ClassCastException
      // instead of reaching the missing-id message.
      RoundImageView ivGoodsPic = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = (RecyclerView) rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvCompareLast;
      TextView tvCompareLast = (TextView) rootView.findViewById(id);
      if (tvCompareLast == null) {
        break missingId;
      }

      id = R.id.tvExpandMore;
      TextView tvExpandMore = (TextView) rootView.findViewById(id);
      if (tvExpandMore == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvLowestPrice;
      TextView tvLowestPrice = (TextView) rootView.findViewById(id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = (TextView) rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      return new ItemChatPriceCompareDetailBinding((LinearLayout) rootView, btnExpandMore,
          btnSkuSelect, cardGoods, ivExpandArrow, ivGoodsPic, rvShop, tvCompareLast, tvExpandMore,
          tvGoodsName, tvLowestPrice, tvSkuName);
    }
    // Turns the failing id into its resource name, resolved through the root view's resources, so
    // the exception identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
