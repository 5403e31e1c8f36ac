package com.meltara.speech.utils;

import android.app.Activity;
import android.view.WindowManager;

import com.meltara.speech.util.StatusBarUtil;

public class WindowUtil {
    /** Landing pages are full screen, drawn under the status bar. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.initStatusBar(activity);
    }
}
