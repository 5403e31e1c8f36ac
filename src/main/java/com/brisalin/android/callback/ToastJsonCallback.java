/*
 * Base callback for ResponseData requests. On error it gets a code from the exception message
 * through CommonUtil and sends code 40003 to the login screen when an activity is known. It then
 * shows the error text as a toast and hands the response on to JsonCallback's own error handling.
 */
package com.brisalin.android.callback;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

public abstract class ToastJsonCallback<T extends ResponseData> extends JsonCallback<T> {
    private Activity activity;
    /**
     * When true, the activity is also finished after the login screen opens, so the user does not
     * return to it.
     */
    private boolean isNoLoginFinishActity;

    public ToastJsonCallback(Activity activity) {
        this.activity = activity;
    }

    public ToastJsonCallback(Activity activity, boolean isNoLoginFinishActity) {
        this.activity = activity;
        this.isNoLoginFinishActity = isNoLoginFinishActity;
    }

    public ToastJsonCallback() {

    }

    @Override
    public void onError(Response<T> response) {
        //异常代码集中处理
        int code = CommonUtil.getErrorCode(response.getException().getMessage());

        if (code == 40003) {
            // With no activity, as after the no-argument constructor, the redirect is skipped but
            // the toast still shows.
            if (activity != null) {
                ActivityUtil.upActivity(activity, LoginActivity.class);
                if (isNoLoginFinishActity) {
                    activity.finish();
                }
            }
        }
        ToastUtil.showToast(NPlusApplication.getInstance(), CommonUtil.getErrorText(response));
        super.onError(response);
    }
}
