/*
 * Helpers for the ad flow. One closes a running ad activity by reading private framework fields
 * through reflection. The other opens an H5 game either at once or after a permission screen.
 * finishActivityByName follows Application.mLoadedApk, then mActivityThread, then mActivities, and
 * compares each record's activity with the given names. openGame combines a remote config switch,
 * PermissionChecker and PermissionState, and hands a StartGameCallback to
 * PermissionRequestActivity when a grant is still needed.
 */
package com.cmcm.cmgame.ad.tt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.PermissionRequestActivity;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameListReporter;
import com.cmcm.cmgame.utils.GameAdUtils;
import com.cmcm.cmgame.utils.PermissionChecker;
import com.cmcm.cmgame.utils.PermissionState;

import java.lang.reflect.Field;
import java.util.Map;

public class AdActivityHelper {

    /**
     * Fully qualified names of the reward-video activities. getRewardActivityNames returns this
     * same array object, so a caller that writes into it changes it for every later caller.
     */
    private static final String[] rewardActivityNames = new String[]{
            "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
            "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity"
    };

    private static final String[] fullScreenActivityNames = new String[]{
            "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity"
    };

    // Walks the ActivityThread's activity records via reflection and finishes the first one whose name matches.
    public static boolean finishActivityByName(Application application, String[] names) {
        try {
            Field mloaderField = Application.class.getDeclaredField("mLoadedApk");
            mloaderField.setAccessible(true);
            Object loader = mloaderField.get(application);

            Field mthreadField = loader.getClass().getDeclaredField("mActivityThread");
            mthreadField.setAccessible(true);
            Object thread = mthreadField.get(loader);

            Field mActivitiesField = thread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object arrayMap = mActivitiesField.get(thread);
            // Only a Map is iterated; for any other type the method skips the loop and returns
            // false.
            if (arrayMap instanceof Map) {
                Map myCollections = (Map) arrayMap;
                for (Object obj : myCollections.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = entry.getValue();
                    Field activityField = value.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // A missing field, a failed cast or a null record value throws into the catch
                    // below, so the method returns false instead of crashing.
                    Activity activity = (Activity) activityField.get(value);

                    Logger.debug("gamesdk_TTReward", "activity name = " + activity.getPackageName() + "," + activity.getLocalClassName());

                    for (String klass : names) {
                        // getLocalClassName strips the app's own package prefix only. For
                        // activities outside the app's package it yields the full name, which is
                        // what the name arrays hold.
                        if (TextUtils.equals(klass, activity.getLocalClassName())) {
                            activity.finish();
                            // Only the first match is finished; the remaining records are not
                            // examined.
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "context", e);
        }
        return false;
    }

    public static void openGame(Context context, GameInfo gameInfo, GameListReporter.GameListReport gameListReport) {
        // Example: switch false, isRequired true and isGranted false sends the user to
        // PermissionRequestActivity. The switch defaults to false when the config has no value,
        // and once permission is granted the game always opens directly.
        if ((GameAdUtils.getConfig("", "request_permission_switch", false, boolean.class) || PermissionChecker.isRequired())
                && !PermissionState.isGranted()) {
            // The game is not opened here; StartGameCallback opens it, and only from
            // onPermissionGranted.
            PermissionRequestActivity.start(context, new StartGameCallback(context, gameInfo, gameListReport), 1);
        } else {
            H5GameActivity.showGameWithGameInfo(context, gameInfo, gameListReport);
        }
    }

    public static String[] getRewardActivityNames() {
        return rewardActivityNames;
    }
}
