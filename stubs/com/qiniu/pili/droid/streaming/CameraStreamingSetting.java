// Stand-in for the live streaming SDK's camera settings. With no camera here, only the beauty levels that the app
// reads and writes are kept.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

/**
 * Every setter here except setFaceBeautySetting ignores its value and returns this; the SDK's
 * settings keep those values for the camera.
 */
public class CameraStreamingSetting {
    public enum CAMERA_FACING_ID { CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD }

    public enum PREVIEW_SIZE_LEVEL { MEDIUM }

    public enum PREVIEW_SIZE_RATIO { RATIO_16_9 }

    public enum VIDEO_FILTER_TYPE { VIDEO_FILTER_BEAUTY }

    /** Levels from 0 to 1. */
    public static class FaceBeautySetting {
        public float beautyLevel, whiten, redden;
    }

    private FaceBeautySetting faceBeautySetting = new FaceBeautySetting();

    public static int getNumberOfCameras() { return Camera.getNumberOfCameras(); }

    public CameraStreamingSetting setCameraId(int id) { return this; }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) { return this; }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) { return this; }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) { return this; }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) { return this; }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) { return this; }

    public FaceBeautySetting getFaceBeautySetting() { return faceBeautySetting; }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) { faceBeautySetting = setting; return this; }
}
