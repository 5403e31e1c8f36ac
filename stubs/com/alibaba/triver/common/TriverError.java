// Stand-in for the Taobao mini-app runtime's error codes.
package com.alibaba.triver.common;

public enum TriverError {
    SYSTEM_ERROR("1", "system error"), EMPTY_REQUEST_APP("2", "no app info returned");

    public final String errorCode, errorMsg;

    TriverError(String code, String msg) { errorCode = code; errorMsg = msg; }
}
