// Stand-in for the log service SDK's error.
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    public LogException(String message) { super(message); }
}
