/*
 * Binds the item_intimacy_coupon layout, whose RelativeLayout root holds an ImageView and seven
 * TextViews. Both inflate overloads send the inflated root to bind, which looks up the children
 * one by one and throws on the first missing id. The llTick field is not looked up: it is the root
 * itself, so getRoot() and llTick return the same view. All fields are final and set only in the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemIntimacyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTickStatus;

  /**
   * Refers to the root view, so changing its visibility or background changes the whole item.
   */
  @NonNull
  public final RelativeLayout llTick;

  @NonNull
  public final TextView tvBannerType;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvIntimacyReceive;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTimeUsed;

  @NonNull
  public final TextView tvToUse;

  private ItemIntimacyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTickStatus, @NonNull RelativeLayout llTick,
      @NonNull TextView tvBannerType, @NonNull TextView tvDollar,
      @NonNull TextView tvIntimacyReceive, @NonNull TextView tvMinMoney,
      @NonNull TextView tvReceive, @NonNull TextView tvTimeUsed, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.ivTickStatus = ivTickStatus;
    this.llTick = llTick;
    this.tvBannerType = tvBannerType;
    this.tvDollar = tvDollar;
    this.tvIntimacyReceive = tvIntimacyReceive;
    this.tvMinMoney = tvMinMoney;
    this.tvReceive = tvReceive;
    this.tvTimeUsed = tvTimeUsed;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root the parent's layout params.
    // Attachment is left to the next step, and inflate returns the root rather than parent.
    View root = inflater.inflate(R.layout.item_intimacy_coupon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the error code after the block, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.ivTickStatus;
      ImageView ivTickStatus = rootView.findViewById(id);
      if (ivTickStatus == null) {
        break missingId;
      }

      // This cast needs no id check. It fails, with ClassCastException, only when the root is not
      // a RelativeLayout.
      RelativeLayout llTick = (RelativeLayout) rootView;

      id = R.id.tvBannerType;
      TextView tvBannerType = rootView.findViewById(id);
      if (tvBannerType == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvIntimacyReceive;
      TextView tvIntimacyReceive = rootView.findViewById(id);
      if (tvIntimacyReceive == null) {
        break missingId;
      }

      id = R.id.tvMinMoney;
      TextView tvMinMoney = rootView.findViewById(id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTimeUsed;
      TextView tvTimeUsed = rootView.findViewById(id);
      if (tvTimeUsed == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments are
      // TextViews, so a swap would still compile but bind the wrong view.
      return new ItemIntimacyCouponBinding((RelativeLayout) rootView, ivTickStatus, llTick,
          tvBannerType, tvDollar, tvIntimacyReceive, tvMinMoney, tvReceive, tvTimeUsed, tvToUse);
    }
    // getResourceName turns the int id into a readable name such as package:id/tvReceive for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
