/*
 * Implements VideoController with fixed answers: null metadata and listener, false for every state
 * query, and empty playback methods. setVideoListener keeps nothing, so getVideoListener stays
 * null after it.
 */
package com.xy.sdk;

/**
 * Video controller for native ads; it reports no video and ignores playback commands.
 */
public class NativeVideoController implements VideoController {
    @Override
    public VideoController.Metadata getMetadata() {
        return null;
    }

    @Override
    public VideoListener getVideoListener() {
        return null;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void mute(boolean mute) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void setVideoListener(VideoListener listener) {
    }
}
