// Stand-in for the live streaming SDK's camera texture callback.
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int width, int height, float[] transformMatrix);
}
