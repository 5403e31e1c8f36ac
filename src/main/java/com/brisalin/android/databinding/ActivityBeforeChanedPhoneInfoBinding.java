/*
 * Maps the thirteen views of activity_before_chaned_phone_info, whose root is a RelativeLayout,
 * onto typed final fields. The included title layout is kept as a nested LayoutTitleBaseBinding.
 * The inflate overloads load the layout and hand its root to bind. bind checks each id in a fixed
 * order, wraps the included view as soon as it is found, and builds the holder only when every
 * lookup succeeds. A missing view throws a NullPointerException naming the first absent id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityBeforeChanedPhoneInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputBankCard;

  @NonNull
  public final EditText etInputPayAccount;

  /**
   * Holds the nested binding for the included title layout, so title views are reached as
   * layoutTitle's fields rather than found again by id.
   */
  @NonNull
  public final LayoutTitleBaseBinding layoutTitle;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBankCar;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmBankcar;

  @NonNull
  public final TextView tvConfirmZfb;

  @NonNull
  public final TextView tvOrigionphone;

  @NonNull
  public final Button verificationCodeBnt;

  @NonNull
  public final EditText verificationCodeEv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each field is
   * therefore final and non-null for the life of the object.
   */
  private ActivityBeforeChanedPhoneInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputBankCard, @NonNull EditText etInputPayAccount,
      @NonNull LayoutTitleBaseBinding layoutTitle, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llBankCar, @NonNull LinearLayout llPhone, @NonNull TextView tvCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmBankcar,
      @NonNull TextView tvConfirmZfb, @NonNull TextView tvOrigionphone,
      @NonNull Button verificationCodeBnt, @NonNull EditText verificationCodeEv) {
    this.rootView = rootView;
    this.etInputBankCard = etInputBankCard;
    this.etInputPayAccount = etInputPayAccount;
    this.layoutTitle = layoutTitle;
    this.llAlipay = llAlipay;
    this.llBankCar = llBankCar;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvConfirmBankcar = tvConfirmBankcar;
    this.tvConfirmZfb = tvConfirmZfb;
    this.tvOrigionphone = tvOrigionphone;
    this.verificationCodeBnt = verificationCodeBnt;
    this.verificationCodeEv = verificationCodeEv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeChanedPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeChanedPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own root. A
    // null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_before_chaned_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeChanedPhoneInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The checks follow the order of the fields. For example, if both llPhone and tvConfirm are
    // absent, the break happens at llPhone and its id is reported.
    missingId: {
      id = R.id.et_input_bank_card;
      EditText etInputBankCard = rootView.findViewById(id);
      if (etInputBankCard == null) {
        break missingId;
      }

      id = R.id.et_input_pay_account;
      EditText etInputPayAccount = rootView.findViewById(id);
      if (etInputPayAccount == null) {
        break missingId;
      }

      // Only the included layout's own id is checked here. Its inner views are resolved when it is
      // passed to LayoutTitleBaseBinding.bind just below.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so a throw from this call stops bind before
      // ll_alipay and every later id are checked.
      LayoutTitleBaseBinding binding_layoutTitle = LayoutTitleBaseBinding.bind(layoutTitle);

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bank_car;
      LinearLayout llBankCar = rootView.findViewById(id);
      if (llBankCar == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bankcar;
      TextView tvConfirmBankcar = rootView.findViewById(id);
      if (tvConfirmBankcar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_zfb;
      TextView tvConfirmZfb = rootView.findViewById(id);
      if (tvConfirmZfb == null) {
        break missingId;
      }

      id = R.id.tv_origionphone;
      TextView tvOrigionphone = rootView.findViewById(id);
      if (tvOrigionphone == null) {
        break missingId;
      }

      id = R.id.verification_code_bnt;
      Button verificationCodeBnt = rootView.findViewById(id);
      if (verificationCodeBnt == null) {
        break missingId;
      }

      id = R.id.verification_code_ev;
      EditText verificationCodeEv = rootView.findViewById(id);
      if (verificationCodeEv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the RelativeLayout root. Any other type
      // throws ClassCastException after all thirteen lookups have passed.
      return new ActivityBeforeChanedPhoneInfoBinding((RelativeLayout) rootView, etInputBankCard,
          etInputPayAccount, binding_layoutTitle, llAlipay, llBankCar, llPhone, tvCode, tvConfirm,
          tvConfirmBankcar, tvConfirmZfb, tvOrigionphone, verificationCodeBnt, verificationCodeEv);
    }
    // getResourceName gives the entry name of the id that broke out, for example one ending in
    // id/tv_code, which makes the failing view easy to find in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
