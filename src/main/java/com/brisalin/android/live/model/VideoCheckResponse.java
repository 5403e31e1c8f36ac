/*
 * Maps canUploadVideo, maxDuration and androidCompress from JSON; the first two are primitive ints
 * and the third is a boxed Integer.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

public class VideoCheckResponse {

    @SerializedName("canUploadVideo")
    private int canUploadVideo;
    @SerializedName("maxDuration")
    private int maxDuration;
    /**
     * Boxed, so a missing key stays null instead of 0. Check for null before unboxing, since
     * getAndroidCompress() == 0 throws on null.
     */
    @SerializedName("androidCompress")
    private Integer androidCompress;

    public Integer getAndroidCompress() {
        return androidCompress;
    }

    public void setAndroidCompress(Integer androidCompress) {
        this.androidCompress = androidCompress;
    }

    public int getCanUploadVideo() {
        return canUploadVideo;
    }

    public void setCanUploadVideo(int canUploadVideo) {
        this.canUploadVideo = canUploadVideo;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
