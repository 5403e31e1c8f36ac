/*
 * Window helpers for the SDK's pages. One lays content under a transparent status bar. One gives a
 * white bar with dark icons. The last reads the bar's height from the platform resources.
 */
package com.meltara.speech.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {
    /** Full-screen pages: content runs under a transparent status bar. */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // setSystemUiVisibility replaces every flag, so calling this after setStatusBar drops the
        // light-status-bar flag, and the reverse holds too.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** List pages: a white status bar with dark icons. */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's status_bar_height dimen, or 0 when the resource isn't found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
