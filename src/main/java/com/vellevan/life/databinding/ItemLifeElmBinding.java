/*
 * Holds typed references to the eleven child views of the item_life_elm layout, plus its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves every child by ID and passes
 * the results to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every reference is final and set once, and a layout that lacks any child makes bind
 * throw rather than return a partial binding.
 */
package com.vellevan.life.databinding;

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

import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;
import com.vellevan.life.R;

public final class ItemLifeElmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView tvAmountMoney;

  @NonNull
  public final TextView tvDeliveryDescription;

  @NonNull
  public final TextView tvDistanceDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemLifeElmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponValue,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivStar,
      @NonNull LinearLayout layoutCoupons, @NonNull LinearLayout layoutScore,
      @NonNull TagListView tagListView, @NonNull TextView tvAmountMoney,
      @NonNull TextView tvDeliveryDescription, @NonNull TextView tvDistanceDescription,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponValue = couponValue;
    this.ivGoodsImg = ivGoodsImg;
    this.ivStar = ivStar;
    this.layoutCoupons = layoutCoupons;
    this.layoutScore = layoutScore;
    this.tagListView = tagListView;
    this.tvAmountMoney = tvAmountMoney;
    this.tvDeliveryDescription = tvDeliveryDescription;
    this.tvDistanceDescription = tvDistanceDescription;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeElmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeElmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params
    // and the add happens explicitly below. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_life_elm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeElmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, and id
    // always holds the ID last tried. For example, if ivStar is absent, couponValue and ivGoodsImg
    // resolve and the break fires with id set to R.id.ivStar. Only that name is reported, even if
    // later children are also absent.
    missingId: {
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      // findViewById is generic, so the result is cast to RoundImageView on assignment; a view of
      // another class with this ID throws ClassCastException instead of breaking out.
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      LinearLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.tagListView;
      TagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tvAmountMoney;
      TextView tvAmountMoney = rootView.findViewById(id);
      if (tvAmountMoney == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDescription;
      TextView tvDeliveryDescription = rootView.findViewById(id);
      if (tvDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.tvDistanceDescription;
      TextView tvDistanceDescription = rootView.findViewById(id);
      if (tvDistanceDescription == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLifeElmBinding((ConstraintLayout) rootView, couponValue, ivGoodsImg, ivStar,
          layoutCoupons, layoutScore, tagListView, tvAmountMoney, tvDeliveryDescription,
          tvDistanceDescription, tvScore, tvTitle);
    }
    // The String may share the label's name because labels live in a separate namespace.
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
