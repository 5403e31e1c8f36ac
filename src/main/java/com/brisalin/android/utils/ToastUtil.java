/*
 * Every public entry ends in the private show. That method inflates the view_toast layout, sets
 * the text and duration, and pins the toast at the top centre when y is not negative. The
 * overloads differ only in where the text comes from (a string or a resource), the duration and
 * the position. Two static fields keep the last text and time, and only showNoRepetitionToast uses
 * them.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.brisalin.android.databinding.ViewToastBinding;

/**
 * Toasts in the app's own view_toast style; an empty text or a null context shows nothing.
 */
public class ToastUtil {
    /**
     * Shared by all callers of showNoRepetitionToast, and updated even when show then drops the
     * toast for a null context or empty text.
     */
    private static String lastText;
    private static long lastTime;

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, -1);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, resId, false);
    }

    public static void showToast(Context context, int resId, boolean isLong) {
        if (context != null) {
            show(context, context.getString(resId), isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, -1);
        }
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, -1);
    }

    public static void showLongToast(Context context, int resId) {
        showToast(context, resId, true);
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, CharSequence text) {
        showToast(context, text);
    }

    /**
     * The same text again within 2 s is dropped.
     */
    public static void showNoRepetitionToast(Context context, CharSequence text) {
        String value = text == null ? null : text.toString();
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime does not move with wall-clock changes. Only the last text is compared,
        // so A, B, A within 2 s shows all three.
        if (TextUtils.equals(value, lastText) && now - lastTime < 2000) {
            return;
        }
        lastText = value;
        lastTime = now;
        showToast(context, text);
    }

    /**
     * Shown centred horizontally at 80% of the screen height.
     */
    public static void showToastAtScreenHeight80(Context context, CharSequence text) {
        if (context != null) {
            // For example, a screen 2000 px tall gives y = 1600 from the top.
            show(context, text, Toast.LENGTH_SHORT, (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8f));
        }
    }

    private static void show(Context context, CharSequence text, int duration, int y) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The toast and its view are built from the application context when there is one,
        // otherwise from the given context.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        ViewToastBinding binding = ViewToastBinding.inflate(LayoutInflater.from(appContext));
        binding.viewToastTv.setText(text);
        Toast toast = new Toast(appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        // The other entries pass -1, which keeps the default toast position.
        if (y >= 0) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
        }
        toast.show();
    }
}
