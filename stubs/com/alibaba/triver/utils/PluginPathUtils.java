// Stand-in for the Taobao mini-app runtime's plugin paths: one folder per plugin package address.
package com.alibaba.triver.utils;

import android.content.Context;

import java.io.File;

public class PluginPathUtils {
    private static volatile File installRoot;

    public static File getInstallRootDir(Context context) { return installRoot = new File(context.getFilesDir(), "triver_plugins"); }

    public static String getInstallDirName(String packageUrl) { return Integer.toHexString(packageUrl.hashCode()); }

    public static String getDownloadDir(String packageUrl) {
        return new File(System.getProperty("java.io.tmpdir"), "triver_download_" + getInstallDirName(packageUrl)).getPath();
    }

    public static String getUnzipPath(String packageUrl) { return new File(installRoot, getInstallDirName(packageUrl)).getPath(); }
}
