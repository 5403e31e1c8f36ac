package com.meltara.speech.voicereadsdk.component.media.video;

import android.view.SurfaceHolder;
import android.view.TextureView;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

/** The SDK's video player: one URL or a playlist, shown on a surface or a texture view. */
public interface IVideoPlayer {
    interface AudioListener {
        /** Sound and picture started (true) or stopped (false). */
        void onPlayStateChanged(boolean playing);
    }

    void prepare();

    void setMediaUrl(String url);

    void addMediaUrl(String url);

    /** Plays playlist entry index from its start. */
    void seekToDefaultPosition(int index);

    void play();

    /** Goes on playing after pause. */
    void restart();

    /** True when it was playing. */
    boolean pause();

    long getCurrentPosition();

    /** 0 plays once, any other value repeats. */
    void setRepeatMode(int mode);

    void setVideoTextureView(TextureView view);

    void attachSurface(SurfaceHolder holder);

    void attachRatioFrameLayout(AspectRatioFrameLayout layout);

    void setAudioListener(AudioListener listener);

    void release();
}
