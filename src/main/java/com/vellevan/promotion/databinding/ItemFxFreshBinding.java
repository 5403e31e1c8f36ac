/*
 * Gives typed access to the item_fx_fresh layout: a ConstraintLayout root holding an image, two
 * text views and a plain view. Both inflate overloads pass the inflated root to bind. bind looks
 * up the four children by id, throws naming the first one missing, and otherwise builds the
 * holder. viewItemMian is not searched for, because it is the root itself.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class ItemFxFreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  /**
   * Always the same object as rootView, because bind assigns the root here rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout viewItemMian;

  private ItemFxFreshBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull View view,
      @NonNull ConstraintLayout viewItemMian) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewItemMian = viewItemMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fx_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxFreshBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are checked; a break leaves id at the first of them that was not found.
    missingId: {
      id = R.ViewIds.ivGoodsPic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.ViewIds.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      // Fetched as a plain View, so an element of any type with this id passes.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // No lookup or null check: the root cannot be missing, so this step never breaks out of the
      // block.
      ConstraintLayout viewItemMian = (ConstraintLayout) rootView;

      return new ItemFxFreshBinding((ConstraintLayout) rootView, ivGoodsPic, tvGoodsTitle, tvPrice,
          view, viewItemMian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
