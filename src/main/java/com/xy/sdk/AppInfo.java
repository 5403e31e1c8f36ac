/*
 * Caches the host app's package name, label and version name in static fields, which load fills
 * and the getters read; each is an empty string until load succeeds.
 */
package com.xy.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

abstract class AppInfo {

    private static String packageName = "";
    private static String appLabel = "";
    private static String versionName = "";

    /**
     * The package name is assigned first because getPackageInfo looks it up through
     * getPackageName. On NameNotFoundException the name stays set while label and version keep
     * their earlier values, and a null versionName becomes an empty string.
     */
    static void load(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            packageName = context.getPackageName();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            appLabel = pm.getApplicationLabel(context.getApplicationInfo()).toString();
            versionName = pi.versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("AppInfo", "get package info fail");
        }
    }

    static String getAppLabel() {
        return appLabel;
    }

    static String getVersionName() {
        return versionName;
    }

    static String getPackageName() {
        return packageName;
    }
}
