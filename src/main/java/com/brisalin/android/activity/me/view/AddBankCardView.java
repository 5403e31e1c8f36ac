/*
 * First screen of the bank card form. On the next-step tap it reads the holder name and card
 * number and rejects the tap with a toast if either is empty. Otherwise it builds a fresh request
 * carrying just those two values and passes it to the listener.
 */
package com.brisalin.android.activity.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brisalin.android.R;
import com.brisalin.android.model.request.AddBankCradRequest;

/** First step of adding a bank card: the card holder and the card number. */
public class AddBankCardView extends RelativeLayout {

    public interface NextStepButtonOnClickListener {
        void nextStep(AddBankCradRequest request);
    }

    private NextStepButtonOnClickListener listener;

    public AddBankCardView(Context context) {
        this(context, null);
    }

    public AddBankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_bank_card, this, true);
        EditText holder = findViewById(R.id.cardholder_ev);
        EditText cardNum = findViewById(R.id.bank_num_ev);
        findViewById(R.id.next_step_bnt).setOnClickListener(v -> {
            String name = holder.getText().toString().trim();
            // Every space is removed from the card number, so grouped input such as "1234 5678
            // 9012" becomes "123456789012"; the name is only trimmed at its ends.
            String number = cardNum.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                Toast.makeText(getContext(), "请填写持卡人和卡号", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new request is built on every tap, so a second tap sends a different object with
            // no fields from the first.
            AddBankCradRequest request = new AddBankCradRequest();
            request.setName(name);
            request.setCardNo(number);
            if (listener != null) listener.nextStep(request);
        });
    }

    /**
     * Replaces any earlier listener; only one is held despite the name.
     */
    public void addNextStepButtonOnClickListener(NextStepButtonOnClickListener listener) {
        this.listener = listener;
    }
}
