// Stand-in for the live streaming SDK's session states.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, DISCONNECTED, TORCH_INFO,
    CAMERA_SWITCHED, INVALID_STREAMING_URL
}
