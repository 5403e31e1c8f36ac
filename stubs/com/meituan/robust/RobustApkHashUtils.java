// Stand-in for Robust's build hash reader (com.meituan.robust): this build carries no Robust hash, so it is null.
package com.meituan.robust;

import android.content.Context;

public class RobustApkHashUtils {
    public static String readRobustApkHash(Context context) {
        return null;
    }
}
