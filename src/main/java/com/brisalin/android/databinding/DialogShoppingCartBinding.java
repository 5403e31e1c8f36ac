/*
 * Provides direct, final references to the views of the dialog_shopping_cart layout, whose root is
 * a RelativeLayout. Inflating through either inflate overload ends in bind, which searches the
 * root for seven views by ID and reuses the root itself as viewGoods. Lookups stop at the first
 * absent view, and bind then throws with that ID's resource name. The constructor is private, so
 * bind is the only way to obtain an instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set from the root in bind, so it is the same instance getRoot returns and never fails a
   * lookup.
   */
  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitle, @NonNull RelativeLayout viewGoods,
      @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.layoutContent = layoutContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.viewGoods = viewGoods;
    this.viewGoodsDetails = viewGoodsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that the returned view is the layout root rather than the
    // parent. The parent, if any, must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: if both tvNo and tvOk are missing, only tvNo is
    // reported, because it is tried first and its break ends the block.
    missingId: {
      // IDs here are drawn from com.vellevan.life, com.vellevan.res and com.vellevan.promotion R classes as
      // well as this module's; each is still required under the root.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after six successful lookups and before viewGoodsDetails; if the root
      // is not a RelativeLayout, a ClassCastException is thrown instead of a missing-ID error.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      return new DialogShoppingCartBinding((RelativeLayout) rootView, ivExit, layoutContent, tvNo,
          tvOk, tvPrompt, tvTitle, viewGoods, viewGoodsDetails);
    }
    // id is exactly the ID that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
