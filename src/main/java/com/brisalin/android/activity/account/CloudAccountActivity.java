/*
 * Lets the user bind a new Alipay account or change the saved one. `init` parses a
 * `PutForwardModel` from the intent's JSON extra, and its `needSmsCode`, `needAuthorize` and
 * authorize-scene values decide three things: which input rows are visible, which fields enable
 * the submit button, and which are checked on click. The code button validates its fields and
 * requests an SMS code. The submit button validates, copies the fields into a `ChangeZFBModel`,
 * then either posts straight to the add-account endpoint or runs consent dialog, pre-check
 * request, Alipay authorization and a final auth-code request. Success posts a `BindAlipyeEvent`
 * on the default EventBus and closes the screen.
 */
package com.brisalin.android.activity.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.help.WithdrawalDotHelp;
import com.brisalin.android.alibc.auth.AlipayAuth;
import com.brisalin.android.alibc.auth.listener.AlipayAuthListener;
import com.brisalin.android.alibc.auth.listener.AuthResultListener;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityBindCloudAccountBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ChangeZFBModel;
import com.brisalin.android.model.PutForwardAccountInfo;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.event.BindAlipyeEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.model.UserInfoModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
绑定云账号
 */
public class CloudAccountActivity extends BaseLightStyleActivity {
    /**
     * True when the saved Alipay account is empty, meaning a new account is bound; false means an
     * existing one is changed. It picks the title, the success toast and the branch taken in
     * `submitStatus`.
     */
    private boolean isBind;
    /**
     * Filled only by `isInuptEd` after every check passes, and `submit` reads only from here, so
     * `submit` must run after a successful `isInuptEd`.
     */
    private ChangeZFBModel model;
    private UserInfoModel.UserInfo mUserInfo;
    /**
     * Set once in `init` and never reassigned; nearly every method reads its flags.
     */
    private PutForwardModel forwardModel;
    private PutForwardAccountInfo aliyPutForwardModel;
    ActivityBindCloudAccountBinding binding;
    @Override
    public View getBindRootView() {
        // `binding` is assigned only here, and every other method reaches the views through it.
        binding= ActivityBindCloudAccountBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
        // Expects the extra to hold JSON with an Alipay account info object; no null check is made
        // on the parsed model or that object.
        forwardModel = ConvertUtil.fromJson(getIntent().getStringExtra("BUNDLE_DATA"),PutForwardModel.class);
        aliyPutForwardModel = forwardModel.getAlipayAccountInfo();
        // Both null and "" count as empty, so either puts the screen in bind mode.
        isBind = TextUtils.isEmpty(aliyPutForwardModel.getAlipayAccount());
    }

