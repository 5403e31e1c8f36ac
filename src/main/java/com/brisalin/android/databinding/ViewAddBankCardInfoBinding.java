package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * A view binding class for the layout file view_add_bank_card_info.xml.
 * <br>
 * The view binding class presents a type-safe solution that eliminates the need to call findViewById().
 */
public final class ViewAddBankCardInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind() casts the given view to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView bankCardInfoTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView bankCardTypeTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final Button bindCardBnt;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView cardholderText;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView cardholderTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final RelativeLayout carlRl;
  /** A view in the layout that was tagged with an ID attribute. */
  public final Button confirmBnt;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ImageView imageView;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView labelAccountBankCard;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line1;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line2;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line3;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView phoneNumText;
  /** A view in the layout that was tagged with an ID attribute. */
  public final EditText phoneNumTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final EditText realIdNumEv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView realIdNumTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final Button verificationCodeBnt;
  /** A view in the layout that was tagged with an ID attribute. */
  public final EditText verificationCodeEv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView verificationCodeTv;

  /**
   * Takes twenty child views. Every one of them must have been found by bind() before this runs.
   */
  private ViewAddBankCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankCardInfoTv, @NonNull TextView bankCardTypeTv,
      @NonNull Button bindCardBnt, @NonNull TextView cardholderText, @NonNull TextView cardholderTv,
      @NonNull RelativeLayout carlRl, @NonNull Button confirmBnt, @NonNull ImageView imageView,
      @NonNull TextView labelAccountBankCard, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView phoneNumText,
      @NonNull EditText phoneNumTv, @NonNull EditText realIdNumEv, @NonNull TextView realIdNumTv,
      @NonNull Button verificationCodeBnt, @NonNull EditText verificationCodeEv,
      @NonNull TextView verificationCodeTv) {
    this.rootView = rootView;
    this.bankCardInfoTv = bankCardInfoTv;
    this.bankCardTypeTv = bankCardTypeTv;
    this.bindCardBnt = bindCardBnt;
    this.cardholderText = cardholderText;
    this.cardholderTv = cardholderTv;
    this.carlRl = carlRl;
    this.confirmBnt = confirmBnt;
    this.imageView = imageView;
    this.labelAccountBankCard = labelAccountBankCard;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.phoneNumText = phoneNumText;
    this.phoneNumTv = phoneNumTv;
    this.realIdNumEv = realIdNumEv;
    this.realIdNumTv = realIdNumTv;
    this.verificationCodeBnt = verificationCodeBnt;
    this.verificationCodeEv = verificationCodeEv;
    this.verificationCodeTv = verificationCodeTv;
  }

  /**
   * Returns the root as a RelativeLayout, the same object bind() was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens solely through the addView call
    // guarded below.
    View root = inflater.inflate(R.layout.view_add_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first ID not found under rootView, and that ID is reported in the
   * exception. A view whose class differs from its field type throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static ViewAddBankCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_card_info_tv;
      TextView bankCardInfoTv = (TextView) rootView.findViewById(id);
      if (bankCardInfoTv == null) {
        break missingId;
      }

      id = R.id.bank_card_type_tv;
      TextView bankCardTypeTv = (TextView) rootView.findViewById(id);
      if (bankCardTypeTv == null) {
        break missingId;
      }

      id = R.id.bind_card_bnt;
      Button bindCardBnt = (Button) rootView.findViewById(id);
      if (bindCardBnt == null) {
        break missingId;
      }

      id = R.id.cardholder_text;
      TextView cardholderText = (TextView) rootView.findViewById(id);
      if (cardholderText == null) {
        break missingId;
      }

      id = R.id.cardholder_tv;
      TextView cardholderTv = (TextView) rootView.findViewById(id);
      if (cardholderTv == null) {
        break missingId;
      }

      id = R.id.carl_rl;
      // carl_rl must be a RelativeLayout. It is a nested container, distinct from rootView.
      RelativeLayout carlRl = (RelativeLayout) rootView.findViewById(id);
      if (carlRl == null) {
        break missingId;
      }

      id = R.id.confirm_bnt;
      Button confirmBnt = (Button) rootView.findViewById(id);
      if (confirmBnt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_account_bank_card;
      TextView labelAccountBankCard = (TextView) rootView.findViewById(id);
      if (labelAccountBankCard == null) {
        break missingId;
      }

      // This ID comes from the com.bytedance.gromore R class. The other line IDs come from the
      // app's R.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.phone_num_text;
      TextView phoneNumText = (TextView) rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      // phone_num_tv is cast to EditText, so the layout must declare an editable view under this
      // ID.
      EditText phoneNumTv = (EditText) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.real_id_num_ev;
      EditText realIdNumEv = (EditText) rootView.findViewById(id);
      if (realIdNumEv == null) {
        break missingId;
      }

      id = R.id.real_id_num_tv;
      TextView realIdNumTv = (TextView) rootView.findViewById(id);
      if (realIdNumTv == null) {
        break missingId;
      }

      id = R.id.verification_code_bnt;
      Button verificationCodeBnt = (Button) rootView.findViewById(id);
      if (verificationCodeBnt == null) {
        break missingId;
      }

      id = R.id.verification_code_ev;
      EditText verificationCodeEv = (EditText) rootView.findViewById(id);
      if (verificationCodeEv == null) {
        break missingId;
      }

      id = R.id.verification_code_tv;
      TextView verificationCodeTv = (TextView) rootView.findViewById(id);
      if (verificationCodeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all child lookups have
      // succeeded.
      return new ViewAddBankCardInfoBinding((RelativeLayout) rootView, bankCardInfoTv,
          bankCardTypeTv, bindCardBnt, cardholderText, cardholderTv, carlRl, confirmBnt, imageView,
          labelAccountBankCard, line, line1, line2, line3, phoneNumText, phoneNumTv, realIdNumEv,
          realIdNumTv, verificationCodeBnt, verificationCodeEv, verificationCodeTv);
    }
    // An unknown ID makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
