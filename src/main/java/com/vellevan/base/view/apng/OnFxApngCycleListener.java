/*
 * Playback callbacks; FxApngImageLoader reports ongoing once, with 100.
 */
package com.vellevan.base.view.apng;

/**
 * APNG 播放过程回调
 */
public interface OnFxApngCycleListener {
    void onApngPrepare();

    void onApngStart();

    void onApngOngoing(int percent);

    void onApngFinished();
}
