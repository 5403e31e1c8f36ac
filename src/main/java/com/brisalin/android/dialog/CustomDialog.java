/*
 * A loading dialog that shows a message on a ProgressDialog with a custom layout and the
 * CustomDialog style. The constructors only store the text and the cancel flag. They are applied
 * in onCreate, which also sizes the window to wrap its content. show() first looks for an Activity
 * behind the Context and does not show the dialog if that Activity is destroyed.
 */
package com.brisalin.android.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brisalin.android.R;

/**
 * 加载提示框
 */
public class CustomDialog extends ProgressDialog {
    private TextView loadDialogTv;
    private String text;
    /**
     * This one flag controls both the back key and a touch outside the dialog; the two-argument
     * constructors leave it false.
     */
    private boolean cancelable = false;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context, String text) {
        super(context, R.style.CustomDialog);
        this.text = text;
    }

    public CustomDialog(Context context, String text, boolean cancelable) {
        super(context, R.style.CustomDialog);
        this.text = text;
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag, layout and text are applied here and not in the constructors, because the
        // content view and its TextView exist only once the dialog is created.
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);// 点击Dialog外部是否消失
        setContentView(R.layout.layout_dialog);
        loadDialogTv = findViewById(R.id.load_dialog_Tv);
        // A null or empty text, as the theme-only constructor always leaves it, falls back to the
        // default loading string.
        loadDialogTv.setText(TextUtils.isEmpty(text)
                ? getContext().getResources().getString(R.string.progress_loadding_default)
                : text);
        // 获取窗口对象及参数对象以修改对话框的布局设置
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为包裹内容
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;// 宽度
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
    }

    /**
     * loadDialogTv is only set in onCreate, so this must be called after the dialog has been shown
     * at least once; a null or empty text keeps the current message.
     */
    public void setLoadDialogText(String text) {
        if (!TextUtils.isEmpty(text))
            loadDialogTv.setText(text);
    }

    @Override
    public void show() {
        Context context = getContext();
        // This unwraps nested ContextWrapper layers until an Activity is found; if getBaseContext
        // returns null the loop stops, nothing is an Activity, and the dialog is shown anyway.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
                // Showing a dialog on a destroyed Activity's window fails with a window token
                // error, so in that case the call does nothing.
                if (!((Activity) context).isDestroyed()) {
                    super.show();
                }
        } else {
            super.show();
        }
    }
}
