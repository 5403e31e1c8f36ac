/*
 * Dialog form of the authorization prompt, whose behaviour comes from a DialogClickListener. The
 * listener handles the go action and supplies log parameters from the BaseParam held with it. show
 * logs exposure, the two buttons log cancel or ok, and dismiss drops the held activity, listener
 * and params. Once dismissed, no further logs or callbacks fire, since sendLog returns early
 * without a listener.
 */
package com.dalrevex.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dalrevex.common.model.BaseParam;
import com.dalrevex.sdk.R;

import log.ActivityLogger;

import java.util.Map;

/**
 * 授权弹窗
 */
public class AuthorizeDialog extends Dialog implements View.OnClickListener {

    private DialogClickListener dialogClick;
    private Activity activity;
    private BaseParam params;

    public AuthorizeDialog(final Activity activity, DialogClickListener click, BaseParam params) {
        super(activity, R.style.DialogStyle);
        this.dialogClick = click;
        this.activity = activity;
        this.params = params;
    }

    private void initView() {
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(this);
        }
        View go = findViewById(R.id.tv_go_auth);
        if (go != null) {
            go.setOnClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back key and outside touches cannot close it, so only the two buttons end the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_authorize);
        initView();
    }

    @Override
    public void show() {
        super.show();
        sendLog("wxk_sdk_auth_panel_exposure");
    }

    @Override
    public void dismiss() {
        // References are cleared after dismissal so the dialog no longer holds the activity.
        super.dismiss();
        activity = null;
        dialogClick = null;
        params = null;
    }

    @Override
    public void onClick(View v) {
        String logKey = "";
        if (v.getId() == R.id.iv_close) {
            logKey = "wxk_sdk_auth_panel_cancel";
        } else if (v.getId() == R.id.tv_go_auth) {
            logKey = "wxk_sdk_auth_panel_ok";
            if (dialogClick != null) {
                dialogClick.onAuthorize(activity, params);
            }
        } else {
            // Clicks on any other view neither log nor dismiss.
            return;
        }
        // Must run before dismiss: dismiss nulls dialogClick, and sendLog then returns without
        // logging.
        sendLog(logKey);
        dismiss();
    }

    private void sendLog(String activity) {
        // Log parameters come only from the listener, so with none set nothing is logged.
        if (dialogClick == null) {
            return;
        }
        try {
            Map<String, String> logParamsMap = dialogClick.getLogParams(params);
            ActivityLogger.logActivityStatic(activity, logParamsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DialogClickListener {
        void onAuthorize(Activity context, BaseParam param);

        Map<String, String> getLogParams(BaseParam param);

    }

}
