/*
 * Gives typed access to an order list item layout: a ConstraintLayout root with thirteen child
 * views. These are a RoundImageView, a ConstraintLayout content group, nine TextViews and two
 * plain Views. inflate builds the tree and calls bind, which looks up each child by id in field
 * order and stops at the first that is absent. Otherwise it passes the root and all thirteen
 * children to the private constructor. No field is reassigned later, so one instance stays tied to
 * one inflated tree.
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
import com.vellevan.base.view.RoundImageView;

public final class AdapterOilOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This RoundImageView comes from the com.vellevan.base.view package, a different class from the
   * one the banner binding imports. The layout's image view must match this type.
   */
  @NonNull
  public final RoundImageView imOil;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvOilDetail1;

  @NonNull
  public final TextView tvOilDetail2;

  @NonNull
  public final TextView tvOilDetail3;

  @NonNull
  public final TextView tvOilName;

  @NonNull
  public final TextView tvOrderInvoice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderQuestion;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  private AdapterOilOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imOil, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvOilDetail1, @NonNull TextView tvOilDetail2,
      @NonNull TextView tvOilDetail3, @NonNull TextView tvOilName,
      @NonNull TextView tvOrderInvoice, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderQuestion, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewBottomLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imOil = imOil;
    this.layoutContent = layoutContent;
    this.tvOilDetail1 = tvOilDetail1;
    this.tvOilDetail2 = tvOilDetail2;
    this.tvOilDetail3 = tvOilDetail3;
    this.tvOilName = tvOilName;
    this.tvOrderInvoice = tvOrderInvoice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderQuestion = tvOrderQuestion;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOilOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOilOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater is told not to attach. The following step adds the view
    // only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_oil_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOilOrderListItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      // The image is checked first, so if it and tvTime are both absent the exception names imOil.
      id = R.id.imOil;
      RoundImageView imOil = rootView.findViewById(id);
      if (imOil == null) {
        break missingId;
      }

      // A view with the right id but the wrong class makes the typed assignment throw
      // ClassCastException before the null check. Only truly absent ids reach the missing-view
      // path.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvOilDetail1;
      TextView tvOilDetail1 = rootView.findViewById(id);
      if (tvOilDetail1 == null) {
        break missingId;
      }

      id = R.id.tvOilDetail2;
      TextView tvOilDetail2 = rootView.findViewById(id);
      if (tvOilDetail2 == null) {
        break missingId;
      }

      id = R.id.tvOilDetail3;
      TextView tvOilDetail3 = rootView.findViewById(id);
      if (tvOilDetail3 == null) {
        break missingId;
      }

      id = R.id.tvOilName;
      TextView tvOilName = rootView.findViewById(id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tvOrderInvoice;
      TextView tvOrderInvoice = rootView.findViewById(id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderQuestion;
      TextView tvOrderQuestion = rootView.findViewById(id);
      if (tvOrderQuestion == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Nine parameters are TextViews, so the compiler cannot catch a reordering. Arguments must
      // follow the constructor's parameter order or fields will hold the wrong views.
      return new AdapterOilOrderListItemBinding((ConstraintLayout) rootView, imOil, layoutContent,
          tvOilDetail1, tvOilDetail2, tvOilDetail3, tvOilName, tvOrderInvoice, tvOrderNum,
          tvOrderQuestion, tvStatus, tvTime, viewBottomLine, viewLine);
    }
    // The message carries the full resource name of the failed id. A layout that drops any of the
    // thirteen views therefore fails on every bind, naming the first one in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
