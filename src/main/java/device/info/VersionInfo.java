/*
 * Provides the app's version code and name from the PackageManager, cached in static fields, plus
 * a reflective lookup of an Activity. The version getters query the PackageManager only while
 * their cached value is unset and swallow any failure, so the current cached value is returned
 * either way. findTopActivity works on its own: it reads a map from a private field of a class
 * loaded by name and scans the records it holds.
 */
package device.info;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class VersionInfo {

    /**
     * -1 means not yet read; because the test is <= 0, a stored code of 0 or below is queried
     * again on every call.
     */
    private static volatile int versionCode = -1;
    private static volatile String versionName = "";

    public static int getVersionCode(Context context) {
        try {
            if (versionCode <= 0) {
                // On failure the cached value is kept, so callers get -1 if no read has ever
                // succeeded.
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            }
        } catch (Throwable unused) {
        }
        return versionCode;
    }

    // Looks up the tracked activity records by reflection and returns the first one whose flag field is not set.
    public static Activity findTopActivity() {
        try {
            Class cls = Class.forName((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // The method is invoked statically with no arguments; the object it returns is the
            // receiver for the field read below.
            Object invoke = cls.getMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), new Class[0]).invoke((Object) null, new Object[0]);
            if (invoke == null) {
                int sdkInt = Build.VERSION.SDK_INT;
            }
            Field declaredField = cls.getDeclaredField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            declaredField.setAccessible(true);
            // Below API 19 the field value is cast to HashMap, and from 19 on to ArrayMap; a
            // failed cast throws and ends in the catch, which returns null.
            Map map = Build.VERSION.SDK_INT < 19 ? (HashMap) declaredField.get(invoke) : (ArrayMap) declaredField.get(invoke);
            if (map.size() <= 0) {
                return null;
            }
            // Records are checked in the map's iteration order, and the first one whose boolean
            // field is false is returned, so the result depends on that order.
            Iterator it = map.values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                Object next = it.next();
                Class<?> cls2 = next.getClass();
                Field declaredField2 = cls2.getDeclaredField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                declaredField2.setAccessible(true);
                if (!declaredField2.getBoolean(next)) {
                    Field declaredField3 = cls2.getDeclaredField((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                    declaredField3.setAccessible(true);
                    return (Activity) declaredField3.get(next);
                }
            }
        } catch (Exception unused) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // Any reflective failure, such as a missing class, method or field, ends here with a
            // null result.
            return null;
        }
    }

    /**
     * Uses the same caching pattern as getVersionCode; if the PackageManager lookup throws, the
     * current cached name is returned.
     */
    public static String getVersionName(Context context) {
        try {
            if (versionName == "") {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Throwable unused) {
        }
        return versionName;
    }
}
