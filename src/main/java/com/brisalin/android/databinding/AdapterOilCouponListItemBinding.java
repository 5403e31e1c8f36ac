/*
 * Gives typed access to a coupon list item layout with a ConstraintLayout root and twelve child
 * views: three ConstraintLayout groups, three plain Views and six TextViews. Both inflate
 * overloads pass the inflated tree to bind. bind looks up every child by id in field order and
 * stops at the first one absent. Otherwise it passes all twelve to the private constructor
 * together with the root. Fields are final and found under one root, so a binding always refers to
 * the views of one tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class AdapterOilCouponListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctHint;

  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ConstraintLayout ctMoney;

  /**
   * Typed as plain View, so bind accepts any view class with this id. The same holds for viewL and
   * viewR.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyName;

  @NonNull
  public final TextView tvCouponMoneyUseRule;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOilDetail1;

  @NonNull
  public final TextView tvUseFlag;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewR;

  private AdapterOilCouponListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctHint, @NonNull ConstraintLayout ctItem,
      @NonNull ConstraintLayout ctMoney, @NonNull View line, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponMoneyName, @NonNull TextView tvCouponMoneyUseRule,
      @NonNull TextView tvHint, @NonNull TextView tvOilDetail1, @NonNull TextView tvUseFlag,
      @NonNull View viewL, @NonNull View viewR) {
    this.rootView = rootView;
    this.ctHint = ctHint;
    this.ctItem = ctItem;
    this.ctMoney = ctMoney;
    this.line = line;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyName = tvCouponMoneyName;
    this.tvCouponMoneyUseRule = tvCouponMoneyUseRule;
    this.tvHint = tvHint;
    this.tvOilDetail1 = tvOilDetail1;
    this.tvUseFlag = tvUseFlag;
    this.viewL = viewL;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOilCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view is attached separately when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_oil_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilCouponListItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If tvHint and viewR are both
      // absent, the exception names tvHint.
      id = R.id.ctHint;
      ConstraintLayout ctHint = rootView.findViewById(id);
      if (ctHint == null) {
        break missingId;
      }

      id = R.id.ctItem;
      ConstraintLayout ctItem = rootView.findViewById(id);
      if (ctItem == null) {
        break missingId;
      }

      id = R.id.ctMoney;
      ConstraintLayout ctMoney = rootView.findViewById(id);
      if (ctMoney == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCouponMoney;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvCouponMoneyName;
      TextView tvCouponMoneyName = rootView.findViewById(id);
      if (tvCouponMoneyName == null) {
        break missingId;
      }

      id = R.id.tvCouponMoneyUseRule;
      TextView tvCouponMoneyUseRule = rootView.findViewById(id);
      if (tvCouponMoneyUseRule == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOilDetail1;
      TextView tvOilDetail1 = rootView.findViewById(id);
      if (tvOilDetail1 == null) {
        break missingId;
      }

      id = R.id.tvUseFlag;
      TextView tvUseFlag = rootView.findViewById(id);
      if (tvUseFlag == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = rootView.findViewById(id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewR;
      View viewR = rootView.findViewById(id);
      if (viewR == null) {
        break missingId;
      }

      // Several parameters share a type, such as the six TextViews, so the argument order must
      // match the constructor exactly. A swap would compile and bind the wrong view to a field.
      return new AdapterOilCouponListItemBinding((ConstraintLayout) rootView, ctHint, ctItem,
          ctMoney, line, tvCouponMoney, tvCouponMoneyName, tvCouponMoneyUseRule, tvHint,
          tvOilDetail1, tvUseFlag, viewL, viewR);
    }
    // getResourceName gives the full package:id/name form of the failed id, which the message
    // appends. The failure is thrown as NullPointerException, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
