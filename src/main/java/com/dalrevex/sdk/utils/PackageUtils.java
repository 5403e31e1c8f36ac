package com.dalrevex.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    /**
     * Null when the package is not installed or the context is null.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }
}
