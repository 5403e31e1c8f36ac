/*
 * Binds the item_tmall_rec layout: a ConstraintLayout root with an image, five text views, a plain
 * view and an included coupon layout. inflate creates the view tree and can add it to a parent.
 * bind then finds each child by ID in a fixed order, wraps the included view in its own
 * LayoutCouponBinding, and builds the binding only when every lookup succeeds. The first missing
 * ID ends the lookups and is reported by resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.databinding.LayoutCouponBinding;
import com.vellevan.base.view.RoundImageView;

public final class ItemTmallRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imItem;

  /**
   * Nested binding for the included coupon layout, created from the view found under
   * R.id.layoutCoupon rather than held as a direct view reference.
   */
  @NonNull
  public final LayoutCouponBinding layoutCoupon;

  @NonNull
  public final TextView tvBgL;

  @NonNull
  public final TextView tvBgR;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBgC;

  private ItemTmallRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imItem, @NonNull LayoutCouponBinding layoutCoupon,
      @NonNull TextView tvBgL, @NonNull TextView tvBgR, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvTitle, @NonNull View viewBgC) {
    this.rootView = rootView;
    this.imItem = imItem;
    this.layoutCoupon = layoutCoupon;
    this.tvBgL = tvBgL;
    this.tvBgR = tvBgR;
    this.tvBonusAmount = tvBonusAmount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBgC = viewBgC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmallRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmallRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params for the root here; attaching, if asked, is done with
    // addView, so bind always receives the root view itself.
    View root = inflater.inflate(R.layout.item_tmall_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmallRecBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.imItem;
      // Assigning to RoundImageView casts the found view, so a view of another type under this ID
      // throws ClassCastException instead of breaking out.
      RoundImageView imItem = rootView.findViewById(id);
      if (imItem == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      View layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }
      // Runs before tvBgL and the later views are looked up, so anything this call throws surfaces
      // ahead of a missing-ID error for those views.
      LayoutCouponBinding binding_layoutCoupon = LayoutCouponBinding.bind(layoutCoupon);

      id = R.id.tvBgL;
      TextView tvBgL = rootView.findViewById(id);
      if (tvBgL == null) {
        break missingId;
      }

      id = R.id.tvBgR;
      TextView tvBgR = rootView.findViewById(id);
      if (tvBgR == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = rootView.findViewById(id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBgC;
      View viewBgC = rootView.findViewById(id);
      if (viewBgC == null) {
        break missingId;
      }

      return new ItemTmallRecBinding((ConstraintLayout) rootView, imItem, binding_layoutCoupon,
          tvBgL, tvBgR, tvBonusAmount, tvPrice, tvTitle, viewBgC);
    }
    // id still holds the ID being looked up at the break, for example R.id.tvPrice when only
    // tvPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
