// Stands in for the mini-game SDK's install-time lookup: the host app's first install time.
package com.cmcm.cmgame.utils;
import android.content.Context;
import android.content.pm.PackageManager;

public class InstallUtils {
    public static long getInstallTime() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) return 0;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
