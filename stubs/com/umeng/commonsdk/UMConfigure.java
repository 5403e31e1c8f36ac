// Stand-in for the Umeng analytics SDK's setup. The served Umeng jars can't load on a JVM (their Java 7 class files
// carry no stack map frames, so the verifier rejects them); nothing is collected or sent, no OAID is read.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;
    private static boolean policyGranted;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) { policyGranted = granted; }

    public static void setLogEnabled(boolean enabled) {
    }

    /** Starts only after the privacy policy is granted. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (policyGranted) isInit = true;
    }

    public static boolean getInitStatus() { return isInit; }

    /** No device id service here: the listener gets an empty OAID. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) listener.onGetOaid("");
    }
}
