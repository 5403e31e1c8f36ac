package com.brisalin.android.utils;

import android.text.TextUtils;

public class VersionNameUtil {
    /**
     * 获取版本号，将1.1.0.693的格式，格式话为1.1.0
     *
     * @param versionName 1.1.0.693
     * @return 1.1.0
     */
    public static String getVersionName(String versionName) {
        // Returns the first three parts for four-part names, the name unchanged for three-part
        // names, and "" for null, empty or other shapes.
        String appVersion = "";
        if (!TextUtils.isEmpty(versionName)) {
            String[] split = versionName.split("\\.");
            if (split.length == 4)
                appVersion = split[0] + "." + split[1] + "." + split[2];
            else if (split.length == 3) {
                appVersion = versionName;
            }
        }
        return appVersion;
    }
}
