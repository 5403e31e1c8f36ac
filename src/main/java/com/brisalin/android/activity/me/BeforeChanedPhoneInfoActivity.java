/*
 * Checks one existing binding before the bound phone can be changed. The launch extra "type" picks
 * which section is shown, and each confirm button calls check with its own check type and field
 * name. A server token from the check opens InputNewPhoneActivity. That activity's returned data
 * is passed straight back to this screen's caller, and this screen closes. The bound mobile is
 * read once from the stored user info and is sent with every request.
 */
package com.brisalin.android.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.PhoneCheck;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the current binding before the bound phone is changed: an SMS code to the bound phone
 * ("phone"), the bound Alipay account ("zhifubao") or the bound bank card ("bankcard"). A passed
 * check opens InputNewPhoneActivity with the check's token; its result goes back to the caller.
 */
public class BeforeChanedPhoneInfoActivity extends BaseLightStyleActivity {

    /**
     * Request code that links the InputNewPhoneActivity launch to onActivityResult.
     */
    private static final int EDIT_CHECK_PHONE = 105;
    private String type;
    /**
     * Starts empty, so requests still carry a string when no mobile is stored.
     */
    private String mobile = "";
    private EditText verificationCodeEv;
    private EditText etInputPayAccount;
    private EditText etInputBankCard;
    private Button verificationCodeBnt;

    public static void startActivityForResult(Activity context, String type, int requestCode) {
        Intent intent = new Intent(context, BeforeChanedPhoneInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_before_chaned_phone_info;
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        UserInfoModel userInfo = MMKVUtil.INSTANCE.getUserInfo();
        // Each level of the stored user info may be null; the mobile is kept only when all of them
        // exist.
        if (userInfo != null && userInfo.getUserInfo() != null && userInfo.getUserInfo().getMobile() != null) {
            mobile = userInfo.getUserInfo().getMobile();
        }
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText("验证原绑定信息");
        verificationCodeEv = findViewById(R.id.verification_code_ev);
        etInputPayAccount = findViewById(R.id.et_input_pay_account);
        etInputBankCard = findViewById(R.id.et_input_bank_card);
        verificationCodeBnt = findViewById(R.id.verification_code_bnt);
        ((TextView) findViewById(R.id.tv_origionphone)).setText(mobile);
        // Only the section matching "type" is visible; any other value hides all three.
        findViewById(R.id.llPhone).setVisibility("phone".equals(type) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_alipay).setVisibility("zhifubao".equals(type) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_bank_car).setVisibility("bankcard".equals(type) ? View.VISIBLE : View.GONE);

        verificationCodeBnt.setOnClickListener(v -> sendCode());
        // Only the SMS check hashes its input before sending it.
        findViewById(R.id.tvConfirm).setOnClickListener(v ->
                check("1", "smsCode", verificationCodeEv, "请输入验证码", true));
        findViewById(R.id.tv_confirm_zfb).setOnClickListener(v ->
                check("2", "alipayAccount", etInputPayAccount, "请输入原绑定的支付宝账号", false));
        findViewById(R.id.tv_confirm_bankcar).setOnClickListener(v ->
                check("3", "bankCard", etInputBankCard, "请输入原绑定的银行卡号", false));
    }

    /**
     * Requests an SMS code for the stored mobile with fixed area code, type and validate type.
     */
    private void sendCode() {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("mobile", mobile);
        requestDataMap.put("mobileArea", "86");
        requestDataMap.put("type", 12);
        requestDataMap.put("validateType", 1);
        LoginHelp.getInstens().getVerificationCode(this, requestDataMap, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                // A toast and the button's countdown happen only when the body reports code 200;
                // other codes show nothing.
                if (response.body().getCode() == 200) {
                    ToastUtil.showToast(BeforeChanedPhoneInfoActivity.this, "验证码已发送");
                    LoginHelp.getInstens().codeClick(verificationCodeBnt);
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(BeforeChanedPhoneInfoActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /** Sends the entered value as [key] (the SMS code as its MD5) with the check type. */
    private void check(String checkType, String key, EditText input, String emptyTip, boolean md5) {
        // Input is trimmed, so whitespace alone counts as empty and only shows the tip.
        String value = input.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showToast(this, emptyTip);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobileArea", "86");
        params.put("originalMobile", mobile);
        params.put("type", checkType);
        // The entered value goes under the per-button key, e.g. "bankCard" for the bank card
        // check.
        params.put(key, md5 ? CommonUtil.getMD5(value) : value);
        // The dialog is hidden in onFinish, which runs after both success and error.
        showProgressDialog(this);
        HttpHelp.getInstance().requestPost(this, Urls.URL_MOBILE_MODIFY_CHECK, params, new JsonCallback<ResponseData<PhoneCheck>>() {
            @Override
            public void onSuccess(Response<ResponseData<PhoneCheck>> response) {
                // A null body is treated like missing data and falls through to the failure toast.
                PhoneCheck data = response.body() == null ? null : response.body().getData();
                // Without a token the check counts as failed, even when data is present.
                if (data != null && data.getToken() != null) {
                    InputNewPhoneActivity.startActivityForResult(BeforeChanedPhoneInfoActivity.this, data.getToken(), checkType, EDIT_CHECK_PHONE);
                } else {
                    // The server's error message is shown when there is one; otherwise a generic
                    // failure text is shown.
                    ToastUtil.showToast(BeforeChanedPhoneInfoActivity.this, data == null || TextUtils.isEmpty(data.getErrorMsg()) ? "验证失败" : data.getErrorMsg());
                }
            }

            @Override
            public void onError(Response<ResponseData<PhoneCheck>> response) {
                ToastUtil.showToast(BeforeChanedPhoneInfoActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries data closes this screen; an empty return leaves the user here
        // to try again.
        if (requestCode == EDIT_CHECK_PHONE && data != null) {
            // Forwards the child's data with RESULT_OK, whatever result code the child set.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
