/*
 * Gives typed access to the views of the item_brand_discount_currency layout: a FrameLayout root
 * with three images, a plain divider view, a title text and two ConstraintLayout containers. Each
 * inflate overload creates the tree, optionally adds it to a parent and hands it to bind. bind
 * resolves every child by id in the order the fields are declared and returns a holder only when
 * all seven are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.vellevan.promotion.databinding;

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

import com.vellevan.promotion.R;

public final class ItemBrandDiscountCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant found under this view when bind
   * ran.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivSubscript;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewItemBrandDiscount;

  @NonNull
  public final ConstraintLayout viewTitle;

  private ItemBrandDiscountCurrencyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivSubscript,
      @NonNull View line, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewItemBrandDiscount, @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivSubscript = ivSubscript;
    this.line = line;
    this.tvTitle = tvTitle;
    this.viewItemBrandDiscount = viewItemBrandDiscount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDiscountCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDiscountCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind expects; attaching is done by addView instead, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_discount_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDiscountCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivSubscript is absent, ivImage1 and ivImage2 are found, then the break leaves id
    // set to ivSubscript, so the error names that view and none of the later ones are searched.
    missingId: {
      id = R.ViewIds.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivSubscript;
      ImageView ivSubscript = rootView.findViewById(id);
      if (ivSubscript == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // line is fetched as a plain View, so an element of any view type carrying this id satisfies
      // the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewItemBrandDiscount;
      ConstraintLayout viewItemBrandDiscount = rootView.findViewById(id);
      if (viewItemBrandDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.viewTitle;
      ConstraintLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemBrandDiscountCurrencyBinding((FrameLayout) rootView, ivImage1, ivImage2,
          ivSubscript, line, tvTitle, viewItemBrandDiscount, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
