/*
 * Drives a phone-number login screen that also serves as a phone-binding screen, depending on
 * whether the injected title equals the label_bind_phone string. The user picks an area code from
 * a server-loaded popup, requests an SMS code, then submits; both requests send areaNum as
 * mobileArea, and the submit goes to the bind or the login URL depending on isBindPhone. Two flags
 * gate submission: isClickGetVerificationCode, set by starting a code request, and isAgree, set by
 * the checkbox or by confirming a privacy dialog, whose confirm callback then resumes the pending
 * action. On success LoginHelp completes the login, and the number is pushed onto an MMKV-backed
 * history list that fills a dropdown on later visits.
 */
package com.brisalin.android.activity.account;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.dialog.LoginPrivacyAgreementDialog;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.pop.SpinerPopWindow;
import com.brisalin.android.activity.account.utils.PhoneBindOrLoginUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityPhoneLoginBinding;
import com.brisalin.android.dialog.VoiceMsgDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RegionModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The injected fields are filled by the generated ARouter injector from getBindRootView, or are
 * re-read in onNewIntent when this instance is reused.
 */
public class PhoneBindOrLoginActivity extends BaseLightStyleActivity {

    /**
     * Inflated in getBindRootView; every view this class touches is reached through it.
     */
    public ActivityPhoneLoginBinding binding;

    /**
     * Starts empty, so the injector's fallback and the equals check in initView have a non-null
     * value when no title extra is passed.
     */
    public String title = "";

    /**
     * Passed unchanged to wxAuthorize, phoneLoginSuccess and closeActivity.
     */
    public String schemeUrl;

    /**
     * Added to the login request only when non-empty, but always passed to wxAuthorize and
     * phoneLoginSuccess; a non-empty value also clears the saved channel invitation code after a
     * successful login.
     */
    public String parentInvitationCode;

    /**
     * Handled like parentInvitationCode: it is sent with the login only when non-empty and always
     * passed to wxAuthorize and phoneLoginSuccess.
     */
    public String activityCode;

    /**
     * Added to the login request only when non-empty.
     */
    public String weChatSecretKey;

    private Context context;

    /**
     * Clipboard text captured just before a code request; it is written back to the clipboard when
     * login is tapped and when back is pressed.
     */
    private String copyContent;
    /**
     * Stays null until the region list loads. Tapping the area code before then does nothing.
     */
    private SpinerPopWindow<String> spinerPopWindow = null;
    /**
     * Server region list. Popup row positions index straight into it, because the names list is
     * built from it in the same order.
     */
    private List<RegionModel> regionModels = null;

    /**
     * Sent as mobileArea by both getVerificationCode and toRequestLogin; it is replaced by the
     * area code of the row picked in the popup.
     */
    private String areaNum = "86";   //默认中国
    /**
     * Computed in initView from title. It selects the bind URL over the login URL and adds the
     * user-source event on success.
     */
    private boolean isBindPhone = false;
    /**
     * One instance is attached to each input field. Every change re-reads both fields, so the
     * outcome does not depend on which field changed.
     */
    private class mTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String textPhone = binding.phoneNumEv.getText().toString();
            String textCode = binding.verificationCodeEv.getText().toString();
            // The clear icon tracks only the phone field.
            if (TextUtils.isEmpty(textPhone)) {
                binding.ivDel.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDel.setVisibility(View.VISIBLE);
            }

