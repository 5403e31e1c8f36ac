/*
 * Exposes typed references to the views of item_life_shop_info: the root itself under the name ct,
 * and fifteen children found by ID, among them a StarBar, an ImageView, thirteen TextViews and one
 * plain View. Both inflate overloads create the tree and pass it to bind. bind either builds the
 * binding through the private constructor or throws a NullPointerException naming the first absent
 * child. Because every field is final and checked before construction, a binding never holds a
 * null view.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.StarBar;
import com.vellevan.life.R;

public final class ItemLifeShopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child with that ID.
   */
  @NonNull
  public final ConstraintLayout ct;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final StarBar sbStarBar;

  @NonNull
  public final TextView tvCouponBuy;

  @NonNull
  public final TextView tvCouponBuyBack;

  @NonNull
  public final TextView tvCouponBuySave;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TextView tvGroupBuyBack;

  @NonNull
  public final TextView tvGroupBuySave;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoreDiscount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTypeAndLocation;

  @NonNull
  public final TextView tvShopTypeAndLocation2;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives the root twice, as rootView and as ct, and bind passes the same instance for both.
   */
  private ItemLifeShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ct, @NonNull ImageView ivShopImage, @NonNull StarBar sbStarBar,
      @NonNull TextView tvCouponBuy, @NonNull TextView tvCouponBuyBack,
      @NonNull TextView tvCouponBuySave, @NonNull TextView tvDistance, @NonNull TextView tvGroupBuy,
      @NonNull TextView tvGroupBuyBack, @NonNull TextView tvGroupBuySave,
      @NonNull TextView tvMark, @NonNull TextView tvMoreDiscount, @NonNull TextView tvShopName,
      @NonNull TextView tvShopTypeAndLocation, @NonNull TextView tvShopTypeAndLocation2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ct = ct;
    this.ivShopImage = ivShopImage;
    this.sbStarBar = sbStarBar;
    this.tvCouponBuy = tvCouponBuy;
    this.tvCouponBuyBack = tvCouponBuyBack;
    this.tvCouponBuySave = tvCouponBuySave;
    this.tvDistance = tvDistance;
    this.tvGroupBuy = tvGroupBuy;
    this.tvGroupBuyBack = tvGroupBuyBack;
    this.tvGroupBuySave = tvGroupBuySave;
    this.tvMark = tvMark;
    this.tvMoreDiscount = tvMoreDiscount;
    this.tvShopName = tvShopName;
    this.tvShopTypeAndLocation = tvShopTypeAndLocation;
    this.tvShopTypeAndLocation2 = tvShopTypeAndLocation2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_life_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeShopInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, without searching. ct can therefore never be missing, which is
      // why it sets no id.
      ConstraintLayout ct = (ConstraintLayout) rootView;

      id = R.id.ivShopImage;
      ImageView ivShopImage = rootView.findViewById(id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = R.id.sbStarBar;
      // findViewById casts its result to the declared type on assignment, so a view with this ID
      // that is not a StarBar throws ClassCastException rather than breaking out.
      StarBar sbStarBar = rootView.findViewById(id);
      if (sbStarBar == null) {
        break missingId;
      }

      id = R.id.tvCouponBuy;
      TextView tvCouponBuy = rootView.findViewById(id);
      if (tvCouponBuy == null) {
        break missingId;
      }

      id = R.id.tvCouponBuyBack;
      TextView tvCouponBuyBack = rootView.findViewById(id);
      if (tvCouponBuyBack == null) {
        break missingId;
      }

      id = R.id.tvCouponBuySave;
      TextView tvCouponBuySave = rootView.findViewById(id);
      if (tvCouponBuySave == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGroupBuy;
      TextView tvGroupBuy = rootView.findViewById(id);
      if (tvGroupBuy == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyBack;
      TextView tvGroupBuyBack = rootView.findViewById(id);
      if (tvGroupBuyBack == null) {
        break missingId;
      }

      id = R.id.tvGroupBuySave;
      TextView tvGroupBuySave = rootView.findViewById(id);
      if (tvGroupBuySave == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMoreDiscount;
      TextView tvMoreDiscount = rootView.findViewById(id);
      if (tvMoreDiscount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopTypeAndLocation;
      TextView tvShopTypeAndLocation = rootView.findViewById(id);
      if (tvShopTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.tvShopTypeAndLocation2;
      TextView tvShopTypeAndLocation2 = rootView.findViewById(id);
      if (tvShopTypeAndLocation2 == null) {
        break missingId;
      }

      // This is the last lookup, so if it alone is missing, all fourteen earlier lookups have
      // already run before the error names R.id.vLine.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This second cast matches the one into ct, so rootView and ct end up as the same instance.
      return new ItemLifeShopInfoBinding((ConstraintLayout) rootView, ct, ivShopImage, sbStarBar,
          tvCouponBuy, tvCouponBuyBack, tvCouponBuySave, tvDistance, tvGroupBuy, tvGroupBuyBack,
          tvGroupBuySave, tvMark, tvMoreDiscount, tvShopName, tvShopTypeAndLocation,
          tvShopTypeAndLocation2, vLine);
    }
    // Because ct takes no lookup, id here is always one of the fifteen child IDs, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
