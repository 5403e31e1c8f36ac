// Stands in for the mini-game SDK's activity state checks.
package com.cmcm.cmgame.utils;
import android.app.Activity;

public class ActivityUtils {
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isFinishing(activity) || activity.isDestroyed();
    }
}
