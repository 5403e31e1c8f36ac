/*
 * Lets a user confirm the phone number already on their account: it shows the number masked,
 * requests an SMS code for it, and posts an MD5 of the typed code for checking. init must run
 * before initView, because initView reads the user info and the views that init looks up. Each
 * click goes to the NjiaAspectx onClick advice as a closure, and the click body runs only if that
 * advice proceeds through it. A successful check reports step 1 to the callback given to
 * setCallback.
 */
package com.brisalin.android.live.fragment;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.VerifyActivity;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VerifyPhoneFragment extends BaseFragment {
    /**
     * Static description of the onClick execution join point, built once when the class
     * initializes and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private EditText etCode;
    private Button verificationCode;
    private TextView tvSubmit;
    private TextView tvAgreement;
    private TextView tvPhone;
    private View line;
    private UserInfoModel.UserInfo userInfo;
    private VerifyActivity.ActionCallback actionCallback;

    static {
        ajc$preClinit();
    }

    // Join point of onClick, handed to the NjiaAspectx click advice
    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyPhoneFragment.java", VerifyPhoneFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.fragment.VerifyPhoneFragment",
                        "android.view.View", "view", "", "void"), 106);
    }

    @Override
    public void init() {
        // Current account's user info; initView and both requests read the mobile number and area
        // from it.
        userInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();
        tvPhone = (TextView)findViewById(R.id.tvPhoneNumber);
        etCode = (EditText)findViewById(R.id.etVerificationCode);
        verificationCode = (Button) findViewById(R.id.tvRequestVerificationCode);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tvAgreement = (TextView) findViewById(R.id.tvAgreement);
        line = findViewById(R.id.line1);
    }

    @Override
    public void initView() {
        String phoneNumber = userInfo.getMobile();
        // Keeps the first three characters and everything from index 7, with four asterisks in
        // between: 12345678901 becomes 123****8901. Numbers of seven characters or fewer are shown
        // unmasked.
        if (phoneNumber.length() > 7){
            phoneNumber = phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7);
        }
        tvPhone.setText(phoneNumber);
        tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        tvAgreement.getPaint().setAntiAlias(true);
        tvAgreement.setOnClickListener(this);
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline view's selected state follows the code field's focus.
                if (hasFocus){
                    line.setSelected(true);
                }else{
                    line.setSelected(false);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Submit is enabled while the field holds at least one character, even if it is
                // only whitespace, although checkCode trims the entry before hashing.
                if (s.length() > 0){
                    tvSubmit.setEnabled(true);
                }else{
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        verificationCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Starts disabled, and the text watcher turns it on once something is typed.
        tvSubmit.setEnabled(false);
    }

    static final void onClick_aroundBody0(VerifyPhoneFragment fragment, View v, JoinPoint point) {
        // Base-class click handling runs before the double-click guard, so it still runs for
        // clicks the guard drops.
        fragment.super$onClick(v);
        // Returns early when clickAble reports false; ids other than the three below fall through
        // with no action.
        if (!DoubleClickUtils.clickAble()){
            return;
        }
        switch (v.getId()) {
            case R.id.tvAgreement:
                SchemeUtil.schemePage(fragment.getContext(),"https://m.app.example/act/persistent/prompt/register.html","示例主播直播协议");
                break;
            case R.id.tvRequestVerificationCode:
                fragment.requestCode();
                break;
            case R.id.tvSubmit:
                fragment.checkCode();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the runtime join point for this call and packs the fragment, view and join
            // point into the closure's state for the aspect's advice.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, point};
            aspectx.onClick(new VerifyPhoneFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ passes any Throwable on unchanged, including checked ones, so onClick need
            // not declare them.
            throw rethrow$(thrown);
        }
    }

    public void setCallback(VerifyActivity.ActionCallback actionCallback){
        this.actionCallback = actionCallback;
    }

    /**
     * Sends mobile, area, type 19 and validateType 1 through LoginHelp. On code 200 it shows a
     * toast, focuses the code field with the keyboard and hands the button to codeClick; otherwise
     * it shows the server's message. The progress dialog is hidden on success, failure and error
     * alike.
     */
    private void requestCode(){
        showProgressDialog(getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", userInfo.getMobile());
        params.put("mobileArea", userInfo.getMobileArea());
        params.put("type", 19);
        params.put("validateType", 1);
        LoginHelp.getInstens().getVerificationCode(getContext(), params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                if (response.body().getCode() == 200) {
                    ToastUtil.showToast(getContext(),"验证码已发送");
                    showSoftInputFromWindow();
                    LoginHelp.getInstens().codeClick(verificationCode);
                } else {
                    ToastUtil.showToast(getContext(),response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                ToastUtil.showToast(getContext(),CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * Makes the field focusable before requesting focus, then asks CommonUtil to open the keyboard
     * on it.
     */
    public void showSoftInputFromWindow() {
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
        CommonUtil.showSoftKeybord(etCode,getContext());
    }

    /**
     * Posts the MD5 of the trimmed entry, not the raw code, with smsType 19, the same value
     * requestCode sends as type. On 200 it reports step 1 and closes the keyboard; a non-200 body
     * only shows its message, so the fragment stays on this step.
     */
    private void checkCode(){
        showProgressDialog(getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", userInfo.getMobile());
        params.put("mobileArea", userInfo.getMobileArea());
        params.put("smsType",19);
        params.put("smsCode", CommonUtil.getMD5(etCode.getText().toString().trim()));
        HttpHelp.getInstance().requestPost(getContext(), Urls.URL_CODE_CHECK, params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                if (response.body().getCode() == 200) {
                    // The callback is only present if setCallback was called, so the step report
                    // is skipped when it is null.
                    if (actionCallback!=null){
                        actionCallback.stepCallback(1);
                    }
                    CommonUtil.closeSoftKeybord(etCode,getContext());
                } else {
                    ToastUtil.showToast(getContext(),response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                ToastUtil.showToast(getContext(),CommonUtil.getErrorText(response));
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_verify_phone;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static click body access to BaseFragment.onClick, which it cannot call through
     * super from a static context.
     */
    private void super$onClick(View v) {
        super.onClick(v);
    }
}
