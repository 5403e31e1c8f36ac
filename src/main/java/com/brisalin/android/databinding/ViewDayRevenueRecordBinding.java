/*
 * Holds typed references to the nineteen named views of the view_day_revenue_record layout under a
 * RelativeLayout root. Most are paired title and value text views for active, commission,
 * estimated earnings, manage money, optimization money, order count and people count. There are
 * also two money rows, an order-count row, a see-more text and a title. Both inflate overloads
 * parse the layout and delegate to bind. bind resolves every child in a fixed order and throws on
 * the first missing one, so a returned instance has all nineteen fields set. The layout root
 * itself is kept privately and exposed only through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewDayRevenueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeTitleTv;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView commissionTitleTv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView estimatedEarningsTitleTv;

  @NonNull
  public final TextView estimatedEarningsTv;

  @NonNull
  public final TextView manageMoenyTitleTv;

  @NonNull
  public final TextView manageMoenyTv;

  /**
   * The two money rows and orderNumView are LinearLayout containers looked up by ID like the text
   * views. A different view type at those IDs would fail the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout moneyTwoLayout;

  @NonNull
  public final TextView optimizationMoenyTitleTv;

  @NonNull
  public final TextView optimizationMoenyTv;

  @NonNull
  public final TextView orderNumTitleTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final LinearLayout orderNumView;

  @NonNull
  public final TextView peopleNumTitleTv;

  @NonNull
  public final TextView peopleNumTv;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView titleTv;

  private ViewDayRevenueRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeTitleTv, @NonNull TextView activeTv,
      @NonNull TextView commissionTitleTv, @NonNull TextView commissionTv,
      @NonNull TextView estimatedEarningsTitleTv, @NonNull TextView estimatedEarningsTv,
      @NonNull TextView manageMoenyTitleTv, @NonNull TextView manageMoenyTv,
      @NonNull LinearLayout moneyLayout, @NonNull LinearLayout moneyTwoLayout,
      @NonNull TextView optimizationMoenyTitleTv, @NonNull TextView optimizationMoenyTv,
      @NonNull TextView orderNumTitleTv, @NonNull TextView orderNumTv,
      @NonNull LinearLayout orderNumView, @NonNull TextView peopleNumTitleTv,
      @NonNull TextView peopleNumTv, @NonNull TextView seeMoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activeTitleTv = activeTitleTv;
    this.activeTv = activeTv;
    this.commissionTitleTv = commissionTitleTv;
    this.commissionTv = commissionTv;
    this.estimatedEarningsTitleTv = estimatedEarningsTitleTv;
    this.estimatedEarningsTv = estimatedEarningsTv;
    this.manageMoenyTitleTv = manageMoenyTitleTv;
    this.manageMoenyTv = manageMoenyTv;
    this.moneyLayout = moneyLayout;
    this.moneyTwoLayout = moneyTwoLayout;
    this.optimizationMoenyTitleTv = optimizationMoenyTitleTv;
    this.optimizationMoenyTv = optimizationMoenyTv;
    this.orderNumTitleTv = orderNumTitleTv;
    this.orderNumTv = orderNumTv;
    this.orderNumView = orderNumView;
    this.peopleNumTitleTv = peopleNumTitleTv;
    this.peopleNumTv = peopleNumTv;
    this.seeMoreTv = seeMoreTv;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, which makes root the RelativeLayout itself; the parent, if
    // any, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_day_revenue_record, parent, false);
    // Attachment is manual. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayRevenueRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. Each step writes its ID to id first, so a break
    // leaves id set to the earliest missing child. For example, if money_layout is missing, the
    // eight text views before it are found, id is R.id.money_layout, and the ten later lookups are
    // skipped.
    missingId: {
      // findViewById searches the whole tree under rootView, so these views may be nested at any
      // depth, not only direct children.
      id = R.id.active_title_tv;
      TextView activeTitleTv = rootView.findViewById(id);
      if (activeTitleTv == null) {
        break missingId;
      }

      id = R.id.active_tv;
      TextView activeTv = rootView.findViewById(id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.commission_title_tv;
      TextView commissionTitleTv = rootView.findViewById(id);
      if (commissionTitleTv == null) {
        break missingId;
      }

      id = R.id.commission_tv;
      TextView commissionTv = rootView.findViewById(id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.estimated_earnings_title_tv;
      TextView estimatedEarningsTitleTv = rootView.findViewById(id);
      if (estimatedEarningsTitleTv == null) {
        break missingId;
      }

      id = R.id.estimated_earnings_tv;
      TextView estimatedEarningsTv = rootView.findViewById(id);
      if (estimatedEarningsTv == null) {
        break missingId;
      }

      id = R.id.manage_moeny_title_tv;
      TextView manageMoenyTitleTv = rootView.findViewById(id);
      if (manageMoenyTitleTv == null) {
        break missingId;
      }

      id = R.id.manage_moeny_tv;
      TextView manageMoenyTv = rootView.findViewById(id);
      if (manageMoenyTv == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_two_layout;
      LinearLayout moneyTwoLayout = rootView.findViewById(id);
      if (moneyTwoLayout == null) {
        break missingId;
      }

      id = R.id.optimization_moeny_title_tv;
      TextView optimizationMoenyTitleTv = rootView.findViewById(id);
      if (optimizationMoenyTitleTv == null) {
        break missingId;
      }

      id = R.id.optimization_moeny_tv;
      TextView optimizationMoenyTv = rootView.findViewById(id);
      if (optimizationMoenyTv == null) {
        break missingId;
      }

      id = R.id.order_num_title_tv;
      TextView orderNumTitleTv = rootView.findViewById(id);
      if (orderNumTitleTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_num_view;
      LinearLayout orderNumView = rootView.findViewById(id);
      if (orderNumView == null) {
        break missingId;
      }

      id = R.id.people_num_title_tv;
      TextView peopleNumTitleTv = rootView.findViewById(id);
      if (peopleNumTitleTv == null) {
        break missingId;
      }

      id = R.id.people_num_tv;
      TextView peopleNumTv = rootView.findViewById(id);
      if (peopleNumTv == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.life R class rather than this module's, so the layout must
      // use that resource ID for the view.
      id = com.vellevan.life.R.id.title_tv;
      // Breaking here reports the title ID through the same resource-name lookup as the other
      // children.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException after all
      // the lookups have succeeded.
      return new ViewDayRevenueRecordBinding((RelativeLayout) rootView, activeTitleTv, activeTv,
          commissionTitleTv, commissionTv, estimatedEarningsTitleTv, estimatedEarningsTv,
          manageMoenyTitleTv, manageMoenyTv, moneyLayout, moneyTwoLayout, optimizationMoenyTitleTv,
          optimizationMoenyTv, orderNumTitleTv, orderNumTv, orderNumView, peopleNumTitleTv,
          peopleNumTv, seeMoreTv, titleTv);
    }
    // The message carries the full resource name of the first missing ID, such as one ending in
    // ":id/see_more_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
