/*
 * Gives typed access to the views of the item_brand_discount_seckill layout, a FrameLayout root.
 * The children are two images, a title image, a divider view, four price text views, three text
 * views named for hour, minute and second inside a LinearLayout, and a ConstraintLayout container.
 * Both inflate overloads end in bind. bind finds all thirteen children by id, in field order, and
 * either constructs the holder or throws naming the first missing id. The holder only stores
 * references; callers write text and images into the public fields.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class ItemBrandDiscountSeckillBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  /**
   * The hour, minute and second text views are looked up separately, so the layout must contain
   * all three even if a caller only fills some of them.
   */
  @NonNull
  public final TextView tvSpilkeDownTimeHour;

  @NonNull
  public final TextView tvSpilkeDownTimeMinute;

  @NonNull
  public final TextView tvSpilkeDownTimeSecond;

  @NonNull
  public final ConstraintLayout viewItemBrandDiscount;

  /**
   * Declared as LinearLayout, so the element with this id must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout viewTime;

  private ItemBrandDiscountSeckillBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivTitleImage,
      @NonNull View line, @NonNull TextView tvOriginalPrice1, @NonNull TextView tvOriginalPrice2,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvSpilkeDownTimeHour,
      @NonNull TextView tvSpilkeDownTimeMinute, @NonNull TextView tvSpilkeDownTimeSecond,
      @NonNull ConstraintLayout viewItemBrandDiscount, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivTitleImage = ivTitleImage;
    this.line = line;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSpilkeDownTimeHour = tvSpilkeDownTimeHour;
    this.tvSpilkeDownTimeMinute = tvSpilkeDownTimeMinute;
    this.tvSpilkeDownTimeSecond = tvSpilkeDownTimeSecond;
    this.viewItemBrandDiscount = viewItemBrandDiscount;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDiscountSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDiscountSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_discount_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDiscountSeckillBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvPrice2 is missing, the seven lookups before it succeed, the break leaves id at
    // tvPrice2, and the five later views are never searched.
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

      id = R.ViewIds.ivTitleImage;
      ImageView ivTitleImage = rootView.findViewById(id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.tvOriginalPrice1;
      // Price views are fetched in pairs, original then current, and each pair has its own id, so
      // both indexes must exist in the layout.
      TextView tvOriginalPrice1 = rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvOriginalPrice2;
      TextView tvOriginalPrice2 = rootView.findViewById(id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpilkeDownTimeHour;
      TextView tvSpilkeDownTimeHour = rootView.findViewById(id);
      if (tvSpilkeDownTimeHour == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpilkeDownTimeMinute;
      TextView tvSpilkeDownTimeMinute = rootView.findViewById(id);
      if (tvSpilkeDownTimeMinute == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpilkeDownTimeSecond;
      TextView tvSpilkeDownTimeSecond = rootView.findViewById(id);
      if (tvSpilkeDownTimeSecond == null) {
        break missingId;
      }

      id = R.ViewIds.viewItemBrandDiscount;
      ConstraintLayout viewItemBrandDiscount = rootView.findViewById(id);
      if (viewItemBrandDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.viewTime;
      // findViewById returns the view cast to the type of the variable, so an element with this id
      // that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view message.
      LinearLayout viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the FrameLayout cast throws
      // ClassCastException if the root has another type.
      return new ItemBrandDiscountSeckillBinding((FrameLayout) rootView, ivImage1, ivImage2,
          ivTitleImage, line, tvOriginalPrice1, tvOriginalPrice2, tvPrice1, tvPrice2,
          tvSpilkeDownTimeHour, tvSpilkeDownTimeMinute, tvSpilkeDownTimeSecond,
          viewItemBrandDiscount, viewTime);
    }
    // Builds the message from the id left by the failed lookup, giving its full package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
