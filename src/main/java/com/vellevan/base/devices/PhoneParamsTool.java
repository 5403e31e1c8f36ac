/*
 * Singleton that hands out device identifiers. Every system read is gated by agreed(), which is
 * true once ConfigUtil no longer asks to show the permissions tip. The telephony-backed reads also
 * go through telephony(), so they return null without READ_PHONE_STATE or from Android 10 on.
 * Exceptions from those calls also become null.
 */
package com.vellevan.base.devices;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.vellevan.base.utils.ConfigUtil;
import com.vellevan.base.utils.DeviceIdUtils;

import java.util.UUID;

/**
 * 读取设备标识。用户同意隐私协议前不读取任何系统标识；需要 READ_PHONE_STATE 的标识在
 * 没有权限或系统版本不再提供时返回 null
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class PhoneParamsTool {
    private static volatile PhoneParamsTool instance;

    // Double-checked locking: because instance is volatile, the second check sees a fully built
    // object.
    public static PhoneParamsTool getInstance() {
        if (instance == null) {
            synchronized (PhoneParamsTool.class) {
                if (instance == null) {
                    instance = new PhoneParamsTool();
                }
            }
        }
        return instance;
    }

    /**
     * 新生成的随机 UUID
     */
    public String getUUID() {
        // A new value on every call, so it cannot serve as a stable id.
        return UUID.randomUUID().toString();
    }

    /**
     * 设备 id：IMEI/ANDROID_ID、OAID、本地生成的 UUID 中第一个可用的
     */
    public String getDID() {
        return DeviceIdUtils.getDeviceId();
    }

    public String getAndroidId(Context context) {
        if (!agreed() || context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIMEI(Context context) {
        return getImeiOnly(context, 0);
    }

    /**
     * @param slot 卡槽 0、1
     */
    public String getImeiOnly(Context context, int slot) {
        TelephonyManager tm = telephony(context);
        // getImei needs API 26 and telephony() is null from API 29, so an IMEI comes back only on
        // API 26 to 28.
        if (tm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return tm.getImei(slot);
        } catch (Exception e) {
            return null;
        }
    }

    public String getMEID(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return tm.getMeid();
        } catch (Exception e) {
            return null;
        }
    }

    public String getDeviceId(Context context) {
        // No API floor here; telephony() alone limits this to below Android 10.
        TelephonyManager tm = telephony(context);
        try {
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public String getSerial(Context context) {
        // telephony() serves here only as the consent, permission and version check; the serial is
        // read from Build directly.
        if (telephony(context) == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return Build.getSerial();
        } catch (Exception e) {
            return null;
        }
    }

    private boolean agreed() {
        return !ConfigUtil.getInstance().getShowPermissionsTip();
    }

    /**
     * 已同意隐私协议、有 READ_PHONE_STATE 权限且系统低于 Android 10 时才返回 TelephonyManager
     */
    private TelephonyManager telephony(Context context) {
        // Consent is checked before the permission query, and a null context is rejected before it
        // reaches checkSelfPermission.
        if (!agreed() || context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
