/*
 * Abstract base dialog using the SDK dialog style. It swallows exceptions from show and dismiss
 * and builds its content from subclass hooks during onCreate.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.cmcm.cmgame.R;

/**
 * @logic 基础弹框
 */
public abstract class BaseDialog2 extends Dialog {
    public BaseDialog2(Activity context) {
        super(context, R.style.cmgamesdk_dialog);
    }

    /**
     * Exceptions from dismiss are dropped without being logged.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initView runs, so subclasses can look up views from
        // getLayoutId's layout there.
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();

    protected abstract int getLayoutId();
}
