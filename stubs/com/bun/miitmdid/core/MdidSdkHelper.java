// Stand-in for the MSA OAID SDK: no vendor id service is reachable here, so InitSdk answers "device not supported"
// (1008612) at once and no listener ever gets an id.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 0;
    private static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) { return DEVICE_NOT_SUPPORTED; }

    public static int InitSdk(Context context, boolean logEnabled, com.bun.miitmdid.interfaces.IIdentifierListener listener) { return DEVICE_NOT_SUPPORTED; }
}
