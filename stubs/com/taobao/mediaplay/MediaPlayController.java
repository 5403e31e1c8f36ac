// Stand-in for the Taobao media play controller: an empty view; no player engine here, so playing reports an error
// and nothing is ever prepared, started, paused or completed.
package com.taobao.mediaplay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.taobao.taobaoavsdk.widget.media.TaoLiveVideoView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.taobao.media.player.MediaPlayer;

public class MediaPlayController implements MediaPlayer {
    public static final int ERROR_NO_PLAYER = -1;
    private final View view;
    private final List<OnErrorListener> errors = new CopyOnWriteArrayList<>();

    public MediaPlayController(Context context) { view = new FrameLayout(context); }

    public View getView() { return view; }

    public boolean isPlaying() { return false; }

    public void start() { fail(); }

    public void prepareToPlay() { fail(); }

    public void pause() {
    }

    public void seekTo(int positionMs) {
    }

    public int getDuration() { return 0; }

    public int getCurrentPosition() { return 0; }

    public int getBufferPercentage() { return 0; }

    public boolean canChangePlayRate() { return false; }

    public void setPlayRate(float rate) {
    }

    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnErrorListener l : errors) l.onError(this, ERROR_NO_PLAYER, 0);
        });
    }

    public void registerOnErrorListener(OnErrorListener l) { errors.add(l); }

    public void unregisterOnErrorListener(OnErrorListener l) { errors.remove(l); }

    public void registerOnPreparedListener(OnPreparedListener l) {
    }

    public void unregisterOnPreparedListener(OnPreparedListener l) {
    }

    public void registerOnCompletionListener(OnCompletionListener l) {
    }

    public void unregisterOnCompletionListener(OnCompletionListener l) {
    }

    public void registerOnStartListener(TaoLiveVideoView.OnStartListener l) {
    }

    public void unregisterOnStartListener(TaoLiveVideoView.OnStartListener l) {
    }

    public void registerOnPauseListener(TaoLiveVideoView.OnPauseListener l) {
    }

    public void unregisterOnPauseListener(TaoLiveVideoView.OnPauseListener l) {
    }
}
