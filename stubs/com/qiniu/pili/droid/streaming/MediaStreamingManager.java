// Stand-in for the live streaming SDK's manager: there is no camera, encoder or RTMP connection here. It takes the
// settings, reports OPEN_CAMERA_FAIL through the app's state listener when the preview resumes, and
// startStreaming() fails.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private CameraStreamingSetting setting;
    private StreamingStateChangedListener stateListener;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.setting = setting;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) { stateListener = listener; }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
    }

    public void setAutoRefreshOverlay(boolean autoRefresh) {
    }

    public boolean resume() {
        final StreamingStateChangedListener l = stateListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onStateChanged(StreamingState.OPEN_CAMERA_FAIL, null));
        return false;
    }

    public void pause() {
    }

    public void destroy() { stateListener = null; }

    public boolean startStreaming() { return false; }

    public boolean stopStreaming() { return true; }

    public boolean isPictureStreaming() { return false; }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting beautySetting) {
        if (setting != null) setting.setFaceBeautySetting(beautySetting);
    }

    public void setEncodingMirror(boolean mirror) {
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void doSingleTapUp(int x, int y) {
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) { return false; }
}
