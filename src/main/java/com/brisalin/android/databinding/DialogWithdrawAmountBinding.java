/*
 * Binds the dialog_withdraw_amount layout, whose root is a RelativeLayout, to a holder of nine
 * typed children: a Button, an ImageView, six TextViews and a plain View. inflate builds the tree
 * and hands its root to bind, which searches the ids in field order. The holder is built only when
 * all nine are found. A missing child aborts binding with an exception naming it, so a constructed
 * instance never holds a null field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogWithdrawAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as TextView, so the view with id member_img_iv must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView memberImgIv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Kept as a plain View because bind only checks that it exists and casts it to no subtype.
   */
  @NonNull
  public final View vDivide;

  private DialogWithdrawAmountBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ImageView closeIv, @NonNull TextView memberImgIv, @NonNull TextView memberNameTv,
      @NonNull TextView tvAmount, @NonNull TextView tvMoneyAmount, @NonNull TextView tvService,
      @NonNull TextView tvServicePrice, @NonNull View vDivide) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.closeIv = closeIv;
    this.memberImgIv = memberImgIv;
    this.memberNameTv = memberNameTv;
    this.tvAmount = tvAmount;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvService = tvService;
    this.tvServicePrice = tvServicePrice;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, and a null result breaks out with that id still set.
    // For example, a missing tv_service leaves R.id.tv_service there, and tv_service_price and
    // v_divide are never searched.
    missingId: {
      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.member_img_iv;
      TextView memberImgIv = (TextView) rootView.findViewById(id);
      if (memberImgIv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = (TextView) rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_amount;
      TextView tvMoneyAmount = (TextView) rootView.findViewById(id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new DialogWithdrawAmountBinding((RelativeLayout) rootView, btSave, closeIv,
          memberImgIv, memberNameTv, tvAmount, tvMoneyAmount, tvService, tvServicePrice, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
