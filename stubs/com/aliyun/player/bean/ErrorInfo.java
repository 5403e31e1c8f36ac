// Stand-in for the video player SDK's error: a code and a message.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() { return code; }

    public String getMsg() { return msg; }
}
