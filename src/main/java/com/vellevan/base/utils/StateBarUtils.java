/*
 * Both public methods make the status bar transparent and lay content out beneath it. They differ
 * only in setting or clearing the light-status-bar flag, which switches status bar icons to dark.
 */
package com.vellevan.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 沉浸式状态栏：状态栏透明、内容延伸到状态栏下方
 */
public class StateBarUtils {

    /**
     * 浅色状态栏，深色图标和文字
     */
    public static void statusBarLightMode(Activity activity) {
        setMode(activity, true);
    }

    /**
     * 普通状态栏，浅色图标和文字
     */
    public static void normalLightMode(Activity activity) {
        setMode(activity, false);
    }

    private static void setMode(Activity activity, boolean light) {
        // Does nothing below API 23, where the light-status-bar flag does not exist.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // ORs onto the current flags, so other system UI settings are kept.
        int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
