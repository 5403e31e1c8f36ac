/*
 * Resolves device identifiers, each one through a cascade: a static field cached in memory, then
 * the value stored through ConfigUtil, then a fresh source where one exists. getDeviceId tries
 * queryIMEI first, then the stored HTTP-request OAID, and finally queryUUID, which generates and
 * stores an id when none is found.
 */
package com.vellevan.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.vellevan.base.BaseNjiaApplication;

public class DeviceIdUtils {
    /**
     * Set only after a permission check that succeeded on API 28 and below; the default of 0 lets
     * the first check through.
     */
    private static long lastCheckSelfPermissionTime;
    public static String HTTP_REQUEST_OAID;
    public static String OAID;
    public static String UUID;
    public static String IMEI;

    /**
     * Never returns null: when no id is cached or stored, it builds "njia" plus a random UUID,
     * stores it with setDeviceId and caches it, so later calls return that same value.
     */
    public static String queryUUID() {
        if (!TextUtils.isEmpty(UUID)) {
            return UUID;
        }
        String id = ConfigUtil.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(id)) {
            UUID = id;
            return id;
        }
        String prefix = "njia";
        // The UUID text is 36 characters, so a generated id is 40 characters long.
        id = prefix + java.util.UUID.randomUUID().toString();
        ConfigUtil.getInstance().setDeviceId(id);
        UUID = id;
        return id;
    }

    /**
     * Only reads values and never creates one, so it returns null until some other code sets OAID
     * or stores a value in ConfigUtil.
     */
    public static String queryOAID() {
        if (!TextUtils.isEmpty(OAID)) {
            return OAID;
        }
        String id = ConfigUtil.getInstance().getOAID();
        if (!TextUtils.isEmpty(id)) {
            OAID = id;
            return id;
        }
        return null;
    }

    public static String queryIMEI() {
        // When getShowPermissionsTip() is true, the method returns null at once, before the cached
        // IMEI is even consulted.
        if (ConfigUtil.getInstance().getShowPermissionsTip()) {
            return null;
        }
        try {
            if (!TextUtils.isEmpty(IMEI)) {
                return IMEI;
            }
            String id = ConfigUtil.getInstance().getIMEI();
            if (!TextUtils.isEmpty(id)) {
                IMEI = id;
                return id;
            }
            // On API 28 and below the id comes from TelephonyManager.getDeviceId behind a
            // READ_PHONE_STATE check; on newer versions Settings.Secure.ANDROID_ID is read
            // instead. Throttle example: with last = 5000 and now = 12000 the gap is 7000 > 5000,
            // so the check runs. Because of Math.abs, a backwards clock jump of more than 5
            // seconds also passes.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Throttle permission checks to at most one every 5 seconds
                if (Math.abs(System.currentTimeMillis() - lastCheckSelfPermissionTime) > 5000
                        && ActivityCompat.checkSelfPermission(BaseNjiaApplication.applicationContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    lastCheckSelfPermissionTime = System.currentTimeMillis();
                    Log.e("tag1", "checkSelfPermission");
                    TelephonyManager tm = (TelephonyManager) BaseNjiaApplication.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                    id = tm.getDeviceId();
                    if (!TextUtils.isEmpty(id)) {
                        ConfigUtil.getInstance().saveIMEI(id);
                        IMEI = id;
                        return id;
                    }
                }
            } else {
                id = Settings.Secure.getString(BaseNjiaApplication.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                // An empty ANDROID_ID is also assigned to IMEI, but the isEmpty test at the top
                // keeps that empty value from being reused.
                IMEI = id;
                if (!TextUtils.isEmpty(id)) {
                    ConfigUtil.getInstance().saveIMEI(id);
                    return id;
                }
            }
        } catch (Exception e) {
            // Any exception is logged here, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns ConfigUtil's value even when it is empty or null, but caches only a non-empty one.
     */
    public static String getHttpRequestOaid() {
        if (!TextUtils.isEmpty(HTTP_REQUEST_OAID)) {
            return HTTP_REQUEST_OAID;
        }
        String oaid = ConfigUtil.getInstance().getHttpRequestOAID();
        if (!TextUtils.isEmpty(oaid)) {
            HTTP_REQUEST_OAID = oaid;
        }
        return oaid;
    }

    /**
     * Because queryUUID cannot return null, this method never returns null either.
     */
    public static String getDeviceId() {
        String id = queryIMEI();
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = getHttpRequestOaid();
        if (!TextUtils.isEmpty(getHttpRequestOaid())) {
            return id;
        }
        id = queryUUID();
        return id;
    }
}
