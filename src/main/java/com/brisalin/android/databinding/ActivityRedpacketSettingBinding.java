/*
 * Binds the activity_redpacket_setting layout and exposes eighteen views below a NestedScrollView
 * root as public final fields, among them three EditText inputs and a FrameLayout at
 * submit_packte. Callers get an instance from either inflate overload, or from bind on a view they
 * already inflated. Every path ends in bind, which resolves the views in a fixed order and fails
 * fast on the first missing one. The private constructor sets the fields once and they never
 * change, so the references stay tied to one inflated tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRedpacketSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View; bind only checks that a view with id line1 exists, not its class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView moneyChangeHintTv;

  @NonNull
  public final TextView moneyChangeTv;

  @NonNull
  public final EditText moneyContentInputEv;

  @NonNull
  public final TextView putForwardMoneyText;

  @NonNull
  public final TextView putLimitTv;

  @NonNull
  public final EditText redMoneyNumEv;

  @NonNull
  public final TextView redMoneyNumText;

  @NonNull
  public final EditText redMoneySumEv;

  @NonNull
  public final TextView showMoneyTv;

  @NonNull
  public final FrameLayout submitPackte;

  @NonNull
  public final TextView textTypeTitleTv;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null before
   * the call.
   */
  private ActivityRedpacketSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull View line1, @NonNull FrameLayout mainView, @NonNull TextView moneyChangeHintTv,
      @NonNull TextView moneyChangeTv, @NonNull EditText moneyContentInputEv,
      @NonNull TextView putForwardMoneyText, @NonNull TextView putLimitTv,
      @NonNull EditText redMoneyNumEv, @NonNull TextView redMoneyNumText,
      @NonNull EditText redMoneySumEv, @NonNull TextView showMoneyTv,
      @NonNull FrameLayout submitPackte, @NonNull TextView textTypeTitleTv,
      @NonNull ImageView titleLeftImageIv, @NonNull TextView titleMiddleText,
      @NonNull RelativeLayout titleView, @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mainView = mainView;
    this.moneyChangeHintTv = moneyChangeHintTv;
    this.moneyChangeTv = moneyChangeTv;
    this.moneyContentInputEv = moneyContentInputEv;
    this.putForwardMoneyText = putForwardMoneyText;
    this.putLimitTv = putLimitTv;
    this.redMoneyNumEv = redMoneyNumEv;
    this.redMoneyNumText = redMoneyNumText;
    this.redMoneySumEv = redMoneySumEv;
    this.showMoneyTv = showMoneyTv;
    this.submitPackte = submitPackte;
    this.textTypeTitleTv = textTypeTitleTv;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the inflated root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach. The parent still supplies layout params, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_redpacket_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here raises NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first and breaks on a null lookup, so after the block id holds the first
    // absent view's id. For example, if red_money_num_ev is missing, the lookups of
    // red_money_num_text and later ids never run.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.money_change_hint_tv;
      TextView moneyChangeHintTv = rootView.findViewById(id);
      if (moneyChangeHintTv == null) {
        break missingId;
      }

      id = R.id.money_change_tv;
      TextView moneyChangeTv = rootView.findViewById(id);
      if (moneyChangeTv == null) {
        break missingId;
      }

      id = R.id.money_content_input_ev;
      // findViewById returns the type that the local variable expects. A view with this id but of
      // another class would fail here with ClassCastException rather than with the missing-view
      // error.
      EditText moneyContentInputEv = rootView.findViewById(id);
      if (moneyContentInputEv == null) {
        break missingId;
      }

      id = R.id.put_forward_money_text;
      TextView putForwardMoneyText = rootView.findViewById(id);
      if (putForwardMoneyText == null) {
        break missingId;
      }

      id = R.id.put_limit_tv;
      TextView putLimitTv = rootView.findViewById(id);
      if (putLimitTv == null) {
        break missingId;
      }

      id = R.id.red_money_num_ev;
      EditText redMoneyNumEv = rootView.findViewById(id);
      if (redMoneyNumEv == null) {
        break missingId;
      }

      id = R.id.red_money_num_text;
      TextView redMoneyNumText = rootView.findViewById(id);
      if (redMoneyNumText == null) {
        break missingId;
      }

      id = R.id.red_money_sum_ev;
      EditText redMoneySumEv = rootView.findViewById(id);
      if (redMoneySumEv == null) {
        break missingId;
      }

      id = R.id.show_money_tv;
      TextView showMoneyTv = rootView.findViewById(id);
      if (showMoneyTv == null) {
        break missingId;
      }

      id = R.id.submit_packte;
      FrameLayout submitPackte = rootView.findViewById(id);
      if (submitPackte == null) {
        break missingId;
      }

      id = R.id.text_type_title_tv;
      TextView textTypeTitleTv = rootView.findViewById(id);
      if (textTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.titleLeftImageIv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The resource entry is tv_ while the field is tv; on failure the message uses the resource
      // name, not the field name.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type throws
      // ClassCastException even when all eighteen views were found.
      return new ActivityRedpacketSettingBinding((NestedScrollView) rootView, line1, mainView,
          moneyChangeHintTv, moneyChangeTv, moneyContentInputEv, putForwardMoneyText, putLimitTv,
          redMoneyNumEv, redMoneyNumText, redMoneySumEv, showMoneyTv, submitPackte,
          textTypeTitleTv, titleLeftImageIv, titleMiddleText, titleView, tv, tv1);
    }
    // Only reached after a break. It converts the int id into its full resource name for the
    // exception text, such as a name ending in id/submit_packte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
