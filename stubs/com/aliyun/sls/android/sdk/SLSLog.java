// Stand-in for the log service SDK's console log switch; the stand-in logs nothing.
package com.aliyun.sls.android.sdk;

public class SLSLog {
    public static void enableLog() {
    }
}
