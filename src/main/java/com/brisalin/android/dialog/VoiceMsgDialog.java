/*
 * Confirmation dialog whose confirm button asks the hosting activity to start a verification for a
 * phone number. getInstance stores the context and phone in static fields shared by every
 * instance, so the latest call's values are used; sendVoiceMsg reads them.
 */
package com.brisalin.android.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.PhoneBindOrLoginActivity;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class VoiceMsgDialog extends BaseDialogFragment {

    private static Context contexts = null;
    private static String phones = null;
    private TextView tv_cancle = null;
    private TextView tv_confirm = null;

    /**
     * Both values go into statics rather than arguments, so a later call replaces them for any
     * dialog already created.
     */
    public static VoiceMsgDialog getInstance(Context mContext, String phone) {
        contexts = mContext;
        phones = phone;
        return new VoiceMsgDialog();
    }

    @Override
    public void initView() {
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        tv_cancle.setOnClickListener(new VoiceMsgDialog$1(this));

        tv_confirm.setOnClickListener(new VoiceMsgDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_voice_msg_confirm_layout;
    }

    public void sendVoiceMsg() {
        // An empty or null phone only shows a toast; otherwise contexts must be a
        // PhoneBindOrLoginActivity, since the cast below throws for any other context.
        if (TextUtils.isEmpty(phones)) {
            ToastUtil.showToast(contexts, R.string.toast_phone_null);
            return;
        }
        ((PhoneBindOrLoginActivity) contexts).ydSlidingVerification(phones.trim(), 2);
    }

}
