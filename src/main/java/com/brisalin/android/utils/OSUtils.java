package com.brisalin.android.utils;

import android.os.Build;
import android.text.TextUtils;

/** Which phone system the app runs on. */
public class OSUtils {
    /** MIUI sets its version name as a system property. */
    public static boolean isMiui() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return !TextUtils.isEmpty((String) properties.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }
    }
}
