/*
 * Binds item_add_taobao_shop, a ConstraintLayout row holding two images, three text views and a
 * background view. inflate creates the row from the layout resource, may add it to a parent, and
 * passes the root to bind. bind resolves the six children in a fixed order and builds a holder
 * whose fields do not change afterwards. Most IDs come from this package's R, but one is read from
 * another package's R, so binding depends on both resource sets agreeing with the layout's IDs.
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

public final class ItemAddTaobaoShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShopSource;

  @NonNull
  public final TextView tvAddMyRecommendShop;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as plain View, so the layout may use any view class for this element without changing
   * the binding.
   */
  @NonNull
  public final View viewBg;

  private ItemAddTaobaoShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivShopSource, @NonNull TextView tvAddMyRecommendShop,
      @NonNull TextView tvSellerName, @NonNull TextView tvShopName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivShopSource = ivShopSource;
    this.tvAddMyRecommendShop = tvAddMyRecommendShop;
    this.tvSellerName = tvSellerName;
    this.tvShopName = tvShopName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTaobaoShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the row free to be
    // added later, for example by a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTaobaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that root is always the inflated row; when attachToParent
    // is true, parent must be non-null or addView below fails.
    View root = inflater.inflate(R.layout.item_add_taobao_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTaobaoShopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies which of the six views
    // was missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShopSource;
      ImageView ivShopSource = rootView.findViewById(id);
      if (ivShopSource == null) {
        break missingId;
      }

      id = R.id.tvAddMyRecommendShop;
      TextView tvAddMyRecommendShop = rootView.findViewById(id);
      if (tvAddMyRecommendShop == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // This ID constant comes from com.vellevan.promotion.R, not this package's R, so the lookup
      // depends on that package declaring tvShopName.
      id = com.vellevan.promotion.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout, matching the return
      // type of getRoot.
      return new ItemAddTaobaoShopBinding((ConstraintLayout) rootView, ivImage, ivShopSource,
          tvAddMyRecommendShop, tvSellerName, tvShopName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