    @Override
    public void initView() {
        // When the account singleton has no user info, `mUserInfo` stays null; it supplies the
        // phone shown below and the mobile area sent by `getCode`.
        if (AccountUtil.getInstance().getUserInfo() != null) {
            mUserInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();
        }
        binding.titleView.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_147ffa,8));
        binding.tvUserInfo.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_ffffff,8));
        binding.tvUserPhone.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_ffffff,8));

        model = new ChangeZFBModel();

        // The enabled state set here for `evAccount` does not last: further down it is filled with
        // the user's mobile and disabled in both modes.
        if (!isBind) {
            binding.titleMiddleText.setText("修改支付宝帐号");
            binding.evAccount.setEnabled(false);
        } else {
            binding.titleMiddleText.setText("绑定支付宝帐号");
            binding.evAccount.setEnabled(true);
        }


        // The phone and code rows appear only when an SMS code is required.
        if (!forwardModel.needSmsCode) {
            binding.viewPhone.setVisibility(View.GONE);
            binding.viewVerificationCode.setVisibility(View.GONE);
        } else {
            binding.viewPhone.setVisibility(View.VISIBLE);
            binding.viewVerificationCode.setVisibility(View.VISIBLE);
        }
        // The ID card row and its hint appear only for scene 2.
        if (forwardModel.getAuthorizeScene() == 2) {
            binding.viewIdentity.setVisibility(View.VISIBLE);
            binding.tvIdCardTipText.setVisibility(View.VISIBLE);
        } else {
            binding.viewIdentity.setVisibility(View.GONE);
            binding.tvIdCardTipText.setVisibility(View.GONE);
        }
        // Clearing a field fires its text watcher, which hides this clear button and refreshes the
        // submit button.
        binding.tvAccountNameClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.evAccountName.setText("");
            }
        });
        binding.tvAccountClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAccountNumber.setText("");
            }
        });
        // `isEmptyCode` returns true when name, account and phone are all filled, so the code is
        // requested only then.
        binding.bntCommint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isEmptyCode()) {
                    getCode();
                }
            }
        });
        // The text watchers are attached after this call, so filling the phone here does not
        // trigger `submitStatus`.
        binding.evAccount.setText(String.valueOf(mUserInfo.getMobile()));
        binding.evAccount.setEnabled(false);
        // `isInuptEd` both validates and fills `model`; the click is logged only when validation
        // passes, in bind and change mode alike.
        findViewById(R.id.tvVerifyCommint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInuptEd()) {
                    submit();
                    new DotLog().setEventName("click_withdrawal_detailspage_revise_alipay_submitbutton").commit();
                }
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvevIdentityClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.evIdentity.setText("");
            }
        });
        //输入框文字改变
        binding.evAccount.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                submitStatus();
            }
        });
        // Code edits only refresh the submit button, while the three watchers below also toggle
        // their clear buttons through `hideOrShow`.
        binding.evVerificationCode.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                submitStatus();
            }
        });
        binding.evAccountName.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hideOrShow(binding.tvAccountNameClean, s);
            }
        });
        binding.tvAccountNumber.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hideOrShow(binding.tvAccountClean, s);
            }
        });
        binding.evIdentity.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                hideOrShow(binding.tvevIdentityClean, s);
            }
        });

        // Logged each time `initView` runs.
        WithdrawalDotHelp.getInstance().dot("点击支付宝入口");
    }

    // 执行点击提交
    final void submit() {
        // Name and account are always sent. The code is sent as its MD5 and only when entered, and
        // the ID card only when entered, so hidden rows add nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("alipayAccount", model.getAccountNumber());
        map.put("name", model.getAccountName());

        if (!TextUtils.isEmpty(model.getAccountCode())) {
            map.put("verificationCode", CommonUtil.getMD5(model.getAccountCode()));
        }

        //需要实人认证
        if (!TextUtils.isEmpty(model.getAccountIdentity())) {
            map.put("identityCard", model.getAccountIdentity());
        }

        //需要阿里授权
        if (forwardModel.needAuthorize) {
            // With authorization required, the pre-check URL is used and nothing is sent until the
            // user agrees in the dialog.
            String url = Urls.URL_PRE_CHECK_AUTHOR;
            toAlipayAuthor(url, map);
        } else {
            bindAlipay(Urls.URL_ADD_ALIPY_ACCOUNT, map);
        }
    }

    //支付宝授权
    private void toAlipayAuthor(String url, Map<String, Object> map) {
        // Declining leaves the screen as it is with no request made.
        AlipayAuth.getInstance().authDialog(this, new AlipayAuthListener() {
            @Override
            public void agree() {
                bindAlipay(url, map);
            }

            @Override
            public void noAgree() {
            }
        });
    }


    //绑定支付宝接口
    private void bindAlipay(String url, Map<String, Object> map) {
        // This overload handles the first request. The progress dialog opens in `onStart`, and on
        // the authorization path it stays open through `toAuth` until the auth-code request or a
        // failure closes it.
        HttpHelp.getInstance().requestPost(this, url, map, new JsonCallback<ResponseData<Map>>() {
            @Override
            public void onStart(Request<ResponseData<Map>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(CloudAccountActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<Map>> response) {

                //阿里授权
                if (forwardModel.needAuthorize) {
                    try {
                        // `String.valueOf` turns a missing `authInfo` key into the text "null`,
                        // not an exception. A missing body or data does throw; it is caught below
                        // and the dialog closed.
                        String url = String.valueOf(response.body().getData().get("authInfo"));
                        AlipayAuth.getInstance().toAuth(CloudAccountActivity.this, url, new AuthResultListener() {
                            @Override
                            public void authResult(boolean isAuth, String auth_code) {
                                // A granted authorization hands its code to the one-argument
                                // `bindAlipay`, which closes the dialog itself; a refusal closes
                                // it here. The result toast is shown in both cases.
                                if (isAuth) {
                                    //绑定支付宝（实人认证）
                                    bindAlipay(auth_code);
                                } else {
                                    hideProgressDialog();

                                }
                                ToastUtil.showToast(CloudAccountActivity.this, isAuth ? "支付宝授权成功" : "支付宝授权失败");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                } else {
                    // Direct path: the toast wording follows `isBind`, listeners get the event,
                    // and the screen finishes.
                    hideProgressDialog();
                    ToastUtil.showToast(CloudAccountActivity.this, isBind ? "绑定支付宝成功" : "修改支付宝成功");
                    EventBus.getDefault().post(new BindAlipyeEvent());
                    finish();
                }
            }

            @Override
            public void onError(Response<ResponseData<Map>> response) {
                // Request failures close the dialog and show the error text taken from the
                // response.
                super.onError(response);
                hideProgressDialog();
                ToastUtil.showToast(CloudAccountActivity.this, CommonUtil.getErrorText(response));

            }

            // Adds nothing to the base callback; the dialog is closed in `onSuccess` and `onError`
            // instead.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    //阿里授权（实人认证）
    private void bindAlipay(String aliouthCode) {
        // Second request of the authorization path. Only the auth code is sent, and with no
        // `onStart` override the dialog opened by the first request is reused.
        HashMap<String, Object> map = new HashMap<>();
        map.put("authCode", aliouthCode);
        HttpHelp.getInstance().requestPost(this, Urls.URL_NEW_ADD_ALIPY_ACCOUNT, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                if (forwardModel != null && forwardModel.needAuthorize) {
                    ToastUtil.showToast(CloudAccountActivity.this, "验证身份证成功");
                } else {
                    ToastUtil.showToast(CloudAccountActivity.this, isBind ? "绑定支付宝成功" : "修改支付宝成功");
                }
                // Ends the same way as the direct path: event posted, then finish.
                EventBus.getDefault().post(new BindAlipyeEvent());
                finish();
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                super.onError(response);
                hideProgressDialog();
                ToastUtil.showToast(CloudAccountActivity.this, CommonUtil.getErrorText(response));

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    // 执行获取验证码
    final void getCode() {
        HashMap<String, Object> map = new HashMap<>();
        // The phone comes from the disabled field holding the user's own mobile, and the area from
        // `mUserInfo`, which must be set by then.
        map.put("mobile", binding.evAccount.getText().toString());
        map.put("mobileArea", mUserInfo.getMobileArea());
        map.put("type", "14");
        map.put("validateType", "1");
        // Disabled before the request so repeated taps cannot send a second code while one is
        // pending.
        binding.bntCommint.setText("发送中");
        binding.bntCommint.setEnabled(false);
        HttpHelp.getInstance().requestPost(this, Urls.URL_ACCOUNT_SEND_CODE, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                // A non-200 status is routed to this callback's own `onError`, which restores the
                // button.
                if (response.code() == 200) {
                    // `LoginHelp` takes over the button and code field once the code is sent.
                    LoginHelp.getInstens().codeClick(binding.bntCommint, binding.evVerificationCode);
                    ToastUtil.showToast(CloudAccountActivity.this, "发送成功");
                } else {
                    onError(response);
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                super.onError(response);
                // Re-enabled with resend text so the user can try again.
                binding.bntCommint.setText("重新发送");
                binding.bntCommint.setEnabled(true);
                ToastUtil.showToast(CloudAccountActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    //按钮显示控制
    void hideOrShow(View view, CharSequence editable) {

        // Shows the clear button only while its field has text, then refreshes the submit button,
        // so each of the three watched fields also updates it.
        if (editable.length() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        submitStatus();
    }

    /**
     * This only toggles the submit button. isInuptEd still checks the fields again on click. When
     * changing an account (isBind false), the phone is always required and the code only when
     * needSmsCode is set. The ID card is required for any scene other than 1.
     */
    private void submitStatus() {
        if (!isBind) {
            // 是否需要实人认证
            if (forwardModel.getAuthorizeScene() == 1) {
                // Change mode, scene 1. Name, account and phone are needed, plus the code only
                // when `needSmsCode` is set. Example: `needSmsCode` false, name "a", account "b",
                // phone filled, code empty gives enabled.
                binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() && !binding.evAccount.getText().toString().isEmpty() && (!forwardModel.needSmsCode || !binding.evVerificationCode.getText().toString().isEmpty()));
            } else {
                // Same as the line above with the ID card added.
                binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() && !binding.evAccount.getText().toString().isEmpty() && (!forwardModel.needSmsCode || !binding.evVerificationCode.getText().toString().isEmpty()) && !binding.evIdentity.getText().toString().isEmpty());
            }
        } else {
            // 是否需要实人认证
            if (forwardModel.getAuthorizeScene() == 1) {
                //不需要验证码
                if (!forwardModel.needSmsCode) {
                    // Bind mode, scene 1, no code needed: only name and account matter, and the
                    // phone is not checked.
                    binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() );
                } else { //需要验证码
                    // Bind mode with a code: the phone and code are both required on top of name
                    // and account.
                    binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() && !binding.evAccount.getText().toString().isEmpty() && !binding.evVerificationCode.getText().toString().isEmpty());
                }
            } else {//需要实人认证
                if (!forwardModel.needSmsCode) {
                    // Bind mode, no code, any scene other than 1: name, account and ID card.
                    binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() && !binding.evIdentity.getText().toString().isEmpty());
                } else {
                    binding.tvVerifyCommint.setEnabled(!binding.evAccountName.getText().toString().isEmpty() && !binding.tvAccountNumber.getText().toString().isEmpty() && !binding.evAccount.getText().toString().isEmpty() && !binding.evVerificationCode.getText().toString().isEmpty() && !binding.evIdentity.getText().toString().isEmpty());
                }
            }
        }
    }

    //提交前的验证
    boolean isInuptEd() {
        // Checks run in a fixed order and the first failure alone is toasted. Example: scene 2,
        // `needSmsCode` true, name and account filled, ID and code empty gives only "请输入身份证号".
        if (TextUtils.isEmpty(binding.evAccountName.getText().toString())) {
            ToastUtil.showToast(this, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(binding.tvAccountNumber.getText().toString())) {
            ToastUtil.showToast(this, "请输入支付宝帐号");
            return false;
        } else if (forwardModel.getAuthorizeScene() == 2 && TextUtils.isEmpty(binding.evIdentity.getText().toString())) {
            ToastUtil.showToast(this, "请输入身份证号");
            return false;
        } else if (forwardModel.needSmsCode && TextUtils.isEmpty(binding.evAccount.getText().toString())) {
            ToastUtil.showToast(this, "请输入手机号");
            return false;
        } else if (forwardModel.needSmsCode && TextUtils.isEmpty(binding.evVerificationCode.getText().toString())) {
            ToastUtil.showToast(this, "请输入验证码");
            return false;
        } else {
            // All five fields are copied even when their rows are hidden; hidden ones stay empty
            // and `submit` skips them.
            model.setAccountName(binding.evAccountName.getText().toString());
            model.setAccountNumber(binding.tvAccountNumber.getText().toString());
            model.setAccountPhone(binding.evAccount.getText().toString());
            model.setAccountCode(binding.evVerificationCode.getText().toString());
            model.setAccountIdentity(binding.evIdentity.getText().toString());
            return true;
        }

    }

    //提交前的验证
    boolean isEmptyCode() {
        // Checks only what sending a code needs: name, account and phone. The code and ID card are
        // left for `isInuptEd`.
        if (TextUtils.isEmpty(binding.evAccountName.getText().toString())) {
            ToastUtil.showToast(this, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(binding.tvAccountNumber.getText().toString())) {
            ToastUtil.showToast(this, "请输入支付宝帐号");
            return false;
        } else if (TextUtils.isEmpty(binding.evAccount.getText().toString())) {
            ToastUtil.showToast(this, "请输入手机号");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        // Only this screen's requests are cancelled. The dialog is hidden first so no callback is
        // left holding it.
        OkGo.getInstance().cancelTag(this);
    }
}
