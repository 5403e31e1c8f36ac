/*
 * Second screen of the bank card form. setData receives a request that already holds the holder,
 * card number and mobile, shows those three and keeps the request. The confirm button then writes
 * the trimmed ID number and code into that same object and passes it to the listener. setData must
 * come first, or confirm does nothing.
 */
package com.brisalin.android.activity.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisalin.android.R;
import com.brisalin.android.model.request.AddBankCradRequest;

/** Second step of adding a bank card: shows the card, takes the ID number and the SMS code, then confirms. */
public class AddBankCardInfoView extends RelativeLayout {

    public interface ConfirmOnClickListener {
        void comfirm(AddBankCradRequest request);
    }

    private ConfirmOnClickListener listener;
    /**
     * Filled in place, not copied: the object given to setData is the one the listener receives,
     * now with two more fields set.
     */
    private AddBankCradRequest request;

    public AddBankCardInfoView(Context context) {
        this(context, null);
    }

    public AddBankCardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_bank_card_info, this, true);
        EditText idNum = findViewById(R.id.real_id_num_ev);
        EditText code = findViewById(R.id.verification_code_ev);
        findViewById(R.id.confirm_bnt).setOnClickListener(v -> {
            // With no request yet there is nothing to fill, so a tap before setData is dropped
            // without a message.
            if (request == null) return;
            // isEmpty checks the raw text, so a field holding only spaces passes this check and
            // reaches the request as an empty string after trim.
            if (TextUtils.isEmpty(idNum.getText()) || TextUtils.isEmpty(code.getText())) {
                Toast.makeText(getContext(), "请填写身份证号和验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            request.setIdCard(idNum.getText().toString().trim());
            request.setCode(code.getText().toString().trim());
            // With no listener the two fields are still written into the request, but nothing
            // further happens.
            if (listener != null) listener.comfirm(request);
        });
    }

    public void setData(AddBankCradRequest request) {
        this.request = request;
        ((TextView) findViewById(R.id.cardholder_tv)).setText(request.getName());
        ((TextView) findViewById(R.id.bank_card_info_tv)).setText(request.getCardNo());
        ((TextView) findViewById(R.id.phone_num_tv)).setText(request.getMobile());
    }

    public void setConfirmOnClickListener(ConfirmOnClickListener listener) {
        this.listener = listener;
    }
}
