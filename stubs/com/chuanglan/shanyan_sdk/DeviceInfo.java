// Stand-in for the one-key login SDK's device facts that ParamBuilder reads: package name, MD5 (hex) of the signing
// certificate, brand, model and Android release.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * The signature is the MD5 hex of the first signing certificate, or empty when there is none or
 * any lookup fails.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() { return INSTANCE; }

    public String getPackageName(Context context) { return context.getPackageName(); }

    public String getPackageSign(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return "";
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getBrand() { return Build.BRAND; }

    public String getModel() { return Build.MODEL; }

    public String getSystemVersion() { return Build.VERSION.RELEASE; }
}
