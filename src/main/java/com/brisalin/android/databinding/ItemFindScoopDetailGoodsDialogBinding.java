/*
 * Gives typed access to the views of the item_find_scoop_detail_goods_dialog layout, so callers do
 * not have to repeat id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind can also wrap a tree that already exists: it finds each required child by id and
 * hands them all to the private constructor. Each field is final and non-null, because bind throws
 * before constructing if any view is absent. After that, the binding only holds the views and
 * returns the ConstraintLayout root from getRoot.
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

public final class ItemFindScoopDetailGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llMakeMoneyTagView;

  /**
   * This is the same object as the root returned by getRoot(), because bind reuses the root itself
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToScareBuying;

  @NonNull
  public final View viewLine;

  private ItemFindScoopDetailGoodsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainImage, @NonNull LinearLayout llMakeMoneyTagView,
      @NonNull ConstraintLayout rootBg, @NonNull TextView tvItemPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceText, @NonNull TextView tvTitle, @NonNull TextView tvToScareBuying,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.llMakeMoneyTagView = llMakeMoneyTagView;
    this.rootBg = rootBg;
    this.tvItemPrice = tvItemPrice;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvTitle = tvTitle;
    this.tvToScareBuying = tvToScareBuying;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindScoopDetailGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root's layout params come only
    // from the layout, not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindScoopDetailGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params that suit that parent. The view is then added by hand only when asked, so
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_find_scoop_detail_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindScoopDetailGoodsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ivMainImage;
      // findViewById checks the root itself and then its children depth-first, so if an id appears
      // twice the first match in that order wins. If the matching view is not an ImageView, the
      // typed assignment throws a ClassCastException.
      ImageView ivMainImage = rootView.findViewById(id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llMakeMoneyTagView;
      LinearLayout llMakeMoneyTagView = rootView.findViewById(id);
      if (llMakeMoneyTagView == null) {
        break missingId;
      }

      // There is no lookup here: the root itself becomes rootBg, and the cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootBg = (ConstraintLayout) rootView;

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceText;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      // This id comes from the com.vellevan.res R class, not this module's, so the layout must use
      // that id for the title.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToScareBuying;
      TextView tvToScareBuying = rootView.findViewById(id);
      if (tvToScareBuying == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFindScoopDetailGoodsDialogBinding((ConstraintLayout) rootView, ivMainImage,
          llMakeMoneyTagView, rootBg, tvItemPrice, tvPrice, tvPriceText, tvTitle, tvToScareBuying,
          viewLine);
    }
    // Only reached after a break, so id still holds the id that failed. getResourceName turns that
    // int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
