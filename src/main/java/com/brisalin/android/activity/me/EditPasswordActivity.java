/*
 * Screen for updating or resetting a password from a phone number, a verification code and a new
 * password. init reads BUNDLE_TYPE before initView, which uses it to choose the title. Three text
 * watchers keep the confirm button enabled only while all three fields hold text. Confirm passes
 * the three strings to submit, which runs checkInputValid first. Get-code runs validatePhone, and
 * startCountDown locks the code button for sixty seconds.
 */
package com.brisalin.android.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.utils.ToastUtils;

public class EditPasswordActivity extends BaseLightStyleActivity {

    private EditText phoneInput = null;
    private EditText codeInput = null;
    private EditText passwordInput = null;

    private Button confirmButton = null;
    private Button getCodeButton = null;

    private CountDownTimer countDownTimer = null;

    /**
     * 2 selects the update title and 1 the reset title; any other value leaves the title as set by
     * the base class.
     */
    private int bundleType;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void init() {
        // A missing extra falls back to 2, so launching without start shows the update title.
        bundleType = getIntent().getIntExtra("BUNDLE_TYPE", 2);
    }

    @Override
    public void initView() {
        // The title branch below depends on bundleType, which init has already read.
        setBack();
        if (bundleType == 2) {
            setTitleText(getString(R.string.label_update_text, getString(R.string.label_update_pd)));
        } else if (bundleType == 1) {
            setTitleText(getString(R.string.label_reset_text, getString(R.string.label_update_pd)));
        }
        phoneInput = findViewById(R.id.input_phone);
        codeInput = findViewById(R.id.input_code);
        passwordInput = findViewById(R.id.input_pd);

        confirmButton = findViewById(R.id.confirm_btn);
        getCodeButton = findViewById(R.id.get_code_btn);

        confirmButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        codeInput.setFocusable(true);

        // The confirm button is re-evaluated whenever the phone, code or password text changes.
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
                updateConfirmButton();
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
                updateConfirmButton();
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
    }

    /**
     * All three fields are checked on every change. For example, with phone and code filled but
     * the password empty, the button gets the lock background and is disabled until a password
     * character is typed.
     */
    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(codeInput.getEditableText()) && !TextUtils.isEmpty(phoneInput.getEditableText())
                && !TextUtils.isEmpty(passwordInput.getEditableText())) {
            confirmButton.setBackgroundResource(R.drawable.btn_base_shade);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.btn_base_lock);
            confirmButton.setEnabled(false);
        }
    }

    private void submit(String phone, String code, String password) {
        if (!checkInputValid()) {
            return;
        }
    }

    /**
     * Shows a toast when the phone field is empty; a filled phone passes without any message.
     */
    private void validatePhone() {
        if (TextUtils.isEmpty(phoneInput.getEditableText())) {
            ToastUtils.showToast(this, R.string.toast_phone_null);
            return;
        }
    }

    private void startCountDown() {
        getCodeButton.setEnabled(false);
        getCodeButton.setBackgroundResource(R.drawable.base_right_fillet_lock);
        // Sixty seconds in one-second ticks. onTick shows whole seconds left by integer division,
        // so 59500 ms displays 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                getCodeButton.setText(R.string.button_get_code);
                // The label is always restored, but the button is re-enabled only when a phone is
                // present; otherwise it stays disabled with the lock background.
                if (!TextUtils.isEmpty(phoneInput.getText())) {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setBackgroundResource(R.drawable.bg_fillet_white);
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The current text of each field is read at click time; the watchers have already
                // ensured none is empty when the button is enabled.
                submit(phoneInput.getEditableText().toString(), codeInput.getEditableText().toString(),
                        passwordInput.getEditableText().toString());
                break;

            case R.id.get_code_btn:
                validatePhone();
                break;
        }
    }

    private boolean checkInputValid() {
        return true;
    }

    /**
     * 打开当前页面
     */
    public static void start(Context context, int bundleType) {
        // Pass 1 for the reset title or 2 for the update title; the value travels as the
        // BUNDLE_TYPE extra read in init.
        Intent intent = new Intent();
        intent.setClass(context, EditPasswordActivity.class);
        intent.putExtra("BUNDLE_TYPE", bundleType);
        context.startActivity(intent);
    }
}
