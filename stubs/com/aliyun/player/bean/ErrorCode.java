// Stand-in for the video player SDK's error codes that the app reads.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(1), ERROR_NETWORK_CONNECT_TIMEOUT(2), ERROR_LOADING_TIMEOUT(3);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
