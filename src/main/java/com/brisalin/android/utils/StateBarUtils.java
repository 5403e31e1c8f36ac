/*
 * Switches the status bar icons between dark and light by setting or clearing one system UI flag
 * on the activity's decor view.
 */
package com.brisalin.android.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar icon colour: light mode draws dark icons (for light backgrounds), normal mode light icons.
 */
public class StateBarUtils {

    public static void statusBarLightMode(Activity activity) {
        setStatusBarMode(activity, true);
    }

    public static void normalLightMode(Activity activity) {
        setStatusBarMode(activity, false);
    }

    public static void setStatusBarMode(Activity activity, boolean isLight) {
        // A null activity or window leaves the status bar as it is.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; the other visibility flags are read and written
        // back unchanged.
        int flags = decorView.getSystemUiVisibility();
        flags = isLight ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }
}
