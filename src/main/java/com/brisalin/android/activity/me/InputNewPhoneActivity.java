/*
 * Lets the user enter a new phone number and an SMS code, then posts both with the token and type
 * it was started with, and returns the new number to the caller on success. The caller starts it
 * through the static helper, which packs the token and type as extras that init reads back. The
 * send-code button and the confirm button each send one request, and both include the current
 * areaNum. getArea loads the region list in the background; picking a region changes areaNum for
 * later requests. spinerPopWindow stays null until that list arrives with at least one entry.
 */
package com.brisalin.android.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.pop.SpinerPopWindow;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.PhoneCheck;
import com.brisalin.android.model.RegionModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入新的手机号码和验证码
 */
public class InputNewPhoneActivity extends BaseLightStyleActivity {

    private ImageView title_left_image;
    private TextView tv_confirm_phone;
    private Button verificationCodeBnt;
    EditText verificationCodeEv;
    EditText et_origionphone;
    /**
     * Filled from the intent extra in init and sent unchanged as "token" in the modify request; it
     * becomes null if the extra is absent.
     */
    private String token = "";
    private String type="";
    /**
     * Set by getArea; its order matches the popup rows, so a row position is also an index into
     * this list.
     */
    private List<RegionModel> regionModels = null;
    /**
     * Null until a non-empty region list has loaded, which is why the area click handler checks it
     * before showing anything.
     */
    SpinerPopWindow spinerPopWindow = null;
    /**
     * Sent as "mobileArea" in both the code and modify requests; it stays "86" unless the user
     * picks another region.
     */
    private String areaNum = "86";
    private TextView areaCodeTv = null;
    ImageView arrow_iv = null;


