/*
 * Shows short or long toasts whose view is inflated from ViewToastBinding. Every entry point
 * funnels into show, which drops the call on a null context or empty text.
 */
package com.vellevan.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.vellevan.base.databinding.ViewToastBinding;

/**
 * 自定义样式（view_toast）的吐司，空文本或空 context 时不显示
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        // A null context ends the call before the string resource is resolved.
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void showLongToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The view and toast are built on the application context when one exists, so the toast
        // does not reference the passed context.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        ViewToastBinding binding = ViewToastBinding.inflate(LayoutInflater.from(appContext));
        binding.viewToastTv.setText(text);
        // A new Toast is created for each call.
        Toast toast = new Toast(appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.show();
    }
}
