// Stand-in for the Taobao mini-app runtime's common switches.
package com.alibaba.triver.utils;

public class CommonUtils {
    public static boolean isApkDebug() { return false; }

    public static boolean useDeveloperVersionForDB() { return false; }
}
