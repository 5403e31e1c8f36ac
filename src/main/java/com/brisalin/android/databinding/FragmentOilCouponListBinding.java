/*
 * Binds the oil coupon list layout, rooted in a ConstraintLayout, to its two RecyclerViews and a
 * background view. Inflating builds the tree and defers to bind. bind resolves the three children
 * in the order couponRec, oilRecFilter, viewBg and stops at the first one not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentOilCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRec;

  @NonNull
  public final RecyclerView oilRecFilter;

  @NonNull
  public final View viewBg;

  private FragmentOilCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRec, @NonNull RecyclerView oilRecFilter, @NonNull View viewBg) {
    this.rootView = rootView;
    this.couponRec = couponRec;
    this.oilRecFilter = oilRecFilter;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oil_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilCouponListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants. A null from any lookup breaks out
    // with id still set to that view's id, so the message names the first missing view even if
    // later ones are missing too.
    missingId: {
      id = R.id.couponRec;
      RecyclerView couponRec = rootView.findViewById(id);
      if (couponRec == null) {
        break missingId;
      }

      id = R.id.oilRecFilter;
      RecyclerView oilRecFilter = rootView.findViewById(id);
      if (oilRecFilter == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new FragmentOilCouponListBinding((ConstraintLayout) rootView, couponRec, oilRecFilter,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
