package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * A view binding class for the layout file view_add_bank_card.xml.
 * <br>
 * The view binding class presents a type-safe solution that eliminates the need to call findViewById().
 */
public final class ViewAddBankCardBinding implements ViewBinding {
  /**
   * Root of the layout. bind() requires it to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView bankBankNameTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView bankCardNumTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView bankNameTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final EditText bankNumEv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final EditText cardholderEv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView cardholderTv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView labelBindCardIntroduce;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line1;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View line2;
  /** A view in the layout that was tagged with an ID attribute. */
  public final Button nextStepBnt;

  /**
   * Reached only from bind(), once all eleven views have been found.
   */
  private ViewAddBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankBankNameTv, @NonNull TextView bankCardNumTv,
      @NonNull TextView bankNameTv, @NonNull EditText bankNumEv, @NonNull EditText cardholderEv,
      @NonNull TextView cardholderTv, @NonNull TextView labelBindCardIntroduce, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull Button nextStepBnt) {
    this.rootView = rootView;
    this.bankBankNameTv = bankBankNameTv;
    this.bankCardNumTv = bankCardNumTv;
    this.bankNameTv = bankNameTv;
    this.bankNumEv = bankNumEv;
    this.cardholderEv = cardholderEv;
    this.cardholderTv = cardholderTv;
    this.labelBindCardIntroduce = labelBindCardIntroduce;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.nextStepBnt = nextStepBnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBankCardBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried, so the exception names the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. The first absent ID ends the search.
      id = R.id.bank_bank_name_tv;
      TextView bankBankNameTv = (TextView) rootView.findViewById(id);
      if (bankBankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_card_num_tv;
      TextView bankCardNumTv = (TextView) rootView.findViewById(id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = (TextView) rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_num_ev;
      EditText bankNumEv = (EditText) rootView.findViewById(id);
      if (bankNumEv == null) {
        break missingId;
      }

      id = R.id.cardholder_ev;
      EditText cardholderEv = (EditText) rootView.findViewById(id);
      if (cardholderEv == null) {
        break missingId;
      }

      id = R.id.cardholder_tv;
      TextView cardholderTv = (TextView) rootView.findViewById(id);
      if (cardholderTv == null) {
        break missingId;
      }

      id = R.id.label_bind_card_introduce;
      TextView labelBindCardIntroduce = (TextView) rootView.findViewById(id);
      if (labelBindCardIntroduce == null) {
        break missingId;
      }

      // This ID is taken from the com.bytedance.gromore R class rather than the app's R. The
      // layout must use that same ID for this lookup to find the view.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // line1 and line2 use the app's own R IDs, unlike line above.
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

      id = R.id.next_step_bnt;
      Button nextStepBnt = (Button) rootView.findViewById(id);
      if (nextStepBnt == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException.
      return new ViewAddBankCardBinding((RelativeLayout) rootView, bankBankNameTv, bankCardNumTv,
          bankNameTv, bankNumEv, cardholderEv, cardholderTv, labelBindCardIntroduce, line, line1,
          line2, nextStepBnt);
    }
    // Builds the message from the resource name of the failed ID. An unknown ID throws
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
