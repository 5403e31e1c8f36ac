/*
 * Holds typed references to the views of the activity_revenue_record layout, so callers do not
 * need repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves each required child id in a fixed order, wraps the include view in its own
 * LayoutRevenueRecordTitleBinding, and passes every reference to the private constructor. An
 * instance exists only if every lookup succeeded; otherwise bind throws, naming the first id it
 * could not find. The layout root is held twice, as rootView (returned by getRoot) and as the
 * public mainView field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.view.RevenueRecordView;
import com.brisalin.android.view.EmptyView;

public final class ActivityRevenueRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot, which returns it typed
   * as RelativeLayout to satisfy the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView getMoneyText;

  @NonNull
  public final TextView getMoneyTv;

  /**
   * A nested binding for the included title layout rather than a raw View, so the title's children
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutRevenueRecordTitleBinding include;

  @NonNull
  public final LinearLayout layout;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RevenueRecordView nowMonthRevenueRecordView;

  @NonNull
  public final TextView putForwardTv;

  @NonNull
  public final TextView realIncomeeText;

  @NonNull
  public final TextView systemHintTv;

  @NonNull
  public final RelativeLayout systemHintView;

  @NonNull
  public final TextView toPutForwardTv;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView unsettledTv;

  @NonNull
  public final RevenueRecordView yesterdayRevenueRecordView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityRevenueRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull EmptyView emptyView, @NonNull TextView getMoneyText, @NonNull TextView getMoneyTv,
      @NonNull LayoutRevenueRecordTitleBinding include, @NonNull LinearLayout layout,
      @NonNull RelativeLayout mainView, @NonNull TextView moneyText,
      @NonNull RevenueRecordView nowMonthRevenueRecordView, @NonNull TextView putForwardTv,
      @NonNull TextView realIncomeeText, @NonNull TextView systemHintTv,
      @NonNull RelativeLayout systemHintView, @NonNull TextView toPutForwardTv,
      @NonNull TextView totalMoneyText, @NonNull TextView totalMoneyTv,
      @NonNull TextView unsettledTv, @NonNull RevenueRecordView yesterdayRevenueRecordView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.emptyView = emptyView;
    this.getMoneyText = getMoneyText;
    this.getMoneyTv = getMoneyTv;
    this.include = include;
    this.layout = layout;
    this.mainView = mainView;
    this.moneyText = moneyText;
    this.nowMonthRevenueRecordView = nowMonthRevenueRecordView;
    this.putForwardTv = putForwardTv;
    this.realIncomeeText = realIncomeeText;
    this.systemHintTv = systemHintTv;
    this.systemHintView = systemHintView;
    this.toPutForwardTv = toPutForwardTv;
    this.totalMoneyText = totalMoneyText;
    this.totalMoneyTv = totalMoneyTv;
    this.unsettledTv = unsettledTv;
    this.yesterdayRevenueRecordView = yesterdayRevenueRecordView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes get no container to apply to
    // and the view comes back unattached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which is what bind needs, while a non-null parent still supplies the root's layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_revenue_record, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the id of the view
    // that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after the block. The block ends
    // in a return, so that path is reached only through a break.
    missingId: {
      id = R.id.arrow_iv;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if a view with this id exists but is not an ImageView.
      ImageView arrowIv = (ImageView) rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.get_money_text;
      TextView getMoneyText = (TextView) rootView.findViewById(id);
      if (getMoneyText == null) {
        break missingId;
      }

      id = R.id.get_money_tv;
      TextView getMoneyTv = (TextView) rootView.findViewById(id);
      if (getMoneyTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view's inner children are resolved by the nested binding's bind; this class
      // stores only the resulting binding.
      LayoutRevenueRecordTitleBinding binding_include = LayoutRevenueRecordTitleBinding.bind(include);

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // No lookup and no null check. The root itself is the main view, and this cast throws
      // ClassCastException if the layout root is not a RelativeLayout, after the earlier lookups
      // have already succeeded.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.money_text;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.now_month_revenue_record_view;
      RevenueRecordView nowMonthRevenueRecordView = (RevenueRecordView) rootView.findViewById(id);
      if (nowMonthRevenueRecordView == null) {
        break missingId;
      }

      id = R.id.put_forward_tv;
      TextView putForwardTv = (TextView) rootView.findViewById(id);
      if (putForwardTv == null) {
        break missingId;
      }

      id = R.id.real_incomee_text;
      TextView realIncomeeText = (TextView) rootView.findViewById(id);
      if (realIncomeeText == null) {
        break missingId;
      }

      id = R.id.system_hint_tv;
      TextView systemHintTv = (TextView) rootView.findViewById(id);
      if (systemHintTv == null) {
        break missingId;
      }

      id = R.id.system_hint_view;
      RelativeLayout systemHintView = (RelativeLayout) rootView.findViewById(id);
      if (systemHintView == null) {
        break missingId;
      }

      id = R.id.to_put_forward_tv;
      TextView toPutForwardTv = (TextView) rootView.findViewById(id);
      if (toPutForwardTv == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      TextView totalMoneyText = (TextView) rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.total_money_tv;
      TextView totalMoneyTv = (TextView) rootView.findViewById(id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      id = R.id.unsettled_tv;
      TextView unsettledTv = (TextView) rootView.findViewById(id);
      if (unsettledTv == null) {
        break missingId;
      }

      id = R.id.yesterday_revenue_record_view;
      RevenueRecordView yesterdayRevenueRecordView = (RevenueRecordView) rootView.findViewById(id);
      if (yesterdayRevenueRecordView == null) {
        break missingId;
      }

      return new ActivityRevenueRecordBinding((RelativeLayout) rootView, arrowIv, emptyView,
          getMoneyText, getMoneyTv, binding_include, layout, mainView, moneyText,
          nowMonthRevenueRecordView, putForwardTv, realIncomeeText, systemHintTv, systemHintView,
          toPutForwardTv, totalMoneyText, totalMoneyTv, unsettledTv, yesterdayRevenueRecordView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, if arrow_iv is found but empty_view is absent, id still equals
    // R.id.empty_view here and the message names it. Only the first missing id is reported, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