            // While the code button's label contains 重新获取, this block leaves the button alone, so
            // the colour, background and enabled state it has with that label are kept.
            if (!binding.verificationCodeBnt.getText().toString().contains("重新获取")) {
                // Any non-empty phone text enables the button with white text and the second
                // selector; no length or format check is made here.
                if (TextUtils.isEmpty(textPhone) || textPhone.length() < 1) {
                    binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(PhoneBindOrLoginActivity.this, R.color.color_assist_BFBFBF));
                    binding.verificationCodeBnt.setBackgroundResource(R.drawable.selector_grey_or_red_btn);
                    binding.verificationCodeBnt.setEnabled(false);
                } else {
                    binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(PhoneBindOrLoginActivity.this, R.color.white));
                    binding.verificationCodeBnt.setBackgroundResource(R.drawable.selector_grey_or_red_btn2);
                    binding.verificationCodeBnt.setEnabled(true);
                }
            }

            // Login is enabled only when both fields are non-empty. Whether a code was actually
            // requested is checked later, in toLoginOrBind.
            if (TextUtils.isEmpty(textPhone) || TextUtils.isEmpty(textCode)) {
                binding.loginBnt.setEnabled(false);
                binding.loginBnt.setTextColor(ContextCompat.getColor(PhoneBindOrLoginActivity.this, R.color.color_assist_BFBFBF));
            } else {
                binding.loginBnt.setEnabled(true);
                binding.loginBnt.setTextColor(ContextCompat.getColor(PhoneBindOrLoginActivity.this, R.color.white));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    @Override
    public boolean isWhiteStatusBar() {
        return false;
    }

    /**
     * Unlike the injector, a key missing from the new extras sets its field to null rather than
     * keeping the old value. initView then runs again, reloading regions and history and adding
     * another text watcher to each field.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            title = extras.getString("title");
            schemeUrl = extras.getString("schemeUrl");
            parentInvitationCode = extras.getString("parentInvitationCode");
            activityCode = extras.getString("activityCode");
            weChatSecretKey = extras.getString("weChatSecretKey");
        }
        initView();
    }

    @Override
    public View getBindRootView() {
        // Injection runs first, so the public fields already hold the intent extras when the
        // binding is created.
        ARouter.getInstance().inject(this);
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        hideCopyDialog();
        // Kept for the ClickableSpans and the login request, which need a Context.
        context = this;
    }

    @Override
    public void initView() {
        setBack();
        // The status bar is transparent and the layout is not fitted to system windows, so the
        // next line pads the top content by the status bar height plus 4dp.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).statusBarDarkFont(true).init();
        binding.layoutTopContent.setPadding(0,ImmersionBar.getStatusBarHeight(this)+ CommonUtil.dip2px(4),0,0);

        initAgreement();
        ininListener();

        binding.behaviorTv.setText(title);
        binding.tvCanotReciveMsg.setVisibility(View.GONE);

        // Asynchronous; until a region is picked, requests use the default areaNum.
        getArea();
        // Binding mode holds only when the title equals the label_bind_phone string exactly; the
        // default empty title means login mode.
        isBindPhone = title.equals(getResources().getString(R.string.label_bind_phone));
        // Any value posted on this key closes the screen. The observer is bound to this activity's
        // lifecycle.
        LiveEventBus.get("liveEvenbusLoginSuccessCode", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                finish();
            }
        });

        new DotLog().setEventName("show_app_mobile_login").commit();

        
        bindHistoryRecord();
    }

    /**
     * 绑定历史数据
     */
    private void bindHistoryRecord() {
        // Reads the JSON string array that saveHistoryPhone stores under history_record_phone;
        // without MMKV or stored data, the list stays empty.
        List<String> historyRecordList = new ArrayList<>();
        MMKV mKV = MMKVUtil.INSTANCE.getMmkv();
        if (mKV != null) {
            String phoneList = mKV.decodeString("history_record_phone", "");
            if (!TextUtils.isEmpty(phoneList)) {
                Gson gson = new Gson();
                historyRecordList = gson.fromJson(phoneList, new TypeToken<List<String>>() {
                }.getType());
            }
        }

        // When there is history, the list starts expanded, matching isArrowsUpOrDown = true, and
        // the keyboard is hidden. When there is none, the list and arrow are hidden and the
        // keyboard opens on the phone field after 200 ms.
        if (historyRecordList.size() > 0) {
            binding.rlHistoryRecord.setVisibility(View.VISIBLE);
            binding.ivArrows.setVisibility(View.VISIBLE);
            isArrowsUpOrDown = true;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.rlHistoryRecord.setLayoutManager(layoutManager);

            PhoneHistoryRecordAdapter recordAdapter = new PhoneHistoryRecordAdapter();
            binding.rlHistoryRecord.setAdapter(recordAdapter);
            recordAdapter.setNewData(historyRecordList);
            recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Filling the phone field fires the text watchers, which enable the code
                    // button. The list then collapses and the keyboard moves to the code field
                    // after 200 ms.
                    isArrowsUpOrDown = false;
                    binding.phoneNumEv.setText(adapter.getData().get(position).toString());

                    new Handler().postDelayed(() -> com.vellevan.base.utils.CommonUtil.showSoftInputFromWindow(binding.verificationCodeEv), 200);

                    binding.ivArrows.setImageResource(R.mipmap.ic_login_dd);
                    PhoneBindOrLoginUtil.collapse(binding.rlHistoryRecord);
                }
            });

            binding.ivArrows.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DotLog().setEventName("click_app_mobile_login_pulldown").commit();

                    // A true value means expanded. Collapsing shows ic_login_dd; expanding shows
                    // ic_login_packup and hides the keyboard so the list is visible.
                    if (isArrowsUpOrDown) {
                        isArrowsUpOrDown = false;
                        binding.ivArrows.setImageResource(R.mipmap.ic_login_dd);
                        PhoneBindOrLoginUtil.collapse(binding.rlHistoryRecord);
                    } else {
                        isArrowsUpOrDown = true;
                        binding.ivArrows.setImageResource(R.mipmap.ic_login_packup);
                        PhoneBindOrLoginUtil.expand(binding.rlHistoryRecord);
                        com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding.phoneNumEv);
                    }
                }
            });

            com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding.phoneNumEv);
        } else {
            binding.rlHistoryRecord.setVisibility(View.INVISIBLE);
            binding.ivArrows.setVisibility(View.GONE);
            isArrowsUpOrDown = false;
            new Handler().postDelayed(() -> com.vellevan.base.utils.CommonUtil.showSoftInputFromWindow(binding.phoneNumEv), 200);
        }
    }

    private void ininListener() {
        // All of these clicks are routed to onClick below.
        binding.verificationCodeBnt.setOnClickListener(this);
        binding.ivLoginAgree.setOnClickListener(this);
        binding.loginBnt.setOnClickListener(this);

        binding.ivWechatLogin.setOnClickListener(this);
        binding.areaCodeTv.setOnClickListener(this);
        binding.tvCanotReciveMsg.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        

        binding.phoneNumEv.addTextChangedListener(new mTextWatch());
        binding.verificationCodeEv.addTextChangedListener(new mTextWatch());

        binding.phoneNumEv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the phone field always collapses the history list; both focus and blur
                // update the underline colour.
                if (hasFocus) {
                    isArrowsUpOrDown = false;
                    binding.ivArrows.setImageResource(R.mipmap.ic_login_dd);
                    PhoneBindOrLoginUtil.collapse(binding.rlHistoryRecord);
                }

                binding.viewPhoneNumLine.setBackgroundResource(hasFocus ? R.color.color_assist_FF0E38 : R.color.color_assist_f1f1f1);
            }
        });

        binding.verificationCodeEv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.viewVerificationCodeLine.setBackgroundResource(hasFocus ? R.color.color_assist_FF0E38 : R.color.color_assist_f1f1f1);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivDel://清除手机号码输入框
                binding.phoneNumEv.setText("");
                new Handler().postDelayed(() -> com.vellevan.base.utils.CommonUtil.showSoftInputFromWindow(binding.phoneNumEv), 200);
                break;
            case R.id.verification_code_bnt://获取验证码
                // Checked again in toRequestVerificationCode, which the dialog path reaches later.
                if (TextUtils.isEmpty(binding.phoneNumEv.getEditableText())) {
                    ToastUtil.showToast(PhoneBindOrLoginActivity.this, R.string.toast_phone_null);
                    return;
                }

                // Without consent, the request goes out only from the dialog's confirm callback,
                // which also ticks the checkbox; the cancel callback does nothing.
                if (!isAgree) {
                    LoginPrivacyAgreementDialog privacyAgreementDialog = new LoginPrivacyAgreementDialog();
                    privacyAgreementDialog.showCustomDialog(null, "，同意并继续将发送验证码", () -> {
                                return null;
                            }, () -> {
                                binding.ivLoginAgree.setImageDrawable(getResources().getDrawable(R.mipmap.ic_content_accomplish));
                                isAgree = true;
                                isClickGetVerificationCode = true;
                                ydSlidingVerification(binding.phoneNumEv.getText().toString().trim(), 1);
                                return null;
                            }
                    );

                } else {
                    // The flag is set when the request starts, not when the server accepts it.
                    isClickGetVerificationCode = true;
                    ydSlidingVerification(binding.phoneNumEv.getText().toString().trim(), 1);
                }

                break;
            case R.id.area_code_tv:
                // Ignored until getArea has built the popup, and while the phone field has no
                // measured width, because the popup is sized to that width and anchored below the
                // field.
                if (spinerPopWindow == null || binding.phoneNumEv == null || binding.phoneNumEv.getWidth() <= 0) {
                    break;
                }

                spinerPopWindow.setWidth(binding.phoneNumEv.getWidth());

                spinerPopWindow.showAsDropDown(binding.phoneNumEv);

                // Shows the folded arrow while the popup is open; the popup's dismiss listener
                // restores the unfolded icon.
                binding.arrowIv.setImageResource(R.mipmap.icon_fold_black);
                break;
            case R.id.login_bnt://登录
                // Restores the clipboard snapshot, logs the tap, and then runs the checks in
                // toLoginOrBind.
                inputClipboardContent();

                new DotLog().setEventName("click_app_one_click_login")
                        .add("type", "手机号")
                        .commit();

                confirm();
                break;
            case R.id.ivLoginAgree://是否同意用户协议
                // Toggles consent and its icon; this does not affect isClickGetVerificationCode.
                if (!isAgree) {
                    binding.ivLoginAgree.setImageDrawable(getResources().getDrawable(R.mipmap.ic_content_accomplish));
                    isAgree = true;
                } else {
                    binding.ivLoginAgree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share_default));
                    isAgree = false;
                }
                break;

            case R.id.ivWechatLogin:
                if (!CommonUtil.isPkgInstalledWX()) {
                    ToastUtil.showLongToast(PhoneBindOrLoginActivity.this, getString(R.string.no_installed_app, "微信"));
                    return;
                }
                // In both branches, wxAuthorize runs only when DoubleClickUtils.clickAble returns
                // true.
                if (!isAgree) {
                    LoginPrivacyAgreementDialog privacyAgreementDialog = new LoginPrivacyAgreementDialog();
                    privacyAgreementDialog.showCustomDialog(null, "", () -> {
                                return null;
                            }, () -> {
                                binding.ivLoginAgree.setImageDrawable(getResources().getDrawable(R.mipmap.ic_content_accomplish));
                                isAgree = true;

                                if (DoubleClickUtils.clickAble()) {
                                    LoginManager.Companion.getInstance().wxAuthorize(PhoneBindOrLoginActivity.this, schemeUrl, parentInvitationCode, activityCode);
                                }
                                new DotLog().setEventName("click_app_register")
                                        .add("pageno", 4)
                                        .add("operation", "0")
                                        .commit();
                                return null;
                            }
                    );
                    // Returning here keeps the event below from firing on this tap. In this path
                    // the event is logged only from the confirm callback.
                    return;

                } else {

                    if (DoubleClickUtils.clickAble()) {
                        LoginManager.Companion.getInstance().wxAuthorize(PhoneBindOrLoginActivity.this, schemeUrl, parentInvitationCode, activityCode);
                    }
                }
                new DotLog().setEventName("click_app_register")
                        .add("pageno", 4)
                        .add("operation", "0")
                        .commit();

                break;
            case R.id.tv_canot_recive_msg: //收不到短信
                // Built with the current phone text. commitAllowingStateLoss lets the dialog be
                // added even after the activity state has been saved, without throwing.
                VoiceMsgDialog voiceMsgDialog = VoiceMsgDialog.getInstance(this, binding.phoneNumEv.getEditableText().toString());
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(voiceMsgDialog, "voiceMsgDialog");
                ft.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Consent state. It is set by the checkbox or by confirming any of the three privacy dialogs,
     * and a code request, a login or wxAuthorize goes ahead only once it is true.
     */
    private boolean isAgree = false;
    /**
     * True while the history list is expanded; bindHistoryRecord sets the starting value.
     */
    boolean isArrowsUpOrDown = true;
    /**
     * Set once a code request has been started and never reset in this class; toLoginOrBind
     * refuses to submit until it is set.
     */
    private boolean isClickGetVerificationCode = false;
    //用户协议
    private void initAgreement() {
        String agreementStr = "同意示例商城《用户协议》和《用户隐私政策》";
        SpannableString string = new SpannableString(agreementStr);
        ClickableSpan mUserService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // This span is placed on the second bracketed title, offsets 13 to 21.
                SchemeUtil.schemePage(PhoneBindOrLoginActivity.this.context, "https://m.mall.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6", "示例商城隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans are drawn in the accent colour, without underline or bold.
                ds.setColor(context.getResources().getColor(R.color.color_assist_FF0E38));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(false);
            }
        };

        // The string has 21 characters. The first bracketed title occupies characters 6 to 11 (end
        // offset 12), character 12 is the connector, and the second bracketed title runs from 13
        // to the end at 21. Editing the text means recounting both ranges.
        string.setSpan(mUserService, 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan mLookieNow = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // This span is placed on the first bracketed title, offsets 6 to 12.
                SchemeUtil.schemePage(PhoneBindOrLoginActivity.this.context, "https://m.mall.example/act/persistent/prompt/agreement.html", "示例商城用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_assist_FF0E38));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(false);
            }
        };
        string.setSpan(mLookieNow, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.accountAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.accountAgreement.setText(string);
    }

    private void toRequestVerificationCode(String phoneNum, int validateType, String validateToken){
        if (TextUtils.isEmpty(binding.phoneNumEv.getEditableText())) {
            ToastUtil.showToast(PhoneBindOrLoginActivity.this, R.string.toast_phone_null);
            return;
        }

        // Snapshots the clipboard before the request, so inputClipboardContent can restore it
        // later.
        copyContent = com.vellevan.base.utils.CommonUtil.getClipboardContent(PhoneBindOrLoginActivity.this);
        getVerificationCode(phoneNum, validateType, validateToken);
    }

    //登录
    private void confirm() {
        // Passes the raw field text. toRequestLogin trims the phone number; the code is hashed
        // exactly as typed.
        toLoginOrBind(binding.phoneNumEv.getEditableText().toString(), binding.verificationCodeEv.getEditableText().toString());
    }

    /**
     * 获取区号
     */
    private void getArea() {
        LoginHelp.getInstens().getPhoneArea(this,new JsonCallback<ResponseData<ListData<RegionModel>>>(){

            @Override
            public void onSuccess(Response<ResponseData<ListData<RegionModel>>> response) {
                regionModels = response.body().getData().getList();
                // A null or empty list returns early, so no popup is created and the area-code tap
                // stays inert.
                if (regionModels == null || regionModels.size() < 1)
                    return;

                // Names are added in list order, so popup position i maps to regionModels.get(i).
                List<String> regionNames = new ArrayList<>();
                for (int i = 0; i < regionModels.size(); i++) {
                    regionNames.add(regionModels.get(i).getRegion());
                }

                spinerPopWindow = new SpinerPopWindow<String>(PhoneBindOrLoginActivity.this, regionNames, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the bare area code for requests and shows it with a leading plus
                        // on the label.
                        areaNum = regionModels.get(position).getAreaCode();
                        binding.areaCodeTv.setText("+" + regionModels.get(position).getAreaCode());
                        spinerPopWindow.dismiss();
                    }
                });

                spinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.arrowIv.setImageResource(R.mipmap.icon_unfold_black);
                    }
                });
            }
        });
    }


    /**
     * 登录或者绑定获取验证码
     *
     * @param phoneNum
     */
    public void getVerificationCode(String phoneNum, int validateType, String validateToken) {
        // Both callbacks hide this dialog. The type parameter is fixed at 1 for both login and
        // binding, and validateType is passed through from ydSlidingVerification.
        showProgressDialog(this);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum.trim());
        params.put("mobileArea", areaNum);
        params.put("type", 1);
        params.put("validateType", validateType);

        LoginHelp.getInstens().getVerificationCode(this, params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                // A non-200 code still arrives in onSuccess. In that case only the server message
                // is shown, and neither the countdown nor the voice-message link is started.
                if (response.body().getCode() == 200) {
                    ToastUtil.showToast(PhoneBindOrLoginActivity.this, "验证码已发送");
                    // The 100 ms delay lets the toast and layout settle before the keyboard is
                    // opened on the code field.
                    binding.verificationCodeEv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            com.vellevan.base.utils.CommonUtil.showSoftInputFromWindow(binding.verificationCodeEv);
                        }
                    }, 100);
                    LoginHelp.getInstens().codeClickNew(binding.verificationCodeBnt, binding.phoneNumEv);
                    // This link is hidden in initView and appears only after a successful send.
                    binding.tvCanotReciveMsg.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(PhoneBindOrLoginActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                ToastUtil.showToast(PhoneBindOrLoginActivity.this, com.brisalin.android.utils.CommonUtil.getErrorText(response));
            }
        });

         // Logged when the request is dispatched, whatever its outcome.
         new DotLog().setEventName("click_app_register")
                .add("pageno", 5)
                .add("operation", "0")
                .commit();
    }

    /**
     * 登录
     *
     * @param phone
     * @param code
     */
    private void toLoginOrBind(String phone, String code) {
        // Checks run in order: phone, code, code requested, consent. The first that fails shows
        // its message and stops.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(PhoneBindOrLoginActivity.this, R.string.toast_phone_null);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(PhoneBindOrLoginActivity.this, R.string.toast_code_null);
            return;
        }

        if (!isClickGetVerificationCode) {
            ToastUtil.showToast(this,"请先获取验证码");
            return;
        }

        if (!isAgree) {
            LoginPrivacyAgreementDialog privacyAgreementDialog = new LoginPrivacyAgreementDialog();
            // Confirming the dialog ticks consent and resumes with toRequestLogin using the same
            // phone and code.
            privacyAgreementDialog.showCustomDialog(null, "，未注册手机号将自动注册", () -> {
                        return null;
                    }, () -> {
                        binding.ivLoginAgree.setImageDrawable(getResources().getDrawable(R.mipmap.ic_content_accomplish));
                        isAgree = true;
                        toRequestLogin(phone, code);
                        return null;
                    }
            );
        } else {
            toRequestLogin(phone, code);
        }
    }

    private void toRequestLogin(String phone,String code){
        showProgressDialog(this);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone.trim());
        params.put("mobileArea", areaNum);
        // smsCode carries the MD5 of the typed code.
        params.put("smsCode", com.brisalin.android.utils.CommonUtil.getMD5(code));
        if (!TextUtils.isEmpty(weChatSecretKey)) {
            params.put("weChatSecretKey", weChatSecretKey);
        }
        if (!TextUtils.isEmpty(parentInvitationCode)) {
            params.put("parentInvitationCode", parentInvitationCode);
        }

        if (!TextUtils.isEmpty(activityCode)) {
            params.put("activityCode", activityCode);
        }

        // isBindPhone chooses the bind endpoint over the login endpoint; the parameters are the
        // same for both.
        HttpHelp.getInstance().requestPost(context, isBindPhone ? Urls.URL_ACCOUNT_BIND_PHONE : Urls.URL_ACCOUNT_PNONE_LOGIN, params, new JsonCallback<ResponseData<UserInfoModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                hideProgressDialog();
                if (isBindPhone) {
                    // Only binds log the user-source event, tagged with the invite activity code.
                    String actKey = com.brisalin.android.utils.CommonUtil.getInviteActivityCode(PhoneBindOrLoginActivity.this, true);
                    new DotLog().setEventName("get_app_userfrom").add("act_key", actKey).add("step", "手机号绑定").commit();
                }

                // Hands the returned user data and the routing values to LoginHelp. The history
                // then stores the trimmed number.
                LoginHelp.getInstens().phoneLoginSuccess(PhoneBindOrLoginActivity.this, response.body().getData(), parentInvitationCode, activityCode, schemeUrl);

                //保存历史记录
                saveHistoryPhone(phone.trim());

                if (!TextUtils.isEmpty(parentInvitationCode)) {
                    // Saving an empty value clears the stored channel invitation code once a login
                    // has carried a parent code.
                    ConfigUtil.getInstance().saveChannelInviationCode("");
                }
            }

            @Override
            public void onError(Response<ResponseData<UserInfoModel>> response) {
                hideProgressDialog();
                ToastUtil.showLongToast(PhoneBindOrLoginActivity.this, com.brisalin.android.utils.CommonUtil.getErrorText(response));
            }
        });

        // Logged on dispatch, before the server answers.
        new DotLog().setEventName("click_app_register")
                .add("pageno", 4)
                .add("operation", "1")
                .commit();
    }

    /**
     * Keeps at most 3 numbers, newest first. A duplicate is removed and the list trimmed to 2
     * before adding the new one at the front, so a number already stored moves to the top.
     */
    private void saveHistoryPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        //记录历史登陆手机号
        List<String> phoneStringList = new ArrayList<>();
        MMKV mKV = MMKVUtil.INSTANCE.getMmkv();
        // If MMKV is unavailable, nothing is stored.
        if (mKV != null) {
            String phoneList = mKV.decodeString("history_record_phone", "");
            if (!TextUtils.isEmpty(phoneList)) {
                Gson gson = new Gson();
                phoneStringList = gson.fromJson(phoneList, new TypeToken<List<String>>() {
                }.getType());
                if (phoneStringList.size() > 0) {
                    for (int i = 0; i < phoneStringList.size(); i++) {
                        if (phone.equals(phoneStringList.get(i))) {
                            // remove(phone) deletes by value, so a stored duplicate is dropped
                            // before the new entry is added.
                            phoneStringList.remove(phone);
                        }
                    }
                }

                // The list is cut to 2 entries, so after the add at index 0 there are at
                // most 3.
                while (phoneStringList != null && phoneStringList.size() >= 3) {
                    phoneStringList.remove(phoneStringList.size() - 1);
                }
            }
            // Example: with [p1, p2, p3] stored, logging in with p2 removes it to leave [p1, p3],
            // skips the trim and saves [p2, p1, p3]. Logging in with p4 from [p1, p2, p3] trims p3
            // and saves [p4, p1, p2].
            phoneStringList.add(0, phone);
            // Written back as JSON, which bindHistoryRecord reads on the next visit.
            mKV.encode("history_record_phone", new Gson().toJson(phoneStringList));
        }


    }

    /**
     * 弹出输入法
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable, including in touch mode, and focuses it before asking
        // InputMethodManager to show the keyboard with no flags.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    private void inputClipboardContent() {
        // A null or empty snapshot leaves the clipboard unchanged.
        if (!TextUtils.isEmpty(copyContent)) {
            CommonUtil.aloneCopy(this, copyContent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the clipboard is restored while the screen is already finishing.
        inputClipboardContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown timer belongs to the LoginHelp instance, so it is cancelled here when the
        // screen goes away.
        LoginHelp.getInstens().cancelCountDownTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both requestCode and resultCode are 100 closes the screen through
        // LoginHelp with schemeUrl; other results are ignored.
        if (requestCode == 100 && resultCode == 100){
            LoginHelp.getInstens().closeActivity(this,null, schemeUrl,false);
        }
    }

    public void ydSlidingVerification(String phoneStr, int validateType) {
        // Sends the code request immediately with an empty validation token.
        toRequestVerificationCode(phoneStr,validateType,"");
    }
}
