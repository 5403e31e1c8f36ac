// Stand-in for the live streaming SDK's manager: there is no encoder or RTMP connection here. It takes the settings;
// when the preview resumes it reports READY through the app's state listener if the device has a camera, else
// OPEN_CAMERA_FAIL; once ready, startStreaming() to a publish URL is taken as made (STREAMING), and fails without one.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private CameraStreamingSetting setting;
    private StreamingStateChangedListener stateListener;
    private StreamingProfile profile;
    private volatile boolean ready;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.setting = setting;
        this.profile = profile;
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
        ready = android.hardware.Camera.getNumberOfCameras() > 0;
        report(ready ? StreamingState.READY : StreamingState.OPEN_CAMERA_FAIL);
        return ready;
    }

    public void pause() {
    }

    public void destroy() { stateListener = null; }

    public boolean startStreaming() {
        if (!ready || profile == null || profile.getPublishUrl() == null || profile.getPublishUrl().isEmpty()) return false;
        report(StreamingState.STREAMING);
        return true;
    }

    private void report(StreamingState state) {
        final StreamingStateChangedListener l = stateListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onStateChanged(state, null));
    }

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
