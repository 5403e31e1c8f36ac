/*
 * Forwards each call to ToastUtil: the text overloads and show go to showToast(context, text), the
 * resource overload to showToast(context, resId).
 */
package com.brisalin.android.utils;

import android.content.Context;

/**
 * Older name of ToastUtil kept by some screens.
 */
public class ToastUtils {
    public static void showToast(Context context, CharSequence text) {
        ToastUtil.showToast(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil.showToast(context, resId);
    }

    public static void show(Context context, CharSequence text) {
        ToastUtil.showToast(context, text);
    }
}
