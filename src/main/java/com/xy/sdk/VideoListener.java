/*
 * Callbacks for video playback events. Every method has an empty default body, so an
 * implementation overrides only the events it needs.
 */
package com.xy.sdk;

public interface VideoListener {
    default void onVideoLoad(VideoController.Metadata metadata) {
    }

    default void onVideoVolumeChange(double value, boolean muted) {
    }

    default void onVideoStart() {
    }

    default void onVideoEnd() {
    }

    default void onVideoPlay() {
    }

    default void onVideoPause() {
    }

    default void onVideoBreak() {
    }

    default void onVideoError() {
    }

    default void onVideoTimeUpdate(double currentTime, double duration) {
    }
}