    /**
     * The extra keys written here must match the ones init reads, or token and type come through
     * as null.
     */
    public static void startActivityForResult(Activity context,String token,String type, int requestCode) {
        Intent intent=new Intent();
        intent.putExtra("BUNDLE_PHONE_CHECK_TOAKN",token);
        intent.putExtra("BUNDLE_PHONE_CHECK_TYPE",type);
        intent.setClass(context, InputNewPhoneActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        token=getIntent().getStringExtra("BUNDLE_PHONE_CHECK_TOAKN");
        type=getIntent().getStringExtra("BUNDLE_PHONE_CHECK_TYPE");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_input_new_phone;
    }

    @Override
    public void initView() {
        areaCodeTv = findViewById(R.id.area_code_tv);
        title_left_image = findViewById(R.id.title_left_image);
        verificationCodeEv = findViewById(R.id.verification_code_ev);
        et_origionphone = findViewById(R.id.et_origionphone);
        tv_confirm_phone = findViewById(R.id.tvConfirm);
        verificationCodeBnt = findViewById(R.id.verification_code_bnt);
        arrow_iv = findViewById(R.id.arrow_iv);

        // The request is asynchronous, so tapping the area code does nothing until the popup has
        // been built from its reply.
        getArea();
        verificationCodeBnt.setOnClickListener(new SendCodeClickListener(this));
        tv_confirm_phone.setOnClickListener(new ConfirmClickListener(this));
        title_left_image.setOnClickListener(new BackClickListener(this));
        setTitleText(R.string.bind_new_phone);
        areaCodeTv.setOnClickListener(new AreaClickListener(this));
        et_origionphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Finishes without calling setResult, so the caller receives Android's default canceled result
     * and no number.
     */
    private class BackClickListener implements View.OnClickListener {
        final InputNewPhoneActivity activity;

        BackClickListener(InputNewPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }

    private class ConfirmClickListener implements View.OnClickListener {
        final InputNewPhoneActivity activity;

        ConfirmClickListener(InputNewPhoneActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onClick(View view) {
            // Only emptiness is checked, so a single space in either field still passes and
            // reaches the server.
            if (TextUtils.isEmpty(activity.et_origionphone.getText().toString())||  TextUtils.isEmpty(activity.verificationCodeEv.getText().toString())) {
                ToastUtil.showToast(activity, "手机号或验证码不能为空");
                return;
            }
            ModifyCheck();

        }
    }

    private class AreaClickListener implements View.OnClickListener {
        final InputNewPhoneActivity activity;

        AreaClickListener(InputNewPhoneActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onClick(View view) {
            // the area list is only available once getArea() has loaded it
            if (activity.et_origionphone != null && activity.et_origionphone.getWidth() > 0
                    && activity.spinerPopWindow != null) {
                // Width is matched to the phone field and the popup drops below it; the width > 0
                // guard skips a field that has not been laid out yet.
                activity.spinerPopWindow.setWidth(activity.et_origionphone.getWidth());
                activity.spinerPopWindow.showAsDropDown(activity.et_origionphone);
                // The arrow icon set here is switched back by the popup's dismiss listener.
                activity.arrow_iv.setImageResource(R.mipmap.icon_sc_pull);

            }
        }
    }

    private class SendCodeClickListener implements View.OnClickListener {
        final InputNewPhoneActivity activity;

        SendCodeClickListener(InputNewPhoneActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onClick(View view) {
            // No length or format check happens here; any non-empty text is sent as the mobile
            // number.
            if (TextUtils.isEmpty(activity.et_origionphone.getText().toString())) {
                ToastUtil.showToast(activity, "请输入手机号码");
            } else {
                getVerificationCode(activity.et_origionphone.getText().toString());
            }
        }
    }

    /**
     * Sends the SMS code as its MD5 hash rather than as typed, together with the type string from
     * the intent and the current areaNum.
     */
    final void ModifyCheck() {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("mobile", et_origionphone.getText().toString());
        requestDataMap.put("type", type);
        requestDataMap.put("smsCode", CommonUtil.getMD5(verificationCodeEv.getText().toString()));
        requestDataMap.put("token", token);
        requestDataMap.put("mobileArea", areaNum);
        HttpHelp.getInstance().requestPost(this, Urls.URL_MOBILE_MODIFY, requestDataMap, new JsonCallback<ResponseData<PhoneCheck>>() {
            @Override
            public void onSuccess(Response<ResponseData<PhoneCheck>> response) {

                ToastUtil.showToast(InputNewPhoneActivity.this, "换绑成功");

                // The number is read from the field when the reply arrives, so text edited after
                // tapping confirm is what the caller gets under "bindphone".
                Intent intent = new Intent();//携带返回参数
                intent.putExtra("bindphone", InputNewPhoneActivity.this.et_origionphone.getText().toString());
                setResult(RESULT_OK, intent);

                InputNewPhoneActivity.this.finish();
            }

            @Override
            public void onError(Response<ResponseData<PhoneCheck>> response) {
                super.onError(response);
                // The exception message is passed through CommonUtil.getErrorText before it is
                // shown.
                ToastUtil.showToast(InputNewPhoneActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * Unlike the modify request, "type" and "validateType" here are fixed integers and do not come
     * from the intent.
     */
    final void getVerificationCode(String phone) {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("mobile", phone);
        requestDataMap.put("mobileArea", areaNum);
        requestDataMap.put("type", 12);
        requestDataMap.put("validateType", 1);

        LoginHelp.getInstens().getVerificationCode(this, requestDataMap, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                // Only a body code of 200 shows the sent toast and applies codeClick to the
                // button; any other code arrives as success but changes nothing on screen.
                if (response.body().getCode() == 200) {
                    ToastUtil.showToast(InputNewPhoneActivity.this, "验证码已发送");
                    LoginHelp.getInstens().codeClick(verificationCodeBnt);
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(InputNewPhoneActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


    private void getArea() {
        LoginHelp.getInstens().getPhoneArea(this, new JsonCallback<ResponseData<ListData<RegionModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<RegionModel>>> response) {
                // A null or empty list returns early, which leaves spinerPopWindow null and keeps
                // the area picker inactive.
                regionModels = response.body().getData().getList();
                if (regionModels == null || regionModels.size() < 1) {
                    return;
                }
                // Labels are added in list order, so tapping the third row maps to
                // regionModels.get(2) in the item handler.
                List<String> areas = new ArrayList<>();
                for (int i = 0; i < regionModels.size(); i++) {
                    areas.add(regionModels.get(i).getRegion());
                }
                spinerPopWindow = new SpinerPopWindow<String>(InputNewPhoneActivity.this, areas, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // areaNum changes before the label does; the next code or modify request
                        // uses the new value.
                        areaNum = regionModels.get(position).getAreaCode();
                        areaCodeTv.setText("+" + regionModels.get(position).getAreaCode());
                        spinerPopWindow.dismiss();
                    }
                });
                spinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs on every dismissal, including the one after a selection, so the
                        // arrow always returns to its closed icon.
                        arrow_iv.setImageResource(R.mipmap.icon_sc_drdo);
                    }
                });
            }
        });
    }
}
