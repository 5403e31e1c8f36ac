/*
 * Defines how callers query and control an ad's video. Metadata gives a snapshot of playback
 * state, and a single VideoListener slot is read and replaced through the getter and setter.
 */
package com.xy.sdk;

public interface VideoController {
    /**
     * The STATUS_* constants are the values intended for getStatus, and the TYPE_* constants those
     * intended for getType.
     */
    public interface Metadata {
        public static final int STATUS_NORMAL = 0;
        public static final int STATUS_LOADING = 1;
        public static final int STATUS_ERROR = 2;

        public static final int TYPE_FIRST_PLAY = 1;
        public static final int TYPE_CONTINUE_PLAY = 2;
        public static final int TYPE_REPLAY = 3;

        double getCurrentTime();

        double getDuration();

        double getVideoWidth();

        double getVideoHeight();

        int getStatus();

        int getType();

        double getVolume();

        boolean isAutoplay();

        boolean isMuted();

        String toString();
    }

    boolean hasVideo();

    boolean isPlaying();

    void play();

    void pause();

    boolean isEnded();

    void mute(boolean muted);

    Metadata getMetadata();

    VideoListener getVideoListener();

    void setVideoListener(VideoListener listener);
}
