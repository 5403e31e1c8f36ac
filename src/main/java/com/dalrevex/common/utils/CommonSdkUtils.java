package com.dalrevex.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dalrevex.sdk.utils.PackageUtils;

import device.DeviceUuid;

/**
 * State shared by the union SDK: app key, SDK version, debug flag, the host's version name and the
 * device id (mid, also sent as mars cid).
 */
public class CommonSdkUtils {

    private static final CommonSdkUtils INSTANCE = new CommonSdkUtils();

    private String appKey;
    private String sdkVersion;
    private String appVersion = "";
    private String mid = "";
    private boolean debug;

    public static CommonSdkUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the host's version name and derives the device id from the package name and ANDROID_ID.
     */
    public void init(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), 0);
        if (info != null && info.versionName != null) {
            appVersion = info.versionName;
        }
        mid = DeviceUuid.getDeviceUuid(context).toString();
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMid() {
        return mid;
    }

    public String getMarsCid() {
        return mid;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
