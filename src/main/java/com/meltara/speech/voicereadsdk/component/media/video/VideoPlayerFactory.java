/*
 * Builds IVideoPlayer instances, each backed by one MediaPlayer. A player keeps a playlist and an
 * index. play resets the MediaPlayer, loads the entry at index and prepares it asynchronously. The
 * prepared listener starts playback and sets prepared, which gates restart, pause and
 * getCurrentPosition. Output goes to a TextureView's Surface or a SurfaceHolder, and size changes
 * feed the attached AspectRatioFrameLayout.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Makes the SDK's players, on the platform's MediaPlayer. */
public class VideoPlayerFactory {
    /**
     * The context is not used; each call returns a new, independent player.
     */
    public static IVideoPlayer create(Context context) {
        return new MediaVideoPlayer();
    }

    private static final class MediaVideoPlayer implements IVideoPlayer {
        private final List<String> playlist = new ArrayList<>();
        private MediaPlayer player;
        private int index;
        private boolean looping, prepared;
        private AspectRatioFrameLayout ratioLayout;
        private AudioListener audioListener;
        private Surface surface;

        /**
         * The new Surface is handed to the player before the old one is released, so output never
         * points at a released surface. A null texture detaches output.
         */
        private void bindSurface(SurfaceTexture texture) {
            Surface old = surface;
            surface = texture != null ? new Surface(texture) : null;
            if (player != null) player.setSurface(surface);
            if (old != null) old.release();
        }

        @Override
        public void prepare() {
            // Only the first call after construction or release creates the MediaPlayer and its
            // listeners.
            if (player != null) return;
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
                if (audioListener != null) audioListener.onPlayStateChanged(true);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so MediaPlayer does not go on to its
                // completion callback.
                Log.w("SpeechSdk", "video error " + what + " for " + playlist);
                if (audioListener != null) audioListener.onPlayStateChanged(false);
                return true;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                // Zero heights are skipped; for example, 1280x720 gives a ratio of about 1.78.
                if (ratioLayout != null && height > 0) ratioLayout.setAspectRatio((float) width / height);
            });
        }

        @Override
        public void setMediaUrl(String url) {
            playlist.clear();
            playlist.add(url);
            index = 0;
        }

        @Override
        public void addMediaUrl(String url) {
            playlist.add(url);
        }

        @Override
        public void seekToDefaultPosition(int index) {
            // An index at or past the playlist's end makes play do nothing.
            this.index = index;
            play();
        }

        @Override
        public void play() {
            // Creates the MediaPlayer if needed, so play works without an earlier prepare call.
            prepare();
            if (index >= playlist.size()) return;
            // Cleared before reset so restart, pause and position calls treat the player as
            // unready until onPrepared fires.
            prepared = false;
            try {
                player.reset();
                player.setDataSource(playlist.get(index));
                // Looping comes from the last setRepeatMode, so it carries across entry changes.
                player.setLooping(looping);
                player.prepareAsync();
            } catch (Exception e) {
                // A source that can't be set is logged and reported as stopped, and prepared stays
                // false.
                Log.w("SpeechSdk", "can't play " + playlist.get(index) + ": " + e);
                if (audioListener != null) audioListener.onPlayStateChanged(false);
            }
        }

        @Override
        public void restart() {
            // Only resumes a prepared player that isn't playing; before onPrepared it does
            // nothing.
            if (player != null && prepared && !player.isPlaying()) player.start();
        }

        @Override
        public boolean pause() {
            if (player == null || !prepared || !player.isPlaying()) return false;
            player.pause();
            return true;
        }

        @Override
        public long getCurrentPosition() {
            return player != null && prepared ? player.getCurrentPosition() : 0;
        }

        @Override
        public void setRepeatMode(int mode) {
            // Stored for later play calls and applied at once to an existing player.
            looping = mode != 0;
            if (player != null) player.setLooping(looping);
        }

        @Override
        public void setVideoTextureView(TextureView view) {
            prepare();
            // A texture that already exists is bound now, because its available callback has
            // already fired.
            if (view.isAvailable()) bindSurface(view.getSurfaceTexture());
            view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    bindSurface(texture);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    bindSurface(null);
                    // Returning true lets the TextureView release the SurfaceTexture; the wrapping
                    // Surface was already released by bindSurface(null).
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }

        @Override
        public void attachSurface(SurfaceHolder holder) {
            prepare();
            // The display is set only from surfaceCreated, so it attaches when the holder's
            // surface is created after this call.
            holder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder h) {
                    if (player != null) player.setDisplay(h);
                }

                @Override
                public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder h) {
                    if (player != null) player.setDisplay(null);
                }
            });
        }

        @Override
        public void attachRatioFrameLayout(AspectRatioFrameLayout layout) {
            ratioLayout = layout;
        }

        @Override
        public void setAudioListener(AudioListener listener) {
            audioListener = listener;
        }

        @Override
        public void release() {
            // The player is dropped so the next prepare or play builds a fresh one; the playlist,
            // index and looping setting are kept.
            if (player != null) player.release();
            player = null;
            prepared = false;
        }
    }
}
