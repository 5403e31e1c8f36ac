// Stand-in for the live streaming SDK's preview frame callback.
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int format, long timestampNs);
}
