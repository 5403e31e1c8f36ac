/*
 * Screen for entering a new phone number and a verification code, titled by the BUNDLE_ITEM_TITLE
 * extra. Both text watchers call updateButtons, which enables confirm when both fields hold text
 * and enables get-code when the phone holds text and codeSendable is true. startCountDown clears
 * codeSendable for sixty seconds so that updateButtons keeps the code button locked meanwhile.
 * Clicks route confirm to submitPhone and get-code to requestCode.
 */
package com.brisalin.android.activity.me;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;

public class EditPhoneActivity extends BaseLightStyleActivity {

    private EditText phoneInput = null;
    private EditText codeInput = null;

    private Button confirmButton = null;
    private Button getCodeButton = null;

    private CountDownTimer countDownTimer = null;

    /**
     * Shared by startCountDown, its onFinish and updateButtons; false only while a countdown runs.
     */
    private boolean codeSendable = true;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        showTitleLine();
        setBack(R.mipmap.btn_back_black);
        setTitleText(getIntent().getStringExtra("BUNDLE_ITEM_TITLE"));

        phoneInput = findViewById(R.id.input_phone);
        codeInput = findViewById(R.id.input_code);
        confirmButton = findViewById(R.id.confirm_btn);
        getCodeButton = findViewById(R.id.get_code_btn);

        confirmButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        // The phone field is made focusable here; the code field keeps its layout setting.
        phoneInput.setFocusable(true);

        bindTextWatchers();
    }

    private void bindTextWatchers() {
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });
    }

    /**
     * Both buttons are recomputed together. For example, with a phone typed, an empty code and no
     * countdown, confirm is locked while get-code gets the gradient background and is enabled.
     */
    private void updateButtons() {
        if (!TextUtils.isEmpty(codeInput.getEditableText()) && !TextUtils.isEmpty(phoneInput.getEditableText())) {
            confirmButton.setBackgroundResource(R.drawable.btn_base_shade);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.btn_base_lock);
            confirmButton.setEnabled(false);
        }

        // During a countdown, typing in either field still leaves get-code locked because
        // codeSendable is false.
        if (!TextUtils.isEmpty(phoneInput.getEditableText()) && codeSendable) {
            getCodeButton.setBackgroundResource(R.drawable.bg_golden_gradient_round);
            getCodeButton.setEnabled(true);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.base_right_fillet_lock);
            getCodeButton.setEnabled(false);
        }
    }

    private void startCountDown() {
        // The flag is cleared first so that any updateButtons call caused by typing during the
        // countdown keeps the button locked.
        codeSendable = false;
        getCodeButton.setEnabled(false);
        getCodeButton.setBackgroundResource(R.drawable.base_right_fillet_lock);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds remaining, e.g. 42000 ms displays 42.
                getCodeButton.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Only the label and codeSendable are restored here. The button's enabled state and
                // background are left to the next updateButtons call.
                codeSendable = true;
                getCodeButton.setText(R.string.button_get_code);
            }
        };
        countDownTimer.start();
    }

    private void requestCode() {
    }

    private void submitPhone(String newPhone, String code) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_btn:
                submitPhone(phoneInput.getEditableText().toString(), codeInput.getEditableText().toString());
                break;

            case R.id.get_code_btn:
                requestCode();
                break;
        }
    }
}
